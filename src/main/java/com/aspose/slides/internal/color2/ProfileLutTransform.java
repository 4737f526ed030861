/*
 * A Lut16Tag variant that accepts only the 'mft2' signature. It reads counts and table values as
 * 16-bit integers, reports itself as direct and fixes its channel count at 2.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.internal.util.TypeUtil;

class ProfileLutTransform extends Lut16Tag
{
	@Override
	protected float[] readTableValues(IccDataReader reader, int Inputs)
	{
		return reader.readUInt16Array(TypeUtil.castToInt32(Inputs, 8));
	}

	@Override
	public boolean isDirect()
	{
		return true;
	}

	@Override
	protected int getEntryCount(IccDataReader reader)
	{
		return reader.readUInt16();
	}

	@Override
	protected void checkSignature()
	{
		if (dLbls != 1835430962) // 'mft2'
			throw new InvalidProfileException();
	}

	@Override
	protected byte getChannelCount()
	{
		return 2;
	}
}
