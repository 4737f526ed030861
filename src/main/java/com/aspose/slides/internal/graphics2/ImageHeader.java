package com.aspose.slides.internal.graphics2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Base for bitmap headers. It keeps the fields the subclasses share, and each subclass defines its
 * own byte layout in write.
 */
public abstract class ImageHeader extends IntValue
{

	private int reserved;

	public final int getReserved()
	{
		return reserved;
	}

	public final void setReserved(int value)
	{
		reserved = value;
	}

	/** The bits per pixel: the header's 16-bit field after the planes, held as reserved. */
	public final int getBitCount()
	{
		return reserved;
	}

	private long offset;

	public final long getOffset()
	{
		return offset;
	}

	public final void setOffset(long value)
	{
		offset = value;
	}

	private int planes;

	/** 
	 Must be 0x0001
	 
	*/
	public final int getPlanes()
	{
		return planes;
	}

	public final void setPlanes(int value)
	{
		// Only the low 16 bits are checked, so 0x10001 is accepted and stored unmasked.
		if ((0xffff & value) != 1)
			throw new ArgumentOutOfRangeException("value", "This value MUST be 0x0001");
		planes = value;
	}

	/** 
	 Writes header using the specified writer.
	 
	 @param writer Used for writing data.
	*/
	public abstract void write(BinaryWriter writer);
}
