package com.aspose.slides.internal.geometry8;

/** Stand-in for the GeometryPath type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GeometryPath extends PathCoordinate {
    public GeometryPath() {
    }
}
