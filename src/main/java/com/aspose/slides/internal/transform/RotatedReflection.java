/*
 * Builds a segment through the origin perpendicular to (dx, dy): p is (dy, -dx) scaled to length,
 * and the ends lie along p to -p at fractions angle1 and angle2; transformUnit uses one minus each
 * fraction. For a zero vector, the bounds are returned as constructed.
 */
package com.aspose.slides.internal.transform;

import com.aspose.slides.internal.outline.ItemBounds;

public class RotatedReflection extends Transform {

    private float length;

    protected float angle1;
    protected float angle2;

    public RotatedReflection(float length, float angle1, float angle2) {
        this.length = length;
        this.angle1 = angle1;
        this.angle2 = angle2;
    }

    @Override
    public ItemBounds transformUnit(float dx, float dy) {
        return transformWith(dx, dy, 1 - angle1, 1 - angle2);
    }

    @Override
    public ItemBounds transform(float dx, float dy) {
        return transformWith(dx, dy, angle1, angle2);
    }

    protected ItemBounds transformWith(float dx, float dy, float backward, float frontward) {
        ItemBounds itemBounds = new ItemBounds();
        float rr = dx * dx + dy * dy;
        if (rr != 0) {
            float r = (float) Math.sqrt(rr);
            
            // Example: dx = 1, dy = 0, length 2 gives p = (0, -2) and q = (0, 4), so fraction 0.5
            // lands at the origin.
            float px = length * dy / r;
            float py = -length * dx / r;
            
            // moving by q walks from p to its opposite point -p
            float qx = -px - px;
            float qy = -py - py;

            itemBounds.x1 = px + qx * backward;
            itemBounds.y1 = py + qy * backward;
            itemBounds.x2 = px + qx * frontward;
            itemBounds.y2 = py + qy * frontward;
        }
        return itemBounds;
    }
}
