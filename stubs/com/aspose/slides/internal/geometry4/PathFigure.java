package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the PathFigure type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathFigure {
    public void addBeziers(PointF2[] a0) {
        throw new UnsupportedOperationException("PathFigure.addBeziers is not available here");
    }
    public void addLines(PointF2[] a0) {
        throw new UnsupportedOperationException("PathFigure.addLines is not available here");
    }
    public static PathFigure fromRectangle(RectangleF a0) {
        throw new UnsupportedOperationException("PathFigure.fromRectangle is not available here");
    }
    public void setClosed(boolean a0) {
        throw new UnsupportedOperationException("PathFigure.setClosed is not available here");
    }
}
