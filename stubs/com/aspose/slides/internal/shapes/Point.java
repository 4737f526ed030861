package com.aspose.slides.internal.shapes;

import com.aspose.slides.internal.geometry8.PathIterator;

/** Stand-in for the Point type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class Point {
    public PathIterator getPathIterator(Object a0) {
        throw new UnsupportedOperationException("Point.getPathIterator is not available here");
    }
}
