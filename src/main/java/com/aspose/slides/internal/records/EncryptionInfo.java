/*
 * Holds one key-verification block made of a key length, a 16-byte salt, an encrypted key, a hash
 * size and an encrypted verifier. The password constructor builds a new block: a random salt, a
 * cipher derived from password and salt through EncryptedBlock, a random 16-byte key encrypted
 * with that cipher, and the encrypted hash of the key as verifier. readFrom parses the fields in
 * the same order that write emits them.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.crypto.CryptoProvider;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imageutil.ByteConverter;
import com.aspose.slides.ms.System.Guid;

public class EncryptionInfo {
    public long keyLength;
    public byte[] salt;
    public byte[] encryptedKey;
    public long hashSize;
    public byte[] verifier;

    public EncryptionInfo(String password, long ansiLength) {
        keyLength = 16;
        salt = Guid.newGuid().toByteArray();

        byte[] key;
        CipherTransform cipher;
        EncryptedBlock encryption = new EncryptedBlock(password, salt, ansiLength);
        try {
            // Cipher block 0 is created before the EncryptedBlock is disposed, and the returned
            // cipher is still used after that for both the key and the verifier.
            cipher = encryption.createCipherBlock(0);
        } finally {
            encryption.dispose();
        }

        key = Guid.newGuid().toByteArray();
        encryptedKey = cipher.process(key);
        hashSize = 20;

        CryptoProvider crypto = new CryptoProvider();
        try {
            verifier = cipher.process(crypto.computeHash(key));
        } finally {
            crypto.dispose();
        }
    }

    int getTotalSize() {
        // The 40 fixed bytes are 4 for the key length, 16 for the salt, 16 for the encrypted key
        // and 4 for the hash size; with hashSize 20 the total is 60.
        return (int)(hashSize & 0xFFFFFFFFL) + 40;
    }

    /**
     * The verifier length comes from the hashSize parameter, not from the hash size field that was
     * just read.
     */
    static EncryptionInfo readFrom(Stream stream, int  hashSize)
    {
        EncryptionInfo info = new EncryptionInfo();
        info.keyLength = ByteConverter.readUInt32(stream);
        info.salt = ByteConverter.readBytes(stream, 16);
        info.encryptedKey = ByteConverter.readBytes(stream, 16);
        info.hashSize = ByteConverter.readUInt32(stream);
        info.verifier = ByteConverter.readBytes(stream, hashSize);
        return info;
    }

    public void write(BinaryWriter binaryWriter) {
        binaryWriter.writeInt32((int)(keyLength & 0xFFFFFFFFL));
        binaryWriter.writeBytes(salt);
        binaryWriter.writeBytes(encryptedKey);
        binaryWriter.writeInt32((int)(hashSize & 0xFFFFFFFFL));
        binaryWriter.writeBytes(verifier);
    }

    public EncryptionInfo()
    {
    }
}
