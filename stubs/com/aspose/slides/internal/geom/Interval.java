package com.aspose.slides.internal.geom;

/** Stand-in for the Interval type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Interval {
}
