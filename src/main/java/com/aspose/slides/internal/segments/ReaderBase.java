/*
 * Abstract range builder that takes its span and index from its element, is always available and
 * has nothing to clear on reset.
 */
package com.aspose.slides.internal.segments;

import com.aspose.slides.internal.fontdata.WritableData;
import com.aspose.slides.internal.tables.RangeElement;

public abstract class ReaderBase extends RangeElement.RangeElementBuilder
{
	@Override
	public int getSpan(WritableData data)
	{
		return getElement().writeTo(data);
	}

	@Override
	public boolean isAvailable()
	{
		return true;
	}

	@Override
	public int getIndex()
	{
		return getElement().computeLength();
	}

	@Override
	protected void reset()
	{
	}
}
