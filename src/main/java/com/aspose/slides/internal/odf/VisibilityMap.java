/*
 * Converts visibility names to int codes and back; parse returns 0 for a name not in the table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.xml.EnumNameTable;

public class VisibilityMap
{
	private static final EnumNameTable values = new EnumNameTable(1, new String[] { "visible", "hidden", "veryHidden" });
	
	public static int parse(String value)
	{
		return values.contains(value) ? values.indexOf(value) : 0;
	}
	
	public static String format(int value)
	{
		return values.nameAt(value);
	}
}
