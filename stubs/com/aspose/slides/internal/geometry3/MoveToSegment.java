package com.aspose.slides.internal.geometry3;

/** Stand-in for the MoveToSegment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class MoveToSegment extends PathSegment {
    private final double[] args;
    public MoveToSegment() {
        args = new double[2];
    }
    public MoveToSegment(double a0, double a1) {
        args = new double[] { a0, a1 };
    }
    public PathSegment copy() {
        return new MoveToSegment(args[0], args[1]);
    }
    Point evaluate(PathBuilder pathBuilder, Point position) {
        throw new UnsupportedOperationException("MoveToSegment.evaluate is not available here");
    }
}
