package com.aspose.slides.internal.geometry3;

/** Stand-in for the PresetBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class PresetBase {
    protected void applyAdjustments(GeometryMath.Adjustments adjustments) {
        throw new UnsupportedOperationException("PresetBase.applyAdjustments is not available here");
    }
    public GuidePath buildPath() {
        throw new UnsupportedOperationException("PresetBase.buildPath is not available here");
    }
    public GuidePath buildShapePath() {
        throw new UnsupportedOperationException("PresetBase.buildShapePath is not available here");
    }
    public Object cloneT() {
        throw new UnsupportedOperationException("PresetBase.cloneT is not available here");
    }
    public PresetGeometry copy() {
        throw new UnsupportedOperationException("PresetBase.copy is not available here");
    }
    public PresetGeometry copyShape() {
        throw new UnsupportedOperationException("PresetBase.copyShape is not available here");
    }
    public GuidePath createGuidePath() {
        throw new UnsupportedOperationException("PresetBase.createGuidePath is not available here");
    }
    public Object getAdjustments() {
        throw new UnsupportedOperationException("PresetBase.getAdjustments is not available here");
    }
    public int getPointCount() {
        throw new UnsupportedOperationException("PresetBase.getPointCount is not available here");
    }
    public int getPresetId() {
        throw new UnsupportedOperationException("PresetBase.getPresetId is not available here");
    }
    public int getPresetIndex() {
        throw new UnsupportedOperationException("PresetBase.getPresetIndex is not available here");
    }
    public Object getShapeProperties() {
        throw new UnsupportedOperationException("PresetBase.getShapeProperties is not available here");
    }
    public Object getTransform() {
        throw new UnsupportedOperationException("PresetBase.getTransform is not available here");
    }
    protected void setDefaultAdjustments(GuideFormulas.Adjustments ar) {
        throw new UnsupportedOperationException("PresetBase.setDefaultAdjustments is not available here");
    }
    protected void setDefaults(GuideFormulas.Adjustments adj) {
        throw new UnsupportedOperationException("PresetBase.setDefaults is not available here");
    }
}
