/*
 * Converts between the names "sp" and "bg" and byte codes through a NameIndex. parseType narrows
 * the index to a byte.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class FillTargetMapper
{
	private static final NameIndex typeValues = new NameIndex(new String[]{"sp", "bg"});

	public static byte parseType(String val)
	{
		return (byte)typeValues.indexOf(val);
	}

	public static String formatType(byte val)
	{
		return typeValues.nameAt(val);
	}
}
