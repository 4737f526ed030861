package com.aspose.slides.internal.crypto;

import java.security.SecureRandom;

/** Stand-in for the library's random byte source (not in the tree): written from OdfEncryptor (salts, IVs). */
public final class RandomSource {
    private final SecureRandom random = new SecureRandom();

    public void fill(byte[] data) {
        random.nextBytes(data);
    }
}
