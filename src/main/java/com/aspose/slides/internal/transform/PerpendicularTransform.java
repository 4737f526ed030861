/*
 * Returns a segment centred on the origin, perpendicular to (dx, dy) and 2 * length long in total;
 * a zero vector collapses it to the origin.
 */
package com.aspose.slides.internal.transform;

import com.aspose.slides.internal.outline.ItemBounds;

public class PerpendicularTransform extends Transform {

    private float length;

    public PerpendicularTransform(float length) {
        this.length = length;
    }

    @Override
    public ItemBounds transform(float dx, float dy) {
        ItemBounds itemBounds = new ItemBounds();
        float squaredDistance = dx * dx + dy * dy;
        if (squaredDistance == 0) {
            itemBounds.x1 = 0;
            itemBounds.y1 = 0;
        } else {
            // perpendicular to (dx, dy), scaled to the given length
            float distance = (float) Math.sqrt(squaredDistance);
            // Example: dx = 0, dy = 2, length 1 gives x1 = 1, y1 = 0, so the segment runs from (1,
            // 0) to (-1, 0).
            itemBounds.x1 = (dy * length) / distance;
            itemBounds.y1 = (-dx * length) / distance;
        }
        itemBounds.x2 = -itemBounds.x1;
        itemBounds.y2 = -itemBounds.y1;
        return itemBounds;
    }
}
