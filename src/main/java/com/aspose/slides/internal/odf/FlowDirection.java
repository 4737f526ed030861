/*
 * Maps col and row to int codes through NameIndex; parse gives 0 for an unlisted name, and format
 * reverses the mapping through nameAt.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class FlowDirection
{
	private static final NameIndex values = new NameIndex(1, new String[]{"col", "row"});
	
	public static int parse(String value)
	{
		return values.contains(value) ? values.indexOf(value) : 0;
	}
	
	public static String format(int value)
	{
		return values.nameAt(value);
	}
}
