package com.aspose.slides.internal.imageutil;

import java.security.spec.KeySpec;

/**
 * Stand-in for the library's licence public key provider (not in the tree): the maker's key is not
 * available here, so it always refuses and no licence signature can be verified.
 */
public final class KeyProvider {
    private KeyProvider() {
    }

    public static KeySpec getKeySpec(boolean conholdate) {
        throw new UnsupportedOperationException("The licence public key is not available here");
    }
}
