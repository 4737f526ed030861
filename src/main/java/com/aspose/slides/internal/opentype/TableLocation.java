/*
 * Mutable holder for one table's offset, length, padded length, index and checksum. The
 * two-argument constructor sets only offset and length, so the other three fields stay at 0 until
 * their setters are called.
 */
package com.aspose.slides.internal.opentype;

public class TableLocation
{
	private long offset;
	private long length;
	/**
	 * Stored independently of length; nothing here derives one from the other.
	 */
	private long paddedLength;
	private int index;
	private long checksum;

	public TableLocation(long offset, long length) {
		this.setOffset(offset);
		this.setLength(length);
	}

	public final long getOffset()
	{
		return this.offset;
	}

	public final void setOffset(long value)
    {
        this.offset = value;
    }

	public final long getPaddedLength()
	{
		return this.paddedLength;
	}

	public final void setPaddedLength(long value)
    {
        this.paddedLength = value;
    }

	public final long getLength()
	{
		return this.length;
	}
	public final void setLength(long value)
	{
		this.length = value;
	}

	public final int getIndex()
	{
		return this.index;
	}

	public final void setIndex(int value)
    {
        this.index = value;
    }

	public final void setChecksum(long value)
    {
        this.checksum = value;
    }

	/**
	 * Leaves every field at 0.
	 */
	public TableLocation() {

	}
}
