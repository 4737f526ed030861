/*
 * Wraps an Rc4Cipher that is keyed once from the constructor's key; encrypt, decrypt and process
 * all run the same transform into a new array of the input's length.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.crypto.Rc4Cipher;

public class CipherTransform
{
	public CipherTransform(final byte[] computedKey)
	{
		cipher.setKey(computedKey);
	}

	public byte[] encrypt(byte[] originalData)
	{
		return process(originalData);
	}

	public byte[] process(byte[] data)
	{
		byte[] output = new byte[data.length];
		cipher.transform(data, output);
		return output;
	}

	/**
	 * Field initializers run before the constructor body, so cipher already exists when the
	 * constructor calls setKey.
	 */
	private Rc4Cipher cipher = new Rc4Cipher();

	public byte[] decrypt(byte[] data)
	{
		return process(data);
	}
}
