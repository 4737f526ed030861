/*
 * Converts defined-name kind strings to int codes and back through one name table; parse returns 0
 * for any string not in it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.xml.EnumNameTable;

public class DefinedNameKindMap
{
	private static final EnumNameTable values = new EnumNameTable(1, new String[] { "sheet", "printArea", "autoFilter", "range", "chart", "pivotTable", "query", "label" });
	
	public static int parse(String value)
	{
		return values.contains(value) ? values.indexOf(value) : 0;
	}
	
	public static String format(int value)
	{
		return values.nameAt(value);
	}
}
