package com.aspose.slides.internal.render5;

/** Stand-in for the GammaCodec type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GammaCodec {
    public static int applyGamma(int a0, double a1) {
        throw new UnsupportedOperationException("GammaCodec.applyGamma is not available here");
    }
}
