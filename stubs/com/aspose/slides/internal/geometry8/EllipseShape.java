package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the EllipseShape type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class EllipseShape {
    /**
     * Its nested Float* class (A13) is the real shape: the drawing layer's ellipse shape (not in the tree), written from GraphicsPath.addEllipse: a closed
     * figure of four cubic quarter arcs, starting at the right end of the horizontal axis and turning towards +y.
     */
    public static class FloatEllipse implements com.aspose.slides.internal.shapes.Point, com.aspose.slides.internal.geom.Point {
        private final float x, y, width, height;

        public FloatEllipse(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public PathIterator getPathIterator(com.aspose.slides.internal.brush.Matrix2 at) {
            // the same curves as a full arc turned clockwise on screen (negative extent)
            return new ArcShape.FloatArc(x, y, width, height, 0, -360, 1).getPathIterator(at);
        }
    }
    public Matrix2 getTransform() {
        throw new UnsupportedOperationException("EllipseShape.getTransform is not available here");
    }
}
