package com.aspose.slides.internal.segment;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.Line;

/**
 * Stand-in for one triangle of a path gradient with focus scales (not in the tree), written from brush2.BrushFactory
 * and the shaders: the triangle origin-first-second, its fan (one triangle, outline first to second), and the focus
 * triangle, the triangle shrunk towards the origin by the focus scales (x along the first side, y along the second).
 */
public class FocusSegment extends Segment {
    public final TriangleSegment triangle;
    public TriangleFan triangles;
    private final PointF2[] focus;

    public FocusSegment() {
        this(new PointF2(), new PointF2(), new PointF2(), Color2.Empty.copy(), Color2.Empty.copy(), new PointF2());
    }

    public FocusSegment(PointF2 origin, PointF2 first, PointF2 second, Color2 startColor, Color2 endColor, PointF2 focusScales) {
        triangle = new TriangleSegment(origin, first, second, startColor, endColor);
        triangles = new TriangleFan(new Line(first.copy(), second.copy()), triangle);
        float fx = focusScales.getX();
        float fy = focusScales.getY();
        focus = new PointF2[] { origin.copy(),
                new PointF2(origin.getX() + (first.getX() - origin.getX()) * fx, origin.getY() + (first.getY() - origin.getY()) * fx),
                new PointF2(origin.getX() + (second.getX() - origin.getX()) * fy, origin.getY() + (second.getY() - origin.getY()) * fy) };
    }

    /** True when the point lies in the focus triangle (never when both scales are 0). */
    public boolean inFocus(float x, float y) {
        if (focus[1].equals(focus[0]) && focus[2].equals(focus[0])) {
            return false;
        }
        Segment inner = new Segment() {
            @Override
            protected PointF2[] corners() {
                return focus;
            }
        };
        return inner.contains(x, y);
    }

    @Override
    protected PointF2[] corners() {
        return triangle.corners();
    }
}
