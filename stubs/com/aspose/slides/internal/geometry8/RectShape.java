package com.aspose.slides.internal.geometry8;

/** Stand-in for the RectShape type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class RectShape {
    /** Its nested Float* class (A13) is the real shape: the drawing layer's rectangle shape (not in the tree), written from GraphicsPath.getBounds: a closed figure of four lines. */
    public static class FloatRect implements com.aspose.slides.internal.shapes.Point, com.aspose.slides.internal.geom.Point {
        private final float x, y, width, height;

        public FloatRect(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public PathIterator getPathIterator(com.aspose.slides.internal.brush.Matrix2 at) {
            com.aspose.slides.internal.geometry.PathCoordinate p = new com.aspose.slides.internal.geometry.PathCoordinate();
            p.moveTo(x, y);
            p.lineTo(x + width, y);
            p.lineTo(x + width, y + height);
            p.lineTo(x, y + height);
            p.closeFigure();
            return p.getPathIterator(at);
        }
    }
}
