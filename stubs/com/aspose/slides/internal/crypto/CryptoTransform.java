package com.aspose.slides.internal.crypto;

/**
 * Stand-in for the library's block transform interface (not in the tree): written from CipherTransform,
 * which implements it, and AgileEncryptionDecryptor and CryptoStream, which run data through one.
 */
public interface CryptoTransform {
    int transformBlock(byte[] inputBuffer, int inputOffset, int inputCount, byte[] outputBuffer, int outputOffset);

    byte[] transformFinalBlock(byte[] inputBuffer, int inputOffset, int inputCount);

    int getInputBlockSize();

    int getOutputBlockSize();

    boolean canReuseTransform();

    boolean canTransformMultipleBlocks();

    void dispose();
}
