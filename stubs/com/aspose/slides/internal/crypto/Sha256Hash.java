package com.aspose.slides.internal.crypto;

/** Stand-in for the library's SHA-256 hash (not in the tree): java.security's digest through CryptoProvider. */
public class Sha256Hash extends CryptoProvider {
    public Sha256Hash() {
        super("SHA-256", 256);
    }

    public static Sha256Hash create() {
        return new Sha256Hash();
    }

    public static Sha256Hash getInstance() {
        return new Sha256Hash();
    }
}
