package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.Line;
import com.aspose.slides.internal.segment.Segment;

/**
 * Stand-in for a triangle of a three-colour gradient (not in the tree), written from the shaders that read it: the
 * vertices, each vertex's edge (the side through it parallel to which distances are taken) and opposite side, the
 * distance from each vertex to its opposite side (size), and the colours of vertices 2 and 3 (vertex 1 takes the
 * brush colour). set fills them from three points.
 */
public class GradientInput extends Segment {
    public PointF2 vertex1 = new PointF2();
    public PointF2 vertex2 = new PointF2();
    public PointF2 vertex3 = new PointF2();
    public Line edge1;
    public Line edge2;
    public Line edge3;
    public Line opposite1;
    public Line opposite2;
    public Line opposite3;
    public double size1;
    public double size2;
    public double size3;
    public Color2 color2;
    public Color2 color3;

    public void set(PointF2 v1, PointF2 v2, PointF2 v3, Color2 c2, Color2 c3) {
        vertex1 = v1.copy();
        vertex2 = v2.copy();
        vertex3 = v3.copy();
        opposite1 = new Line(vertex2, vertex3);
        opposite2 = new Line(vertex3, vertex1);
        opposite3 = new Line(vertex1, vertex2);
        edge1 = Line.parallelThrough(opposite1, vertex1);
        edge2 = Line.parallelThrough(opposite2, vertex2);
        edge3 = Line.parallelThrough(opposite3, vertex3);
        size1 = opposite1.distanceToPoint(vertex1);
        size2 = opposite2.distanceToPoint(vertex2);
        size3 = opposite3.distanceToPoint(vertex3);
        color2 = c2;
        color3 = c3;
    }

    @Override
    protected PointF2[] corners() {
        return new PointF2[] { vertex1, vertex2, vertex3 };
    }
}
