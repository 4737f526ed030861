package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.geometry8.PathIterator;
import com.aspose.slides.internal.shape.Point;

/** Stand-in for the drawing layer's default path store (not in the tree): a PathCoordinate, empty or copied from a shape's segments and winding rule. */
public class DefaultPathCoordinate extends PathCoordinate {
    public DefaultPathCoordinate() {
    }

    public DefaultPathCoordinate(Point shape) {
        PathIterator it = shape.getPathIterator(null);
        setWindingRule(it.getWindingRule());
        addSegments(it, false);
    }
}
