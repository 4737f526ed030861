/*
 * Defines a preset shape with one adjustment, "adj", which defaults to 44444. Its path is two
 * straight segments that each cross the full width of the shape, and each sits in its own figure.
 * copy builds a new instance and carries over only the "adj" value; cloneT delegates to copy.
 */
package com.aspose.slides.internal.geometry3;

public class ArcGeometry extends PresetBase {

    @Override
    protected void applyAdjustments(GeometryMath.Adjustments adjustments) {             
		adjustments.define("adj", 44444.00);	
    }

    @Override
    public Object cloneT() {
        return copy();
    }

    @Override
    public PresetGeometry copy(){
        ArcGeometry geometry = new ArcGeometry();
        geometry.getAdjustments().set("adj", this.getAdjustments().get("adj"));
        
        return geometry;
    }

    /**
     * A fixed count that does not change with the adjustment or the shape size.
     */
    @Override
    public int getPointCount(){
        return 40;
    }

    @Override
    public GuidePath buildPath() {
			         
		// The adjustment is run through GeometryMath with the shape height; the results give the
		// right-hand end of the first segment and the start height of the second.
		double _adj0 = GeometryMath.clamp(28570, getAdjustments().get("adj"), 100000);
		double _adj = GeometryMath.pin(_adj0, getShapeProperties().getSize().getHeight(), 100000);
		double _y1 = GeometryMath.limit(0, _adj, 0);
		double _x1 = GeometryMath.limit(0, GeometryMath.pin(GeometryMath.limit(getShapeProperties().getSize().getHeight(), 0, _adj), 1, 4), 0);

        GuidePath guidePath = new GuidePath(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 0, false, true);
        // closeFigure is called here before any moveTo, so the first segment's figure is opened
        // only afterwards.
        guidePath.closeFigure();                

        guidePath.moveTo(0, 0);        
        guidePath.lineTo(getShapeProperties().getSize().getWidth(), _x1);
		guidePath.closeFigure();
		guidePath.moveTo(0, _y1);        
        guidePath.lineTo(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight());

		return guidePath;
    }
}
