/*
 * Builds the path of an elliptical arc between two direction vectors, using the ellipse described
 * by EllipseParams. The constructor turns both vectors into angles measured from the ellipse's
 * startAngle with computeAngles. It then puts the angles in ascending order and hands them to an
 * ArcDescriptor, whose path iterator createPath replays into a PathItems list. The reversed flag
 * records whether the two angles were swapped, so callers reading getPath can tell that the stored
 * arc runs the other way from the one requested.
 */
package com.aspose.slides.internal.curves;

import com.aspose.slides.internal.geometry8.PathIterator;
import com.aspose.slides.internal.shapes.ArcDescriptor;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.outline.PathDispatcher;
import com.aspose.slides.internal.outline.PathSink;
import com.aspose.slides.internal.paths2.PathItem;
import com.aspose.slides.internal.paths2.PathItems;

public class ArcGeometry {
    /**
     * True when computeAngles returned a1 greater than a2; the stored path then runs from the
     * second point's angle to the first.
     */
    private final boolean reversed;
    private PathItems path;

    public PathItems getPath() {
        return path;
    }

    /**
     * Only drawing commands become items; closeFigure and finish are ignored, so the result holds
     * no CLOSE_PATH item.
     */
    private PathItems createPath(ArcDescriptor arcDescriptor) {
        PathIterator pit = arcDescriptor.getPathIterator(null);
        final PathItems items = new PathItems();
        PathDispatcher.dispatchIterator(pit, new PathSink() {
            @Override
            public void finish() {
            }

            @Override
            public void closeFigure() {
            }

            @Override
            public void moveTo(float x, float y) {
                items.addLast(PathItem.moveTo(x, y));
            }

            @Override
            public void lineTo(float x, float y) {
                items.addLast(PathItem.lineTo(x, y));
            }

            @Override
            public void quadTo(float x1, float y1, float x2, float y2) {
                items.addLast(PathItem.quadTo(x1, y1, x2, y2));
            }

            @Override
            public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
                items.addLast(PathItem.cubicTo(x1, y1, x2, y2, x3, y3));
            }
        });
        return items;
    }

    /**
     * Both angles pass through EllipseParams.normalizeAngle and then have startAngle subtracted,
     * so they share one origin before the direction check.
     */
    public double[] computeAngles(EllipseParams eParamsUntran, float x1, float y1, float x2, float y2, boolean clockwise) {
        double angle1 = GeometryUtils.angleBetween(x1, y1, 1, 0);
        angle1 = eParamsUntran.normalizeAngle(angle1);
        double angle2 = GeometryUtils.angleBetween(x2, y2, 1, 0);
        angle2 = eParamsUntran.normalizeAngle(angle2);

        double a1 = angle1 - eParamsUntran.startAngle;
        double a2 = angle2 - eParamsUntran.startAngle;
        // Wrap one angle by a full turn so the sweep follows the requested direction
        if (!clockwise) {
            // Example: a1 = 1.0 and a2 = 0.5 with clockwise false give a1 = 1.0 - 2π ≈ -5.28, so
            // a1 < a2 and the sweep runs upward.
            if (a1 >= a2) {
                a1 -= Math.PI * 2;
            }
        } else {
            if (a2 >= a1) {
                a2 -= Math.PI * 2;
            }
        }
        return new double[]{a1, a2};
    }

    public ArcGeometry(
            EllipseParams ellipseParamsUntran,
            float x1,
            float y1,
            float x2,
            float y2,
            boolean clockwise) {
        double[] angles = computeAngles(ellipseParamsUntran, x1, y1, x2, y2, clockwise);
        double a1 = angles[0];
        double a2 = angles[1];

        reversed = a1 > a2;
        if (reversed) {
            double t = a1;
            a1 = a2;
            a2 = t;
        }
        // After the swap a1 is never greater than a2 when they reach ArcDescriptor; radiusB is
        // passed before radiusA.
        path = createPath(new ArcDescriptor(0, 0, ellipseParamsUntran.radiusB, ellipseParamsUntran.radiusA, ellipseParamsUntran.startAngle, a1, a2, false));
    }

    public boolean isReversed() {
        return reversed;
    }
}
