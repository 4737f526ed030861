package com.aspose.slides.internal.geometry3;

/** Stand-in for the CurveSegment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class CurveSegment extends PathSegment {
    private final Point[] args;
    public CurveSegment() {
        args = new Point[3];
    }
    public CurveSegment(Point a0, Point a1, Point a2) {
        args = new Point[] { a0, a1, a2 };
    }
    public PathSegment copy() {
        return new CurveSegment(args[0].copy(), args[1].copy(), args[2].copy());
    }
    Point evaluate(PathBuilder pathBuilder, Point position) {
        throw new UnsupportedOperationException("CurveSegment.evaluate is not available here");
    }
}
