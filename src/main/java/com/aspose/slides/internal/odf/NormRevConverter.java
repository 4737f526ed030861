/*
 * Converts the keywords "norm" and "rev" to integer codes and back through a static NameIndex,
 * with 0 returned by parse for any other input.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class NormRevConverter
{
	private static final NameIndex converter = new NameIndex(1, new String[]{"norm", "rev"});

	public static int parse(String value)
	{
		NameIndex converter = NormRevConverter.converter;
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
