package com.aspose.slides.internal.gradient;

/** Stand-in for the GradientSource interface of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public interface GradientSource<T> {
}
