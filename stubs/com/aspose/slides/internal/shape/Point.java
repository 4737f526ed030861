package com.aspose.slides.internal.shape;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.geometry8.PathIterator;
import com.aspose.slides.internal.geometry8.SegmentIterator;

/**
 * Stand-in for the drawing layer's shape interface (not in the tree), written from its callers: anything whose outline
 * can be walked segment by segment (move 0, line 1, quadratic 2, cubic 3, close 4). Bounds, hit tests and flattening
 * are worked out from that walk; shapes.Point, shapes.NativeShape,
 * shape.NativeShape and geometry7.Point were other names of it.
 */
public interface Point {
    /** The outline's segments, mapped through {@code at} when it is not null. */
    PathIterator getPathIterator(Matrix2 at);

    default PathIterator getIterator(Object at) {
        return getPathIterator((Matrix2) at);
    }

    /** The outline with its curves replaced by lines no farther than {@code flatness} from them. */
    default PathIterator getFlattenedIterator(Matrix2 at, double flatness) {
        return new SegmentIterator(getPathIterator(at), flatness);
    }

    default SegmentIterator flatten(Matrix2 at, float flatness) {
        return new SegmentIterator(getPathIterator(at), flatness);
    }

    /** The box of all the outline's points, control points included; empty when there are none. */
    default RectangleF getBounds2D() {
        double[] c = new double[6];
        double minX = Double.POSITIVE_INFINITY, minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY;
        for (PathIterator it = getPathIterator(null); !it.isDone(); it.next()) {
            int n = SegmentIterator.pointsOf(it.currentSegment(c));
            for (int i = 0; i < n; i++) {
                minX = Math.min(minX, c[2 * i]);
                maxX = Math.max(maxX, c[2 * i]);
                minY = Math.min(minY, c[2 * i + 1]);
                maxY = Math.max(maxY, c[2 * i + 1]);
            }
        }
        if (minX > maxX) {
            return new RectangleF();
        }
        return new RectangleF((float) minX, (float) minY, (float) (maxX - minX), (float) (maxY - minY));
    }

    default RectangleF getBounds() {
        return getBounds2D();
    }

    default RectangleF toRectangleF() {
        return getBounds2D();
    }

    /** Whether (x, y) is inside, by the outline's winding rule; every figure counts as closed. */
    default boolean contains(double x, double y) {
        PathIterator it = getFlattenedIterator(null, 0.1);
        boolean evenOdd = it.getWindingRule() == PathIterator.WindingRule.WIND_EVEN_ODD;
        int winding = 0;
        double[] c = new double[6];
        double sx = 0, sy = 0, cx = 0, cy = 0;
        boolean open = false;
        for (; !it.isDone(); it.next()) {
            int type = it.currentSegment(c);
            if (type == 0 || type == 4) {
                if (open) {
                    winding += SegmentIterator.crossing(cx, cy, sx, sy, x, y);
                }
                if (type == 0) {
                    sx = cx = c[0];
                    sy = cy = c[1];
                    open = true;
                } else {
                    cx = sx;
                    cy = sy;
                    open = false;
                }
            } else {
                winding += SegmentIterator.crossing(cx, cy, c[0], c[1], x, y);
                cx = c[0];
                cy = c[1];
            }
        }
        if (open) {
            winding += SegmentIterator.crossing(cx, cy, sx, sy, x, y);
        }
        return evenOdd ? (winding & 1) != 0 : winding != 0;
    }

    /** Whether the inside and the rectangle share any point: an edge crosses it, or one contains the other's point. */
    default boolean intersects(double x, double y, double w, double h) {
        if (w <= 0 || h <= 0) {
            return false;
        }
        if (contains(x + w / 2, y + h / 2)) {
            return true;
        }
        double[] c = new double[6];
        double sx = 0, sy = 0, cx = 0, cy = 0;
        for (PathIterator it = getFlattenedIterator(null, 0.1); !it.isDone(); it.next()) {
            int type = it.currentSegment(c);
            double nx = type == 4 ? sx : c[0], ny = type == 4 ? sy : c[1];
            if (type == 0) {
                sx = nx;
                sy = ny;
            } else if (SegmentIterator.lineMeetsRect(cx, cy, nx, ny, x, y, w, h)) {
                return true;
            }
            cx = nx;
            cy = ny;
        }
        return false;
    }
}
