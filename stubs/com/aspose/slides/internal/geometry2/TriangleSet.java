package com.aspose.slides.internal.geometry2;

/** Stand-in for the TriangleSet type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TriangleSet {
}
