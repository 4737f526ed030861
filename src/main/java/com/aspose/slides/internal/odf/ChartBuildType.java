/*
 * Maps chart build names such as allAtOnce, series and category to integer codes and back through
 * one shared name index.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
 Graphic element chart build type.
 
*/
public class ChartBuildType 
{

	private static final NameIndex values = new NameIndex(1, new String[] { 
			"allAtOnce", "series", "category", "seriesEl", "categoryEl" });

	/**
	 * A name the index does not contain parses to 0.
	 */
	public static int parse(String name) 
	{
		return (values.contains(name)) ? values.indexOf(name) : 0;
	}

	
	public static String toName(int value) 
	{
		return ChartBuildType.values.nameAt(value);
	}
}
