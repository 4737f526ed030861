package com.aspose.slides.internal.color;

/** Stand-in for the Rect type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Rect {
    public Rect() {
    }
    public Rect(int a0, int a1, int a2, int a3) {
    }
    public static Object fromEdges(int a0, int a1, int a2, int a3) {
        throw new UnsupportedOperationException("Rect.fromEdges is not available here");
    }
    public float getBottom() {
        throw new UnsupportedOperationException("Rect.getBottom is not available here");
    }
    public float getHeight() {
        throw new UnsupportedOperationException("Rect.getHeight is not available here");
    }
    public int getLeft() {
        throw new UnsupportedOperationException("Rect.getLeft is not available here");
    }
    public Object[] getPixelFormat() {
        throw new UnsupportedOperationException("Rect.getPixelFormat is not available here");
    }
    public Object getPixelHeight() {
        throw new UnsupportedOperationException("Rect.getPixelHeight is not available here");
    }
    public Object getPixelWidth() {
        throw new UnsupportedOperationException("Rect.getPixelWidth is not available here");
    }
    public float getRight() {
        throw new UnsupportedOperationException("Rect.getRight is not available here");
    }
    public Object getRowBytes() {
        throw new UnsupportedOperationException("Rect.getRowBytes is not available here");
    }
    public int getTop() {
        throw new UnsupportedOperationException("Rect.getTop is not available here");
    }
    public float getWidth() {
        throw new UnsupportedOperationException("Rect.getWidth is not available here");
    }
    public static Rect roundFrom(RectangleF a0) {
        throw new UnsupportedOperationException("Rect.roundFrom is not available here");
    }
}
