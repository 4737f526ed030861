/*
 * Recomputes scrollbar visibility and thumb geometry on the shared ScrollbarController on every
 * scroll, then moves the controller to state 1 when it was in state 0 or 1.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScrollListener extends ScrollListener {
    public final ScrollbarController controller;

    public FastScrollListener(ScrollbarController controller) {
        this.controller = controller;
    }

    @Override // unnamed.ScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
        int verticalOffset = recyclerView.computeVerticalScrollOffset();
        ScrollbarController controller = this.controller;
        int minRange = controller.scrollbarMinimumRange;
        int verticalRange = controller.recyclerView.computeVerticalScrollRange();
        int height = controller.recyclerViewHeight;
        // A bar is needed only when content is longer than the view and the view is at least
        // scrollbarMinimumRange long.
        controller.needVerticalScrollbar = verticalRange - height > 0 && height >= minRange;
        int horizontalRange = controller.recyclerView.computeHorizontalScrollRange();
        int width = controller.recyclerViewWidth;
        boolean z = horizontalRange - width > 0 && width >= minRange;
        controller.needHorizontalScrollbar = z;
        boolean z2 = controller.needVerticalScrollbar;
        // With neither bar needed, the controller drops to state 0 and the thumb values keep their
        // previous settings.
        if (!z2 && !z) {
            if (controller.state != 0) {
                controller.setState(0);
                return;
            }
            return;
        }
        if (z2) {
            float f = height;
            // The thumb scales the viewport by the view-to-content ratio; height 1000, range 4000
            // and offset 0 give center (500 + 0) * 1000 / 4000 = 125 and height min(1000, 1000000
            // / 4000) = 250.
            controller.verticalThumbCenterY = (int) ((((f / 2.0f) + verticalOffset) * f) / verticalRange);
            controller.verticalThumbHeight = Math.min(height, (height * height) / verticalRange);
        }
        if (controller.needHorizontalScrollbar) {
            float f2 = width;
            controller.horizontalThumbCenterX = (int) ((((f2 / 2.0f) + horizontalOffset) * f2) / horizontalRange);
            controller.horizontalThumbWidth = Math.min(width, (width * width) / horizontalRange);
        }
        int state = controller.state;
        // When a bar is needed, states other than 0 and 1 are left unchanged.
        if (state == 0 || state == 1) {
            controller.setState(1);
        }
    }
}
