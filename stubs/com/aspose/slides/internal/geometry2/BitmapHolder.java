package com.aspose.slides.internal.geometry2;

/** Stand-in for the triangulation's vertex holder (a base holding one vertex) (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BitmapHolder {
    protected Vertex bitmap;

    public Vertex getData() {
        return bitmap;
    }
}
