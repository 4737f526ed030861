/*
 * Orders accessibility nodes by on-screen bounds in reading order: top edge first, then left edge,
 * then bottom, then right. In right-to-left mode the horizontal comparisons are reversed so the
 * rightmost node comes first.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class ReadingOrderComparator implements Comparator {
    public final boolean rtl;
    public final PresetLookup owner;
    /**
     * Two scratch Rects are reused on every compare, so one instance must not be shared by sorts
     * running on different threads.
     */
    public final Rect firstBounds;
    public final Rect secondBounds;

    public ReadingOrderComparator(boolean rtl, PresetLookup owner) {
        this.firstBounds = new Rect();
        this.secondBounds = new Rect();
        this.rtl = rtl;
        this.owner = owner;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Throws NullPointerException when owner is null, before any bounds are read.
        this.owner.getClass();

        NodeInfo firstItem = (NodeInfo) first;
        Rect firstBounds = this.firstBounds;
        firstItem.getBounds(firstBounds);

        NodeInfo secondItem = (NodeInfo) second;
        Rect secondBounds = this.secondBounds;
        secondItem.getBounds(secondBounds);

        int firstTop = firstBounds.top;
        int secondTop = secondBounds.top;
        if (firstTop < secondTop) {
            return -1;
        } else if (firstTop > secondTop) {
            return 1;
        } else {
            int firstLeft = firstBounds.left;
            int secondLeft = secondBounds.left;
            boolean rtl = this.rtl;
            // With equal tops, left edges decide the order; for A at left 5 and B at left 20,
            // left-to-right returns -1 (A first) and right-to-left returns 1 (B first).
            if (firstLeft < secondLeft) {
                return rtl ? 1 : -1;
            } else if (firstLeft > secondLeft) {
                return rtl ? -1 : 1;
            } else {
                // Only when top and left are both equal do bottom, and then right, break the tie;
                // all four equal returns 0.
                int firstBottom = firstBounds.bottom;
                int secondBottom = secondBounds.bottom;
                if (firstBottom < secondBottom) {
                    return -1;
                } else if (firstBottom > secondBottom) {
                    return 1;
                } else {
                    int firstRight = firstBounds.right;
                    int secondRight = secondBounds.right;
                    if (firstRight < secondRight) {
                        return rtl ? 1 : -1;
                    } else if (firstRight > secondRight) {
                        return rtl ? -1 : 1;
                    } else {
                        return 0;
                    }
                }
            }
        }
    }
}
