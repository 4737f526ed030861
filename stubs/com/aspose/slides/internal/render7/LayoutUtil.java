package com.aspose.slides.internal.render7;

/** Stand-in for the LayoutUtil type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class LayoutUtil {
}
