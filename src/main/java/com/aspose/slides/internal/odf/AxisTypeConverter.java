/*
 * Converts the axis keywords listed in the shared static NameIndex to integer codes and back;
 * parse gives 0 for any string not in the list, and format looks a code up.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class AxisTypeConverter
{
	private static final NameIndex converter = new NameIndex(1, new String[]{"cnt", "pos", "revPos", "posEven", "posOdd", "var", "depth", "maxDepth"});

	public static int parse(String value)
	{
		NameIndex converter = AxisTypeConverter.converter;
		if (converter.contains(value))
		{
			return converter.indexOf(value);
		}

		return 0;
	}

	public static String format(int Value)
	{
		return converter.nameAt(Value);
	}
}
