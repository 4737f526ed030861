/*
 * Runs one step of a short scroll hint on a RecyclerView or HorizontalScrollView that belongs to a
 * SpotlightView. Action 0 scrolls a RecyclerView by 180 dp and, 650 ms later, action 2 returns it
 * to position 0. Action 1 scrolls a HorizontalScrollView to its far end and, 700 ms later, the
 * default branch returns it to 0. Each step first checks that both the owner and the view are
 * still attached.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

public final class DelayedScrollTask implements Runnable {
    /**
     * Actions 0 and 2 cast view to RecyclerView, while 1 and every other value cast it to
     * HorizontalScrollView, so the action must match the view's type.
     */
    public final int action;
    public final SpotlightView owner;
    public final View view;

    public DelayedScrollTask(SpotlightView spotlightView, View view, int action) {
        this.action = action;
        this.owner = spotlightView;
        this.view = view;
    }

    // Actions 0 and 1 scroll forward as a hint and schedule actions 2 and 3, which scroll back.
    @Override
    public final void run() {
        int action = this.action;
        View view = this.view;
        SpotlightView owner = this.owner;
        switch (action) {
            case 0:
                // Both attachment checks are repeated in every branch because a step runs after a
                // delay, by which time the owner or the view may have left the window.
                if (owner.isAttachedToWindow()) {
                    RecyclerView recyclerView = (RecyclerView) view;
                    if (recyclerView.isAttachedToWindow()) {
                        recyclerView.smoothScrollBy((int) owner.dpToPx(180.0F), 0);
                        view.postDelayed(new DelayedScrollTask(owner, view, 2), 650L);
                    }
                }
                return;
            case 1:
                if (owner.isAttachedToWindow()) {
                    HorizontalScrollView scrollView = (HorizontalScrollView) view;
                    if (scrollView.isAttachedToWindow()) {
                        View content = scrollView.getChildAt(0);
                        // The furthest scroll is the content width minus the viewport width,
                        // clamped at 0. For example, 1000 px of content in a 400 px view gives
                        // 600. When nothing can scroll, a fixed 180 dp is used instead.
                        int maxScroll = (content != null ? content.getWidth() : 0) - scrollView.getWidth();
                        if (maxScroll < 0) {
                            maxScroll = 0;
                        }
                        scrollView.smoothScrollTo(maxScroll <= 0 ? (int) owner.dpToPx(180.0F) : maxScroll, 0);
                        view.postDelayed(new DelayedScrollTask(owner, view, 3), 700L);
                    }
                }
                return;
            case 2:
                if (owner.isAttachedToWindow()) {
                    RecyclerView recyclerView = (RecyclerView) view;
                    if (recyclerView.isAttachedToWindow()) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                return;
            default:
                if (owner.isAttachedToWindow()) {
                    HorizontalScrollView scrollView = (HorizontalScrollView) view;
                    if (scrollView.isAttachedToWindow()) {
                        scrollView.smoothScrollTo(0, 0);
                    }
                }
                return;
        }
    }
}
