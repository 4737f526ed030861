package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry.PathCoordinate;
import com.aspose.slides.internal.shape.Point;

/**
 * Stand-in for the drawing layer's elliptic arc shape (not in the tree), written from GraphicsPath.addArc/addPie.
 * Angles are degrees on the framing rectangle squeezed to a square, counter-clockwise on screen (the point at angle t
 * is (cx + rx cos t, cy - ry sin t)); a negative extent turns clockwise. The arc is made of cubic pieces of at most
 * 90 degrees. Closure: 0 open, 1 chord (closed), 2 pie (a line to the centre, then closed).
 */
public abstract class ArcShape implements Point {
    public static class FloatArc extends ArcShape {
        private final float x, y, width, height, start, extent;
        private final int closure;

        public FloatArc(float x, float y, float width, float height, float start, float extent, int closure) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.start = start;
            this.extent = extent;
            this.closure = closure;
        }

        @Override
        public PathIterator getPathIterator(Matrix2 at) {
            PathCoordinate p = new PathCoordinate();
            double rx = width / 2.0, ry = height / 2.0, cx = x + rx, cy = y + ry;
            double ext = Math.max(-360, Math.min(360, extent));
            double t0 = Math.toRadians(start);
            p.moveTo((float) (cx + rx * Math.cos(t0)), (float) (cy - ry * Math.sin(t0)));
            int pieces = (int) Math.ceil(Math.abs(ext) / 90.0 - 1e-9);
            double step = Math.toRadians(ext) / Math.max(1, pieces);
            double k = 4.0 / 3.0 * Math.tan(step / 4);
            for (int i = 0; i < pieces; i++) {
                double a = t0 + i * step, b = a + step;
                double ax = Math.cos(a), ay = -Math.sin(a), bx = Math.cos(b), by = -Math.sin(b);
                // tangents of (cos t, -sin t) are (-sin t, -cos t)
                p.cubicTo((float) (cx + rx * (ax - k * Math.sin(a))), (float) (cy + ry * (ay - k * Math.cos(a))),
                        (float) (cx + rx * (bx + k * Math.sin(b))), (float) (cy + ry * (by + k * Math.cos(b))),
                        (float) (cx + rx * bx), (float) (cy + ry * by));
            }
            if (closure == 2) {
                p.lineTo((float) cx, (float) cy);
            }
            if (closure != 0) {
                p.closeFigure();
            }
            return p.getPathIterator(at);
        }
    }
}
