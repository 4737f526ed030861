/*
 * Converts the eighteen conditional-format type names to integer codes and back; parse checks
 * contains before indexOf, so an unknown name returns 0 rather than whatever indexOf reports for a
 * miss.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ConditionalFormatType
{
	private static final NameIndex names = new NameIndex(1, new String[]{"expression", "cellIs", "colorScale", "dataBar", "iconSet", "top10", "uniqueValues", "duplicateValues", "containsText", "notContainsText", "beginsWith", "endsWith", "containsBlanks", "notContainsBlanks", "containsErrors", "notContainsErrors", "timePeriod", "aboveAverage"});

	public static int parse(String value)
	{
		return names.contains(value) ? names.indexOf(value) : 0;
	}

	public static String format(int value)
	{
		return names.nameAt(value);
	}
}
