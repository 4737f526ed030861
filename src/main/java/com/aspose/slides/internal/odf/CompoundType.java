package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class CompoundType
{
	private static final NameIndex values = new NameIndex(1, new String[] {"none", "single", "double"});

	public static int parseValue(String value)
	{
		// Names missing from the table map to 0 rather than raising an error.
		return (values.contains(value) ? values.indexOf(value) : 0);
	}

	public static String formatValue(int value)
	{
		return values.nameAt(value);
	}
}
