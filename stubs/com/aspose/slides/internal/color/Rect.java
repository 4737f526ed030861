package com.aspose.slides.internal.color;

/** Stand-in for the Rect type of the drawing layer (not in the tree), written from its callers: an integer rectangle
 * (x, y, width, height). EmfMetafile reads its X, Y, width and height through getPixelFormat, getRowBytes,
 * getPixelWidth and getPixelHeight, the getters with which its sibling WmfMetafile reads its bounds rectangle. */
public class Rect {
    private int x;
    private int y;
    private int width;
    private int height;

    public Rect() {
    }

    public Rect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static Rect fromEdges(int left, int top, int right, int bottom) {
        return new Rect(left, top, right - left, bottom - top);
    }

    /** The same rectangle with a non-negative width and height. */
    public Rect normalize() {
        return fromEdges(Math.min(getLeft(), getRight()), Math.min(getTop(), getBottom()),
                Math.max(getLeft(), getRight()), Math.max(getTop(), getBottom()));
    }

    public int getLeft() {
        return x;
    }

    public int getTop() {
        return y;
    }

    public int getRight() {
        return x + width;
    }

    public int getBottom() {
        return y + height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRowBytes() {
        return y;
    }

    public int getPixelFormat() {
        return x;
    }

    public int getPixelWidth() {
        return width;
    }

    public int getPixelHeight() {
        return height;
    }

    /** Edges rounded to the nearest integer. */
    public static Rect roundFrom(RectangleF r) {
        return new Rect(Math.round(r.getX()), Math.round(r.getY()), Math.round(r.getWidth()), Math.round(r.getHeight()));
    }
}
