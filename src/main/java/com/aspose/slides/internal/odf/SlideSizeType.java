/*
 * Maps slide size names, written as width-by-height strings from 544x376 to 1920x1200, to integer
 * codes and back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class SlideSizeType 
{

	private static final NameIndex values = new NameIndex(1, new String[] { 
			"544x376", "640x480", "720x512", "800x600", "1024x768", 
			"1152x882", "1152x900", "1280x1024", "1600x1200", "1800x1400", 
			"1920x1200" });

	/**
	 * A size string the index does not contain parses to 0.
	 */
	public static int parse(String name) 
	{
		return (values.contains(name)) ? values.indexOf(name) : 0;
	}

	
	public static String toName(int value) 
	{
		return SlideSizeType.values.nameAt(value);
	}
}
