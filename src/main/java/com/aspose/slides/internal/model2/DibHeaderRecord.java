/*
 * Keeps a subset of bitmap header values on a ValueNode: a byte size held as a long, and planes,
 * bits per pixel, compression and colors used held as shorts.
 */
package com.aspose.slides.internal.model2;

public class DibHeaderRecord extends ValueNode
{
	private long sizeBytes;
	private short planes;
	private short bitsPerPixel;
	/**
	 * As a short, a code above 32767 reads back negative unless it is masked with 0xffff.
	 */
	private short compression;
	private short colorUsed;

	public final long getSizeBytes()
	{
		return sizeBytes;
	}
	public final short getPlanes()
	{
		return planes;
	}
	public final short getBitsPerPixel()
	{
		return bitsPerPixel;
	}
	public final short getCompression()
	{
		return compression;
	}

	public final void setSizeBytes(long value)
	{
		sizeBytes = value;
	}
	public final void setCompression(short value)
	{
		compression = value;
	}
	public final void setPlanes(short value)
	{
		planes = value;
	}
	public final void setColorUsed(short value)
	{
		colorUsed = value;
	}
	public final void setBitsPerPixel(short value)
	{
		bitsPerPixel = value;
	}

	public DibHeaderRecord(ValueNode other)
	{
		super(other);
	}

	public final short getColorUsed()
	{
		return colorUsed;
	}
}
