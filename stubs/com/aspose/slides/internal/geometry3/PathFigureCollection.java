package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.geometry4.PathFigure;

/** Stand-in for the PathFigureCollection type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathFigureCollection {
    public PathFigure addFigure(PathFigure a0) {
        throw new UnsupportedOperationException("PathFigureCollection.addFigure is not available here");
    }
}
