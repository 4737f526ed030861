package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry8.PathIterator;
import com.aspose.slides.internal.geometry8.PathIterator.WindingRule;
import com.aspose.slides.internal.geometry8.SegmentIterator;
import com.aspose.slides.internal.shape.Point;

import java.util.Arrays;

/**
 * Stand-in for the drawing layer's path store (not in the tree), written from its callers (pathsink.PathBuilder,
 * androidpath.AndroidPathBuilder): segment types (move 0, line 1, quadratic 2, cubic 3, close 4) and their float
 * coordinates, with a winding rule. It is the shape that a GraphicsPath's sink collects into.
 */
public class PathCoordinate implements Point {
    private byte[] types = new byte[16];
    private float[] coords = new float[32];
    private int typeCount;
    private int coordCount;
    private WindingRule windingRule = WindingRule.WIND_NON_ZERO;

    public PathCoordinate() {
    }

    /** A copy of another store. */
    protected PathCoordinate(PathCoordinate source) {
        types = Arrays.copyOf(source.types, Math.max(16, source.typeCount));
        coords = Arrays.copyOf(source.coords, Math.max(32, source.coordCount));
        typeCount = source.typeCount;
        coordCount = source.coordCount;
        windingRule = source.windingRule;
    }

    private void add(int type, int floats) {
        if (typeCount == types.length) {
            types = Arrays.copyOf(types, types.length * 2);
        }
        if (coordCount + floats > coords.length) {
            coords = Arrays.copyOf(coords, Math.max(coords.length * 2, coordCount + floats));
        }
        types[typeCount++] = (byte) type;
    }

    /** A segment needs a current point: an empty store starts its figure at the segment's first point. */
    private void ensureStart(float x, float y) {
        if (typeCount == 0) {
            moveTo(x, y);
        } else if (types[typeCount - 1] == 4) {
            // a segment after a close starts from the closed figure's first point
            float[] start = startOfLastFigure();
            moveTo(start[0], start[1]);
        }
    }

    private float[] startOfLastFigure() {
        int c = 0, start = 0;
        for (int i = 0; i < typeCount; i++) {
            if (types[i] == 0) {
                start = c;
            }
            c += 2 * SegmentIterator.pointsOf(types[i]);
        }
        return new float[]{coords[start], coords[start + 1]};
    }

    public void moveTo(float x, float y) {
        if (typeCount > 0 && types[typeCount - 1] == 0) {
            // a move right after a move replaces it
            coords[coordCount - 2] = x;
            coords[coordCount - 1] = y;
            return;
        }
        add(0, 2);
        coords[coordCount++] = x;
        coords[coordCount++] = y;
    }

    public void lineTo(float x, float y) {
        ensureStart(x, y);
        add(1, 2);
        coords[coordCount++] = x;
        coords[coordCount++] = y;
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        ensureStart(x1, y1);
        add(2, 4);
        coords[coordCount++] = x1;
        coords[coordCount++] = y1;
        coords[coordCount++] = x2;
        coords[coordCount++] = y2;
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        ensureStart(x1, y1);
        add(3, 6);
        coords[coordCount++] = x1;
        coords[coordCount++] = y1;
        coords[coordCount++] = x2;
        coords[coordCount++] = y2;
        coords[coordCount++] = x3;
        coords[coordCount++] = y3;
    }

    /** Closes the last figure; nothing happens when it is already closed or there is none. */
    public void closeFigure() {
        if (typeCount > 0 && types[typeCount - 1] != 4) {
            add(4, 0);
        }
    }

    public void clear() {
        typeCount = 0;
        coordCount = 0;
    }

    /**
     * Appends the iterator's segments. With {@code connect}, a leading move becomes a line from the current point
     * (dropped when it lands on that point), as long as the last figure is still open.
     */
    public void addSegments(PathIterator iterator, boolean connect) {
        float[] c = new float[6];
        for (; !iterator.isDone(); iterator.next()) {
            int type = iterator.currentSegment(c);
            switch (type) {
                case 0:
                    if (connect && typeCount > 0 && types[typeCount - 1] != 4) {
                        if (coords[coordCount - 2] != c[0] || coords[coordCount - 1] != c[1]) {
                            lineTo(c[0], c[1]);
                        }
                    } else {
                        moveTo(c[0], c[1]);
                    }
                    break;
                case 1:
                    lineTo(c[0], c[1]);
                    break;
                case 2:
                    quadTo(c[0], c[1], c[2], c[3]);
                    break;
                case 3:
                    cubicTo(c[0], c[1], c[2], c[3], c[4], c[5]);
                    break;
                case 4:
                    closeFigure();
                    break;
            }
            connect = false;
        }
    }

    /** Maps every point through the matrix. */
    public void addTransform(Matrix2 matrix) {
        if (matrix == null) {
            return;
        }
        double[] d = new double[coordCount];
        for (int i = 0; i < coordCount; i++) {
            d[i] = coords[i];
        }
        matrix.getHandle().transformPoints(d, 0, d, 0, coordCount / 2);
        for (int i = 0; i < coordCount; i++) {
            coords[i] = (float) d[i];
        }
    }

    /** The number of coordinates held (two per point). */
    public int getPointCount() {
        return coordCount;
    }

    /** The current point: the last one added, or the closed figure's first point; null when the store is empty. */
    public PointF2 getPoints() {
        if (typeCount == 0) {
            return null;
        }
        if (types[typeCount - 1] == 4) {
            float[] start = startOfLastFigure();
            return new PointF2(start[0], start[1]);
        }
        return new PointF2(coords[coordCount - 2], coords[coordCount - 1]);
    }

    public WindingRule getFillRule() {
        return windingRule;
    }

    public void setFillRule(WindingRule rule) {
        windingRule = rule;
    }

    public void setWindingRule(WindingRule rule) {
        windingRule = rule;
    }

    @Override
    public PathIterator getPathIterator(final Matrix2 at) {
        return new PathIterator() {
            private int typeIndex;
            private int coordIndex;

            @Override
            public WindingRule getWindingRule() {
                return windingRule;
            }

            @Override
            public boolean isDone() {
                return typeIndex >= typeCount;
            }

            @Override
            public void next() {
                coordIndex += 2 * SegmentIterator.pointsOf(types[typeIndex++]);
            }

            @Override
            public int currentSegment(double[] out) {
                int type = types[typeIndex];
                int n = 2 * SegmentIterator.pointsOf(type);
                for (int i = 0; i < n; i++) {
                    out[i] = coords[coordIndex + i];
                }
                if (at != null && n > 0) {
                    at.getHandle().transformPoints(out, 0, out, 0, n / 2);
                }
                return type;
            }

            @Override
            public int currentSegment(float[] out) {
                double[] d = new double[6];
                int type = currentSegment(d);
                for (int i = 0; i < 2 * SegmentIterator.pointsOf(type); i++) {
                    out[i] = (float) d[i];
                }
                return type;
            }
        };
    }

    /** A store filled by a flattening pass (AndroidPathBuilder): close() ends the figure. */
    public static class Builder extends PathCoordinate {
        public void close() {
            closeFigure();
        }
    }
}
