package com.aspose.slides.internal.geometry3;

/** Stand-in for the QuadToSegment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class QuadToSegment extends PathSegment {
    private final double[] args;
    public QuadToSegment() {
        args = new double[4];
    }
    public QuadToSegment(double a0, double a1, double a2, double a3) {
        args = new double[] { a0, a1, a2, a3 };
    }
    public PathSegment copy() {
        return new QuadToSegment(args[0], args[1], args[2], args[3]);
    }
    Point evaluate(PathBuilder pathBuilder, Point position) {
        throw new UnsupportedOperationException("QuadToSegment.evaluate is not available here");
    }
}
