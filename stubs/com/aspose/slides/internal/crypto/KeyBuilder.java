package com.aspose.slides.internal.crypto;

/**
 * Stand-in for the library's AES key settings (not in the tree): written from OdfEncryptor. Its setters
 * carry, in the caller's order, the cipher mode (algorithm), the padding (rounds), the block size in bits
 * (keySize) and the key size in bits (bitLength), with the key and IV; build* give an AesAlgorithm
 * transform.
 */
public final class KeyBuilder {
    private final AesAlgorithm aes = new AesAlgorithm();
    private byte[] input;
    private byte[] iv;

    public void setAlgorithm(int mode) {
        aes.setMode(mode);
    }

    public void setRounds(int padding) {
        aes.setPadding(padding);
    }

    public void setKeySize(int blockSize) {
        aes.setBlockSize(blockSize);
    }

    public void setBitLength(int keySize) {
        aes.setKeySize(keySize);
    }

    public void setInput(byte[] key) {
        input = key;
    }

    public void setIv(byte[] value) {
        iv = value;
    }

    public CryptoKey buildEncryptor() {
        return new CryptoKey(aes.createEncryptor(input, iv));
    }

    public CryptoKey buildDecryptor() {
        return new CryptoKey(aes.createDecryptor(input, iv));
    }

    public void dispose() {
        aes.dispose();
    }
}
