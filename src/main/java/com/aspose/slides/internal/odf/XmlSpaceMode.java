/*
 * Maps the xml:space mode names to integer codes and back through a NameIndex. parseXmlSpace
 * returns 0 for any name missing from the table, and formatXmlSpace returns the name stored at a
 * given code.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class XmlSpaceMode
{
	public static int parseXmlSpace(String value)
	{
		return XmlSpaceMode.modes.contains(value) ? XmlSpaceMode.modes.indexOf(value) : 0;
	}

	public static String formatXmlSpace(int value)
	{
		return XmlSpaceMode.modes.nameAt(value);
	}

	private static final NameIndex modes = new NameIndex(1, new String[] {
        "default",
        "preserve"});
}
