/*
 * Maps the side names l, t, r and b to int codes through NameIndex; parse gives 0 for an unlisted
 * name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class EdgeSide
{
	private static final NameIndex values = new NameIndex(1, new String[]{"l", "t", "r", "b"});
	
	public static int parse(String value)
	{
		return values.contains(value) ? values.indexOf(value) : 0;
	}
	
	public static String format(int value)
	{
		return values.nameAt(value);
	}
}
