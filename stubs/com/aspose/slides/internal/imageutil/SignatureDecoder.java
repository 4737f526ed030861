package com.aspose.slides.internal.imageutil;

/**
 * Stand-in for the library's licence signature decoder (not in the tree): it always refuses, so no
 * licence signature is accepted here.
 */
public final class SignatureDecoder {
    private SignatureDecoder() {
    }

    public static byte[] decodeSignature(String signature) {
        throw new UnsupportedOperationException("Licence signatures cannot be decoded here");
    }
}
