package com.aspose.slides.internal.crypto;

/** Stand-in for the library's SHA-384 hash (not in the tree): java.security's digest through CryptoProvider. */
public class Sha384Hash extends CryptoProvider {
    public Sha384Hash() {
        super("SHA-384", 384);
    }

    public static Sha384Hash create() {
        return new Sha384Hash();
    }

    public static Sha384Hash getInstance() {
        return new Sha384Hash();
    }
}
