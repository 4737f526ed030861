package com.aspose.slides.internal.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the library's SHA-1 hash (not in the tree): written from its callers (PPT and OOXML
 * encryption, password hashes, image and pattern keys). Its digests come from java.security; the named
 * hashes (Sha256Hash, ...) and ExtraAttribute.create use it with other algorithms. With two algorithms it
 * gives their digests one after the other (MD5SHA1).
 */
public class CryptoProvider extends ExtraAttribute {
    private final MessageDigest[] digests;

    public CryptoProvider() {
        this("SHA-1", 160);
    }

    protected CryptoProvider(String algorithm, int bits) {
        this(new String[] {algorithm}, bits);
    }

    CryptoProvider(String first, int firstBits, String second, int secondBits) {
        this(new String[] {first, second}, firstBits + secondBits);
    }

    private CryptoProvider(String[] algorithms, int bits) {
        digests = new MessageDigest[algorithms.length];
        try {
            for (int i = 0; i < algorithms.length; i++) {
                digests[i] = MessageDigest.getInstance(algorithms[i]);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new UnsupportedOperationException(e.getMessage() + " is not available here", e);
        }
        hashSizeValue = bits;
    }

    @Override
    protected void hashCore(byte[] array, int ibStart, int cbSize) {
        for (MessageDigest digest : digests) {
            digest.update(array, ibStart, cbSize);
        }
    }

    @Override
    protected byte[] hashFinal() {
        byte[] result = new byte[hashSizeValue / 8];
        int offset = 0;
        for (MessageDigest digest : digests) {
            byte[] part = digest.digest();
            System.arraycopy(part, 0, result, offset, part.length);
            offset += part.length;
        }
        return result;
    }

    @Override
    public void Reset() {
        for (MessageDigest digest : digests) {
            digest.reset();
        }
    }
}
