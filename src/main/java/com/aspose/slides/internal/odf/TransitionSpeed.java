/*
 * Converts between the speed keywords slow, medium and fast and int codes held in a static
 * NameIndex; unlisted strings parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class TransitionSpeed
{
	private static final NameIndex values = new NameIndex(1, new String[] {"slow", "medium", "fast"});

	public static int parseValue(String value)
	{
		return (values.contains(value) ? values.indexOf(value) : 0);
	}

	public static String formatValue(int value)
	{
		return values.nameAt(value);
	}

	/**
	 * parse and format only forward to parseValue and formatValue and add no behaviour of their
	 * own.
	 */
	public static int parse(String value) {
		return parseValue(value);
	}

	public static String format(int value) {
		return formatValue(value);
	}
}
