package com.aspose.slides.internal.geometry9;

import com.aspose.slides.internal.color.PointF2;

/**
 * Stand-in for the geometry package's oriented segment (not in the tree), written from its callers: a segment from a
 * start to an end point, and the turn test of three points (LEFT when the third point lies counter-clockwise of the
 * first two in y-up terms, i.e. the cross product is positive).
 */
public class Orientations {
    public enum Turn {
        LEFT,
        RIGHT,
        STRAIGHT
    }

    private final PointF2 start;
    private final PointF2 end;

    public Orientations() {
        this(0, 0, 0, 0);
    }

    public Orientations(PointF2 start, PointF2 end) {
        this.start = start.copy();
        this.end = end.copy();
    }

    public Orientations(float x1, float y1, float x2, float y2) {
        this.start = new PointF2(x1, y1);
        this.end = new PointF2(x2, y2);
    }

    public PointF2 getStart() {
        return start.copy();
    }

    public PointF2 getEnd() {
        return end.copy();
    }

    /** Whether the point lies within tolerance of the segment. */
    public boolean containsPoint(PointF2 p, float tolerance) {
        double dx = end.getX() - start.getX(), dy = end.getY() - start.getY();
        double len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : ((p.getX() - start.getX()) * dx + (p.getY() - start.getY()) * dy) / len2;
        t = Math.max(0, Math.min(1, t));
        double ex = start.getX() + t * dx - p.getX(), ey = start.getY() + t * dy - p.getY();
        return Math.sqrt(ex * ex + ey * ey) <= tolerance;
    }

    public static Turn orientationOf(PointF2 a, PointF2 b, PointF2 c) {
        double cross = (b.getX() - a.getX()) * (c.getY() - a.getY()) - (b.getY() - a.getY()) * (c.getX() - a.getX());
        return cross > 0 ? Turn.LEFT : (cross < 0 ? Turn.RIGHT : Turn.STRAIGHT);
    }

    public static Turn getTurn(PointF2 a, PointF2 b, PointF2 c) {
        return orientationOf(a, b, c);
    }
}
