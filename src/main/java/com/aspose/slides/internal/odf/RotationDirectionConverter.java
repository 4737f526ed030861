/*
 * Translates "cw" and "ccw" to integer codes and back through a static NameIndex; parse answers 0
 * for any string outside the two keywords.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class RotationDirectionConverter
{
	private static final NameIndex converter = new NameIndex(1, new String[]{"cw", "ccw"});

	public static int parse(String value)
	{
		NameIndex converter = RotationDirectionConverter.converter;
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
