package com.aspose.slides.internal.geometry8;

import com.aspose.slides.LayoutArea;

/** Stand-in for the ArcShape type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class ArcShape {
    /**
     * Its nested Float* class (A13) is the real shape: the drawing layer's elliptic arc shape (not in the tree), written from GraphicsPath.addArc/addPie.
     * Angles are degrees on the framing rectangle squeezed to a square, counter-clockwise on screen (the point at angle t
     * is (cx + rx cos t, cy - ry sin t)); a negative extent turns clockwise. The arc is made of cubic pieces of at most
     * 90 degrees. Closure: 0 open, 1 chord (closed), 2 pie (a line to the centre, then closed).
     */
    public static class FloatArc implements com.aspose.slides.internal.shapes.Point, com.aspose.slides.internal.geom.Point {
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
        public PathIterator getPathIterator(com.aspose.slides.internal.brush.Matrix2 at) {
            com.aspose.slides.internal.geometry.PathCoordinate p = new com.aspose.slides.internal.geometry.PathCoordinate();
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
    /** A type nested in the stand-in (its callers name it ArcShape.FormatHolder). */
    public static class FormatHolder {
    }
    public Object GeometryHelper;
    /** A type nested in the stand-in (its callers name it ArcShape.LineFormat). */
    public static class LineFormat {
    }
    protected void applyBounds(LayoutArea bounds) {
        throw new UnsupportedOperationException("ArcShape.applyBounds is not available here");
    }
    protected com.aspose.slides.internal.brush.GraphicsPath createPath() {
        throw new UnsupportedOperationException("ArcShape.createPath is not available here");
    }
    public void getAnchorPoint(double a0) {
        throw new UnsupportedOperationException("ArcShape.getAnchorPoint is not available here");
    }
    public void getContainer() {
        throw new UnsupportedOperationException("ArcShape.getContainer is not available here");
    }
    public double getCurrentFrame() {
        throw new UnsupportedOperationException("ArcShape.getCurrentFrame is not available here");
    }
    public com.aspose.slides.internal.color.PointF2 getPointAtRadius(double a0) {
        throw new UnsupportedOperationException("ArcShape.getPointAtRadius is not available here");
    }
    public Object getRectangle() {
        throw new UnsupportedOperationException("ArcShape.getRectangle is not available here");
    }
    public float getX() {
        throw new UnsupportedOperationException("ArcShape.getX is not available here");
    }
    public void setHeight2(float a0) {
        throw new UnsupportedOperationException("ArcShape.setHeight2 is not available here");
    }
    public void setWidth2(float a0) {
        throw new UnsupportedOperationException("ArcShape.setWidth2 is not available here");
    }
    public double setY(float a0) {
        throw new UnsupportedOperationException("ArcShape.setY is not available here");
    }
}
