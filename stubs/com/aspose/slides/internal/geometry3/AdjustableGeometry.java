package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the base of the adjustable preset geometries (not in the tree), written from its subclasses: it holds
 * the shape's transform and adjust values. The constructor lets the subclass fill in its default adjust values
 * (each subclass overrides one of the hooks); buildGeometry builds the path through buildPath, which by default
 * builds the subclass's figure.
 */
public class AdjustableGeometry extends GeometryDefinition {
    private final ShapeTransform transform;
    private final GuideFormulas.Adjustments adjustments = new GuideFormulas.Adjustments();

    public AdjustableGeometry() {
        this(new ShapeTransform());
    }

    public AdjustableGeometry(ShapeTransform transform) {
        this.transform = transform == null ? new ShapeTransform() : transform.copy();
        applyAdjustments(adjustments);
        applyDefaults(adjustments);
        applyOptions(adjustments);
        configure(adjustments);
        setDefaults(adjustments);
        setDefaultAdjustments(adjustments);
    }

    public ShapeTransform getShapeProperties() {
        return transform;
    }

    public ShapeTransform getTransform() {
        return transform;
    }

    public GuideFormulas.Adjustments getAdjustments() {
        return adjustments;
    }

    protected void applyAdjustments(GeometryMath.Adjustments adjustments) {
    }

    protected void applyDefaults(GeometryMath.Adjustments adjustments) {
    }

    protected void applyOptions(GeometryMath.Adjustments options) {
    }

    protected void configure(GeometryMath.Adjustments av) {
    }

    protected void setDefaults(GeometryMath.Adjustments adj) {
    }

    protected void setDefaults(GuideFormulas.Adjustments adj) {
        setDefaults((GeometryMath.Adjustments) adj);
    }

    protected void setDefaultAdjustments(GuideFormulas.Adjustments ar) {
    }

    public PathBuilder2 buildGeometry() {
        return buildPath();
    }

    public PathBuilder2 buildPath() {
        return buildFigure();
    }

    public PathBuilder2 buildFigure() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " builds no figure");
    }
}
