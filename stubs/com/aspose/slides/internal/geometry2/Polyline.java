package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.geometry3.Point;

/** Stand-in for the Polyline type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Polyline {
    public Point getPoint(int a0) {
        throw new UnsupportedOperationException("Polyline.getPoint is not available here");
    }
    public boolean isClosed() {
        throw new UnsupportedOperationException("Polyline.isClosed is not available here");
    }
    public boolean isReversed() {
        throw new UnsupportedOperationException("Polyline.isReversed is not available here");
    }
    public int pointCount() {
        throw new UnsupportedOperationException("Polyline.pointCount is not available here");
    }
    public GraphicsPath toPath() {
        throw new UnsupportedOperationException("Polyline.toPath is not available here");
    }
}
