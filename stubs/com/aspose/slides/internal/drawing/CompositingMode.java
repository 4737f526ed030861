package com.aspose.slides.internal.drawing;

/** Stand-in for the CompositingMode type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class CompositingMode {
}
