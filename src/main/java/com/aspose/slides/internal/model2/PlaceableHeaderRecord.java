/*
 * Holds a header on IntValue with a ShortBounds rectangle, a handle, flags and a checksum. The key
 * and reserved setters throw ArgumentException for any value other than their required constants
 * and leave the field unchanged.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.graphics2.ShortBounds;

public class PlaceableHeaderRecord extends com.aspose.slides.internal.textlayout4.IntValue
{
	private long key;
	private ShortBounds header;
	private short handle;
	private int flags;
	private int reserved;
	private short checksum;

	public final ShortBounds getHeader()
	{
		return header;
	}
	public final int getFlags()
	{
		return flags;
	}
	public final void setFlags(int value)
	{
		flags = value;
	}
	public final void setReserved(int value)
	{
		if (value != 0)
		{
			throw new ArgumentException("MUST be 0x00000000");
		}

		reserved = value;
	}
	public final void setKey(long value)
	{
		// Only the low 32 bits are compared, so a key with extra high bits set still passes and is
		// stored whole.
		if ((value & 0xFFFFFFFFL) != 0x9AC6CDD7L)
		{
			throw new ArgumentException("This value MUST be 0x9AC6CDD7");
		}

		key = value;
	}
	public final void setChecksum(short value)
	{
		checksum = value;
	}
	public final void setHeader(ShortBounds value)
	{
		header = value;
	}
	public final void setHandle(short value)
	{
		handle = value;
	}

	/**
	 * Always 22, independent of any field value.
	 */
	public final int getRecordSize()
	{
		return 22;
	}
}
