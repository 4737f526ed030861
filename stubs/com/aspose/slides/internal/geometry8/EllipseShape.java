package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.shape.Point;

/**
 * Stand-in for the drawing layer's ellipse shape (not in the tree), written from GraphicsPath.addEllipse: a closed
 * figure of four cubic quarter arcs, starting at the right end of the horizontal axis and turning towards +y.
 */
public abstract class EllipseShape implements Point {
    public static class FloatEllipse extends EllipseShape {
        private final float x, y, width, height;

        public FloatEllipse(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public PathIterator getPathIterator(Matrix2 at) {
            // the same curves as a full arc turned clockwise on screen (negative extent)
            return new ArcShape.FloatArc(x, y, width, height, 0, -360, 1).getPathIterator(at);
        }
    }
}
