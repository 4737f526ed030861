package com.aspose.slides.internal.geometry2;

/** Stand-in for the Vector2i type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class Vector2i {
    public Vector2i() {
    }
    public Vector2i(int a0, int a1) {
    }
    public static void copyTo(Vector2i a0) {
        throw new UnsupportedOperationException("Vector2i.copyTo is not available here");
    }
    public void getX() {
        throw new UnsupportedOperationException("Vector2i.getX is not available here");
    }
    public static Object getX() {
        throw new UnsupportedOperationException("Vector2i.getX is not available here");
    }
    public double getY() {
        throw new UnsupportedOperationException("Vector2i.getY is not available here");
    }
    public void setX(int a0) {
        throw new UnsupportedOperationException("Vector2i.setX is not available here");
    }
    public Object setY(int a0) {
        throw new UnsupportedOperationException("Vector2i.setY is not available here");
    }
    public static void setY(int a0) {
        throw new UnsupportedOperationException("Vector2i.setY is not available here");
    }
    public static Object subtract(Vector2i a0, Vector2i a1) {
        throw new UnsupportedOperationException("Vector2i.subtract is not available here");
    }
    public static Vector3 toFloatVector(Vector2i a0) {
        throw new UnsupportedOperationException("Vector2i.toFloatVector is not available here");
    }
}
