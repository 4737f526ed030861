/*
 * Maps calc-mode names to integer codes and back through one shared NameIndex; parse returns 0 for
 * any name the index does not contain.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class CalcMode
{
	private static final NameIndex names = new NameIndex(1, new String[]{"manual", "auto", "autoNoTable"});

	public static int parse(String value)
	{
		return names.contains(value) ? names.indexOf(value) : 0;
	}

	public static String format(int value)
	{
		return names.nameAt(value);
	}
}
