package com.aspose.slides.internal.segment;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.shading.GradientInputBase;

/** Stand-in for a triangular piece of a gradient's area (not in the tree), written from its callers: whether a point lies in it. */
public abstract class Segment extends GradientInputBase {
    /** The triangle's corners. */
    protected abstract PointF2[] corners();

    public boolean contains(double x, double y) {
        return inside(x, y, 0);
    }

    /** As contains, with half a unit of slack across the edges. */
    public boolean containsWithTolerance(double x, double y) {
        return inside(x, y, 0.5);
    }

    private boolean inside(double x, double y, double tolerance) {
        PointF2[] c = corners();
        double d1 = side(c[0], c[1], x, y);
        double d2 = side(c[1], c[2], x, y);
        double d3 = side(c[2], c[0], x, y);
        double e1 = tolerance * length(c[0], c[1]);
        double e2 = tolerance * length(c[1], c[2]);
        double e3 = tolerance * length(c[2], c[0]);
        boolean allPos = d1 >= -e1 && d2 >= -e2 && d3 >= -e3;
        boolean allNeg = d1 <= e1 && d2 <= e2 && d3 <= e3;
        return allPos || allNeg;
    }

    private static double side(PointF2 a, PointF2 b, double x, double y) {
        return ((double) b.getX() - a.getX()) * (y - a.getY()) - ((double) b.getY() - a.getY()) * (x - a.getX());
    }

    private static double length(PointF2 a, PointF2 b) {
        return Math.hypot((double) b.getX() - a.getX(), (double) b.getY() - a.getY());
    }
}
