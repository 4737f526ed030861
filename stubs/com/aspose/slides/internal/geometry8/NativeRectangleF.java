package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.shape.Point;

/** Stand-in for the drawing layer's float rectangle shape (not in the tree), written from RectangleF.toNativeRect: a rectangle as a shape. */
public abstract class NativeRectangleF implements Point {
    public static class Values extends NativeRectangleF {
        private final float x, y, width, height;

        public Values(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public PathIterator getPathIterator(Matrix2 at) {
            return new RectShape.FloatRect(x, y, width, height).getPathIterator(at);
        }
    }
}
