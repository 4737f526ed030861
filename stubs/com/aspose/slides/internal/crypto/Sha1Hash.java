package com.aspose.slides.internal.crypto;

/** Stand-in for the library's SHA-1 hash factory (not in the tree): written from DigitalSignatureXmlWriter. */
public class Sha1Hash extends CryptoProvider {
    public static Sha1Hash getInstance() {
        return new Sha1Hash();
    }
}
