package com.aspose.slides.internal.render5;

/** Stand-in for the DrawingContext type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class DrawingContext {
}
