/*
 * Points of moveTo, lineTo, quadTo and cubicTo, control points included, map as x' = m11*x + m12*y
 * + dx and y' = m21*x + m22*y + dy; closeFigure and finish pass through unchanged. The six
 * coefficients are read from the Matrix2 once, at construction.
 */
package com.aspose.slides.internal.sinktransform;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.outline.PathSink;

/**
 * Applies an affine transform to every point before forwarding it to the target sink.
 */
public class TransformedSink implements PathSink {
    private final PathSink target;
    /**
     * Stored as floats, so the double matrix entries lose precision here.
     */
    private final float m11;
    private final float m12;
    private final float m21;
    private final float m22;
    private final float dx;
    private final float dy;

    @Override
    public void closeFigure() {
        target.closeFigure();
    }

    @Override
    public void finish() {
        target.finish();
    }

    @Override
    public void moveTo(float x, float y) {
        float resultX = m11 * x + m12 * y + dx;
        float resultY = m21 * x + m22 * y + dy;
        target.moveTo(resultX, resultY);
    }

    @Override
    public void lineTo(float x, float y) {
        float resultX = m11 * x + m12 * y + dx;
        float resultY = m21 * x + m22 * y + dy;
        target.lineTo(resultX, resultY);
    }

    @Override
    public void quadTo(float c1x, float c1y, float ex, float ey) {
        float resultC1X = m11 * c1x + m12 * c1y + dx;
        float resultC1Y = m21 * c1x + m22 * c1y + dy;
        float resultX = m11 * ex + m12 * ey + dx;
        float resultY = m21 * ex + m22 * ey + dy;
        target.quadTo(resultC1X, resultC1Y, resultX, resultY);
    }

    @Override
    public void cubicTo(float c1x, float c1y, float c2x, float c2y, float ex, float ey) {
        float resultC1X = m11 * c1x + m12 * c1y + dx;
        float resultC1Y = m21 * c1x + m22 * c1y + dy;
        float resultC2X = m11 * c2x + m12 * c2y + dx;
        float resultC2Y = m21 * c2x + m22 * c2y + dy;
        float resultX = m11 * ex + m12 * ey + dx;
        float resultY = m21 * ex + m22 * ey + dy;
        target.cubicTo(resultC1X, resultC1Y, resultC2X, resultC2Y, resultX, resultY);
    }

    /**
     * getM21 goes into m12 and getM12 into m21, the row-vector form x' = x*M11 + y*M21 + M31, with
     * M31 and M32 as translation. Example: M11 = M22 = 1, M21 = 2, M31 = 5, others 0 maps (1, 1)
     * to (1 + 2 + 5, 1) = (8, 1).
     */
    public TransformedSink(PathSink target, Matrix2 matrix) {
        this.target = target;
        m11 = (float) matrix.getM11();
        m12 = (float) matrix.getM21();
        m21 = (float) matrix.getM12();
        m22 = (float) matrix.getM22();
        dx = (float) matrix.getM31();
        dy = (float) matrix.getM32();
    }
}
