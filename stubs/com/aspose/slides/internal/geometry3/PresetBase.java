package com.aspose.slides.internal.geometry3;

import com.aspose.slides.Collections.Generic.List;

/**
 * Stand-in for the base of the text-warp preset geometries (not in the tree), written from its subclasses: it holds
 * their adjust values (filled in by the subclass's default hook when it is made) and leads createGuidePath to the
 * path the subclass builds (buildShapePath or buildPath). Laying text lines along the guides is the renderer's and
 * is not available here.
 */
public abstract class PresetBase extends PresetGeometry {
    private final GuideFormulas.Adjustments adjustments = new GuideFormulas.Adjustments();

    protected PresetBase() {
        applyAdjustments(adjustments);
        setDefaults(adjustments);
        setDefaultAdjustments(adjustments);
    }

    public GuideFormulas.Adjustments getAdjustments() {
        return adjustments;
    }

    public ShapeTransform getTransform() {
        return getShapeProperties();
    }

    protected void applyAdjustments(GeometryMath.Adjustments adjustments) {
    }

    protected void setDefaults(GeometryMath.Adjustments adj) {
    }

    protected void setDefaults(GuideFormulas.Adjustments adj) {
        setDefaults((GeometryMath.Adjustments) adj);
    }

    protected void setDefaultAdjustments(GuideFormulas.Adjustments ar) {
    }

    public int getPresetId() {
        return getPresetIndex();
    }

    public int getPresetIndex() {
        return -1;
    }

    public PresetGeometry copyShape() {
        return copy();
    }

    @Override
    public PresetGeometry copy() {
        return copyShape();
    }

    @Override
    public int getPointCount() {
        return 0;
    }

    @Override
    public GuidePath createGuidePath() {
        return buildShapePath();
    }

    public GuidePath buildShapePath() {
        return buildPath();
    }

    public GuidePath buildPath() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " builds no guide path");
    }

    @Override
    LayoutEntry[] layoutLines(List<PathGroup> groups) {
        throw new UnsupportedOperationException("Laying text along a warp preset is not available here");
    }
}
