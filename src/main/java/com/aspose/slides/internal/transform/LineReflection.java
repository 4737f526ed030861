/*
 * Yields a segment from the origin to twice a conic point. That point is the negation of the
 * curve's answer for (dx, dy), or the answer itself, whichever lies on the requested side of the
 * direction. A zero vector gives a zero segment.
 */
package com.aspose.slides.internal.transform;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.Conic;
import com.aspose.slides.internal.geometry9.Orientations;
import com.aspose.slides.internal.outline.ItemBounds;

public class LineReflection extends Transform {

    private boolean clockwise;
    private Conic curve;

    public LineReflection(boolean clockwise, Conic curve) {
        this.clockwise = clockwise;
        this.curve = curve;
    }

    @Override
    public boolean isFlipped() {
        return true;
    }

    @Override
    public ItemBounds transform(float dx, float dy) {
        ItemBounds itemBounds = new ItemBounds();
        itemBounds.x1 = 0;
        itemBounds.y1 = 0;

        if (dx * dx + dy * dy == 0) {
            itemBounds.x2 = 0;
            itemBounds.y2 = 0;
        } else {
            float[] px_py = curve.solveAlongLine(dx, dy);
            float qx = -px_py[0];
            float qy = -px_py[1];

            // Orientation of origin, direction and candidate tells which side of (dx, dy) the
            // candidate lies on.
            Orientations.Turn turn = Orientations.orientationOf(new PointF2(0, 0), new PointF2(dx, dy), new PointF2(qx, qy));

            // -p is kept when it turns right of the direction for clockwise, or left otherwise; in
            // every other case, collinear included, p itself is used.
            if (clockwise ? turn == Orientations.Turn.RIGHT : turn == Orientations.Turn.LEFT) {
                // do nothing
            } else {
                qx = -qx;
                qy = -qy;
            }

            itemBounds.x2 = 2 * qx;
            itemBounds.y2 = 2 * qy;
        }

        return itemBounds;
    }
}
