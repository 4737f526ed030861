package com.aspose.slides.internal.geometry3;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the GuidePath type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class GuidePath {
    public void closeFigure() {
        throw new UnsupportedOperationException("GuidePath.closeFigure is not available here");
    }
    public List<PathBuilder> getPaths() {
        throw new UnsupportedOperationException("GuidePath.getPaths is not available here");
    }
    public void lineTo(double a0, double a1) {
        throw new UnsupportedOperationException("GuidePath.lineTo is not available here");
    }
    public void moveTo(int a0, int a1) {
        throw new UnsupportedOperationException("GuidePath.moveTo is not available here");
    }
    public void newPath() {
        throw new UnsupportedOperationException("GuidePath.newPath is not available here");
    }
    public void startFigure() {
        throw new UnsupportedOperationException("GuidePath.startFigure is not available here");
    }
}
