package com.aspose.slides.internal.drawing;

/** Stand-in for the ShapeAnchor type (not in the tree), written from its caller ShapeGeometryConverter: the anchor
 *  rectangle of a shape read from a binary drawing record (the client anchor and client data records give it). */
public interface ShapeAnchor {
    int getHeight();

    int getLeft();

    int getTop();

    int getWidth();
}
