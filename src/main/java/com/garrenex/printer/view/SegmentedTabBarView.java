/*
 * Builds its content once: a FrameLayout stacking the TabIndicatorView under a horizontal row of
 * TextView tabs, both filling the frame so that tab coordinates double as indicator coordinates.
 * setTabs rebuilds the row and posts a first placement with no animation. selectTab then scrolls
 * the chosen tab toward the centre and moves the indicator onto it, animating only after that
 * first placement. hasLaidOut records that the first placement has happened, and onLayout
 * reapplies selectedIndex on every layout so the indicator follows size changes.
 */
package com.garrenex.printer.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.PositionClickListener;
import unnamed.TabIndicatorView;
import kotlin.jvm.functions.Function1;
import androidx.core.content.res.ResourcesCompat;

/**
 * Horizontally scrolling segmented control: equal-weight tabs with a selection indicator that slide-animates behind the active one.
 */
public final class SegmentedTabBarView extends HorizontalScrollView {
    public static final int NONE = 0;
    public final TabIndicatorView indicator;
    public final LinearLayout tabContainer;
    /**
     * Mirrors tabContainer's children in order, so an index maps straight to its tab.
     */
    public final ArrayList tabViews;
    /**
     * setTabs does not reset it; it colours the matching tab and is what layout passes select
     * again.
     */
    public int selectedIndex;
    public Function1 onTabSelected;
    public ValueAnimator indicatorAnimator;
    public boolean hasLaidOut;

    public SegmentedTabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.tabViews = new ArrayList();
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Lets the weighted tabs stretch to the full width when they fit without scrolling.
        setFillViewport(true);
        setBackgroundResource(R.drawable.bg_edittext);
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TabIndicatorView indicatorView = new TabIndicatorView(context);
        indicatorView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.indicator = indicatorView;
        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        tabRow.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.tabContainer = tabRow;
        // Added first so the indicator draws beneath the tab labels.
        frame.addView(indicatorView);
        frame.addView(tabRow);
        addView(frame);
    }

    public SegmentedTabBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public SegmentedTabBarView(Context context) {
        this(context, null, 6, 0);
    }

    public SegmentedTabBarView(Context context, AttributeSet attrs, int mask, int reserved) {
        // Bit 2 of mask replaces attrs with null; callers pass 4 to keep attrs and 6 to drop them.
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public static void onTabsPosted(SegmentedTabBarView view) {
        selectAfterTabsLaidOut(view);
    }

    public final Function1 getOnTabSelected() {
        return this.onTabSelected;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setOnTabSelected(Function1 callback) {
        this.onTabSelected = callback;
    }

    /**
     * An empty list clears the row and returns without posting, leaving the indicator where it
     * was.
     */
    public final void setTabs(List<String> tabs) {
        this.tabContainer.removeAllViews();
        this.tabViews.clear();
        if (tabs.isEmpty()) {
            return;
        }
        float density = getContext().getResources().getDisplayMetrics().density;
        int minW = (int) (72 * density);
        int px = (int) (14 * density);
        int margin = (int) (2 * density);
        Iterator iterator = tabs.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            int nextIndex = i + 1;

            String label = (String) iterator.next();
            TextView tv = new TextView(getContext());
            // Equal weights share spare width, while the 72dp minimum makes long lists overflow
            // and scroll instead of shrinking.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            lp.setMargins(margin, 0, margin, 0);
            tv.setLayoutParams(lp);
            tv.setMinWidth(minW);
            tv.setPadding(px, 0, px, 0);
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setText(label);
            tv.setTextSize(11.0f);
            Typeface typeface = ResourcesCompat.getFont(tv.getContext(), R.font.font_bold);
            tv.setTypeface(typeface);
            // The selected tab is white.
            tv.setTextColor(i == this.selectedIndex ? Color.WHITE : tv.getContext().getColor(R.color.textColor));
            tv.setClickable(true);
            tv.setFocusable(true);
            // Each listener is built with its own position i.
            tv.setOnClickListener(new PositionClickListener(this, i, 5));
            this.tabViews.add(tv);
            this.tabContainer.addView(tv);
            i = nextIndex;
        }
        // Posted so the tabs have been measured and laid out before selectTab reads their bounds.
        post(() -> onTabsPosted(this));
    }

    /**
     * Does nothing for an out-of-range index, a hidden tab or a tab not yet laid out; it changes
     * only the scroll position and the indicator, leaving selectedIndex, text colours and
     * onTabSelected as they are.
     */
    public final void selectTab(int index, boolean animated) {
        if (index < 0 || index >= this.tabViews.size()) return;

        TextView tab = (TextView) this.tabViews.get(index);
        if (tab.getVisibility() != VISIBLE) {
            return;
        }
        float targetLeft = (float) tab.getLeft();
        float targetWidth = (float) tab.getWidth();
        if (targetWidth <= 0.0f) {
            return;
        }
        // Scroll that centres the tab: a tab at left 300 with width 100 in a 320-wide bar gives
        // 350 - 160 = 190, and negative values near the start are clamped to 0.
        int centeredScrollX = (int) ((targetLeft + (targetWidth / 2)) - (((float) getWidth()) / 2));
        smoothScrollTo(centeredScrollX < 0 ? 0 : centeredScrollX, 0);

        TabIndicatorView tabIndicatorView = this.indicator;
        // Animates only after the first placement and when the indicator already has a width to
        // start from; otherwise it jumps.
        if (animated && this.hasLaidOut && !(tabIndicatorView.indicatorWidth <= 0.0f)) {
            ValueAnimator valueAnimator = this.indicatorAnimator;
            if (valueAnimator != null) {
                // Cancelling first stops an earlier animation from overwriting the new one's
                // values.
                valueAnimator.cancel();
            }
            float fromLeft = tabIndicatorView.indicatorLeft;
            float fromWidth = tabIndicatorView.indicatorWidth;
            ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            valueAnimatorOfFloat.setDuration(240L);
            valueAnimatorOfFloat.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimatorOfFloat.addUpdateListener(animation -> {
                // Interpolates left and width together from the old tab to the new one.
                float fraction = (Float) animation.getAnimatedValue();
                tabIndicatorView.indicatorLeft = fromLeft + (targetLeft - fromLeft) * fraction;
                tabIndicatorView.indicatorWidth = fromWidth + (targetWidth - fromWidth) * fraction;
                tabIndicatorView.invalidate();
            });
            valueAnimatorOfFloat.start();
            this.indicatorAnimator = valueAnimatorOfFloat;
            return;
        }

        ValueAnimator valueAnimator2 = this.indicatorAnimator;
        // Cancelling here too keeps a running animation from pulling the indicator off the
        // position set below.
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        tabIndicatorView.indicatorLeft = targetLeft;
        tabIndicatorView.indicatorWidth = targetWidth;
        tabIndicatorView.invalidate();
    }

    private static final void reselectCurrentTab(SegmentedTabBarView view) {
        view.selectTab(view.selectedIndex, false);
    }

    /**
     * Marks layout as done only after the first placement, so that placement never animates.
     */
    private static final void selectAfterTabsLaidOut(SegmentedTabBarView view) {
        view.selectTab(view.selectedIndex, false);
        view.hasLaidOut = true;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!this.tabViews.isEmpty()) {
            // Animates only when an earlier layout already happened and the bounds changed; the
            // first pass and unchanged relayouts jump straight to the tab.
            selectTab(this.selectedIndex, this.hasLaidOut && changed);
            this.hasLaidOut = true;
        }
    }
}
