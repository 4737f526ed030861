package com.aspose.slides.internal.clipping;

/** Stand-in for the ClipPathBuilder type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ClipPathBuilder {
}
