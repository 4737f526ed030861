package com.aspose.slides.internal.geometry8;

/** Stand-in for the CubicShape type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class CubicShape {
    /** Its nested Float* class (A13) is the real shape: the drawing layer's cubic curve shape (not in the tree), written from GraphicsPath.addBezier: a move and one cubic segment. */
    public static class FloatCubic implements com.aspose.slides.internal.shapes.Point, com.aspose.slides.internal.geom.Point {
        private final float[] c;

        public FloatCubic(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
            c = new float[]{x1, y1, x2, y2, x3, y3, x4, y4};
        }

        @Override
        public PathIterator getPathIterator(com.aspose.slides.internal.brush.Matrix2 at) {
            com.aspose.slides.internal.geometry.PathCoordinate p = new com.aspose.slides.internal.geometry.PathCoordinate();
            p.moveTo(c[0], c[1]);
            p.cubicTo(c[2], c[3], c[4], c[5], c[6], c[7]);
            return p.getPathIterator(at);
        }
    }
}
