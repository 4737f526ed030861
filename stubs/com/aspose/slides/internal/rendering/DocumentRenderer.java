package com.aspose.slides.internal.rendering;

/** Stand-in for the DocumentRenderer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class DocumentRenderer {
}
