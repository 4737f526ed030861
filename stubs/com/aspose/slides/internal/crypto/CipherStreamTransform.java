package com.aspose.slides.internal.crypto;

/**
 * Stand-in for the library's 16-byte content digest (not in the tree): written from SecureBytes, which
 * turns it into a Guid that keys fonts and images by their bytes. It is an MD5 digest.
 */
final class CipherStreamTransform {
    byte[] transform(byte[] data, int offset, int count) {
        return new CryptoProvider("MD5", 128).computeHash(data, offset, count);
    }
}
