/*
 * Builds a path for a shape with one adjustment, "adj", which defaults to 4653 and is clamped with
 * the bounds -4653 and 4653. Almost every guide value comes from passing the width or height to
 * GeometryMath.pin together with fixed numbers; only h2 and y1iBc depend on the adjustment. One
 * PathBuilder2 collects everything in stages. Each stage starts with setPosition and a different
 * third argument (0, then 2, then 5 twice) and adds arcs or a cubic curve. Bounds are attached at
 * the end.
 */
package com.aspose.slides.internal.geometry3;

public class BlockArcGeometry extends AdjustableGeometry {
    
    public BlockArcGeometry(ShapeTransform shape) {
        super(shape);
    }

    @Override
    protected void applyAdjustments(GeometryMath.Adjustments adjustments) {
        adjustments.define("adj", 4653);
    }       
    
    @Override
    public PathBuilder2 buildPath() {
        // This is the only use of the adjustment; through h2 and y1iBc it moves the curve's end
        // heights and its middle control point.
        double adj = GeometryMath.clamp(-4653, getAdjustments().get("adj"), 4653);
        double x2iR = GeometryMath.pin(getShapeProperties().getSize().getWidth(), 4969, 21699);
        double x1oL = GeometryMath.pin(getShapeProperties().getSize().getWidth(), 6215, 21600);
        double x3oR = GeometryMath.pin(getShapeProperties().getSize().getWidth(), 13135, 21600);
        double x4iR = GeometryMath.pin(getShapeProperties().getSize().getWidth(), 16640, 21600);
        double y1oB = GeometryMath.pin(getShapeProperties().getSize().getHeight(), 7570, 21600);
        double y2oB = GeometryMath.pin(getShapeProperties().getSize().getHeight(), 16515, 21600);
        double h2 = GeometryMath.pin(getShapeProperties().getSize().getHeight(), adj, 100000);
        double y1iB = GeometryMath.limit(y2oB, 0, h2); 
        double y2iB = GeometryMath.limit(y2oB, h2, 0);
        double y1iBc = GeometryMath.limit(y2iB, GeometryMath.pin(getShapeProperties().getSize().getHeight(), adj, 50000), 0);
        // x2oL combines half the width with 2700000 through min, and x2oR combines half the height
        // with the same constant through max; both feed only the bounds corners.
        double x2oL = GeometryMath.min(getShapeProperties().getSize().getWidth() / 2, 2700000);
        double x2oR = GeometryMath.max(getShapeProperties().getSize().getHeight() / 2, 2700000);
        double x1oTL = GeometryMath.limit(getShapeProperties().getSize().getWidth() / 2, 0, x2oL);
        double x2oTL = GeometryMath.limit(getShapeProperties().getSize().getWidth() / 2, x2oL, 0);
        double y1oTL = GeometryMath.limit(getShapeProperties().getSize().getHeight() / 2, 0, x2oR);
        double y2oTL = GeometryMath.limit(getShapeProperties().getSize().getHeight() / 2, x2oR, 0);
        // c5 derives from the width and w10 from the height, and the two arcs below pass them as
        // (w10, c5).
        double c5 = GeometryMath.pin(getShapeProperties().getSize().getWidth(), 1125, 21600);
        double w10 = GeometryMath.pin(getShapeProperties().getSize().getHeight(), 1125, 21600);

        PathBuilder2 pathBuilder = new PathBuilder2(getShapeProperties());

        pathBuilder.setPosition(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 0, false, false);
        // First figure: it starts at the midpoint of the left edge, takes one arc with half the
        // height and half the width and sweep arguments 10800000 and 21600000, and is closed.
        pathBuilder.moveTo(0, getShapeProperties().getSize().getHeight() / 2);
        pathBuilder.addArc(getShapeProperties().getSize().getHeight() / 2, getShapeProperties().getSize().getWidth() / 2, 10800000, 21600000);
        pathBuilder.closeFigure();

        pathBuilder.setPosition(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 2, false, true);

        // Two arcs with the same radii start at the same height y1oB, one at x1oL and one at x3oR;
        // neither is followed by closeFigure.
        pathBuilder.moveTo(x1oL, y1oB);
        pathBuilder.addArc(w10, c5, 10800000, 21600000);

        pathBuilder.moveTo(x3oR, y1oB);
        pathBuilder.addArc(w10, c5, 10800000, 21600000);

        pathBuilder.setPosition(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 5, false, true);

        pathBuilder.moveTo(x2iR, y1iB);
        // The cubic runs from (x2iR, y1iB) to (x4iR, y1iB) with a single control point at the
        // horizontal centre and height y1iBc.
        pathBuilder.addCubicFromPoints(
                new Point(getShapeProperties().getSize().getWidth() / 2, y1iBc),
                new Point(x4iR, y1iB));

        pathBuilder.setPosition(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 5, false, true);
        // The same arc as the first figure is repeated under the stage whose third setPosition
        // argument is 5, then closed.
        pathBuilder.moveTo(0, getShapeProperties().getSize().getHeight() / 2);
        pathBuilder.addArc(getShapeProperties().getSize().getHeight() / 2, getShapeProperties().getSize().getWidth() / 2, 10800000, 21600000);
        pathBuilder.closeFigure();
        pathBuilder.addBounds(new Bounds(x1oTL, y1oTL, x2oTL, y2oTL) );

        return pathBuilder;    
    }    
}
