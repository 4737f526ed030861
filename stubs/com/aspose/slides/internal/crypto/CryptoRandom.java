package com.aspose.slides.internal.crypto;

import java.security.SecureRandom;

/** Stand-in for the library's random byte source (not in the tree): written from PasswordHasher (salts). */
public final class CryptoRandom {
    private final SecureRandom random = new SecureRandom();

    public void nextBytes(byte[] data) {
        random.nextBytes(data);
    }
}
