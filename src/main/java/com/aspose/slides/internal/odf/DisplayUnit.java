/*
 * Converts display-unit names, hundreds through percentage, to integer codes and back through one
 * shared NameIndex; parse yields 0 for any unlisted name instead of rejecting it, and format looks
 * the code up by position.
 */
package com.aspose.slides.internal.odf;

public class DisplayUnit
{
	private static final com.aspose.slides.internal.imageutil.NameIndex units;

	static {
		units = new com.aspose.slides.internal.imageutil.NameIndex(1, new String[]{
				"hundreds",
				"thousands",
				"tenThousands",
				"hundredThousands",
				"millions",
				"tenMillions",
				"hundredMillions",
				"billions",
				"trillions",
				"percentage"});
	}

	public static int parse(String val)
	{
		return units.contains(val) ? units.indexOf(val) : 0;
	}

	public static String format(int val)
	{
		return units.nameAt(val);
	}
}
