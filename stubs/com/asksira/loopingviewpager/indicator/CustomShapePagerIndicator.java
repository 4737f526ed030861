/*
 * Shows one unselected view per page in a row, plus one highlighter; updateIndicatorCounts
 * rebuilds them from delegates set beforehand, and onPageScrolled or each layout pass slides the
 * highlighter between the current and next page views by the scroll progress.
 */
package com.asksira.loopingviewpager.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for the LoopingViewPager library's page indicator (not served here): one "unselected"
 * view per page in a row, with the "highlighter" view slid over the current page as the pager
 * scrolls. Both views come from the delegates the app sets.
 */
public class CustomShapePagerIndicator extends FrameLayout {

    public interface ViewDelegate {
        View createView();
    }

    private ViewDelegate highlighterViewDelegate;
    private ViewDelegate unselectedViewDelegate;
    private final LinearLayout row;
    private View highlighter;
    private int position;
    private float progress;

    public CustomShapePagerIndicator(Context context) {
        this(context, null);
    }

    public CustomShapePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public void setHighlighterViewDelegate(ViewDelegate delegate) {
        this.highlighterViewDelegate = delegate;
    }

    public void setUnselectedViewDelegate(ViewDelegate delegate) {
        this.unselectedViewDelegate = delegate;
    }

    public void updateIndicatorCounts(int count) {
        row.removeAllViews();
        if (highlighter != null) {
            removeView(highlighter);
            highlighter = null;
        }
        if (unselectedViewDelegate != null) {
            for (int i = 0; i < count; i++) {
                row.addView(unselectedViewDelegate.createView());
            }
        }
        if (highlighterViewDelegate != null && count > 0) {
            highlighter = highlighterViewDelegate.createView();
            addView(highlighter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_VERTICAL | Gravity.START));
        }
        position = 0;
        progress = 0f;
        requestLayout();
    }

    public void onPageScrolled(int position, float progress) {
        this.position = position;
        this.progress = progress;
        placeHighlighter();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeHighlighter();
    }

    private void placeHighlighter() {
        if (highlighter == null || row.getChildCount() == 0) {
            return;
        }
        View current = row.getChildAt(Math.min(position, row.getChildCount() - 1));
        View next = row.getChildAt(Math.min(position + 1, row.getChildCount() - 1));
        float from = current.getLeft() + (current.getWidth() - highlighter.getWidth()) / 2f;
        float to = next.getLeft() + (next.getWidth() - highlighter.getWidth()) / 2f;
        highlighter.setTranslationX(row.getLeft() + from + (to - from) * progress);
    }
}
