package com.aspose.slides.internal.textareas;

/** Stand-in for the ForeignArea type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ForeignArea {
    public Object foreignObject;
}
