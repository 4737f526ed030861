package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the LoopingViewPager library's pager (not served here): a ViewPager that, with an
 * infinite LoopingPagerAdapter, jumps from the edge copies back to the real pages, and reports the
 * scroll progress in list positions for a page indicator.
 */
public class LoopingViewPager extends ViewPager {

    public interface IndicatorProgressListener {
        void onIndicatorProgress(int selectingPosition, float progress);
    }

    private IndicatorProgressListener indicatorProgressListener;

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorProgressListener == null || !(getAdapter() instanceof LoopingPagerAdapter)) {
                    return;
                }
                LoopingPagerAdapter<?> adapter = (LoopingPagerAdapter<?>) getAdapter();
                int count = adapter.getListCount();
                if (count == 0) {
                    return;
                }
                int listPosition = adapter.getListPosition(position);
                // Scrolling from the last item onto the copy of the first counts as staying put.
                float progress = adapter.isLooping() && listPosition == count - 1 ? 0f : positionOffset;
                indicatorProgressListener.onIndicatorProgress(listPosition, progress);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != SCROLL_STATE_IDLE || !(getAdapter() instanceof LoopingPagerAdapter)) {
                    return;
                }
                LoopingPagerAdapter<?> adapter = (LoopingPagerAdapter<?>) getAdapter();
                if (!adapter.isLooping()) {
                    return;
                }
                int count = adapter.getListCount();
                if (getCurrentItem() == 0) {
                    setCurrentItem(count, false);
                } else if (getCurrentItem() == count + 1) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).isLooping()) {
            setCurrentItem(1, false);
        }
    }

    public void setOnIndicatorProgress(IndicatorProgressListener listener) {
        this.indicatorProgressListener = listener;
    }

    /** The number of list items, which is what an indicator shows. */
    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) adapter).getListCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }
}
