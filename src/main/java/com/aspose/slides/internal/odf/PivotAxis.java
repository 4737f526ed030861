/*
 * Maps pivot-axis names like "axisRow" to integer codes and back; parse falls back to 0 when the
 * NameIndex lacks the name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class PivotAxis
{
	private static final NameIndex names = new NameIndex(1, new String[]{"axisRow", "axisCol", "axisPage", "axisValues"});

	public static int parse(String value)
	{
		return names.contains(value) ? names.indexOf(value) : 0;
	}

	public static String format(int value)
	{
		return names.nameAt(value);
	}
}
