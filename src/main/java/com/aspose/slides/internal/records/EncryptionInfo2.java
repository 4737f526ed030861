/*
 * Holds the encryption header data of an encrypted stream: an IntSize, flags, an EncryptionHeader
 * and the verifier data. read and write use the same order (IntSize, a size word, flags, header,
 * verifier); read skips the size word, and write recomputes it from getDataSize. createEncryptor
 * builds an EncryptedBlock from a password, and verifyPassword tests such a block against the
 * stored verifier.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.InvalidPasswordException;
import com.aspose.slides.PptReadException;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.crypto.CryptoProvider;
import com.aspose.slides.internal.imageutil.ByteConverter;

public class EncryptionInfo2 {
	public IntSize header;

	/// <summary>
	/// Gets the data size of the encryption header
	/// </summary>
	public final long getDataSize() {
		return this.encryptionInfo.getHeader().getDataSize();
	}

	public long flags;

	public EncryptionHeader encryptionInfo;

	public EncryptionInfo verifierData;

	EncryptionInfo2() {
		header = new IntSize();
	}

	/**
	 * Sets up fresh info for encrypting: IntSize 2,2, a default EncryptionHeader whose flags are
	 * copied, and verifier data made from the password and the header's key size.
	 */
	EncryptionInfo2(String password) {
		this.header = new IntSize();
		this.header.width = 2;
		this.header.height = 2;

		this.encryptionInfo = new EncryptionHeader();
		this.flags = this.encryptionInfo.getFlags();

		this.verifierData = new EncryptionInfo(password, this.encryptionInfo.getKeySize());
	}

	public final EncryptedBlock createEncryptor(String password) {
		// Passwords longer than 255 characters are rejected before any key derivation.
		if (password.length() > 255) {
			throw new InvalidPasswordException("The password is too long.");
		}

		if (!this.encryptionInfo.isHashSupported()) {
			throw new PptReadException("Unsupported cryptographic hash algorytm.");
		}

		return new EncryptedBlock(password, verifierData.salt, this.encryptionInfo.getKeySize());
	}

	public static EncryptionInfo2 read(Stream baseStream) {
		EncryptionInfo2 info = new EncryptionInfo2();


		IntSize.read(baseStream).copyTo(info.header);

		// The size word is read and thrown away; write produces it again from getDataSize.
		ByteConverter.readInt32FromStream(baseStream);

		// Masking keeps the 32-bit flags unsigned inside the long.
		info.flags = ByteConverter.readInt32FromStream(baseStream) & 0xffffffffL;

		info.encryptionInfo = EncryptionHeader.read(baseStream, info.flags);

		info.verifierData = EncryptionInfo.readFrom(baseStream, 20);

		return info;
	}

	public final void write(BinaryWriter bw) {
		this.header.write(bw);
		bw.writeInt32((int) this.getDataSize());
		bw.writeInt32((int) this.flags);

		this.encryptionInfo.write(bw);
		this.verifierData.write(bw);
	}

	/**
	 * Transforms the stored encrypted key followed by the stored verifier in a single pass with
	 * the block-0 key, so the keystream runs on across both parts. The first part is hashed and
	 * compared byte by byte with the transformed second part; the result is true only if every
	 * byte matches. The verifier must be at least as long as the hash.
	 */
	public final boolean verifyPassword(EncryptedBlock crypto) {
		CipherTransform cipher = crypto.createCipherBlock(0);

		int keySizeInBytes = (verifierData.encryptedKey.length);
		byte[] data = new byte[keySizeInBytes + verifierData.verifier.length];
		System.arraycopy(verifierData.encryptedKey, 0, data, 0, verifierData.encryptedKey.length);
		System.arraycopy(verifierData.verifier, 0, data, verifierData.encryptedKey.length, verifierData.verifier.length);

		byte[] encryptedVerifier = cipher.encrypt(data);

		// generate decrypted Verifier Hash
		int verifierHashSize = verifierData.encryptedKey.length;
		byte[] decryptedVerifierHash = new byte[verifierHashSize];
		System.arraycopy(encryptedVerifier, 0, decryptedVerifierHash, 0, verifierHashSize);

        // generate Decrypted Verifier Hash and calculate hash
        CryptoProvider sha = new CryptoProvider();
        try {
            byte[] generatedVerifierHash = sha.transformBlock(decryptedVerifierHash);

            // compare generated and decrypted hashes
            for (int i = 0; i < generatedVerifierHash.length; i++) {
                if (generatedVerifierHash[i] !=
                      encryptedVerifier[verifierHashSize + i]) {
                    return false;
                }
            }
            return true;
        } finally {
            // The hash provider is disposed on every path, including the early false return.
            sha.dispose();
        }
    }

	final int getHeaderSize() {
		return encryptionInfo.getDataLength() + 12 + verifierData.getTotalSize();
	}
}
