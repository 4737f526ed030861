/*
 * Zero-size record of type 16436 whose accessor pairs forward to base-class flag byte accessors.
 * The raw-flags getter reads getTypeByte, while its setter writes setFlagsLowByte.
 */
package com.aspose.slides.internal.emfplus;

public class ByteFlagsData extends FlagsRecordBase
{
	public ByteFlagsData()
	{
		setType((short)16436);
	}

	public ByteFlagsData(EmfPlusRecordHeader header)
	{
		super(header);
	}

	@Override
	public int computeSize()
	{
		return 0;
	}

	public final byte getFlags3()
	{
		return getFlags2();
	}
	public final void setFlags3(byte value)
	{
		setFlags2(value);
	}

	public final byte getRawFlags()
	{
		return getTypeByte();
	}
	public final void setRawFlags(byte value)
	{
		setFlagsLowByte(value);
	}

}
