/*
 * Draws a closed figure from two cubic Bezier arcs around the pen position. The first arc runs
 * from the pen plus the first offset to the pen plus that offset turned a quarter turn. The second
 * ends at the pen plus the second offset, and closeFigure adds the straight edge back to the
 * start.
 */
package com.aspose.slides.internal.geometry7;

import com.aspose.slides.internal.outline.PathSink;

public class EllipseSegment extends ShapeSegment {
    // control-point factor of a cubic Bezier quarter ellipse
    private static final float ELLIPSE_COEFF = 0.5522848f;

    @Override
    protected void drawSegment(PathSink sink, float penx, float peny, float f2x, float f2y, float f3x, float f3y) {
        final float f1x = penx + f2x;
        final float f1y = peny + f2y;
        // axisY holds an x value and axisX a y value; together they are the pen plus (-f2y, f2x).
        final float axisY = penx - f2y;
        final float axisX = peny + f2x;

        sink.moveTo(f1x, f1y);
        // The control points sit ELLIPSE_COEFF times the offset along the tangent at each end. For
        // example, pen (0,0) and f2 (10,0) give a start of (10,0), controls (10,5.52) and
        // (5.52,10), and an end of (0,10).
        sink.cubicTo(
                f1x - ELLIPSE_COEFF * f2y,
                f1y + ELLIPSE_COEFF * f2x,
                f2x * ELLIPSE_COEFF + axisY,
                axisX + f2y * ELLIPSE_COEFF,
                axisY,
                axisX
        );

        final float endX = penx + f3x;
        final float endY = peny + f3y;
        // The last control point is the end point plus ELLIPSE_COEFF times (f3y, -f3x).
        sink.cubicTo(
                penx + f3y + ELLIPSE_COEFF * f3x,
                peny - f3x + ELLIPSE_COEFF * f3y,
                endX + ELLIPSE_COEFF * f3y,
                endY - ELLIPSE_COEFF * f3x,
                endX,
                endY
        );
        sink.closeFigure();
    }
}
