/*
 * Converts error-print mode names to integer codes and back through a shared NameIndex; parse
 * returns 0 for unlisted names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ErrorPrintMode
{
	private static final NameIndex names = new NameIndex(1, new String[]{"none", "asDisplayed", "atEnd"});

	public static int parse(String value)
	{
		return names.contains(value) ? names.indexOf(value) : 0;
	}

	public static String format(int value)
	{
		return names.nameAt(value);
	}
}
