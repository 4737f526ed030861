/*
 * Attribute record of type 16420 that keeps its compositing quality in the low flag byte instead
 * of a payload, so computeSize reports zero. toString shows that byte converted to a
 * CompositingQuality value through ObjectExtensions.toObject.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfplusenums.CompositingQuality;
import com.aspose.slides.ms.System.ObjectExtensions;
import com.aspose.slides.ms.System.StringExtensions;

public class CompositingQualityData extends AttributeBase
{
	public CompositingQualityData()
	{
		setType((short)16420);
	}

	public CompositingQualityData(EmfPlusRecordHeader header)
	{
		super(header);
	}

	public final byte getCompositingQuality()
	{
		return getFlagsLowByte();
	}

	@Override
	public String toString()
	{
		return StringExtensions.format("{0}, CompositingQuality: {1}", super.toString(),
			ObjectExtensions.toObject(CompositingQuality.class, getCompositingQuality()));
	}

	@Override
	public int computeSize()
	{
		return 0;
	}
}
