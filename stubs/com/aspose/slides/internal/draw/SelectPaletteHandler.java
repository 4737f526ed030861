package com.aspose.slides.internal.draw;

/** Stand-in for the SelectPaletteHandler type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SelectPaletteHandler {
}
