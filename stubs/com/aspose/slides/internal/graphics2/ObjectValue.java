package com.aspose.slides.internal.graphics2;

/** Stand-in for the ObjectValue type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ObjectValue {
}
