package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;

/**
 * Stand-in for the arc's path iterator (not in the tree), written from its caller Arc.getPathIterator: the arc as a
 * move, one cubic Bézier per piece of at most 90 degrees, then for a chord (type 1) a close, for a pie (type 2) a line
 * to the centre and a close. Angles are in degrees, counter-clockwise with y pointing down. Segment types: 0 move,
 * 1 line, 3 cubic, 4 close.
 */
public class ArcIterator implements PathIterator {
    private final double cx, cy, rx, ry, start, extent;
    private final int arcType;
    private final int pieces;
    private final int count;
    private final Matrix2 transform;
    private int index;

    public ArcIterator(Arc arc, Matrix2 transform) {
        this.rx = arc.getEllipseWidth() / 2.0;
        this.ry = arc.getEllipseHeight() / 2.0;
        this.cx = arc.getEllipseX() + rx;
        this.cy = arc.getEllipseY() + ry;
        this.start = -Math.toRadians(arc.getStartAngle());
        double ext = Math.max(-360.0, Math.min(360.0, arc.getAngleExtent()));
        this.extent = -Math.toRadians(ext);
        this.arcType = arc.getArcType();
        this.transform = transform;
        if (rx < 0 || ry < 0) {
            pieces = -1;
            count = 0;
        } else {
            pieces = Math.max(1, (int) Math.ceil(Math.abs(ext) / 90.0 - 1e-9));
            count = 1 + pieces + (arcType == 2 ? 2 : arcType == 1 ? 1 : 0);
        }
    }

    @Override
    public WindingRule getWindingRule() {
        return WindingRule.WIND_NON_ZERO;
    }

    @Override
    public boolean isDone() {
        return index >= count;
    }

    @Override
    public void next() {
        index++;
    }

    @Override
    public int currentSegment(float[] coords) {
        double[] d = new double[6];
        int type = currentSegment(d);
        for (int i = 0; i < 6; i++) {
            coords[i] = (float) d[i];
        }
        return type;
    }

    @Override
    public int currentSegment(double[] coords) {
        if (isDone()) {
            throw new java.util.NoSuchElementException("arc iterator out of bounds");
        }
        double step = extent / pieces;
        int type;
        int points;
        if (index == 0) {
            coords[0] = cx + rx * Math.cos(start);
            coords[1] = cy + ry * Math.sin(start);
            type = 0;
            points = 1;
        } else if (index <= pieces) {
            double a0 = start + step * (index - 1);
            double a1 = a0 + step;
            // Control distance for a circular piece of angle step: 4/3 * tan(step / 4).
            double k = 4.0 / 3.0 * Math.tan(step / 4.0);
            double c0 = Math.cos(a0), s0 = Math.sin(a0), c1 = Math.cos(a1), s1 = Math.sin(a1);
            coords[0] = cx + rx * (c0 - k * s0);
            coords[1] = cy + ry * (s0 + k * c0);
            coords[2] = cx + rx * (c1 + k * s1);
            coords[3] = cy + ry * (s1 - k * c1);
            coords[4] = cx + rx * c1;
            coords[5] = cy + ry * s1;
            type = 3;
            points = 3;
        } else if (arcType == 2 && index == pieces + 1) {
            coords[0] = cx;
            coords[1] = cy;
            type = 1;
            points = 1;
        } else {
            return 4;
        }
        if (transform != null) {
            transform.transformVectors(coords, 0, coords, 0, points);
        }
        return type;
    }
}
