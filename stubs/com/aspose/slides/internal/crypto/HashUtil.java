package com.aspose.slides.internal.crypto;

/**
 * Stand-in for the library's content hash (not in the tree): written from ImageCollection, which finds
 * an image that is already stored by this hash of its bytes: the first 8 bytes of their SHA-1 digest.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static long computeHash(byte[] data) {
        byte[] digest = new CryptoProvider().computeHash(data);
        long hash = 0;
        for (int i = 0; i < 8; i++) {
            hash = (hash << 8) | (digest[i] & 0xFF);
        }
        return hash;
    }
}
