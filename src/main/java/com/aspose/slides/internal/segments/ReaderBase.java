package com.aspose.slides.internal.segments;

import com.aspose.slides.internal.buffers.DataBlock;
import com.aspose.slides.internal.tables.RangeElement;

/**
 * Writing and total length both come from the element. Reset has nothing to clear.
 */
public abstract class ReaderBase extends RangeElement.Builder
{
	@Override
	public int write(DataBlock data)
	{
		return getElement().writeTo(data);
	}

	@Override
	public boolean isReadable()
	{
		return true;
	}

	@Override
	public int getTotalLength()
	{
		return getElement().computeLength();
	}

	@Override
	protected void reset()
	{
	}
}
