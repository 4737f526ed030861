/*
 * Maps el, wd and lt to byte codes; unlike the int-based converters, parse narrows the table index
 * to a byte without a membership check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class LayoutFlag
{
	private static final NameIndex mapping = new NameIndex(new String[]{"el", "wd", "lt"});
	
	public static byte parse(String value)
	{
		return (byte) mapping.indexOf(value);
	}
	
	public static String format(byte value)
	{
		return mapping.nameAt(value);
	}
}
