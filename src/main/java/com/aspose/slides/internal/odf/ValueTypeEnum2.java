/*
 * Maps the value type names auto, cust, percent, pos and val to integer codes and back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ValueTypeEnum2 
{

	private static final NameIndex values = new NameIndex(new String[] { 
			"auto", "cust", "percent", "pos", "val" });

	/**
	 * Unlike its sibling types, no contains check guards this lookup, so an unknown name yields
	 * whatever indexOf returns.
	 */
	public static int parse(String name) 
	{
		return ValueTypeEnum2.values.indexOf(name);
	}

	
	public static String toName(int value) 
	{
		return ValueTypeEnum2.values.nameAt(value);
	}
}
