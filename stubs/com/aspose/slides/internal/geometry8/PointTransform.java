package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry.DefaultPathCoordinate;
import com.aspose.slides.internal.shape.Point;

/** Stand-in for the drawing layer's transformed shape (not in the tree), written from GeometryHelper.wrap: another shape's outline mapped through a matrix. */
public class PointTransform implements Point {
    private final Point source;
    private final Matrix2 matrix;

    public PointTransform() {
        this(new DefaultPathCoordinate(), null);
    }

    public PointTransform(Point source, Matrix2 matrix) {
        this.source = source;
        this.matrix = matrix;
    }

    @Override
    public PathIterator getPathIterator(Matrix2 at) {
        if (at == null) {
            return source.getPathIterator(matrix);
        }
        DefaultPathCoordinate mapped = new DefaultPathCoordinate();
        PathIterator it = source.getPathIterator(matrix);
        mapped.setWindingRule(it.getWindingRule());
        mapped.addSegments(it, false);
        return mapped.getPathIterator(at);
    }
}
