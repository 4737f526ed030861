package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the cubic Bezier segment of GeometryPath2's segment list (not in the tree), written from its callers:
 * start point, two control points and end point. Length, tangents and scaling are not available here.
 */
public class CubicBezierSegment extends PathSegment2 {
    private final Point p0;
    private final Point p1;
    private final Point p2;
    private final Point p3;

    public CubicBezierSegment() {
        this(new Point(), new Point(), new Point(), new Point());
    }
    public CubicBezierSegment(Point a0, Point a1, Point a2, Point a3) {
        p0 = a0;
        p1 = a1;
        p2 = a2;
        p3 = a3;
    }
    @Override
    public double getLength() {
        throw new UnsupportedOperationException("CubicBezierSegment.getLength is not available here");
    }
    @Override
    public Point pointAt(double t) {
        double u = 1 - t;
        double a = u * u * u, b = 3 * u * u * t, c = 3 * u * t * t, d = t * t * t;
        return new Point(a * p0.getPointX() + b * p1.getPointX() + c * p2.getPointX() + d * p3.getPointX(),
                a * p0.getPointY() + b * p1.getPointY() + c * p2.getPointY() + d * p3.getPointY());
    }
    @Override
    public Vector2 tangentAt(double t, double d, boolean inverse) {
        throw new UnsupportedOperationException("CubicBezierSegment.tangentAt is not available here");
    }
    @Override
    public PathSegment2 scale(double s) {
        throw new UnsupportedOperationException("CubicBezierSegment.scale is not available here");
    }
    @Override
    public PathSegment2 copy() {
        return new CubicBezierSegment(p0.copy(), p1.copy(), p2.copy(), p3.copy());
    }
}
