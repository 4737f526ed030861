package com.aspose.slides.internal.shape;

/** Stand-in for the NativeShape type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class NativeShape implements com.aspose.slides.internal.shapes.Point, com.aspose.slides.internal.geom.Point {
}
