/*
 * Maps the speed names slow, med and fast to integer codes and back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
 Speed type.
 
*/
public class SpeedType 
{

	private static final NameIndex values = new NameIndex(1, new String[] { 
			"slow", "med", "fast" });

	/**
	 * Unrecognised speed names parse to 0.
	 */
	public static int parse(String name) 
	{
		return (values.contains(name)) ? values.indexOf(name) : 0;
	}

	
	public static String toName(int value) 
	{
		return SpeedType.values.nameAt(value);
	}
}
