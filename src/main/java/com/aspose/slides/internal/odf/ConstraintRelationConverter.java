/*
 * Translates the two relation keywords "exact" and "rel" to integer codes and back via a static
 * NameIndex; any other string parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ConstraintRelationConverter
{
	private static final NameIndex converter = new NameIndex(1, new String[]{"exact", "rel"});

	public static int parse(String value)
	{
		NameIndex converter = ConstraintRelationConverter.converter;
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
