package com.aspose.slides.internal.graphics;

/** Stand-in for the SolidBrush type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SolidBrush {
}
