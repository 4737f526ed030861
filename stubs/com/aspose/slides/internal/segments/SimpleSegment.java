package com.aspose.slides.internal.segments;

/** Stand-in for the SimpleSegment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SimpleSegment {
}
