package com.aspose.slides.internal.color2;

/** Stand-in for the SampledToneCurve type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SampledToneCurve {
}
