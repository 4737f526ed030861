/*
 * Holds a cipher's settings in protected fields for subclasses to fill; the size setters check
 * against the legal-size lists, where a null list rejects every size, and a new size drops the
 * stored IV or key; create gives AesAlgorithm only for AES or Rijndael.
 */
package com.aspose.slides.internal.crypto;

import com.aspose.slides.internal.cryptography.KeySizes;

/**
 * Stand-in for the library's symmetric cipher base (not in the tree): written from AesAlgorithm, which
 * extends it, and AgileEncryptionDecryptor. Sizes are in bits; mode 1 is CBC, 2 ECB, 4 CFB; padding
 * 1 none, 2 PKCS7, 3 zeros, 4 ANSI X9.23, 5 ISO 10126 (see CipherTransform).
 */
public abstract class SymmetricCipher {
    protected int blockSizeValue;
    protected int feedbackSizeValue;
    protected byte[] ivValue;
    protected byte[] keyValue;
    protected KeySizes[] legalBlockSizesValue;
    protected KeySizes[] legalKeySizesValue;
    protected int keySizeValue;
    protected int modeValue;
    protected int paddingValue;

    /** The cipher of that name: AES (any case, also "Rijndael"); null for any other. */
    public static SymmetricCipher create(String name) {
        if (name != null && ("AES".equalsIgnoreCase(name) || "Rijndael".equalsIgnoreCase(name))) {
            return new AesAlgorithm();
        }
        return null;
    }

    public abstract CryptoTransform createEncryptor(byte[] rgbKey, byte[] rgbIV);

    public abstract CryptoTransform createDecryptor(byte[] rgbKey, byte[] rgbIV);

    public abstract void generateKey();

    public abstract void generateIV();

    public int getBlockSize() {
        return blockSizeValue;
    }

    public void setBlockSize(int value) {
        if (!isLegal(legalBlockSizesValue, value)) {
            throw new IllegalArgumentException("Specified block size is not valid for this algorithm.");
        }
        blockSizeValue = value;
        ivValue = null;
    }

    public int getKeySize() {
        return keySizeValue;
    }

    public void setKeySize(int value) {
        if (!isValidKeySize(value)) {
            throw new IllegalArgumentException("Specified key is not a valid size for this algorithm.");
        }
        keySizeValue = value;
        keyValue = null;
    }

    public boolean isValidKeySize(int bitLength) {
        return isLegal(legalKeySizesValue, bitLength);
    }

    public int getMode() {
        return modeValue;
    }

    public void setMode(int value) {
        modeValue = value;
    }

    public int getPadding() {
        return paddingValue;
    }

    public void setPadding(int value) {
        paddingValue = value;
    }

    public void dispose() {
        keyValue = null;
        ivValue = null;
    }

    private static boolean isLegal(KeySizes[] sizes, int size) {
        if (sizes == null) {
            return false;
        }
        for (KeySizes s : sizes) {
            if (size >= s.getMinSize() && size <= s.getMaxSize()
                    && (s.getSkipSize() == 0 ? size == s.getMinSize() : (size - s.getMinSize()) % s.getSkipSize() == 0)) {
                return true;
            }
        }
        return false;
    }
}
