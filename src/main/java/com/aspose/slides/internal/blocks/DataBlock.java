/*
 * A PointRecord subclass, built from an existing record, that adds a long offset, a long size, a
 * byte buffer and an IntPair array, each kept exactly as last set.
 */
package com.aspose.slides.internal.blocks;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.metrics.PointRecord;

public class DataBlock extends PointRecord
{
	private long offset;
	private IntPair[] items;
	private long value;
	private byte[] bufferArray;
	
	/**
	 * setOffset6 and getOffset7 share the offset field, so a value written by one is read back by
	 * the other.
	 */
	public final void setOffset6(long value)
	{
		this.offset = value;
	}

	public final long getSize()
	{
		return this.value;
	}

	public final void setBuffer(byte[] value)
	{
		this.bufferArray = value;
	}

	public final void setSize(long value)
	{
		this.value = value;
	}

	public final void setItems(IntPair[] value)
	{
		this.items = value;
	}

	public DataBlock(PointRecord that)
	{
		super(that);
	}

	public final byte[] getBuffer()
	{
		return this.bufferArray;
	}

	public final long getOffset7()
	{
		return this.offset;
	}

	public final IntPair[] getItems()
	{
		return this.items;
	}
}
