package com.aspose.slides.internal.geometry3;

/** Stand-in for the straight segment of GeometryPath's segment list (not in the tree; the LineSegment of GeometryPath2 is another class), written from its callers; drawing onto a device surface is not available here. */
public class LineToSegment extends PathSegment {
    private final Point[] args;
    public LineToSegment() {
        args = new Point[2];
    }
    public LineToSegment(Point a0, Point a1) {
        args = new Point[] { a0, a1 };
    }
    public PathSegment copy() {
        return new LineToSegment(args[0].copy(), args[1].copy());
    }
    Point evaluate(PathBuilder pathBuilder, Point position) {
        throw new UnsupportedOperationException("LineToSegment.evaluate is not available here");
    }
}
