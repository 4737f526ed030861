package com.aspose.slides.internal.brushes;

/** Stand-in for the PathPointDword type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathPointDword {
}
