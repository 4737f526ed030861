/*
 * Converts between the eight direction names in the table and their positions in it, e.g. "tr" at
 * position 2, through one shared NameIndex.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class EdgeDirection
{
	private static final NameIndex directionNames;
	static
	{
		directionNames = new NameIndex(new String[] { "tl", "t", "tr", "r", "br", "b", "bl", "l" });
	}
	
	public static int parseDirection(String name)
	{
		return directionNames.indexOf(name);
	}
	
	public static String formatDirection(int value)
	{
		return directionNames.nameAt(value);
	}
}
