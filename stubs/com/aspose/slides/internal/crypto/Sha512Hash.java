package com.aspose.slides.internal.crypto;

/** Stand-in for the library's SHA-512 hash (not in the tree): java.security's digest through CryptoProvider. */
public class Sha512Hash extends CryptoProvider {
    public Sha512Hash() {
        super("SHA-512", 512);
    }

    public static Sha512Hash create() {
        return new Sha512Hash();
    }

    public static Sha512Hash getInstance() {
        return new Sha512Hash();
    }
}
