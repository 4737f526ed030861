package com.aspose.slides.internal.geometry2;

/** Stand-in for the 3-D rasteriser's integer 2-D vector (pixel position or target size; not in the tree), written from its callers. */
public class Vector2i {
    private int x;
    private int y;
    public Vector2i() {
    }
    public Vector2i(int x, int y) {
        this.x = x;
        this.y = y;
    }
    public int getX() {
        return x;
    }
    public int getY() {
        return y;
    }
    public void setX(int value) {
        x = value;
    }
    public void setY(int value) {
        y = value;
    }
    public void copyTo(Vector2i target) {
        target.x = x;
        target.y = y;
    }
    public Vector2i copy() {
        return new Vector2i(x, y);
    }
    public float length() {
        return (float) Math.sqrt((double) x * x + (double) y * y);
    }
    public static Vector2i subtract(Vector2i a, Vector2i b) {
        return new Vector2i(a.x - b.x, a.y - b.y);
    }
    public static Vector2 toFloatVector(Vector2i v) {
        return new Vector2(v.x, v.y);
    }
}
