/*
 * Converts alignment names to their positions in one shared, fixed list and back: parseAlignment
 * looks up a name, and formatAlignment returns the name at an index.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class AlignmentConverter2
{
	private static final NameIndex alignmentNames = new NameIndex(new String[] 
	{
		"b",
		"bestFit",
		"ctr",
		"inBase",
		"inEnd",
		"l",
		"outEnd",
		"r",
		"t",
	});

	public static int parseAlignment(String value)
	{
		return alignmentNames.indexOf(value);
	}

	public static String formatAlignment(int value)
	{
		return alignmentNames.nameAt(value);
	}
}
