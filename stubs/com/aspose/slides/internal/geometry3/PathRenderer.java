package com.aspose.slides.internal.geometry3;

/** Stand-in for the PathRenderer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathRenderer {
    /** A type nested in the stand-in (its callers name it PathRenderer.DrawingAttributes). */
    public static class DrawingAttributes {
    }
    public Object DrawingUtils;
    /** A type nested in the stand-in (its callers name it PathRenderer.MaskBltRecord). */
    public static class MaskBltRecord {
    }
    public void addCubic(float a0, float a1, float a2, float a3, float a4, float a5, float a6, float a7) {
        throw new UnsupportedOperationException("PathRenderer.addCubic is not available here");
    }
    public void addLine(float a0, float a1, float a2, float a3) {
        throw new UnsupportedOperationException("PathRenderer.addLine is not available here");
    }
    public void closeFigure() {
        throw new UnsupportedOperationException("PathRenderer.closeFigure is not available here");
    }
}
