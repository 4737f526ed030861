package com.aspose.slides.internal.visiting;

/** Stand-in for the VisitContext type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class VisitContext {
}
