package com.aspose.slides.internal.geometry8;

import com.aspose.slides.LayoutArea;

/** Stand-in for the ArcShape type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class ArcShape {
    /** A type nested in the stand-in (its callers name it ArcShape.FloatArc). */
    public static class FloatArc {
    }
    /** A type nested in the stand-in (its callers name it ArcShape.FormatHolder). */
    public static class FormatHolder {
    }
    public Object GeometryHelper;
    /** A type nested in the stand-in (its callers name it ArcShape.LineFormat). */
    public static class LineFormat {
    }
    protected void applyBounds(LayoutArea bounds) {
        throw new UnsupportedOperationException("ArcShape.applyBounds is not available here");
    }
    protected com.aspose.slides.internal.brush.GraphicsPath createPath() {
        throw new UnsupportedOperationException("ArcShape.createPath is not available here");
    }
    public void getAnchorPoint(double a0) {
        throw new UnsupportedOperationException("ArcShape.getAnchorPoint is not available here");
    }
    public void getContainer() {
        throw new UnsupportedOperationException("ArcShape.getContainer is not available here");
    }
    public double getCurrentFrame() {
        throw new UnsupportedOperationException("ArcShape.getCurrentFrame is not available here");
    }
    public com.aspose.slides.internal.color.PointF2 getPointAtRadius(double a0) {
        throw new UnsupportedOperationException("ArcShape.getPointAtRadius is not available here");
    }
    public Object getRectangle() {
        throw new UnsupportedOperationException("ArcShape.getRectangle is not available here");
    }
    public float getX() {
        throw new UnsupportedOperationException("ArcShape.getX is not available here");
    }
    public void setHeight2(float a0) {
        throw new UnsupportedOperationException("ArcShape.setHeight2 is not available here");
    }
    public void setWidth2(float a0) {
        throw new UnsupportedOperationException("ArcShape.setWidth2 is not available here");
    }
    public double setY(float a0) {
        throw new UnsupportedOperationException("ArcShape.setY is not available here");
    }
}
