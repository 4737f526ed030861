package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry.PathCoordinate;
import com.aspose.slides.internal.shape.Point;

/** Stand-in for the drawing layer's rectangle shape (not in the tree), written from GraphicsPath.getBounds: a closed figure of four lines. */
public abstract class RectShape implements Point {
    public static class FloatRect extends RectShape {
        private final float x, y, width, height;

        public FloatRect(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public PathIterator getPathIterator(Matrix2 at) {
            PathCoordinate p = new PathCoordinate();
            p.moveTo(x, y);
            p.lineTo(x + width, y);
            p.lineTo(x + width, y + height);
            p.lineTo(x, y + height);
            p.closeFigure();
            return p.getPathIterator(at);
        }
    }
}
