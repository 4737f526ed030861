package com.aspose.slides.internal.cryptography;

import java.security.SecureRandom;

/** Stand-in for the library's secure random bytes (not in the tree): written from AesAlgorithm and CipherTransform. */
public final class RandomNumberGenerator {
    private final SecureRandom random = new SecureRandom();

    public void getBytes(byte[] data) {
        random.nextBytes(data);
    }
}
