/*
 * Builds one closed outline for a shape with one adjustment, "adj", which defaults to 16667 and is
 * clamped with the bounds 0 and 50000. The adjustment is pinned against the smaller of width and
 * height, so the cut depends on the shorter side. The outline has five vertices and is followed by
 * a bounds rectangle.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.ms.System.MathHelper;

public class ChordGeometry extends AdjustableGeometry {    
    
    public ChordGeometry(ShapeTransform shape) {
        super(shape);
    }

    @Override
    protected void applyAdjustments(GeometryMath.Adjustments adjustments) {
        adjustments.define("adj", 16667);
    }       
    
    @Override
    public PathBuilder2 buildPath() {
        double adj = GeometryMath.clamp(0, getAdjustments().get("adj"), 50000);       
        // Despite its name, this value is used as a y coordinate on the right edge, where the
        // diagonal cut ends.
        double diameter = GeometryMath.pin(MathHelper.min(getShapeProperties().getSize().getHeight(), getShapeProperties().getSize().getWidth()), adj, 100000);
        double x1 = GeometryMath.limit(getShapeProperties().getSize().getWidth(), 0, diameter);
        double y2 = GeometryMath.pin(diameter, 1, 2);
        double x = GeometryMath.scale(x1, getShapeProperties().getSize().getWidth(), 2);
        
        PathBuilder2 pathBuilder = new PathBuilder2(getShapeProperties());

        pathBuilder.setPosition(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 0, false, true);
        // Vertex order: top-left, (x1, 0) on the top edge, (width, diameter) on the right edge,
        // bottom-right, bottom-left, then the figure is closed.
        pathBuilder.moveTo(0, 0);
        pathBuilder.lineTo(x1, 0);
        pathBuilder.lineTo(getShapeProperties().getSize().getWidth(), diameter);
        pathBuilder.lineTo(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight());
        pathBuilder.lineTo(0, getShapeProperties().getSize().getHeight());
        pathBuilder.closeFigure();        
        // The top of the bounds comes from y2 (derived from diameter), its right side from x
        // (derived from x1 and the width), and its left and bottom follow the shape.
        pathBuilder.addBounds(new Bounds(0, y2, x, getShapeProperties().getSize().getHeight()));

        return pathBuilder;
    }
       
}
