/*
 * Produces a segment from the origin, perpendicular to (dx, dy) and 2 * length long; a zero vector
 * gives a zero segment.
 */
package com.aspose.slides.internal.transform;

import com.aspose.slides.internal.outline.ItemBounds;

public class MirrorTransform extends Transform {

    private float length;
    private boolean clockwise;

    public MirrorTransform(float length, boolean clockwise) {
        this.length = length;
        this.clockwise = clockwise;
    }

    @Override
    public boolean isFlipped() {
        return true;
    }

    @Override
    public ItemBounds transform(float dx, float dy) {
        ItemBounds itemBounds = new ItemBounds();
        float rr = dx * dx + dy * dy;
        if (rr == 0) {
            itemBounds.x1 = 0;
            itemBounds.y1 = 0;
            itemBounds.x2 = 0;
            itemBounds.y2 = 0;
        } else {
            float r = (float) Math.sqrt(rr);

            itemBounds.x1 = 0;
            itemBounds.y1 = 0;
            // (dy, -dx) divided by r is the unit perpendicular; for example, dx = 1, dy = 0,
            // length 3 gives (0, -6), or (0, 6) when clockwise is false.
            itemBounds.x2 = dy * 2 * length / r;
            itemBounds.y2 = -(dx * 2 * length) / r;

            if (!clockwise) {
                itemBounds.x2 = -itemBounds.x2;
                itemBounds.y2 = -itemBounds.y2;
            }
        }
        return itemBounds;
    }
}
