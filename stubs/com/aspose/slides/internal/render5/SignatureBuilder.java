package com.aspose.slides.internal.render5;

/** Stand-in for the SignatureBuilder type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SignatureBuilder {
    public static byte[] build(int[] a0, Object a1) {
        throw new UnsupportedOperationException("SignatureBuilder.build is not available here");
    }
}
