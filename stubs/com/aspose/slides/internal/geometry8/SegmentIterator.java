package com.aspose.slides.internal.geometry8;

/**
 * Stand-in for the drawing layer's flattening segment iterator (not in the tree), written from its callers: walks
 * another iterator and replaces each quadratic or cubic curve by lines that stay within {@code flatness} of it
 * (uniform steps, their number taken from the curve's second differences). Also holds the small line tests that the
 * shape interface's hit tests use.
 */
public class SegmentIterator implements PathIterator {
    private static final int MAX_STEPS = 1024;
    private final PathIterator source;
    private final double flatness;
    private final double[] src = new double[6];
    private double curX, curY, startX, startY;
    /** Pending line end points of the current curve (x, y pairs) and the next one to hand out. */
    private double[] pending = new double[0];
    private int pendingCount, pendingIndex;
    private int type;
    private final double[] current = new double[2];

    public SegmentIterator(PathIterator source, double flatness) {
        this.source = source;
        this.flatness = flatness > 0 ? flatness : 0.25;
        load();
    }

    /** The number of points a segment type carries (move/line 1, quadratic 2, cubic 3, close 0). */
    public static int pointsOf(int type) {
        switch (type) {
            case 0:
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    /** The winding count of the edge (x0, y0)-(x1, y1) for a ray from (px, py) towards +x. */
    public static int crossing(double x0, double y0, double x1, double y1, double px, double py) {
        if (y0 <= py && py < y1) {
            return (x1 - x0) * (py - y0) - (px - x0) * (y1 - y0) > 0 ? 1 : 0;
        }
        if (y1 <= py && py < y0) {
            return (x1 - x0) * (py - y0) - (px - x0) * (y1 - y0) < 0 ? -1 : 0;
        }
        return 0;
    }

    /** Whether the line segment meets the rectangle (Liang-Barsky clipping). */
    public static boolean lineMeetsRect(double x0, double y0, double x1, double y1, double x, double y, double w, double h) {
        double t0 = 0, t1 = 1, dx = x1 - x0, dy = y1 - y0;
        double[] p = {-dx, dx, -dy, dy};
        double[] q = {x0 - x, x + w - x0, y0 - y, y + h - y0};
        for (int i = 0; i < 4; i++) {
            if (p[i] == 0) {
                if (q[i] < 0) {
                    return false;
                }
            } else {
                double r = q[i] / p[i];
                if (p[i] < 0) {
                    t0 = Math.max(t0, r);
                } else {
                    t1 = Math.min(t1, r);
                }
                if (t0 > t1) {
                    return false;
                }
            }
        }
        return true;
    }

    private void load() {
        if (pendingIndex < pendingCount) {
            type = 1;
            current[0] = pending[2 * pendingIndex];
            current[1] = pending[2 * pendingIndex + 1];
            pendingIndex++;
            return;
        }
        if (source.isDone()) {
            type = -1;
            return;
        }
        int t = source.currentSegment(src);
        source.next();
        if (t == 2 || t == 3) {
            subdivide(t);
            load();
            return;
        }
        type = t;
        if (t == 0 || t == 1) {
            current[0] = src[0];
            current[1] = src[1];
        }
    }

    private void subdivide(int t) {
        double x0 = curX, y0 = curY;
        int steps;
        if (t == 2) {
            double d = Math.hypot(x0 - 2 * src[0] + src[2], y0 - 2 * src[1] + src[3]);
            steps = (int) Math.ceil(Math.sqrt(0.25 * d / flatness));
        } else {
            double d = Math.max(Math.hypot(x0 - 2 * src[0] + src[2], y0 - 2 * src[1] + src[3]),
                    Math.hypot(src[0] - 2 * src[2] + src[4], src[1] - 2 * src[3] + src[5]));
            steps = (int) Math.ceil(Math.sqrt(0.75 * d / flatness));
        }
        steps = Math.max(1, Math.min(MAX_STEPS, steps));
        if (pending.length < 2 * steps) {
            pending = new double[2 * steps];
        }
        for (int i = 1; i <= steps; i++) {
            double u = (double) i / steps, v = 1 - u;
            double px, py;
            if (t == 2) {
                px = v * v * x0 + 2 * v * u * src[0] + u * u * src[2];
                py = v * v * y0 + 2 * v * u * src[1] + u * u * src[3];
            } else {
                px = v * v * v * x0 + 3 * v * v * u * src[0] + 3 * v * u * u * src[2] + u * u * u * src[4];
                py = v * v * v * y0 + 3 * v * v * u * src[1] + 3 * v * u * u * src[3] + u * u * u * src[5];
            }
            pending[2 * (i - 1)] = px;
            pending[2 * (i - 1) + 1] = py;
        }
        // the last point is the curve's own end point, exactly
        pending[2 * (steps - 1)] = t == 2 ? src[2] : src[4];
        pending[2 * (steps - 1) + 1] = t == 2 ? src[3] : src[5];
        pendingCount = steps;
        pendingIndex = 0;
    }

    @Override
    public WindingRule getWindingRule() {
        return source.getWindingRule();
    }

    @Override
    public boolean isDone() {
        return type < 0;
    }

    @Override
    public void next() {
        if (type == 0 || type == 1) {
            curX = current[0];
            curY = current[1];
            if (type == 0) {
                startX = curX;
                startY = curY;
            }
        } else if (type == 4) {
            curX = startX;
            curY = startY;
        }
        load();
    }

    @Override
    public int currentSegment(float[] coords) {
        coords[0] = (float) current[0];
        coords[1] = (float) current[1];
        return type;
    }

    @Override
    public int currentSegment(double[] coords) {
        coords[0] = current[0];
        coords[1] = current[1];
        return type;
    }
}
