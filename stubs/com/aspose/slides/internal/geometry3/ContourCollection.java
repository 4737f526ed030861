package com.aspose.slides.internal.geometry3;

/** Stand-in for the ContourCollection type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ContourCollection {
    public void addContour(Contour a0) {
        throw new UnsupportedOperationException("ContourCollection.addContour is not available here");
    }
    public Contour[] getContours() {
        throw new UnsupportedOperationException("ContourCollection.getContours is not available here");
    }
    public double getCount() {
        throw new UnsupportedOperationException("ContourCollection.getCount is not available here");
    }
    public SubPath[] getSubPaths() {
        throw new UnsupportedOperationException("ContourCollection.getSubPaths is not available here");
    }
}
