package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the straight segment of GeometryPath2's segment list (not in the tree), written from its callers: a line
 * from the first point to the second. Tangents and scaling are not available here.
 */
public class LineSegment extends PathSegment2 {
    private final Point start;
    private final Point end;

    public LineSegment() {
        this(new Point(), new Point());
    }
    public LineSegment(Point a0, Point a1) {
        start = a0;
        end = a1;
    }
    @Override
    public double getLength() {
        double dx = end.getPointX() - start.getPointX();
        double dy = end.getPointY() - start.getPointY();
        return Math.sqrt(dx * dx + dy * dy);
    }
    @Override
    public Point pointAt(double t) {
        return new Point(start.getPointX() + t * (end.getPointX() - start.getPointX()),
                start.getPointY() + t * (end.getPointY() - start.getPointY()));
    }
    @Override
    public Vector2 tangentAt(double t, double d, boolean inverse) {
        throw new UnsupportedOperationException("LineSegment.tangentAt is not available here");
    }
    @Override
    public PathSegment2 scale(double s) {
        throw new UnsupportedOperationException("LineSegment.scale is not available here");
    }
    @Override
    public PathSegment2 copy() {
        return new LineSegment(start.copy(), end.copy());
    }
}
