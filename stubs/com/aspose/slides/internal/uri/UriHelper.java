package com.aspose.slides.internal.uri;

/**
 * Stand-in for the library's UriHelper (not in the tree): written from DigitalSignatureXmlWriter, which normalizes an
 * external relationship target before it is digested. The normalization rules are not available here.
 */
public final class UriHelper {
    private UriHelper() {
    }

    public static String normalize(String uri) {
        throw new UnsupportedOperationException("UriHelper.normalize is not available here");
    }
}
