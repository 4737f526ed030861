package com.aspose.slides.internal.brush;

/** Stand-in for the BrushBuffer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BrushBuffer {
}
