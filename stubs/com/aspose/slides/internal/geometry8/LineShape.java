package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry.PathCoordinate;
import com.aspose.slides.internal.shape.Point;

/** Stand-in for the drawing layer's line shape (not in the tree), written from GraphicsPath.addLine: a move and a line. */
public abstract class LineShape implements Point {
    public static class FloatLine extends LineShape {
        private final float x1, y1, x2, y2;

        public FloatLine(float x1, float y1, float x2, float y2) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }

        @Override
        public PathIterator getPathIterator(Matrix2 at) {
            PathCoordinate p = new PathCoordinate();
            p.moveTo(x1, y1);
            p.lineTo(x2, y2);
            return p.getPathIterator(at);
        }
    }
}
