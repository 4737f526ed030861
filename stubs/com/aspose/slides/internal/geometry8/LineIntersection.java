package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the path engine's segment/rectangle test (not in the tree), written from its caller Arc. */
public final class LineIntersection {
    private LineIntersection() {
    }

    /** Whether the segment from (x1, y1) to (x2, y2) meets the rectangle (its inside or its edges). */
    public static boolean intersectsLine(RectangleF r, double x1, double y1, double x2, double y2) {
        double left = r.getX(), top = r.getY(), right = left + r.getWidth(), bottom = top + r.getHeight();
        if (r.getWidth() <= 0 || r.getHeight() <= 0) {
            return false;
        }
        // Clip the segment's parameter range against each of the four slabs (Liang-Barsky).
        double t0 = 0, t1 = 1, dx = x2 - x1, dy = y2 - y1;
        double[] p = {-dx, dx, -dy, dy};
        double[] q = {x1 - left, right - x1, y1 - top, bottom - y1};
        for (int i = 0; i < 4; i++) {
            if (p[i] == 0) {
                if (q[i] < 0) {
                    return false;
                }
            } else {
                double t = q[i] / p[i];
                if (p[i] < 0) {
                    t0 = Math.max(t0, t);
                } else {
                    t1 = Math.min(t1, t);
                }
                if (t0 > t1) {
                    return false;
                }
            }
        }
        return true;
    }
}
