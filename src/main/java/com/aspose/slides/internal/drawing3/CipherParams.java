/*
 * Holds five values fixed at construction (a data byte array, a salt byte array, a compressed
 * flag, an iteration count and a key size) and exposes them only through getters.
 */
package com.aspose.slides.internal.drawing3;

public class CipherParams {
    private final byte[] data;
    private final byte[] salt;
    private final boolean compressed;
    private final int iterations;
    private final int keySize;

    /**
     * Arguments map in order to data, salt, compressed, iterations and keySize; the arrays are
     * kept by reference and nothing is validated.
     */
    public CipherParams(byte[] value, byte[] value2, boolean value3, int value4, int value5) {
        data = value;
        salt = value2;
        compressed = value3;
        iterations = value4;
        keySize = value5;
    }

    public final byte[] getData() {
        return data;
    }
    public final boolean isCompressed() {
        return compressed;
    }
    public final byte[] getSalt() {
        return salt;
    }
    public final int getIterations() {
        return iterations;
    }
    public final int getKeySize() {
        return keySize;
    }
}
