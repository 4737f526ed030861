package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry.PathCoordinate;
import com.aspose.slides.internal.shape.Point;

/** Stand-in for the drawing layer's cubic curve shape (not in the tree), written from GraphicsPath.addBezier: a move and one cubic segment. */
public abstract class CubicShape implements Point {
    public static class FloatCubic extends CubicShape {
        private final float[] c;

        public FloatCubic(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
            c = new float[]{x1, y1, x2, y2, x3, y3, x4, y4};
        }

        @Override
        public PathIterator getPathIterator(Matrix2 at) {
            PathCoordinate p = new PathCoordinate();
            p.moveTo(c[0], c[1]);
            p.cubicTo(c[2], c[3], c[4], c[5], c[6], c[7]);
            return p.getPathIterator(at);
        }
    }
}
