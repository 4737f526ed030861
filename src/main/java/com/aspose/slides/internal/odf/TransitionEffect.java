/*
 * Converts between 17 transition-effect keywords, such as fade, dissolve, checkerboard and
 * stretch, and int codes held in a static NameIndex; unlisted strings parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class TransitionEffect
{
	private static final NameIndex values = new NameIndex(1, new String[] {"none", "fade", "move", "stripes", "open", "close", "dissolve", "wavyline", "random", "lines", "laser", "appear", "hide", "move-short", "checkerboard", "rotate", "stretch"});

	public static int parseValue(String value)
	{
		return (values.contains(value) ? values.indexOf(value) : 0);
	}

	public static String formatValue(int value)
	{
		return values.nameAt(value);
	}
}
