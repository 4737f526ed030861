/*
 * Translates black-and-white mode names to integer codes and back through one shared NameIndex.
 * parseMode and formatMode both look up the same twelve-name table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class BlackWhiteModeMapper
{
	private static final NameIndex blackWhiteModeNames = new NameIndex(1, new String[] {
		"color",
		"auto",
		"grayScale",
		"lightGrayScale",
		"inverseGray",
		"grayOutline",
		"highContrast",
		"black",
		"white",
		"hide",
		"undrawn",
		"blackTextAndLines"});

	static int parseMode(String s)
	{
		return blackWhiteModeNames.indexOf(s);
	}

	static String formatMode(int mode)
	{
		return blackWhiteModeNames.nameAt(mode);
	}
}
