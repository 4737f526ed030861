/*
 * Builds a row of equal-width tool buttons from a list of ToolItem values and keeps one of them
 * marked as selected. setTools clears the row, creates a vertical container for each tool that
 * holds a pill with the icon and a one-line label, and then picks the initial tool. tools and
 * toolViews are parallel lists in which index i refers to the same tool, and selectedIndex points
 * into both. selectTool restyles every container from its tool's active, disabled and failed
 * status and, when asked, passes the chosen tool and its index to the selection listener.
 */
package com.garrenex.printer.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ResourceSupplier;
import unnamed.ToolItem;
import unnamed.ToolbarItemClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * StudioBottomToolbarView
 * <p>
 * The bottom tool bar of the label studio.
 * <p>
 * Architecture:
 * - Single ViewGroup in LinearLayout.HORIZONTAL
 * - Each tool = LinearLayout(vertical): pill FrameLayout + TextView below
 * - Persistent selection: active tool pill is always lit
 */
public final class StudioBottomToolbarView extends LinearLayout {

    /**
     * selectTool calls this with the ToolItem and its Integer index when notify is true; a null
     * value means no listener is called.
     */
    public Function2 toolSelectedListener;
    /**
     * Stored and returned by the accessors below; this code does not invoke it.
     */
    public Function2 toolActionListener;

    // ── Data model ───────────────────────────────────────────────────────────
    public final ArrayList tools = new ArrayList<ToolItem>();
    /**
     * Holds the container built for tools.get(i) at index i; setTools clears and refills both
     * lists together.
     */
    public final ArrayList toolViews = new ArrayList<View>();

    // ── State ────────────────────────────────────────────────────────────────
    public int selectedIndex = -1;
    public final int getSelectedIndex(){
        return this.selectedIndex;
    }

    /**
     * Each colour and font below comes from a ResourceSupplier chosen by its number and is
     * computed once, on the first getter call, then cached; field initializers run after super, so
     * getContext is already set.
     */
    public final Lazy primaryColor = LazyKt.lazy(new ResourceSupplier(getContext(), 5));
    private int getPrimaryColor() {
        return ((Number) primaryColor.getValue()).intValue();
    }


    public final Lazy textColor = LazyKt.lazy(new ResourceSupplier(getContext(), 6));
    private int getTextColor(){
       return ((Number) textColor.getValue()).intValue();
    }


    public final Lazy textSubColor = LazyKt.lazy(new ResourceSupplier(getContext(), 7));
    private int getTextSubColor(){
        return ((Number) textSubColor.getValue()).intValue();
    }

    public final Lazy colorFailed = LazyKt.lazy(new ResourceSupplier(getContext(), 8));
    private int getColorFailed(){
        return ((Number) colorFailed.getValue()).intValue();
    }


    public final Lazy fontBold = LazyKt.lazy(new ResourceSupplier(getContext(), 9));
    private Typeface getFontBold(){
        return (Typeface) fontBold.getValue();
    }

    public final Lazy fontSemiBold = LazyKt.lazy(new ResourceSupplier(getContext(), 10));
    private Typeface getFontSemiBold(){
        return (Typeface) fontSemiBold.getValue();
    }

    public final Lazy fontMedium = LazyKt.lazy(new ResourceSupplier(getContext(), 11));
    private Typeface getFontMedium(){
        return (Typeface) fontMedium.getValue();
    }


    public StudioBottomToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Base padding
        setPadding(0, 0, 0, 0);
    }

    public StudioBottomToolbarView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and resets the style to 0; the context-only constructor passes 6 and
        // clears both.
        this(context, attrs, 0, 4, null);
    }

    public StudioBottomToolbarView(Context context) {
        this(context, null, 0, 6, null);
    }

    // Bit 2 of defaultsMask drops the attribute set, bit 4 resets the style attribute
    public StudioBottomToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    // ── Public API ───────────────────────────────────────────────────────────

    /**
     * Replace the entire tool set. Builds views and selects the given tool.
     *
     */
    public final void setTools(String selectToolId, List<ToolItem> newTools) {
        removeAllViews();
        tools.clear();
        toolViews.clear();
        // The items are copied into tools, so later changes to the newTools list do not alter it,
        // though the ToolItem objects themselves are shared.
        tools.addAll(newTools);

        // Returns after clearing, which leaves an empty bar; no tool is selected and the listener
        // is not called.
        if (newTools.isEmpty()) return;

        Resources res = getContext().getResources();
        float density = res.getDisplayMetrics().density;

        // Sizes are dp values converted with the screen density and truncated; at density 2.75 the
        // icon is 60 px, the pill 132 x 77 px and the label gap 8 px.
        int iconSizePx = (int) (22 * density);
        int pillWidthPx = (int) (48 * density);
        int pillHeightPx = (int) (28 * density);
        int labelMarginTopPx = (int) (3 * density);

        for (int i = 0; i < newTools.size(); i++) {
            ToolItem tool = newTools.get(i);

            // ── Container: vertical, equal weight ────────────────────────
            LinearLayout container = new LinearLayout(getContext());
            container.setSaveEnabled(false);
            container.setOrientation(VERTICAL);
            container.setGravity(Gravity.CENTER);
            container.setBackground(null);
            container.setClickable(true);
            container.setFocusable(true);

            // Width 0 with weight 1 splits the bar's width equally among all tools, whatever their
            // label lengths.
            LayoutParams containerParams = new LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            container.setLayoutParams(containerParams);
            container.setPadding(0, (int) (2 * density), 0, (int) (2 * density));

            // ── Pill: FrameLayout for icon, horizontal center ────────────
            FrameLayout pill = new FrameLayout(getContext());
            pill.setSaveEnabled(false);
            // The pill takes its drawable state, such as pressed, from the clickable container, so
            // a state-list background could react to touches anywhere on the item.
            pill.setDuplicateParentStateEnabled(true);
            pill.setBackgroundResource(R.drawable.bg_studio_tool_pill_inactive);

            LayoutParams pillParams = new LayoutParams(pillWidthPx, pillHeightPx);
            pillParams.gravity = Gravity.CENTER_HORIZONTAL;
            pill.setLayoutParams(pillParams);

            // ── Icon inside pill ──────────────────────────────────────────
            ImageView icon = new ImageView(getContext());
            icon.setSaveEnabled(false);
            icon.setImageResource(tool.iconRes);
            FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(iconSizePx, iconSizePx);
            iconParams.gravity = Gravity.CENTER;
            icon.setLayoutParams(iconParams);
            pill.addView(icon);

            // ── Label below pill ──────────────────────────────────────────
            TextView label = new TextView(getContext());
            label.setSaveEnabled(false);
            label.setText(tool.label);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.5f);
            label.setIncludeFontPadding(false);
            label.setGravity(Gravity.CENTER_HORIZONTAL);
            // Long labels are cut to one line with an ellipsis, so every item keeps the same
            // height.
            label.setMaxLines(1);
            label.setEllipsize(TextUtils.TruncateAt.END);

            LayoutParams labelParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            labelParams.topMargin = labelMarginTopPx;
            label.setLayoutParams(labelParams);

            container.addView(pill);
            container.addView(label);
            // The listener gets the loop index i, which matches the tool's position in tools and
            // toolViews.
            container.setOnClickListener(new ToolbarItemClickListener(pill, tool, this, i));

            addView(container);
            toolViews.add(container);
        }

        // Select — by ID, else first enabled tool, else the first tool
        int selIdx = -1;
        // With an id, the first matching tool wins even if it is disabled, and an unknown id falls
        // back to index 0. Example: for tools [A disabled, B, C], id "A" selects 0, id "X" selects
        // 0, and no id selects 1.
        if (selectToolId != null) {
            Iterator<ToolItem> it = newTools.iterator();
            for (int iidx = 0; it.hasNext(); iidx++) {
                if (Intrinsics.areEqual(it.next().id, selectToolId)) { selIdx = iidx; break; }
            }
            if (selIdx < 0) selIdx = 0;
        } else {
            Iterator<ToolItem> it = newTools.iterator();
            for (int iidx = 0; it.hasNext(); iidx++) {
                if (!it.next().disabled) { selIdx = iidx; break; }
            }
            // If every tool is disabled, the first one is selected anyway.
            if (selIdx < 0) selIdx = 0;
        }
        if (selIdx >= 0 && selIdx < newTools.size()) {
            // notify is false, so rebuilding the bar does not call the selection listener.
            selectTool(selIdx, false);
        }
    }

    /**
     * @return the view of the tool with the given ID, or null.
     */
    public final View findToolView(String id) {
        // Finds the first tool with this id; getOrNull returns null rather than throwing if
        // toolViews is shorter than tools.
        int index = -1;
        for (int i = 0; i < tools.size(); i++) {
            if (Intrinsics.areEqual(((ToolItem) tools.get(i)).id, id)) { index = i; break; }
        }
        if (index >= 0) {
            return (View) CollectionsKt.getOrNull(toolViews, index);
        }
        return null;
    }

    /**
     * Select a tool by its ID, unless it is disabled, and notify the listener.
     */
    public final void selectToolById(String id) {
        int index = -1;
        for (int i = 0; i < tools.size(); i++) {
            if (Intrinsics.areEqual(((ToolItem) tools.get(i)).id, id)) { index = i; break; }
        }
        // Unknown ids and disabled tools are ignored, so the current selection stays and no
        // listener is called.
        if (index >= 0 && !((ToolItem) tools.get(index)).disabled) {
            selectTool(index, true);
        }
    }

    /**
     * Select a tool by index and refresh all visuals.
     */
    public final void selectTool(int index, boolean notify) {
        // Out-of-range indices are ignored and leave selectedIndex unchanged.
        if (index < 0 || index >= tools.size()) return;
        // The previous index decides below whether the newly active pill plays its fade-in.
        int prev = selectedIndex;
        selectedIndex = index;

        // Update all pill tints
        for (int i = 0; i < tools.size(); i++) {
            ToolItem tool = (ToolItem) tools.get(i);
            View container = (View) CollectionsKt.getOrNull(toolViews, i);
            // Each child is checked by type, and a tool is skipped when its container, pill, icon
            // or label is not where setTools placed it.
            if (!(container instanceof LinearLayout)) container = null;
            LinearLayout c = (LinearLayout) container;
            if (c == null) continue;

            View pillView = c.getChildAt(0);
            if (!(pillView instanceof FrameLayout)) pillView = null;
            FrameLayout pill = (FrameLayout) pillView;
            if (pill == null) continue;

            View iconView = pill.getChildAt(0);
            if (!(iconView instanceof ImageView)) iconView = null;
            ImageView icon = (ImageView) iconView;
            if (icon == null) continue;

            View labelView = c.getChildAt(1);
            if (!(labelView instanceof TextView)) labelView = null;
            TextView label = (TextView) labelView;
            if (label == null) continue;

            boolean active = i == selectedIndex;
            boolean disabled = tool.disabled;
            // failed counts only together with disabled: a failed but enabled tool is coloured
            // like any other, and disabled alone does not change the colours.
            boolean failed = disabled && tool.failed;
            int iconColor;
            // Failed tools use colorFailed whether active or not; otherwise the active tool uses
            // the primary colour and the rest use the text colour, and the icon and label always
            // match.
            if (!failed) {
                if (active) {
                    iconColor = getPrimaryColor();
                } else {
                    iconColor = getTextColor();
                }
            } else {
                iconColor = getColorFailed();
            }

            int labelColor;
            if (!failed) {
                if (active) {
                    labelColor = getPrimaryColor();
                } else {
                    labelColor = getTextColor();
                }
            } else {
                labelColor = getColorFailed();
            }

            icon.setImageTintList(ColorStateList.valueOf(iconColor));
            label.setTextColor(labelColor);
            // The active tool gets the bold font even when it is disabled.
            label.setTypeface(active ? getFontBold() : getFontSemiBold());

            // A disabled tool that is active, which setTools can select, keeps the inactive pill
            // but still gets the active colour and font.
            if (active && !disabled) {
                pill.setBackgroundResource(R.drawable.bg_studio_tool_pill_active);
                // The fade from 0.6 to full opacity over 160 ms runs only when the selection moves
                // to this tool, so reselecting the current tool does not flash.
                if (i != prev) {
                    pill.setAlpha(0.6f);
                    pill.animate().alpha(1f).setDuration(160).start();
                }
            } else {
                pill.setBackgroundResource(R.drawable.bg_studio_tool_pill_inactive);
                // Every other pill is reset to full opacity.
                pill.setAlpha(1f);
            }
        }

        // The listener runs after every tool has been restyled, so it sees the new visuals and
        // selectedIndex.
        if (notify) {
            Function2 listener = this.toolSelectedListener;
            if (listener != null) {
                listener.invoke(tools.get(index), index);
            }
        }
    }


    /**
     * @return ID of the currently selected tool, or null.
     */
    public final String getSelectedToolId() {
        // The range check returns null for -1 and for an index left over from an earlier, longer
        // list after setTools received an empty one.
        if (selectedIndex >= 0 && selectedIndex < tools.size()) {
            return ((ToolItem) tools.get(selectedIndex)).id;
        }
        return null;
    }

    public final Function2 getOnToolAction() {
        return toolActionListener;
    }

    public final Function2 getOnToolSelected() {
        return toolSelectedListener;
    }

    public final void setOnToolAction(Function2 toolActionListener) {
        this.toolActionListener = toolActionListener;
    }

    public final void setOnToolSelected(Function2 toolSelectedListener) {
        this.toolSelectedListener = toolSelectedListener;
    }

    @Override
    public final void dispatchSaveInstanceState(SparseArray<Parcelable> container){
        // Only the toolbar's own state is saved; the containers, pills, icons and labels have
        // saving disabled and come from setTools, not from saved state.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    public final void dispatchRestoreInstanceState(SparseArray<Parcelable> container){
        dispatchThawSelfOnly(container);
    }
}
