package com.aspose.slides.internal.traversal;

/** Stand-in for the VisitController type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class VisitController {
}
