package com.aspose.slides.internal.geometry3;

/** Stand-in for the LineSegment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class LineSegment extends PathSegment {
    private final Point[] args;
    public LineSegment() {
        args = new Point[2];
    }
    public LineSegment(Point a0, Point a1) {
        args = new Point[] { a0, a1 };
    }
    public PathSegment copy() {
        return new LineSegment(args[0].copy(), args[1].copy());
    }
    Point evaluate(PathBuilder pathBuilder, Point position) {
        throw new UnsupportedOperationException("LineSegment.evaluate is not available here");
    }
}
