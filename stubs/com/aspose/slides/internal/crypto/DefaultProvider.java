package com.aspose.slides.internal.crypto;

/** Stand-in for the library's default SHA-256 hash factory (not in the tree): written from OdfEncryptor. */
public final class DefaultProvider {
    private DefaultProvider() {
    }

    public static ExtraAttribute getInstance() {
        return new Sha256Hash();
    }
}
