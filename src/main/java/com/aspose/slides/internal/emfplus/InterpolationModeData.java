/*
 * Attribute record of type 16417 that keeps its interpolation mode in the low flag byte instead of
 * a payload, so computeSize reports zero. toString shows that byte as an InterpolationMode value
 * through ObjectExtensions.toObject.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfplusenums.InterpolationMode;
import com.aspose.slides.ms.System.ObjectExtensions;
import com.aspose.slides.ms.System.StringExtensions;

public class InterpolationModeData extends AttributeBase
{
	public InterpolationModeData()
	{
		setType((short)16417);
	}

	public InterpolationModeData(EmfPlusRecordHeader header)
	{
		super(header);
	}

	public final byte getInterpolationMode()
	{
		return getFlagsLowByte();
	}

	@Override
	public String toString()
	{
		return StringExtensions.format("{0}, InterpolationMode: {1}", super.toString(),
			ObjectExtensions.toObject(InterpolationMode.class, getInterpolationMode()));
	}

	@Override
	public int computeSize()
	{
		return 0;
	}
}
