package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.shapes.Point;

/** Stand-in for the DefaultPathCoordinate type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class DefaultPathCoordinate {
    public DefaultPathCoordinate() {
    }
    public DefaultPathCoordinate(Point a0) {
    }
}
