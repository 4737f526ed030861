/*
 * A PointRecord subclass, built from an existing PointRecord, that carries previous and next
 * IntPair values, an int flag value and an int length; each accessor reads or writes one field
 * directly with no validation.
 */
package com.aspose.slides.internal.blocks;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.metrics.PointRecord;

public class ChunkHeader extends PointRecord
{
	private IntPair privComponent;
	private int dynamic5;
	private IntPair index6;
	private int generation5;
	
	public final IntPair getNext()
	{
		return this.index6;
	}

	/**
	 * setFlags3 and getFlags6 share one field, so getFlags6 returns exactly what setFlags3 last
	 * stored.
	 */
	public final void setFlags3(int value)
	{
		this.dynamic5 = value;
	}
	  
	public ChunkHeader(PointRecord that)
	{
		super(that);
	}

	public final int getLength()
	{
		return this.generation5;
	}

	public final void setPrevious(IntPair value)
	{
		this.privComponent = value;
	}

	public final IntPair getPrevious()
	{
		return this.privComponent;
	}

	public final void setNext(IntPair value)
	{
		this.index6 = value;
	}

	public final void setLength(int value)
	{
		this.generation5 = value;
	}

	public final int getFlags6()
	{
		return this.dynamic5;
	}
}
