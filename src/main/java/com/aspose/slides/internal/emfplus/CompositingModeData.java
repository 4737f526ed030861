/*
 * Attribute record of type 16419 that keeps its compositing mode in the low flag byte rather than
 * in a payload, so computeSize reports zero. toString appends that byte, converted to a
 * CompositingMode value through ObjectExtensions.toObject.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfplusenums.CompositingMode;
import com.aspose.slides.ms.System.ObjectExtensions;
import com.aspose.slides.ms.System.StringExtensions;

public class CompositingModeData extends AttributeBase
{
	public CompositingModeData()
	{
		setType((short)16419);
	}

	public CompositingModeData(EmfPlusRecordHeader header)
	{
		super(header);
	}

	public final byte getCompositingMode()
	{
		return getFlagsLowByte();
	}

	@Override
	public String toString()
	{
		return StringExtensions.format("{0}, CompositingMode: {1}", super.toString(),
			ObjectExtensions.toObject(CompositingMode.class, getCompositingMode()));
	}

	@Override
	public int computeSize()
	{
		return 0;
	}
}
