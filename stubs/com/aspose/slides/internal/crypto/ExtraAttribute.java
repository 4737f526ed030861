package com.aspose.slides.internal.crypto;

import java.util.Locale;

/**
 * Stand-in for the library's hash algorithm base (not in the tree; its files call it ExtraAttribute):
 * written from its callers (encryption, signatures, XML canonicalization, Hmac). Data goes in through
 * hashCore, the digest comes out of hashFinal; the block methods follow the usual crypto-transform shape.
 */
public abstract class ExtraAttribute {
    protected int hashSizeValue;
    protected byte[] hashValue;

    protected abstract void hashCore(byte[] array, int ibStart, int cbSize);

    protected abstract byte[] hashFinal();

    /** Starts a new hash. */
    public abstract void Reset();

    public void initialize() {
        Reset();
    }

    /**
     * The hash named SHA1, SHA256, SHA384, SHA512, MD5 or MD5SHA1 (any case, with or without a dash or
     * a "System.Security.Cryptography." prefix); null for any other name.
     */
    public static ExtraAttribute create(String name) {
        if (name == null) {
            return null;
        }
        String key = name.toUpperCase(Locale.ROOT).replace("-", "");
        if (key.startsWith("SYSTEM.SECURITY.CRYPTOGRAPHY.")) {
            key = key.substring("SYSTEM.SECURITY.CRYPTOGRAPHY.".length());
        }
        switch (key) {
            case "SHA":
            case "SHA1":
                return new CryptoProvider();
            case "SHA256":
                return new Sha256Hash();
            case "SHA384":
                return new Sha384Hash();
            case "SHA512":
                return new Sha512Hash();
            case "MD5":
                return new CryptoProvider("MD5", 128);
            case "MD5SHA1":
                return new CryptoProvider("MD5", 128, "SHA-1", 160);
            default:
                return null;
        }
    }

    public static ExtraAttribute forName(String name) {
        return create(name);
    }

    public int getHashSize() {
        return hashSizeValue;
    }

    public byte[] getHash() {
        if (hashValue == null) {
            throw new IllegalStateException("The hash is not finished yet");
        }
        return hashValue.clone();
    }

    public byte[] computeHash(byte[] buffer) {
        return computeHash(buffer, 0, buffer.length);
    }

    public byte[] computeHash(byte[] buffer, int offset, int count) {
        hashCore(buffer, offset, count);
        hashValue = hashFinal();
        Reset();
        return hashValue.clone();
    }

    public byte[] transform(byte[] buffer) {
        return computeHash(buffer);
    }

    public byte[] transformBlock(byte[] buffer) {
        return computeHash(buffer);
    }

    public byte[] hashBytes(byte[] buffer) {
        return computeHash(buffer);
    }

    /** Hashes the bytes and copies them to outputBuffer when one is given. */
    public int transformBlock(byte[] inputBuffer, int inputOffset, int inputCount, byte[] outputBuffer, int outputOffset) {
        hashCore(inputBuffer, inputOffset, inputCount);
        if (outputBuffer != null && (inputBuffer != outputBuffer || inputOffset != outputOffset)) {
            System.arraycopy(inputBuffer, inputOffset, outputBuffer, outputOffset, inputCount);
        }
        return inputCount;
    }

    /** Hashes the last bytes and finishes the hash (getHash); returns a copy of those bytes. */
    public byte[] transformFinalBlock(byte[] inputBuffer, int inputOffset, int inputCount) {
        hashCore(inputBuffer, inputOffset, inputCount);
        hashValue = hashFinal();
        byte[] copy = new byte[inputCount];
        System.arraycopy(inputBuffer, inputOffset, copy, 0, inputCount);
        Reset();
        return copy;
    }

    public void dispose() {
        hashValue = null;
    }
}
