/*
 * Provides screen-size helpers and page rendering for a multi-photo print layout. The tablet
 * checks gate the view rework. applyCenteredPadding and splitBottomSheetForTablet return early on
 * smaller screens, and setDialogWidth picks a different width there. splitBottomSheetForTablet
 * calls adaptViewForTablet to turn horizontal strips into vertical stacks inside a side panel.
 * drawPagePreview paints an on-screen page, and renderPagesToFile paints the same page into a
 * bitmap sized from the page's point size and writes it as one PDF page; both place slots with
 * computeSlotRect and fit each photo with the same scale-mode and matrix steps, so a change to one
 * should be mirrored in the other. dpToPx supplies the pixel sizes used throughout.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.model.LabelPageSize;
import com.garrenex.printer.photos.ActivityPageLayout;
import com.garrenex.printer.premium.ExtensionPremiumKt;
import com.garrenex.printer.view.ColorPalettePickerView;
import com.garrenex.printer.view.StudioBottomToolbarView;
import com.garrenex.printer.view.StudioSliderChipView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;


/**
 * Layout helpers of the app: tablet checks and widths, the Print Studio intent for a file, and
 * drawing and rendering multi-photo pages.
 */
public class PrintLayoutUtils {


    /**
     * Uses the smallest screen width, which does not change with rotation, so a device counts as a
     * tablet in both orientations once that width reaches 600dp.
     */
    public static boolean isTablet(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return config.smallestScreenWidthDp >= 600;
    }


    /**
     * Same 600dp smallest-width test as isTablet plus the current orientation, so this result can
     * change on rotation while isTablet's does not.
     */
    public static boolean isTabletLandscape(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return config.smallestScreenWidthDp >= 600 && config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }




    /**
     * Builds an explicit intent for ActivityPageLayout carrying a content URI for the file. When
     * bit 16 of defaultsMask is set, the passed isAppCreated is discarded and treated as false;
     * the app-created extra can then still be added when ExtensionPremiumKt.isAppCreatedDocument
     * reports the file as app-created. FileProvider.getUriForFile uses the package name as
     * authority, so a provider with that authority must be declared and the file must sit under
     * one of its configured paths, otherwise it throws IllegalArgumentException.
     */
    public static Intent createOpenFileIntent(Context context, CustomFile file, boolean isAppCreated, int defaultsMask) {
        if ((defaultsMask & 16) != 0) {
            isAppCreated = false;
        }
        // These getClass calls only force a NullPointerException for a null context or file before
        // any work is done.
        context.getClass();
        file.getClass();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file.getFile());
        Intent intent = new Intent(context, com.garrenex.printer.photos.ActivityPageLayout.class);
        // setDataAndType is used because setting data and type in separate calls would clear the
        // other value.
        intent.setDataAndType(uri, file.getMimeType());
        intent.putExtra("KeyIsFromApp", true);
        // The extra is only put when true, so otherwise a receiver finds it missing rather than
        // false.
        if (isAppCreated || ExtensionPremiumKt.isAppCreatedDocument(context, file.getFile())) {
            intent.putExtra("extra_is_app_created", true);
        }
        return intent;
    }



    /**
     * Walks a view tree and rewrites horizontal strips for a taller, narrower side panel. A plain
     * horizontal LinearLayoutManager in a RecyclerView becomes a two-column grid. A
     * HorizontalScrollView whose first child is a horizontal LinearLayout has that row turned into
     * a vertical stack. Any other ViewGroup is searched recursively. Converted RecyclerViews and
     * scroll views are not descended into, and views with no children are left alone.
     */
    public static void adaptViewForTablet(Context context, View view) {
        // 8dp bottom gap placed under each item of a converted strip.
        int spacing8Px = dpToPx(context, 8f);
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so grids are excluded explicitly to
            // avoid replacing an existing grid.
            if (lm instanceof LinearLayoutManager && !(lm instanceof GridLayoutManager)) {
                LinearLayoutManager llm = (LinearLayoutManager) lm;
                if (llm.getOrientation() == LinearLayoutManager.HORIZONTAL) { // horizontal
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                    // Nested scrolling is turned off so the grid does not take part in the
                    // scrolling of an enclosing scrolling parent.
                    recyclerView.setNestedScrollingEnabled(false);
                    return;
                }
            }
            // Vertical lists and existing grids are kept as they are; the RecyclerView's item
            // views are never visited.
            return;
        } else if (view instanceof HorizontalScrollView) {
            HorizontalScrollView hsv = (HorizontalScrollView) view;
            // Strips inside a ColorPalettePickerView stay horizontal.
            if (hsv.getParent() instanceof ColorPalettePickerView) return;

            View firstChild = hsv.getChildAt(0);
            LinearLayout ll = (firstChild instanceof LinearLayout) ? (LinearLayout) firstChild : null;
            if (ll == null || ll.getOrientation() != LinearLayout.HORIZONTAL) return;

            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setGravity(Gravity.START);
            // A HorizontalScrollView is a FrameLayout, so its child needs FrameLayout params;
            // MATCH_PARENT width lets the now vertical stack span the panel.
            ll.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

            int childCount = ll.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = ll.getChildAt(i);
                // Only exact View instances, not subclasses, are treated as spacers, and one whose
                // set width is 1 to 4 px is hidden. MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0
                // fall outside that range, so such plain views stay visible.
                if (child.getClass().equals(View.class)) {
                    int width = child.getLayoutParams().width;
                    if (1 <= width && width < 5) {
                        child.setVisibility(View.GONE);
                        continue;
                    }
                }
                ViewGroup.LayoutParams rawLp = child.getLayoutParams();
                LinearLayout.LayoutParams lp = (rawLp instanceof LinearLayout.LayoutParams)
                    ? (LinearLayout.LayoutParams) rawLp : null;
                // Params of another type are replaced rather than converted, so any margins they
                // held are lost before the 8dp bottom margin is applied.
                if (lp == null) {
                    lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Width rules in priority order: palettes and slider chips fill the width, nested
                // horizontal rows keep their natural width, and other wrap-content children are
                // stretched to full width; fixed-width and match-parent children keep their width.
                if (child instanceof ColorPalettePickerView || child instanceof StudioSliderChipView) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (child instanceof LinearLayout && ((LinearLayout) child).getOrientation() == LinearLayout.HORIZONTAL) {
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                // End margins that spaced items across the row are cleared, since the items now
                // sit one below another.
                lp.setMarginEnd(0);
                lp.bottomMargin = spacing8Px;
                child.setLayoutParams(lp);
            }
            return;
        } else {
            // Leaf views have nothing to adapt.
            if (!(view instanceof ViewGroup)) return;
        }

        ViewGroup vg = (ViewGroup) view;
        int childCount = vg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = vg.getChildAt(i);
            child.getClass();
            // Recursion depth follows the depth of the view tree; each child is handled on its own
            // with the same rules.
            adaptViewForTablet(context, child);
        }
    }





    /**
     * On tablets, widens the left and right padding so a block of contentWidthDp appears centred.
     * Example: a 1600 px wide display with contentWidthDp 600 at density 2 gives 1200 px of
     * content and a 400 px gap, so 200 px is added to each side. Padding is added on top of the
     * existing padding, so calling it twice on one view doubles the extra space. Nothing happens
     * on phones, for a null view, or when the display is not wider than the content.
     */
    public static void applyCenteredPadding(View view, int contentWidthDp) {
        if (view == null) return;
        Context context = view.getContext();
        context.getClass();

        if (!isTablet(context)) return;
        int deviceWidthPx = context.getResources().getDisplayMetrics().widthPixels;
        int contentWidthPx = dpToPx(context, contentWidthDp);
        if (deviceWidthPx <= contentWidthPx) return;

        // Integer division drops an odd leftover pixel, so the two sides always get equal amounts.
        int halfGapPx = (deviceWidthPx - contentWidthPx) / 2;
        view.setPadding(
            view.getPaddingLeft() + halfGapPx,
            view.getPaddingTop(),
            view.getPaddingRight() + halfGapPx,
            view.getPaddingBottom());
    }



    /**
     * Sets the dialog window width and leaves its height as WRAP_CONTENT. On tablets, and on
     * phones whenever percentOnPhone is below 0.99, the width is that fraction of the display
     * width, and tablets then cap it at capDpOnTablet. On phones with a fraction of 0.99 or more
     * the window simply matches its parent. Example: a tablet 2560 px wide at density 2 with 0.9
     * and 560dp gives 2304 px, capped to 1120 px.
     */
    public static void setDialogWidth(Dialog dialog, float percentOnPhone, int capDpOnTablet) {
        Context context = dialog.getContext();
        context.getClass();

        int targetWidth;
        if (isTablet(context) || percentOnPhone < 0.99f) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            targetWidth = (int) (metrics.widthPixels * percentOnPhone);

            if (isTablet(context)) {
                // The cap truncates toward zero, unlike dpToPx, which rounds, so the two can
                // differ by one pixel.
                int capPx = (int) (capDpOnTablet * metrics.density);
                if (targetWidth > capPx) {
                    targetWidth = capPx;
                }
            }
        } else {
            targetWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // getWindow can return null, in which case the call has no effect.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }




    /**
     * In tablet landscape, reshapes the bottom control sheet into a side-by-side row. The row
     * holds a left column with rvTools and the views above it, a 1dp divider, and a 360dp sidebar
     * with the controls view, plus any toolbar moved out of it, inside a ScrollView. rvTools and
     * view must already be children of the same LinearLayout. The parent is tagged afterwards so
     * later calls return without rebuilding.
     */
    public static void splitBottomSheetForTablet(View rvTools, View view, View panel) {
        Context context = rvTools.getContext();
        context.getClass();

        if (!isTabletLandscape(context)) return;

        ViewParent parent = rvTools.getParent();
        LinearLayout parentLayout = (parent instanceof LinearLayout)
            ? (LinearLayout) parent : null;

        if (parentLayout == null) return;
        // The tag stored under this id on the parent marks that the split already happened;
        // without it a second call would nest the views again.
        if (Intrinsics.areEqual(parentLayout.getTag(R.id.llBottomControlSheet), "tablet_split_applied")) return;

        // panel only moves the split point when it is a child placed before rvTools; otherwise the
        // split starts at rvTools.
        int triggerIndex = (panel != null)
            ? parentLayout.indexOfChild(panel)
            : -1;
        int rvIndex = parentLayout.indexOfChild(rvTools);
        int scrollIndex = parentLayout.indexOfChild(view);

        // If either rvTools or view is not a direct child of the parent, the layout is left
        // untouched.
        if (rvIndex < 0 || scrollIndex < 0) return;

        int splitPosition = (triggerIndex >= 0 && triggerIndex < rvIndex)
            ? triggerIndex
            : rvIndex;

        // Children from the split point up to, but not including, view are collected first and
        // removed afterwards, because removing inside the index loop would shift later indexes and
        // skip views. Example: with panel at 1, rvTools at 2 and view at 4, children 1, 2 and 3 go
        // to the left column.
        ArrayList<View> leftPaneChildren = new ArrayList<>();
        for (int i = splitPosition; i < scrollIndex; i++) {
            View child = parentLayout.getChildAt(i);
            child.getClass();
            leftPaneChildren.add(child);
        }
        for (View child : leftPaneChildren) {
            parentLayout.removeView(child);
        }
        // view is detached here so it can later be added to the ScrollView, since a view that
        // still has a parent cannot be added elsewhere.
        parentLayout.removeView(view);

        LinearLayout splitRow = new LinearLayout(context);
        splitRow.setOrientation(LinearLayout.HORIZONTAL);
        // Zero height with weight 1 lets the row take the leftover height of a vertical parent, in
        // place of the removed children.
        splitRow.setLayoutParams(new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Clipping is turned off on the row and the left column so children that draw outside
        // their bounds are not cut at the new container edges.
        splitRow.setClipChildren(false);
        splitRow.setClipToPadding(false);

        LinearLayout leftColumn = new LinearLayout(context);
        leftColumn.setOrientation(LinearLayout.VERTICAL);
        // Zero width with weight 1 gives the left column all the width not used by the 1dp divider
        // and the fixed 360dp sidebar.
        leftColumn.setLayoutParams(new LinearLayout.LayoutParams(
            0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        leftColumn.setClipChildren(false);
        leftColumn.setClipToPadding(false);
        
        for (View child : leftPaneChildren) {
            leftColumn.addView(child);
        }

        // rvTools takes whatever height of the left column the other moved children leave.
        rvTools.setLayoutParams(new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        View tabletDivider = new View(context);
        tabletDivider.setLayoutParams(new LinearLayout.LayoutParams(
            dpToPx(context, 1f), ViewGroup.LayoutParams.MATCH_PARENT));
        tabletDivider.setBackgroundColor(context.getColor(R.color.divider));

        int tabletSidePanelWidth = dpToPx(context, 360f);
        LinearLayout sidebarLayout = new LinearLayout(context);
        sidebarLayout.setOrientation(LinearLayout.VERTICAL);
        sidebarLayout.setLayoutParams(new LinearLayout.LayoutParams(
            tabletSidePanelWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        sidebarLayout.setBackgroundColor(context.getColor(R.color.bg_card));

        // Only a vertical LinearLayout is searched, and only its first StudioBottomToolbarView is
        // pinned above the scrolling area, followed by a 1dp divider.
        if (view instanceof LinearLayout) {
            LinearLayout controlsLayout = (LinearLayout) view;
            if (controlsLayout.getOrientation() == LinearLayout.VERTICAL) {
                int count = controlsLayout.getChildCount();
                View tabletToolbarBar = null;
                for (int i = 0; i < count; i++) {
                    View candidate = controlsLayout.getChildAt(i);
                    if (candidate instanceof StudioBottomToolbarView) {
                        tabletToolbarBar = candidate;
                        break;
                    }
                }
                if (tabletToolbarBar != null) {
                    controlsLayout.removeView(tabletToolbarBar);
                    sidebarLayout.addView(tabletToolbarBar);

                    View sidebarToolbarDivider = new View(context);
                    sidebarToolbarDivider.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(context, 1f)));
                    sidebarToolbarDivider.setBackgroundColor(context.getColor(R.color.divider));
                    sidebarLayout.addView(sidebarToolbarDivider);
                }
            }
        }

        // Runs after the toolbar is moved out, so the pinned toolbar keeps its horizontal layout
        // while the remaining controls are stacked vertically.
        adaptViewForTablet(context, view);

        ScrollView tabletScroll = new ScrollView(context);
        // Weight 1 under the pinned toolbar makes the scroll area fill the rest of the sidebar,
        // and fillViewport stretches short content to that height.
        tabletScroll.setLayoutParams(new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        tabletScroll.setFillViewport(true);
        tabletScroll.setVerticalScrollBarEnabled(false);

        // A ScrollView is a FrameLayout, so its single child needs FrameLayout params;
        // WRAP_CONTENT height lets the content grow past the viewport and scroll.
        view.setLayoutParams(new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        tabletScroll.addView(view);
        sidebarLayout.addView(tabletScroll);

        splitRow.addView(leftColumn);
        splitRow.addView(tabletDivider);
        splitRow.addView(sidebarLayout);
        // Inserting at the split index puts the row where the moved children used to be, so
        // children before it stay above the row and children that came after view stay below it.
        parentLayout.addView(splitRow, splitPosition);

        parentLayout.setTag(R.id.llBottomControlSheet, "tablet_split_applied");
    }





    /**
     * Rebuilds container as a vertical stack of horizontal rows that hold items in order, columns
     * per row, in equal-width cells. Each item is first detached from any parent, since a view
     * that still has a parent cannot be added to another. Example: 5 items in 3 columns give (5 +
     * 3 - 1) / 3 = 2 rows; the second row holds items 3 and 4 plus one empty filler, so they keep
     * the width of the cells above. Every element must be a View. An empty list or a non-positive
     * column count changes nothing.
     */
    public static void arrangeIntoRows(LinearLayout container, List items, int columns, float spacingDp) {
        if (items.isEmpty() || columns <= 0) return;

        Context ctx = container.getContext();
        ctx.getClass();
        int spacingPx = dpToPx(ctx, spacingDp);

        for (Object view : items) {
            View v = (View) view;
            ViewParent parent = v.getParent();
            ViewGroup parentVg = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
            if (parentVg != null) parentVg.removeView(v);
        }

        // Cleared after detaching, which also drops any old rows or unrelated children of
        // container.
        container.removeAllViews();
        container.setOrientation(LinearLayout.VERTICAL);

        int rowCount = (items.size() + columns - 1) / columns;

        for (int row = 0; row < rowCount; row++) {
            LinearLayout rowLayout = new LinearLayout(ctx);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);

            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Spacing goes above every row but the first and after every cell but the last, so no
            // gap is left at the outer edges.
            if (row > 0) rowParams.topMargin = spacingPx;
            rowLayout.setLayoutParams(rowParams);

            for (int col = 0; col < columns; col++) {
                int idx = row * columns + col;
                if (idx < items.size()) {
                    View item = (View) items.get(idx);
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    if (col < columns - 1) cellParams.setMarginEnd(spacingPx);
                    item.setLayoutParams(cellParams);
                    rowLayout.addView(item);
                } else {
                    View empty = new View(ctx);
                    // A 1 px tall filler takes a cell's weight without adding visible height.
                    LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(0, 1, 1f);
                    if (col < columns - 1) emptyParams.setMarginEnd(spacingPx);
                    empty.setLayoutParams(emptyParams);
                    rowLayout.addView(empty);
                }
            }
            container.addView(rowLayout);
        }
    }






    /**
     * Multiplies by the display density and rounds to the nearest pixel. Example: 8dp at density
     * 2.625 is 21 px, and 1dp there rounds 2.625 up to 3.
     */
    public static int dpToPx(Context context, float dp) {
        return MathKt.roundToInt(dp * context.getResources().getDisplayMetrics().density);
    }




    /**
     * Paints one page preview onto canvas: the background, then every slot of gridType with either
     * its photo or an add-photo placeholder, then the border, the selection outline and, for the
     * selected slot, guide lines. Sizes given in dp are scaled by canvasWidth / 600, so a 1200 px
     * canvas draws a 10dp margin as 20 px. Photos and adjustments are matched to slots by index
     * and may be shorter than the slot count; missing entries give a placeholder or a default
     * adjustment. Page size and orientation only affect the vertical margin.
     */
    public static void drawPagePreview(Canvas canvas, int canvasWidth, int canvasHeight, List photos, GridLayoutStyle gridType, ArrayList adjustments, int selectedIndex, boolean showGuidelines, float spacingDp, float marginDp, float cornerRadiusDp, float borderWidthDp, int borderColor, int bgColor, LabelPageSize pageSize, boolean isLandscape) {
        canvas.getClass();
        photos.getClass();
        gridType.getClass();
        adjustments.getClass();
        pageSize.getClass();
        canvas.drawColor(bgColor);
        float pageWidth = isLandscape ? pageSize.getHeightPt() : pageSize.getWidthPt();
        float pageHeight = isLandscape ? pageSize.getWidthPt() : pageSize.getHeightPt();
        float ref = 600.0f;
        float densityFactor = canvasWidth / ref;
        float marginX = marginDp * densityFactor;
        // The vertical margin keeps the page's proportions when the canvas aspect differs from the
        // page's. Example: a page ratio of 1.5 on a 600 x 900 canvas gives 900 / (600 x 1.5) = 1,
        // so marginY equals marginX; on a 600 x 1000 canvas it is 1000 / 900 of marginX.
        float marginY = (canvasHeight / (canvasWidth * (pageHeight / pageWidth))) * marginX;
        float spacing = spacingDp * densityFactor;
        float cornerRadius = cornerRadiusDp * densityFactor;
        RectF rect = new RectF(marginX, marginY, canvasWidth - marginX, canvasHeight - marginY);
        int n = gridType.slotCount;
        for (int i = 0; i < n; i++) {
            // getOrNull returns null past the end of the list, so slots without a photo fall into
            // the placeholder branch.
            Bitmap bitmap = (Bitmap) CollectionsKt.getOrNull(photos, i);
            RectF slotRect = computeSlotRect(gridType, i, rect, spacing);
            Path clipPath = new Path();
            clipPath.addRoundRect(slotRect, cornerRadius, cornerRadius, Path.Direction.CW);
            // Saves and clips before drawing so the photo or placeholder stays within the rounded
            // slot. The restore comes before the borders so that strokes centred on the path are
            // not cut in half.
            canvas.save();
            canvas.clipPath(clipPath);
            // A recycled bitmap cannot be drawn, so it is shown as an empty slot.
            if (bitmap == null || bitmap.isRecycled()) {
                Paint bgPaint = new Paint();
                bgPaint.setColor(Color.parseColor("#F8FAFC"));
                bgPaint.setStyle(Paint.Style.FILL);
                bgPaint.setAntiAlias(true);
                canvas.drawRect(slotRect, bgPaint);
                Paint dashPaint = new Paint();
                dashPaint.setColor(Color.parseColor("#94A3B8"));
                dashPaint.setStyle(Paint.Style.STROKE);
                dashPaint.setStrokeWidth(1.5f * densityFactor);
                dashPaint.setPathEffect(new DashPathEffect(new float[]{8 * densityFactor, 6 * densityFactor}, 0));
                dashPaint.setAntiAlias(true);
                // The dashed outline reuses the clip path, so it follows the rounded corners.
                canvas.drawPath(clipPath, dashPaint);
                float cx = slotRect.centerX();
                float cy = slotRect.centerY() - 8 * densityFactor;
                Paint circlePaint = new Paint();
                circlePaint.setColor(Color.parseColor("#E2E8F0"));
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setAntiAlias(true);
                canvas.drawCircle(cx, cy, 16 * densityFactor, circlePaint);
                Paint plusPaint = new Paint();
                plusPaint.setColor(Color.parseColor("#2563EB"));
                plusPaint.setStrokeWidth(2.5f * densityFactor);
                plusPaint.setStrokeCap(Paint.Cap.ROUND);
                plusPaint.setStyle(Paint.Style.STROKE);
                plusPaint.setAntiAlias(true);
                float plusSize = 7 * densityFactor;
                canvas.drawLine(cx - plusSize, cy, cx + plusSize, cy, plusPaint);
                canvas.drawLine(cx, cy - plusSize, cx, cy + plusSize, plusPaint);
                Paint textPaint = new Paint();
                textPaint.setColor(Color.parseColor("#475569"));
                textPaint.setTextSize(11 * densityFactor);
                textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                textPaint.setAntiAlias(true);
                textPaint.setTextAlign(Paint.Align.CENTER);
                // The text baseline sits below the icon: cy is 8 units above the slot centre, the
                // circle radius is 16, and 14 more units leave room for the text.
                canvas.drawText("Tap to add photo", cx, cy + 16 * densityFactor + 14 * densityFactor, textPaint);
            } else {
                Paint whiteBgForTransparent = new Paint();
                whiteBgForTransparent.setColor(Color.WHITE);
                whiteBgForTransparent.setStyle(Paint.Style.FILL);
                whiteBgForTransparent.setAntiAlias(true);
                // A white fill under the photo shows through its transparent pixels instead of the
                // page background.
                canvas.drawRect(slotRect, whiteBgForTransparent);
                ImageAdjustment adj = (ImageAdjustment) CollectionsKt.getOrNull(adjustments, i);
                if (adj == null) adj = new ImageAdjustment();
                // Java's remainder keeps the sign, so the absolute value is taken: 90, -90 and 270
                // all give 90. Any result from 45 to 135 counts as sideways, and width and height
                // are swapped for fitting.
                float oriented = Math.abs(adj.rotation % 180f);
                boolean axisSwap = oriented >= 45f && oriented <= 135f;
                float bw = bitmap.getWidth();
                float bh = bitmap.getHeight();
                // Aspect ratio of the photo as it will appear after rotation.
                float bitmapRatio = axisSwap ? bh / bw : bw / bh;
                float slotRatio = slotRect.width() / slotRect.height();
                float renderedW, renderedH;
                // Scale mode ordinal 0 fits the whole photo inside the slot, 1 covers the slot and
                // lets the clip crop the excess, and 2 stretches the photo to the slot. Example
                // without rotation: a 400 x 200 photo in a 300 x 200 slot has ratio 2 against 1.5,
                // so mode 0 draws it 300 x 150 and mode 1 draws it 400 x 200, overhanging 50 on
                // each side.
                switch (adj.scaleMode.ordinal()) {
                    case 0:
                        // For a sideways photo the sizes are for the unrotated rectangle, chosen
                        // so that after the quarter turn its height lies along the slot width or
                        // its width along the slot height.
                        if (axisSwap) {
                            if (bitmapRatio > slotRatio) {
                                renderedW = slotRect.width() * (bw / bh);
                                renderedH = slotRect.width();
                            } else {
                                renderedH = bh / bw * slotRect.height();
                                renderedW = slotRect.height();
                            }
                        } else {
                            if (!(bitmapRatio > slotRatio)) {
                                renderedH = slotRect.height();
                                renderedW = renderedH * bitmapRatio;
                            } else {
                                renderedW = slotRect.width();
                                renderedH = renderedW / bitmapRatio;
                            }
                        }
                        break;
                    case 1:
                        if (axisSwap) {
                            if (bitmapRatio > slotRatio) {
                                renderedH = bh / bw * slotRect.height();
                                renderedW = slotRect.height();
                            } else {
                                renderedW = slotRect.width() * (bw / bh);
                                renderedH = slotRect.width();
                            }
                        } else {
                            if (bitmapRatio > slotRatio) {
                                renderedH = slotRect.height();
                                renderedW = renderedH * bitmapRatio;
                            } else {
                                renderedW = slotRect.width();
                                renderedH = renderedW / bitmapRatio;
                            }
                        }
                        break;
                    case 2:
                        // The stretched rectangle gets the slot's sizes swapped, so after the
                        // quarter turn it covers the slot exactly.
                        if (axisSwap) {
                            renderedW = slotRect.height();
                            renderedH = slotRect.width();
                        } else {
                            renderedW = slotRect.width();
                            renderedH = slotRect.height();
                        }
                        break;

                    default:
                        // Any scale mode with an ordinal above 2 throws instead of drawing.
                        throw new NoWhenBranchMatchedException();
                }
                // The rendered rectangle is centred in the slot; in cover mode it starts before
                // the slot edge and the clip trims it.
                float vdx = slotRect.left + (slotRect.width() - renderedW) / 2f;
                float vdy = slotRect.top + (slotRect.height() - renderedH) / 2f;
                RectF vd = new RectF(vdx, vdy, vdx + renderedW, vdy + renderedH);
                Matrix matrix = new Matrix();
                RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                // FILL maps the whole bitmap onto the centred rectangle, and the later
                // post-operations are applied after it, in screen space.
                matrix.setRectToRect(src, vd, Matrix.ScaleToFit.FILL);
                // Order matters here. Zoom and rotation pivot on the slot centre, the flip then
                // mirrors along the slot's axes after rotation, and the offset is added last so a
                // drag moves the photo in screen directions whatever its rotation.
                if (adj.scale != 1f) {
                    matrix.postScale(adj.scale, adj.scale, slotRect.centerX(), slotRect.centerY());
                }
                if (adj.rotation != 0f) {
                    matrix.postRotate(adj.rotation, slotRect.centerX(), slotRect.centerY());
                }
                if (adj.flipHorizontal || adj.flipVertical) {
                    float hsx = adj.flipHorizontal ? -1f : 1f;
                    float hsy = adj.flipVertical ? -1f : 1f;
                    matrix.postScale(hsx, hsy, slotRect.centerX(), slotRect.centerY());
                }
                // In the preview the stored offsets are applied unchanged in canvas pixels;
                // renderPagesToFile rescales them for its output bitmap.
                if (adj.offsetX != 0f || adj.offsetY != 0f) {
                    matrix.postTranslate(adj.offsetX, adj.offsetY);
                }
                // A null matrix means the filter leaves colours unchanged, so no colour filter is
                // set.
                ColorMatrix cm = ImageFilters.getFilterMatrix(adj.filter);
                Paint bmpPaint = new Paint();
                bmpPaint.setAntiAlias(true);
                bmpPaint.setFilterBitmap(true);
                bmpPaint.setDither(true);
                if (cm != null) {
                    bmpPaint.setColorFilter(new ColorMatrixColorFilter(cm));
                }
                canvas.drawBitmap(bitmap, matrix, bmpPaint);
            }
            canvas.restore();
            // The border strokes the same rounded path outside the clip, so half its width falls
            // outside the slot; it is skipped for a transparent colour or a zero width.
            if (borderColor != Color.TRANSPARENT && borderWidthDp > 0) {
                Paint borderPaint = new Paint();
                borderPaint.setColor(borderColor);
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setStrokeWidth(borderWidthDp * densityFactor);
                borderPaint.setAntiAlias(true);
                canvas.drawPath(clipPath, borderPaint);
            }
            // The selection outline is drawn after the border, so it sits on top of it.
            if (i == selectedIndex) {
                Paint selPaint = new Paint();
                selPaint.setColor(Color.parseColor("#2563EB"));
                selPaint.setStyle(Paint.Style.STROKE);
                selPaint.setStrokeWidth(3.5f * densityFactor);
                selPaint.setAntiAlias(true);
                canvas.drawPath(clipPath, selPaint);
            }
            // Guide lines are only drawn when the selected slot has both an adjustment and a
            // bitmap. The snap results for rotation and both offsets go to
            // DrawingMath.drawGuideLines together with showGuidelines.
            if (i == selectedIndex) {
                ImageAdjustment adj = (ImageAdjustment) CollectionsKt.getOrNull(adjustments, i);
                if (adj != null && bitmap != null) {
                    AxisValues snapRot = DrawingMath.snapAngle(adj.rotation);
                    Offset snapX = DrawingMath.snapOffset(adj.offsetX);
                    Offset snapY = DrawingMath.snapOffset(adj.offsetY);
                    DrawingMath.drawGuideLines(canvas, canvasWidth, slotRect, showGuidelines, snapRot.angle, snapRot.axis, snapRot.diagonal, snapX.snapped, snapY.snapped);
                }
            }
        }
    }

    /**
     * Renders the page into one bitmap and writes it as a single PDF page to outputFile, returning
     * whether the save succeeded. Unlike the preview, empty slots are skipped entirely, with no
     * placeholder, border or selection. The bitmap's pixel size comes from the page size in points
     * times the image quality's pixels per point. An Exception during drawing, writing or closing
     * is printed and turns into false, and the bitmap is recycled only after the writer closes
     * without one.
     */
    public static boolean renderPagesToFile(File outputFile, List photos, GridLayoutStyle gridType, ArrayList adjustments, float spacingDp, float marginDp, float cornerRadiusDp, float borderWidthDp, int borderColor, int bgColor, LabelPageSize pageSize, boolean isLandscape) {
        outputFile.getClass();
        photos.getClass();
        gridType.getClass();
        adjustments.getClass();
        pageSize.getClass();
        float pageWidthPt, pageHeightPt;
        Bitmap bitmapCombined;
        PdfWriter pdfWriter;
        try {
            ImageQuality quality = SettingsProvider.getImageQuality();
            // Pixels per point come from the current quality setting. Example: a 612 x 792 pt page
            // at 2 gives a 1224 x 1584 px bitmap and a density factor of 1224 / 600 = 2.04.
            float renderScale = quality.pixelsPerPoint;
            pageWidthPt = isLandscape ? pageSize.getHeightPt() : pageSize.getWidthPt();
            pageHeightPt = isLandscape ? pageSize.getWidthPt() : pageSize.getHeightPt();
            float ratio = pageHeightPt / pageWidthPt;
            // Truncated to an int and clamped to at least 1 px, since createBitmap rejects a zero
            // size.
            int renderW = (int) (pageWidthPt * renderScale);
            if (renderW < 1) {
                renderW = 1;
            }
            int renderH = (int) (renderScale * pageHeightPt);
            if (renderH < 1) {
                renderH = 1;
            }
            bitmapCombined = Bitmap.createBitmap(renderW, renderH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapCombined);
            // White goes down first so a translucent background colour is blended over white
            // rather than over transparent pixels.
            canvas.drawColor(Color.WHITE);
            float pageWPx = renderW;
            float densityFactor = pageWPx / 600f;
            float marginX = marginDp * densityFactor;
            float pageHPx = renderH;
            // Same vertical margin formula as the preview; since the bitmap keeps the page's
            // proportions up to truncation, marginY stays close to marginX.
            float marginY = pageHPx / (pageWPx * ratio) * marginX;
            float spacing = spacingDp * densityFactor;
            float cornerRadius = cornerRadiusDp * densityFactor;
            RectF rect = new RectF(marginX, marginY, pageWPx - marginX, pageHPx - marginY);
            canvas.drawColor(bgColor);
            int n = gridType.slotCount;
            for (int i = 0; i < n; i++) {
                Bitmap photo = (Bitmap) CollectionsKt.getOrNull(photos, i);
                // Slots without a usable photo are left showing only the background.
                if (photo != null && !photo.isRecycled()) {
                    RectF slotRect = computeSlotRect(gridType, i, rect, spacing);
                    Path clipPath = new Path();
                    clipPath.addRoundRect(slotRect, cornerRadius, cornerRadius, Path.Direction.CW);
                    canvas.save();
                    canvas.clipPath(clipPath);
                    Paint whiteBg = new Paint();
                    whiteBg.setColor(Color.WHITE);
                    whiteBg.setStyle(Paint.Style.FILL);
                    whiteBg.setAntiAlias(true);
                    canvas.drawRect(slotRect, whiteBg);
                    ImageAdjustment adj = (ImageAdjustment) CollectionsKt.getOrNull(adjustments, i);
                    if (adj == null) adj = new ImageAdjustment();
                    // offsets are stored against an 800-unit wide preview
                    float sc = pageWPx / 800f;
                    float pdfTranslateX = adj.offsetX * sc;
                    // The vertical factor uses the preview height of 800 x ratio. For a bitmap
                    // with the page's exact proportions it equals sc: 1584 / (800 x 1.294) is
                    // about 1.53, the same as 1224 / 800.
                    float pdfTranslateY = adj.offsetY * (pageHPx / (800f * ratio));
                    float oriented = Math.abs(adj.rotation % 180f);
                    boolean axisSwap = oriented >= 45f && oriented <= 135f;
                    float bw = photo.getWidth();
                    float bh = photo.getHeight();
                    float bitmapRatio = axisSwap ? bh / bw : bw / bh;
                    float slotRatio = slotRect.width() / slotRect.height();
                    float renderedW, renderedH;
                    // Same fitting rules as drawPagePreview, so the two copies must change
                    // together.
                    switch (adj.scaleMode.ordinal()) {
                        case 0:
                            if (axisSwap) {
                                if (bitmapRatio > slotRatio) {
                                    renderedW = slotRect.width() * (bw / bh);
                                    renderedH = slotRect.width();
                                } else {
                                    renderedH = bh / bw * slotRect.height();
                                    renderedW = slotRect.height();
                                }
                            } else {
                                if (!(bitmapRatio > slotRatio)) {
                                    renderedH = slotRect.height();
                                    renderedW = renderedH * bitmapRatio;
                                } else {
                                    renderedW = slotRect.width();
                                    renderedH = renderedW / bitmapRatio;
                                }
                            }
                            break;
                        case 1:
                            if (axisSwap) {
                                if (bitmapRatio > slotRatio) {
                                    renderedH = bh / bw * slotRect.height();
                                    renderedW = slotRect.height();
                                } else {
                                    renderedW = slotRect.width() * (bw / bh);
                                    renderedH = slotRect.width();
                                }
                            } else {
                                if (bitmapRatio > slotRatio) {
                                    renderedH = slotRect.height();
                                    renderedW = renderedH * bitmapRatio;
                                } else {
                                    renderedW = slotRect.width();
                                    renderedH = renderedW / bitmapRatio;
                                }
                            }
                            break;
                        case 2:
                            if (axisSwap) {
                                renderedW = slotRect.height();
                                renderedH = slotRect.width();
                            } else {
                                renderedW = slotRect.width();
                                renderedH = slotRect.height();
                            }
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Centres the rendered rectangle in the slot. For a 300 wide slot and a 400
                    // wide rendering, the left edge is left + (300 - 400) / 2 = left - 50.
                    float vdx = scaledDifference(slotRect.width(), renderedW, 2.0f, slotRect.left);
                    float vdy = scaledDifference(slotRect.height(), renderedH, 2.0f, slotRect.top);
                    RectF visible = new RectF(vdx, vdy, renderedW + vdx, renderedH + vdy);
                    Matrix matrix = new Matrix();
                    RectF src = new RectF(0, 0, photo.getWidth(), photo.getHeight());
                    matrix.setRectToRect(src, visible, Matrix.ScaleToFit.FILL);
                    if (adj.scale != 1f) {
                        matrix.postScale(adj.scale, adj.scale, slotRect.centerX(), slotRect.centerY());
                    }
                    if (adj.rotation != 0f) {
                        matrix.postRotate(adj.rotation, slotRect.centerX(), slotRect.centerY());
                    }
                    if (adj.flipHorizontal || adj.flipVertical) {
                        float sx = adj.flipHorizontal ? -1f : 1f;
                        float sy = adj.flipVertical ? -1f : 1f;
                        matrix.postScale(sx, sy, slotRect.centerX(), slotRect.centerY());
                    }
                    // Unlike the preview, the scaled offsets are used, so a drag measured on the
                    // preview lands on the same spot of the larger bitmap.
                    if (adj.offsetX != 0f || adj.offsetY != 0f) {
                        matrix.postTranslate(pdfTranslateX, pdfTranslateY);
                    }
                    ColorMatrix cm = ImageFilters.getFilterMatrix(adj.filter);
                    Paint bmpPaint = new Paint();
                    bmpPaint.setAntiAlias(true);
                    bmpPaint.setFilterBitmap(true);
                    bmpPaint.setDither(true);
                    if (cm != null) {
                        bmpPaint.setColorFilter(new ColorMatrixColorFilter(cm));
                    }
                    canvas.drawBitmap(photo, matrix, bmpPaint);
                    canvas.restore();
                    if (borderColor != Color.TRANSPARENT && borderWidthDp > 0) {
                        Paint borderPaint = new Paint();
                        borderPaint.setColor(borderColor);
                        borderPaint.setStyle(Paint.Style.STROKE);
                        borderPaint.setStrokeWidth(borderWidthDp * densityFactor);
                        borderPaint.setAntiAlias(true);
                        canvas.drawPath(clipPath, borderPaint);
                    }
                }
            }
            // The writer is created inside the first try, so a failure here also returns false
            // before anything is written.
            pdfWriter = new PdfWriter(quality.outputQuality);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        boolean saved;
        try {
            // The page is added with its size in points, separate from the bitmap's pixel size.
            pdfWriter.addPage(bitmapCombined, pageWidthPt, pageHeightPt);
            saved = pdfWriter.save(outputFile);
        } catch (Throwable th) {
            try {
                // closeFinally closes the writer, attaches any close failure to the original as
                // suppressed, and then the original is rethrown. An Exception lands in the catch
                // below and gives false, while other Throwables reach the caller.
                AutoCloseableKt.closeFinally(pdfWriter, th);
                throw th;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        try {
            // A null cause closes the writer normally; a failure while closing still returns
            // false, even when saved was true.
            AutoCloseableKt.closeFinally(pdfWriter, null);
            bitmapCombined.recycle();
            return saved;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }



    /**
     * Returns the rectangle of slot index inside rect for the grid chosen by gridType's ordinal,
     * with spacing between neighbouring slots. Grids 0 and 1 split rect into two halves, side by
     * side or stacked. Grids 2 and 3 give one large slot plus two smaller ones. Grids 4, 7, 8 and
     * 9 are regular grids of 2 x 2, 2 x 3, 2 x 4 and 3 x 3, grid 5 is one wide slot over three,
     * and grid 6 is a centred slot with four corner slots. A new RectF is made on each call and
     * rect is not changed.
     */
    public static RectF computeSlotRect(GridLayoutStyle gridType, int index, RectF rect, float spacing) {
        gridType.getClass();
        float x = rect.left;
        float y = rect.top;
        float w = rect.width();
        float h = rect.height();
        switch (gridType.ordinal()) {
            // Two columns, each the width minus one gap over 2, with the left edge from
            // LayoutMath.offsetAt for the index.
            case 0: {
                float slotW = (w - spacing) / 2f;
                float sx2 = LayoutMath.offsetAt(slotW, spacing, index, x);
                return new RectF(sx2, y, slotW + sx2, h + y);
            }
            case 1: {
                float slotH = (h - spacing) / 2f;
                float sy2 = LayoutMath.offsetAt(slotH, spacing, index, y);
                return new RectF(x, sy2, w + x, slotH + sy2);
            }
            case 2: {
                // The top slot spans the full width and gets 55% of the height left after one gap;
                // index 1 takes the lower left half and every other index the lower right.
                // Example: a 400 x 600 rect with spacing 10 gives a 324.5 tall top slot and two
                // 195 wide slots running from 334.5 down to 600.
                float mainRatio = 0.55f;
                float mainH = (h - spacing) * mainRatio;
                float subW = (w - spacing) / 2f;
                switch (index) {
                    case 0:
                        return new RectF(x, y, w + x, mainH + y);
                    case 1:
                        return new RectF(x, mainH + y + spacing, subW + x, y + h);
                    default:
                        return new RectF(subW + x + spacing, mainH + y + spacing, x + w, y + h);
                }
            }
            case 3: {
                // Sideways counterpart of the previous layout: 55% of the width goes to a
                // full-height left slot, index 1 takes the upper right and every other index the
                // lower right.
                float mainRatio = 0.55f;
                float mainW = (w - spacing) * mainRatio;
                float subH = (h - spacing) / 2f;
                switch (index) {
                    case 0:
                        return new RectF(x, y, mainW + x, h + y);
                    case 1:
                        return new RectF(mainW + x + spacing, y, x + w, subH + y);
                    default:
                        return new RectF(mainW + x + spacing, subH + y + spacing, x + w, y + h);
                }
            }
            case 4: {
                float slotW = (w - spacing) / 2f;
                float slotH = (h - spacing) / 2f;
                // Index runs across rows: 0 and 1 on the first row, 2 and 3 on the second.
                int col = index % 2;
                int row = index / 2;
                float sx2 = LayoutMath.offsetAt(slotW, spacing, col, x);
                float sy2 = LayoutMath.offsetAt(slotH, spacing, row, y);
                return new RectF(sx2, sy2, slotW + sx2, slotH + sy2);
            }
            case 5: {
                // The top slot uses half of the height left after one gap, and the row below holds
                // three slots sharing the width minus two gaps. Example: width 400 with spacing 10
                // gives three slots about 126.67 wide, starting at x, x + 136.67 and x + 273.33.
                float mainRatio = 0.5f;
                float mainH = (h - spacing) * mainRatio;
                float twoGaps = 2f * spacing;
                float subWidth = (w - twoGaps) / 3f;
                switch (index) {
                    case 0:
                        return new RectF(x, y, w + x, mainH + y);
                    case 1:
                        return new RectF(x, mainH + y + spacing, subWidth + x, y + h);
                    case 2:
                        return new RectF(x + subWidth + spacing, mainH + y + spacing, 2f * subWidth + x + spacing, y + h);
                    default:
                        return new RectF(2f * subWidth + x + twoGaps, mainH + y + spacing, x + w, y + h);
                }
            }
            case 6: {
                // The centre slot is 52% of each dimension after two gaps and sits in the middle;
                // the four corner slots reach the outer edges and stop one gap short of it.
                // Example: 400 x 600 with spacing 10 gives a 197.6 x 301.6 centre slot at x +
                // 101.2, y + 149.2, so the top left slot ends at x + 91.2, y + 139.2. Index 4 and
                // above all map to the lower right.
                float mainRatio = 0.52f;
                float twoGaps = 2f * spacing;
                float subW = (w - twoGaps) * mainRatio;
                float subH = (h - twoGaps) * mainRatio;
                float centerX = scaledDifference(w, subW, 2f, x);
                float centerY = scaledDifference(h, subH, 2f, y);
                switch (index) {
                    case 0:
                        return new RectF(centerX, centerY, subW + centerX, subH + centerY);
                    case 1:
                        return new RectF(x, y, centerX - spacing, centerY - spacing);
                    case 2:
                        return new RectF(centerX + subW + spacing, y, x + w, centerY - spacing);
                    case 3:
                        return new RectF(x, centerY + subH + spacing, centerX - spacing, y + h);
                    default:
                        return new RectF(centerX + subW + spacing, centerY + subH + spacing, x + w, y + h);
                }
            }
            case 7: {
                float slotW = (w - spacing) / 2f;
                // Row height comes from LayoutMath.spanSize for three rows, and index / 2 selects
                // the row, so indexes 0 to 5 fill two columns by three rows.
                float third = LayoutMath.spanSize(2f, spacing, h, 3f);
                int col = index % 2;
                int row = index / 2;
                float sx2 = LayoutMath.offsetAt(slotW, spacing, col, x);
                float sy2 = LayoutMath.offsetAt(third, spacing, row, y);
                return new RectF(sx2, sy2, slotW + sx2, third + sy2);
            }
            case 8: {
                float slotW = (w - spacing) / 2f;
                // Four-row variant: indexes 0 to 7 fill two columns by four rows.
                float quarter = LayoutMath.spanSize(3f, spacing, h, 4f);
                int col = index % 2;
                int row = index / 2;
                float sx2 = LayoutMath.offsetAt(slotW, spacing, col, x);
                float sy2 = LayoutMath.offsetAt(quarter, spacing, row, y);
                return new RectF(sx2, sy2, slotW + sx2, quarter + sy2);
            }
            case 9: {
                float twoGaps = 2f * spacing;
                // Three columns and three rows, each a third of the size left after two gaps;
                // indexes 0 to 8 run across, then down.
                float slotW = (w - twoGaps) / 3f;
                float slotH = (h - twoGaps) / 3f;
                int col = index % 3;
                int row = index / 3;
                float sx2 = LayoutMath.offsetAt(slotW, spacing, col, x);
                float sy2 = LayoutMath.offsetAt(slotH, spacing, row, y);
                return new RectF(sx2, sy2, slotW + sx2, slotH + sy2);
            }
            default:
                // Grid ordinals above 9 throw.
                throw new NoWhenBranchMatchedException();
        }
    }

    // [origin] plus the difference of [outer] and [inner] divided by [divisor] (2 centres inner in outer).
    private static float scaledDifference(float outer, float inner, float divisor, float origin) {
        return origin + (outer - inner) / divisor;
    }
}
