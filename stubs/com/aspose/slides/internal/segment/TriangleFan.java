package com.aspose.slides.internal.segment;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.Line;

/** Stand-in for the triangles of a focus segment (not in the tree), written from the shaders: the triangle that holds a point, and the outline edge. */
public class TriangleFan {
    private final TriangleSegment[] triangles;
    public Line outline;

    public TriangleFan(Line outline, TriangleSegment... triangles) {
        this.outline = outline;
        this.triangles = triangles;
    }

    /** The triangle that holds the point, else the first one. */
    public TriangleSegment findTriangle(PointF2 point) {
        for (TriangleSegment t : triangles) {
            if (t.containsWithTolerance(point.getX(), point.getY())) {
                return t;
            }
        }
        return triangles[0];
    }
}
