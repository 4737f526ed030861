package com.aspose.slides.internal.geometry8;

/** Stand-in for the LineShape type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class LineShape {
    /** Its nested Float* class (A13) is the real shape: the drawing layer's line shape (not in the tree), written from GraphicsPath.addLine: a move and a line. */
    public static class FloatLine implements com.aspose.slides.internal.shapes.Point, com.aspose.slides.internal.geom.Point {
        private final float x1, y1, x2, y2;

        public FloatLine(float x1, float y1, float x2, float y2) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }

        @Override
        public PathIterator getPathIterator(com.aspose.slides.internal.brush.Matrix2 at) {
            com.aspose.slides.internal.geometry.PathCoordinate p = new com.aspose.slides.internal.geometry.PathCoordinate();
            p.moveTo(x1, y1);
            p.lineTo(x2, y2);
            return p.getPathIterator(at);
        }
    }
}
