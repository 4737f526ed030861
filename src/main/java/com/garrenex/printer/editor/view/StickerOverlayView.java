/*
 * Overlay that holds a stack of bitmap stickers, each placed by its own Matrix, and lets the user
 * select, drag, scale-rotate, delete and double-tap them. List order is paint order: later
 * stickers are drawn on top and hit-tested first. The selected sticker gets a dashed outline plus
 * a delete handle at its second corner and a scale-rotate handle at its third, and a touch-down
 * near those handles takes priority over hit testing. The interactionMode chosen on touch-down
 * decides what moves do until lift or cancel resets it. Callbacks report count changes, selection
 * changes (including to null) and double taps on stickers whose text is set.
 */
package com.garrenex.printer.editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;
import unnamed.InteractionMode;
import kotlin.collections.CollectionsKt;
import unnamed.StickerItem;

public final class StickerOverlayView extends View {

    public final Paint outlinePaint;
    public final Paint deleteHandlePaint;
    public final Paint scaleHandlePaint;
    public final Paint iconPaint;

    /**
     * Paint and stacking order: index 0 is at the bottom.
     */
    public final ArrayList<StickerItem> stickers = new ArrayList<>();
    @Nullable public StickerItem selectedSticker;
    /**
     * Chosen on touch-down and read by each move; NONE makes moves fall through to View's
     * handling.
     */
    public InteractionMode interactionMode = InteractionMode.NONE;

    /**
     * Last processed touch point, used for drag deltas.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Angle in degrees and distance from the sticker centre at the last applied scale-rotate step;
     * updated after each step so every move applies only its own change.
     */
    public float startAngle;
    public float startDistance;

    /**
     * The time and sticker of the previous tap, used for double-tap detection.
     */
    public long lastTapTime;
    @Nullable public StickerItem lastTappedSticker;

    @Nullable public Function1 onStickerCountChanged;
    @Nullable public Function1 onStickerSelected;
    @Nullable public Function1 onStickerDoubleTapped;

    public StickerOverlayView(@NonNull Context context) { this(context, null, 0); }
    public StickerOverlayView(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public StickerOverlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setColor(Color.parseColor("#3B82F6"));
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(3f);
        // Dashes of 12 px drawn, 8 px gap.
        outlinePaint.setPathEffect(new DashPathEffect(new float[]{12f, 8f}, 0f));

        deleteHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        deleteHandlePaint.setColor(Color.parseColor("#EF4444"));
        deleteHandlePaint.setStyle(Paint.Style.FILL);

        scaleHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleHandlePaint.setColor(Color.parseColor("#3B82F6"));
        scaleHandlePaint.setStyle(Paint.Style.FILL);

        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint.setColor(Color.WHITE);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeWidth(3.5f);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void setOnStickerCountChanged(@Nullable Function1 onStickerCountChanged) { this.onStickerCountChanged = onStickerCountChanged; }
    public final void setOnStickerSelected(@Nullable Function1 onStickerSelected) { this.onStickerSelected = onStickerSelected; }
    public final void setOnStickerDoubleTapped(@Nullable Function1 onStickerDoubleTapped) { this.onStickerDoubleTapped = onStickerDoubleTapped; }

    @Nullable public final Function1 getOnStickerCountChanged() { return onStickerCountChanged; }
    @Nullable public final Function1 getOnStickerDoubleTapped() { return onStickerDoubleTapped; }
    @Nullable public final Function1 getOnStickerSelected() { return onStickerSelected; }

    @Nullable public final StickerItem getSelectedSticker() { return selectedSticker; }
    public final int getStickerCount() { return stickers.size(); }

    @NonNull
    public final List<StickerItem> getStickers() { return CollectionsKt.toList(stickers); }

    /* Each set bit of defaultsMask selects the default value for the matching parameter. */
    public static void addSticker(
            @NonNull StickerOverlayView view,
            @NonNull Bitmap bitmap,
            @Nullable String imagePath,
            int colorTag,
            boolean isImportant,
            int levelId,
            int defaultsMask
    ) {
        // With mask 0 the bitmap is placed at half size; bit 2 places it at full size. Bits 4, 8,
        // 16 and 32 replace imagePath, colorTag, isImportant and levelId with null, -1, false and
        // 0, and bit 64 makes the item unselectable.
        float initialScale = (defaultsMask & 2) != 0 ? 1.0f : 0.5f;
        String stickerLabel = (defaultsMask & 4) != 0 ? null : imagePath;
        int colorTagValue = (defaultsMask & 8) != 0 ? -1 : colorTag;
        boolean isImportantValue = (defaultsMask & 16) != 0 ? false : isImportant;
        int levelIdValue = (defaultsMask & 32) != 0 ? 0 : levelId;
        boolean isSelectableValue = (defaultsMask & 64) == 0;

        List<StickerItem> list = view.stickers;
        StickerItem item = new StickerItem(bitmap, stickerLabel, colorTagValue, isImportantValue, levelIdValue, isSelectableValue, 2);

        float centerX = view.getWidth() / 2f;
        float centerY = view.getHeight() / 2f;
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        Matrix matrix = item.matrix;
        // Centres the bitmap on the view, e.g. a 400×200 bitmap on a 1000×800 view is moved by
        // (300,300); the half scale then shrinks it around the view centre (500,400) so it stays
        // centred at 200×100.
        matrix.postTranslate(centerX - bitmapWidth / 2f, centerY - bitmapHeight / 2f);
        if (initialScale != 1.0f) {
            matrix.postScale(initialScale, initialScale, centerX, centerY);
        }
        // Corners must be recomputed after every matrix change, since drawing and hit tests on the
        // handles read them.
        item.updateCorners();

        list.add(item);
        // A new sticker becomes the selection; the count callback runs before the selection
        // callback.
        view.selectedSticker = item;
        view.invalidate();

        Function1 countCb = view.onStickerCountChanged;
        if (countCb != null) countCb.invoke(list.size());
        Function1 selectCb = view.onStickerSelected;
        if (selectCb != null) selectCb.invoke(item);
    }

    @NonNull
    public static PointF centerOf(@NonNull StickerItem sticker) {
        sticker.updateCorners();
        float[] pts = sticker.corners;
        // Corners hold four x,y pairs, so the centre is the mean of the even entries and of the
        // odd entries, which stays right after rotation.
        float cx = (pts[0] + pts[2] + pts[4] + pts[6]) / 4f;
        float cy = (pts[1] + pts[3] + pts[5] + pts[7]) / 4f;
        return new PointF(cx, cy);
    }

    public final boolean removeSelectedSticker() {
        StickerItem target = selectedSticker;
        if (target == null) return false;

        // Index taken before removal, used to pick the neighbour to select next.
        int idx = stickers.indexOf(target);
        stickers.remove(target);

        StickerItem nextSelection = null;
        if (!stickers.isEmpty()) {
            // Selects the sticker just below the removed one, or the new first sticker if the
            // removed one was first; e.g. removing index 2 of 4 selects new index 1, removing
            // index 0 selects new index 0.
            int candidateIdx = idx - 1;
            if (candidateIdx < 0) candidateIdx = 0;

            int maxIdx = stickers.size() - 1;
            if (candidateIdx > maxIdx) candidateIdx = maxIdx;

            nextSelection = stickers.get(candidateIdx);
        }

        selectedSticker = nextSelection;
        invalidate();

        Function1 countCb = onStickerCountChanged;
        if (countCb != null) countCb.invoke(stickers.size());

        Function1 selectCb = onStickerSelected;
        // Receives null when the last sticker was removed.
        if (selectCb != null) selectCb.invoke(nextSelection);

        return true;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        for (StickerItem sticker : stickers) {
            // The matrix places, scales and rotates the bitmap; a null paint draws it as is.
            canvas.drawBitmap(sticker.bitmap, sticker.matrix, null);

            // Only the selected sticker gets an outline and handles.
            if (sticker == selectedSticker) {
                sticker.updateCorners();
                float[] pts = sticker.corners;

                Path path = new Path();
                path.moveTo(pts[0], pts[1]);
                path.lineTo(pts[2], pts[3]);
                path.lineTo(pts[4], pts[5]);
                path.lineTo(pts[6], pts[7]);
                path.close();
                canvas.drawPath(path, outlinePaint);

                // Delete handle: a 26 px circle with an X on the second corner.
                canvas.drawCircle(pts[2], pts[3], 26f, deleteHandlePaint);
                float dx = pts[2], dy = pts[3];
                canvas.drawLine(dx - 9f, dy - 9f, dx + 9f, dy + 9f, iconPaint);
                canvas.drawLine(dx + 9f, dy - 9f, dx - 9f, dy + 9f, iconPaint);

                // Scale-rotate handle on the third corner, drawn as a diagonal arrow with a
                // two-line head at its upper-right end.
                canvas.drawCircle(pts[4], pts[5], 26f, scaleHandlePaint);
                float sx = pts[4], sy = pts[5];
                canvas.drawLine(sx - 9f, sy + 9f, sx + 9f, sy - 9f, iconPaint);

                canvas.drawLine(sx + 9f, sy - 9f, sx + 9f - 6f, sy - 9f, iconPaint);
                canvas.drawLine(sx + 9f, sy - 9f, sx + 9f, sy - 9f + 6f, iconPaint);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        // With no stickers or while disabled, touches are not consumed and reach views beneath.
        if (!isEnabled() || stickers.isEmpty()) return false;

        float cursorX = event.getX();
        float cursorY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                StickerItem active = selectedSticker;
                if (active != null) {
                    active.updateCorners();
                    float[] corners = active.corners;

                    // Handles react within 50 px, wider than the drawn 26 px circles; delete is
                    // tested first, so where the two areas overlap, delete wins.
                    double distToDelete = Math.hypot(cursorX - corners[2], cursorY - corners[3]);
                    if (distToDelete < 50.0) {
                        removeSelectedSticker();
                        return true;
                    }

                    double distToScale = Math.hypot(cursorX - corners[4], cursorY - corners[5]);
                    if (distToScale < 50.0) {
                        interactionMode = InteractionMode.SCALE_ROTATE;
                        lastTouchX = cursorX;
                        lastTouchY = cursorY;

                        // Records the baseline for scaling and rotating, e.g. centre (100,100) and
                        // touch (200,100) give angle 0 and distance 100.
                        PointF center = centerOf(active);
                        startAngle = (float) Math.toDegrees(Math.atan2(cursorY - center.y, cursorX - center.x));
                        startDistance = (float) Math.hypot(cursorX - center.x, cursorY - center.y);
                        return true;
                    }
                }

                // Find the topmost sticker under the touch point
                StickerItem clicked = null;
                // Walks from the end so the topmost sticker under the finger wins.
                ListIterator<StickerItem> iterator = stickers.listIterator(stickers.size());
                while (iterator.hasPrevious()) {
                    StickerItem st = iterator.previous();
                    // Maps the touch into the bitmap's own coordinates with the inverse matrix, so
                    // the test against untransformed bounds also holds for scaled or rotated
                    // stickers.
                    Matrix inverse = new Matrix();
                    st.matrix.invert(inverse);
                    float[] point = {cursorX, cursorY};
                    inverse.mapPoints(point);
                    if (st.bounds.contains(point[0], point[1])) {
                        clicked = st;
                        break;
                    }
                }

                if (clicked != null) {
                    long now = System.currentTimeMillis();
                    // A second tap on the same sticker within 350 ms counts only if it has text;
                    // it resets the tap record so a third tap starts over, and it neither
                    // reselects nor starts a drag.
                    if (clicked == lastTappedSticker && now - lastTapTime < 350 && clicked.text != null) {
                        Function1 doubleCb = onStickerDoubleTapped;
                        if (doubleCb != null) doubleCb.invoke(clicked);

                        lastTapTime = 0;
                        lastTappedSticker = null;
                        return true;
                    }
                    // The first tap is recorded even for stickers without text.
                    lastTapTime = now;
                    lastTappedSticker = clicked;

                    selectedSticker = clicked;
                    interactionMode = InteractionMode.DRAG;
                    lastTouchX = cursorX;
                    lastTouchY = cursorY;
                    invalidate();

                    Function1 selectCb = onStickerSelected;
                    if (selectCb != null) selectCb.invoke(clicked);
                    return true;
                } else if (selectedSticker != null) {
                    selectedSticker = null;
                    invalidate();
                    Function1 selectCb = onStickerSelected;
                    if (selectCb != null) selectCb.invoke(null);
                }
                return false;
            }

            case MotionEvent.ACTION_MOVE: {
                StickerItem active = selectedSticker;
                if (active == null) return false;

                Matrix matrix = active.matrix;
                float dx = cursorX - lastTouchX;
                float dy = cursorY - lastTouchY;

                switch (interactionMode) {
                    case DRAG:
                        matrix.postTranslate(dx, dy);
                        active.updateCorners();
                        lastTouchX = cursorX;
                        lastTouchY = cursorY;
                        invalidate();
                        return true;

                    case SCALE_ROTATE:
                        PointF center = centerOf(active);
                        float dist = (float) Math.hypot(cursorX - center.x, cursorY - center.y);
                        float angle = (float) Math.toDegrees(Math.atan2(cursorY - center.y, cursorX - center.x));

                        // Steps with the touch within 10 px of the centre are skipped, avoiding
                        // extreme ratios; otherwise e.g. distance 100 to 120 scales by 1.2 and
                        // angle 0 to 30 rotates by 30 degrees, both about the centre.
                        if (startDistance > 10f && dist > 10f) {
                            float scale = dist / startDistance;
                            float angleDiff = angle - startAngle;
                            matrix.postScale(scale, scale, center.x, center.y);
                            matrix.postRotate(angleDiff, center.x, center.y);
                            active.updateCorners();

                            // New baseline, so the next move applies only its own increment.
                            startDistance = dist;
                            startAngle = angle;
                            lastTouchX = cursorX;
                            lastTouchY = cursorY;
                            invalidate();
                        }
                        return true;

                    default:
                        return super.onTouchEvent(event);
                }
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the mode is reset; the selection stays.
                interactionMode = InteractionMode.NONE;
                return true;

            default:
                return super.onTouchEvent(event);
        }
    }
}
