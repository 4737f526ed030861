package com.aspose.slides.internal.transform;

/** Stand-in for the Turn type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Turn {
}
