package com.aspose.slides.internal.textareas;

/** Stand-in for the InlineArea type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class InlineArea {
}
