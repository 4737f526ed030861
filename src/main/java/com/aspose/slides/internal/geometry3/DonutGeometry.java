/*
 * Builds four closed figures, one at each corner. Each figure is made of straight edge segments
 * and one arc with both radii _adj and a sweep argument of 5400000, and bounds are attached at the
 * end. No adjustment is registered, so the result depends only on width and height: _adj comes
 * from their ratio pinned with 1 and 20, and _x1 and _y1 come from _adj with the width and height.
 */
package com.aspose.slides.internal.geometry3;

public class DonutGeometry extends AdjustableGeometry {
    
    public DonutGeometry(ShapeTransform shape) {
        super(shape);
    }

    /**
     * Intentionally empty; buildPath reads no adjustment keys.
     */
    @Override
    protected void applyAdjustments(GeometryMath.Adjustments adjustments) {
             
    }   

    @Override
    public PathBuilder2 buildPath() {       
		// _adj serves three roles: both radii of every arc, the length of the edge segments, and
		// the top-left corner of the bounds.
		double _adj0 = GeometryMath.ratio(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 0);
		double _adj = GeometryMath.pin(1, _adj0, 20);	
		double _y1 = GeometryMath.limit(0, getShapeProperties().getSize().getHeight(), _adj);	
		double _x1 = GeometryMath.limit(0, getShapeProperties().getSize().getWidth(), _adj);

        PathBuilder2 pathBuilder = new PathBuilder2(getShapeProperties());

        pathBuilder.setPosition(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 0, false, true);
        // Top-left figure: from the origin along the top edge to x = _adj, then an arc with start
        // argument 0.
        pathBuilder.moveTo(0, 0);
		pathBuilder.lineTo(_adj, 0);
		pathBuilder.addArc(_adj, _adj, 0, 5400000);
        pathBuilder.closeFigure();                

        pathBuilder.setPosition(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 0, false, true);
        // Left figure: it starts at (0, _y1), takes an arc with start argument 16200000, and then
        // runs to the bottom-left corner.
        pathBuilder.moveTo(0, _y1);
		pathBuilder.addArc(_adj, _adj, 16200000, 5400000);
		pathBuilder.lineTo(0, getShapeProperties().getSize().getHeight());
        pathBuilder.closeFigure();

		pathBuilder.setPosition(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 0, false, true);
        // Top-right figure: it runs down the right edge to y = _adj, then takes an arc with start
        // argument 5400000.
        pathBuilder.moveTo(getShapeProperties().getSize().getWidth(), 0);
		pathBuilder.lineTo(getShapeProperties().getSize().getWidth(), _adj);
		pathBuilder.addArc(_adj, _adj, 5400000, 5400000);
        pathBuilder.closeFigure();
        
        pathBuilder.setPosition(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 0, false, true);
        // Bottom figure: it starts at (_x1, height), takes an arc with start argument 10800000,
        // and then runs to the bottom-right corner.
        pathBuilder.moveTo(_x1, getShapeProperties().getSize().getHeight());
		pathBuilder.addArc(_adj, _adj, 10800000, 5400000);
		pathBuilder.lineTo(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight());
        pathBuilder.closeFigure();

        // The bounds span from (_adj, _adj) to (_x1, _y1).
        pathBuilder.addBounds(new Bounds(_adj, _adj, _x1, _y1) );

		return pathBuilder;  
    }
        
}
