/*
 * Builds one closed, stepped outline with twelve vertices for a shape with one adjustment, "adj",
 * which defaults to 25000 and is clamped with the bounds 0 and 50000. The adjustment is pinned
 * against the smaller of width and height to give r; _x2 and _y2 are derived from the width and
 * height with r. Together they set the inner corners of the outline. A bounds rectangle comes from
 * four values chosen through newValue.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.ms.System.MathHelper;

public class PieGeometry extends AdjustableGeometry {
    
    public PieGeometry(ShapeTransform shape) {
        super(shape);
    }

    @Override
    protected void applyAdjustments(GeometryMath.Adjustments adjustments) {
        adjustments.define("adj", 25000);
    }     

    @Override
    public PathBuilder2 buildPath() {
        double adj = GeometryMath.clamp(0, getAdjustments().get("adj"), 50000);
        double r = GeometryMath.pin(MathHelper.min(getShapeProperties().getSize().getHeight(), getShapeProperties().getSize().getWidth()), adj, 100000);
        // _x2 and _y2 come from the width and height each combined with r; they are the far-side x
        // and y of the outline's inner corners.
        double _x2 = GeometryMath.limit(getShapeProperties().getSize().getWidth(), 0, r);
        double _y2 = GeometryMath.limit(getShapeProperties().getSize().getHeight(), 0, r);
        double srb = GeometryMath.limit(getShapeProperties().getSize().getWidth(), 0, getShapeProperties().getSize().getHeight());
        // All four bounds coordinates are chosen through newValue keyed on srb, which is derived
        // from the width and height; they feed only addBounds, not the outline.
        double _x3 = GeometryMath.newValue(srb, 0, r);
        double _x4 = GeometryMath.newValue(srb, getShapeProperties().getSize().getWidth(), _x2);
        double _y3 = GeometryMath.newValue(srb, r, 0);
        double _y4 = GeometryMath.newValue(srb, _y2, getShapeProperties().getSize().getHeight());
        
        PathBuilder2 pathBuilder = new PathBuilder2(getShapeProperties());       

        pathBuilder.setPosition(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 0, false, true);
        // The outline visits (0,r), (r,r), (r,0), (_x2,0), (_x2,r), (W,r), (W,_y2), (_x2,_y2),
        // (_x2,H), (r,H), (r,_y2) and (0,_y2), then closes back to the start.
        pathBuilder.moveTo(0, r);
        pathBuilder.lineTo(r, r);
        pathBuilder.lineTo(r, 0);
        pathBuilder.lineTo(_x2, 0);
        pathBuilder.lineTo(_x2, r);
        pathBuilder.lineTo(getShapeProperties().getSize().getWidth(), r);
        pathBuilder.lineTo(getShapeProperties().getSize().getWidth(), _y2);
        pathBuilder.lineTo(_x2, _y2);
        pathBuilder.lineTo(_x2, getShapeProperties().getSize().getHeight());
        pathBuilder.lineTo(r, getShapeProperties().getSize().getHeight());
        pathBuilder.lineTo(r, _y2);
        pathBuilder.lineTo(0, _y2);
        pathBuilder.closeFigure();
        pathBuilder.addBounds(new Bounds(_x3, _y3, _x4, _y4) );

        return pathBuilder;
    }    
}
