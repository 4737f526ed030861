/*
 * Converts the five position keywords "l", "r", "hang", "std" and "init" to integer codes and
 * back; parse yields 0 for anything not listed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class PositionTypeConverter2
{
	private static final NameIndex converter = new NameIndex(1, new String[]{"l", "r", "hang", "std", "init"});

	public static int parse(String value)
	{
		NameIndex converter = PositionTypeConverter2.converter;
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
