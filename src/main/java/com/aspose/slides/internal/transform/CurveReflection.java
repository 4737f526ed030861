/*
 * Builds a segment across a conic along the direction (dx, dy). The curve gives a point p, and the
 * segment's ends lie on the line from p to -p at fractions angle1 and angle2; transformUnit uses
 * one minus each fraction. For a zero vector, the bounds are returned as constructed.
 */
package com.aspose.slides.internal.transform;

import com.aspose.slides.internal.geometry9.Conic;
import com.aspose.slides.internal.outline.ItemBounds;

public class CurveReflection extends Transform {

    private final float angle1;
    private final float angle2;
    private final Conic curve;

    public CurveReflection(float angle1, float angle2, Conic curve) {
        this.angle1 = angle1;
        this.angle2 = angle2;
        this.curve = curve;
    }

    @Override
    public ItemBounds transformUnit(float dx, float dy) {
        return transformWith(dx, dy, 1 - angle1, 1 - angle2);
    }

    @Override
    public ItemBounds transform(float dx, float dy) {
        return transformWith(dx, dy, angle1, angle2);
    }

    private ItemBounds transformWith(float dx, float dy, float backward, float frontward) {
        ItemBounds itemBounds = new ItemBounds();
        float distance = dx * dx + dy * dy;
        if (distance != 0) {
            float[] px_py = curve.solveAlongLine(dx, dy);

            float px = px_py[0];
            float py = px_py[1];
            
            // moving by q walks from p to its opposite point -p
            float qx = -px - px;
            float qy = -py - py;

            // Fraction 0 gives p, 0.5 the origin and 1 gives -p; for example, with p = (2, 0) and
            // fraction 0.25, x1 = 2 + (-4)(0.25) = 1.
            itemBounds.x1 = px + qx * backward;
            itemBounds.y1 = py + qy * backward;
            itemBounds.x2 = px + qx * frontward;
            itemBounds.y2 = py + qy * frontward;
        }
        return itemBounds;
    }
}
