package com.aspose.slides.internal.geometry3;

/** Stand-in for the AdjustableGeometry type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class AdjustableGeometry {
    public AdjustableGeometry() {
    }
    public AdjustableGeometry(ShapeTransform a0) {
    }
    protected void applyAdjustments(GeometryMath.Adjustments adjustments) {
        throw new UnsupportedOperationException("AdjustableGeometry.applyAdjustments is not available here");
    }
    protected void applyDefaults(GeometryMath.Adjustments adjustments) {
        throw new UnsupportedOperationException("AdjustableGeometry.applyDefaults is not available here");
    }
    public PathBuilder2 buildFigure() {
        throw new UnsupportedOperationException("AdjustableGeometry.buildFigure is not available here");
    }
    public PathBuilder2 buildGeometry() {
        throw new UnsupportedOperationException("AdjustableGeometry.buildGeometry is not available here");
    }
    public PathBuilder2 buildPath() {
        throw new UnsupportedOperationException("AdjustableGeometry.buildPath is not available here");
    }
    protected void configure(GeometryMath.Adjustments av) {
        throw new UnsupportedOperationException("AdjustableGeometry.configure is not available here");
    }
    public Object getAdjustments() {
        throw new UnsupportedOperationException("AdjustableGeometry.getAdjustments is not available here");
    }
    public Object getShapeProperties() {
        throw new UnsupportedOperationException("AdjustableGeometry.getShapeProperties is not available here");
    }
    public Object getTransform() {
        throw new UnsupportedOperationException("AdjustableGeometry.getTransform is not available here");
    }
    protected void setDefaultAdjustments(GuideFormulas.Adjustments ar) {
        throw new UnsupportedOperationException("AdjustableGeometry.setDefaultAdjustments is not available here");
    }
    protected void setDefaults(GeometryMath.Adjustments adj) {
        throw new UnsupportedOperationException("AdjustableGeometry.setDefaults is not available here");
    }
}
