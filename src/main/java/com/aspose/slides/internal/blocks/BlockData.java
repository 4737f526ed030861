/*
 * A PointRecord subclass, built from an existing PointRecord, that adds an int count and three
 * byte arrays set as header, body and trailer.
 */
package com.aspose.slides.internal.blocks;

import com.aspose.slides.internal.metrics.PointRecord;

public class BlockData extends PointRecord
{
	private int varDepth;
	private byte[] constructor;
	private byte[] size2;
	private byte[] byteCount;
	
	public final int getCount()
	{
		return this.varDepth;
	}

	public final void setCount(int value)
	{
		this.varDepth = value;
	}

	/**
	 * Keeps the caller's array itself, not a copy, so later edits to it show through getTrailer;
	 * null is accepted.
	 */
	public final void setTrailer(byte[] value)
	{
		this.byteCount = value;
	}
	
	public final byte[] getTrailer()
	{
		return this.byteCount;
	}
	
	public BlockData(PointRecord that)
	{
		super(that);
	}

	public final void setBody(byte[] value)
	{
		this.size2 = value;
	}
	
	public final void setHeader(byte[] value)
	{
		this.constructor = value;
	}
}
