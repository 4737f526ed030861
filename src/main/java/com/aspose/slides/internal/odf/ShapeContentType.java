/*
 * Converts between the content keywords text, table, text-box, image and object and int codes held
 * in a static NameIndex; unlisted strings parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ShapeContentType
{
	private static final NameIndex values = new NameIndex(1, new String[] {"text", "table", "text-box", "image", "object"});

	public static int parseValue(String value)
	{
		return (values.contains(value) ? values.indexOf(value) : 0);
	}

	public static String formatValue(int value)
	{
		return values.nameAt(value);
	}
}
