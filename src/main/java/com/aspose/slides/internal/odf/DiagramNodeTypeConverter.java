/*
 * Maps the ten node-type keywords, from "all" to "sibTrans", to integer codes and back using one
 * static NameIndex; parse checks membership first and returns 0 for unlisted strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class DiagramNodeTypeConverter
{
	private static final NameIndex converter = new NameIndex(1, new String[]{"all", "doc", "node", "norm", "nonNorm", "asst", "nonAsst", "parTrans", "pres", "sibTrans"});

	public static int parse(String value)
	{
		NameIndex converter = DiagramNodeTypeConverter.converter;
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
