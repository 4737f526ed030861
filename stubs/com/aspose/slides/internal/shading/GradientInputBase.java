package com.aspose.slides.internal.shading;

/** Stand-in for the GradientInputBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GradientInputBase {
}
