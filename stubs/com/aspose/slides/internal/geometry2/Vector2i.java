package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.geometry3.Point;
import com.aspose.slides.internal.drawing.Size;

/** Stand-in for the Vector2i type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Vector2i {
    public Vector2i() {
    }
    public Vector2i(int a0, int a1) {
    }
    public Size copyTo(Vector2i a0) {
        throw new UnsupportedOperationException("Vector2i.copyTo is not available here");
    }
    public float getX() {
        throw new UnsupportedOperationException("Vector2i.getX is not available here");
    }
    public float getY() {
        throw new UnsupportedOperationException("Vector2i.getY is not available here");
    }
    public Object setX(int a0) {
        throw new UnsupportedOperationException("Vector2i.setX is not available here");
    }
    public int setY(int a0) {
        throw new UnsupportedOperationException("Vector2i.setY is not available here");
    }
    public static Point subtract(Vector2i a0, Vector2i a1) {
        throw new UnsupportedOperationException("Vector2i.subtract is not available here");
    }
    public static Vector3 toFloatVector(Vector2i a0) {
        throw new UnsupportedOperationException("Vector2i.toFloatVector is not available here");
    }
}
