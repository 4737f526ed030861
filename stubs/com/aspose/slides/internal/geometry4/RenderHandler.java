package com.aspose.slides.internal.geometry4;

/** Stand-in for the RenderHandler type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RenderHandler {
}
