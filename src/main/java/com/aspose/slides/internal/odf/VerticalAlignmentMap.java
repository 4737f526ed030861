/*
 * Converts vertical alignment names to int codes and back through one name table; parse returns 0
 * for a name not in it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.xml.EnumNameTable;

public class VerticalAlignmentMap
{
	private static final EnumNameTable values = new EnumNameTable(1, new String[] { "top", "center", "bottom", "justify", "distributed" });
	
	public static int parse(String value)
	{
		return values.contains(value) ? values.indexOf(value) : 0;
	}
	
	public static String format(int value)
	{
		return values.nameAt(value);
	}
}
