/*
 * Maps the six point-type keywords such as "node" or "sibTrans" to integer codes and back via a
 * shared NameIndex; unrecognised strings parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class PointTypeConverter
{
	private static final NameIndex converter = new NameIndex(1, new String[]{"node", "asst", "doc", "pres", "parTrans", "sibTrans"});

	public static int parse(String value)
	{
		NameIndex converter = PointTypeConverter.converter;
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
