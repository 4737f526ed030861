/*
 * Maps paragraph build names (allAtOnce, p, cust, whole) to integer codes and back through one
 * shared name index.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
 Graphic element paragraph build type.
 
*/
public class ParagraphBuildType 
{

	private static final NameIndex values = new NameIndex(1, new String[] { 
			"allAtOnce", "p", "cust", "whole" });

	/**
	 * A name the index does not contain parses to 0.
	 */
	public static int parse(String name) 
	{
		return (values.contains(name)) ? values.indexOf(name) : 0;
	}

	
	public static String toName(int value) 
	{
		return ParagraphBuildType.values.nameAt(value);
	}
}
