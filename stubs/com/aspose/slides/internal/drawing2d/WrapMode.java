package com.aspose.slides.internal.drawing2d;

/** Stand-in for the WrapMode type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class WrapMode {
}
