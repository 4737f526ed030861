/*
 * Converts data-label position names to integer codes and back through one shared NameIndex; parse
 * returns 0 for any name the index does not contain.
 */
package com.aspose.slides.internal.odf;

public class DataLabelPosition
{
	private static final com.aspose.slides.internal.imageutil.NameIndex positions;

	static {
		positions = new com.aspose.slides.internal.imageutil.NameIndex(1, new String[]{
				"bestFit", "b", "ctr", "inBase", "inEnd", "l", "outEnd", "r", "t"});
	}

	public static int parse(String val)
	{
		return positions.contains(val) ? positions.indexOf(val) : 0;
	}

	public static String format(int val)
	{
		return positions.nameAt(val);
	}
}
