package com.aspose.slides.internal.geometry8;

/** Stand-in for the PathCoordinateImpl type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathCoordinateImpl extends PathCoordinate {
    public Object setStart(float a0, float a1) {
        throw new UnsupportedOperationException("PathCoordinateImpl.setStart is not available here");
    }
}
