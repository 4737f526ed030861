package com.aspose.slides.internal.j7;

/** Stand-in for the FormatFactory type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FormatFactory {
}
