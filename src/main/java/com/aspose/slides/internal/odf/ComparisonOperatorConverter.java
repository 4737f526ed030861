/*
 * Turns comparison operator keywords such as "gte" into integer codes through a shared static
 * NameIndex and codes back into keywords; parse returns 0 for unknown strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ComparisonOperatorConverter
{
	private static final NameIndex converter = new NameIndex(1, new String[]{"equ", "neq", "gt", "lt", "gte", "lte"});

	public static int parse(String value)
	{
		NameIndex converter = ComparisonOperatorConverter.converter;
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
