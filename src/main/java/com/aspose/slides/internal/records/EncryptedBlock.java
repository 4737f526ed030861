/*
 * Derives per-block RC4 keys from a password and a salt. The constructor hashes the salt followed
 * by the Unicode-encoded password once and stores that hash in the field named salt.
 * decryptSegment appends four bytes of a block number to it, hashes again and keeps dataLength
 * bytes, and createCipherBlock wraps the result in a CipherTransform. dispose releases the hash
 * provider, so it belongs after all key derivation.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.crypto.CryptoProvider;
import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.BitConverter;
import com.aspose.slides.ms.System.GC;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.SystemArray;

public class EncryptedBlock implements IDisposable
{
	private final long originalSize;
	private final long dataLength;
	private final byte[] salt;
	private final byte[] key;
	private ExtraAttribute cipher;
	private boolean disposed;

    public final CipherTransform createCipherBlock(long blockIndex)
    {
		final byte[] computedKey = decryptSegment(blockIndex);
		return new CipherTransform(computedKey);
    }

	/**
	 * Runs once, because the disposed flag turns later calls into no-ops; the provider is disposed
	 * and dropped only when disposing is true.
	 */
	protected void release(boolean disposing) {
		if (this.disposed) {
			return;
		}
		if (disposing) {
			TypeUtil.as(cipher, IDisposable.class).dispose();
			cipher = null;
		}
		this.disposed = true;
	}

	public EncryptedBlock(final String password, byte[] salt, long keySize)
	{
		key = Encoding.getUnicode().encode(password);

		byte[] passData = new byte[salt.length + key.length];

		SystemArray.copyArray(SystemArray.wrapVector(salt), SystemArray.wrapVector(passData), salt.length);
		SystemArray.copyArray(SystemArray.wrapVector(key), 0,
				SystemArray.wrapVector(passData), salt.length, key.length);

		long keyLen = keySize & 0xffffffffL;
		// Key length in bytes is keySize bits divided by 8, except that 40 bits uses 16 bytes: 128
		// gives 16 and 40 gives 16. decryptSegment then zeroes all but the first five bytes of a
		// 40-bit key.
		dataLength = keyLen == 40 ? 16 :  (keyLen / 8L) & 0xffffffffL;
		originalSize = keySize;

		cipher = new CryptoProvider();
		this.salt = cipher.transformBlock(passData);
	}
	@Override
	public final void dispose()
	{
		release(true);
		GC.suppressFinalize(this);
	}

	public final byte[] decryptSegment(long blockId) {
		// Only the first four bytes of BitConverter's output for the block number are appended to
		// the stored hash.
		byte[] blk = BitConverter.getBytes(blockId);

		final byte[] temp = new byte[salt.length + 4];

		SystemArray.copyArray(SystemArray.wrapVector(salt), SystemArray.wrapVector(temp), salt.length);
		SystemArray.copyArray(SystemArray.wrapVector(blk), 0, SystemArray.wrapVector(temp), salt.length, 4);

		final byte[] hash = cipher.transformBlock(temp);

		final byte[] result = new byte[(int) (dataLength & 0xffffffffL)];

        // Copies dataLength bytes, so the hash output must be at least that long.
        SystemArray.copyArray(SystemArray.wrapVector(hash), SystemArray.wrapVector(result), dataLength & 0xffffffffL);

		// 40-bit keys keep only the first five bytes
		if ((originalSize & 0xffffffffL) == 40) {
			for (int i = 5; i < (int) (dataLength & 0xffffffffL); i++) {
                result[i] = (byte) 0;
			}
		}
		return result;
	}
}
