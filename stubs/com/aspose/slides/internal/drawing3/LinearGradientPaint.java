package com.aspose.slides.internal.drawing3;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the LinearGradientPaint type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class LinearGradientPaint {
    public LinearGradientPaint() {
    }
    public LinearGradientPaint(RectangleF a0, Object a1, Object a2) {
    }
    public void setAngle(float a0) {
        throw new UnsupportedOperationException("LinearGradientPaint.setAngle is not available here");
    }
    public void setStops(GradientStop[] a0) {
        throw new UnsupportedOperationException("LinearGradientPaint.setStops is not available here");
    }
}
