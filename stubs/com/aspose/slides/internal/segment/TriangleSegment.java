package com.aspose.slides.internal.segment;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.Line;

/**
 * Stand-in for one triangle of a path gradient (not in the tree), written from brush2.BrushFactory and the shaders:
 * the origin (centre) and one outline edge (first to second) with the colours at its ends. The sides run from the
 * origin to each end, the axis from the origin square to the edge, axisLength is the origin's distance to the edge.
 */
public class TriangleSegment extends Segment {
    public PointF2 origin;
    public PointF2 first;
    public PointF2 second;
    public Color2 startColor;
    public Color2 endColor;
    public Line edge;
    public Line startSide;
    public Line endSide;
    public Line axis;
    public double axisLength;

    public TriangleSegment() {
        this(new PointF2(), new PointF2(), new PointF2(), Color2.Empty.copy(), Color2.Empty.copy());
    }

    public TriangleSegment(PointF2 origin, PointF2 first, PointF2 second, Color2 startColor, Color2 endColor) {
        this.origin = origin.copy();
        this.first = first.copy();
        this.second = second.copy();
        this.startColor = startColor;
        this.endColor = endColor;
        this.edge = new Line(this.first, this.second);
        this.startSide = new Line(this.origin, this.first);
        this.endSide = new Line(this.origin, this.second);
        double dx = (double) second.getX() - first.getX();
        double dy = (double) second.getY() - first.getY();
        double len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : (((double) origin.getX() - first.getX()) * dx + ((double) origin.getY() - first.getY()) * dy) / len2;
        PointF2 foot = new PointF2((float) (first.getX() + t * dx), (float) (first.getY() + t * dy));
        this.axis = foot.equals(this.origin) ? new Line(this.origin, new PointF2(origin.getX() - (float) dy, origin.getY() + (float) dx))
                : new Line(this.origin, foot);
        this.axisLength = Math.hypot((double) foot.getX() - origin.getX(), (double) foot.getY() - origin.getY());
    }

    @Override
    protected PointF2[] corners() {
        return new PointF2[] { origin, first, second };
    }
}
