package com.aspose.slides.internal.renderers;

/** Stand-in for the ElementRenderer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ElementRenderer {
}
