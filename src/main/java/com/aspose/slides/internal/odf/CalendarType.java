/*
 * Converts calendar-type names to integer codes and back through a shared NameIndex; parse yields
 * 0 when the name is absent, and format passes the code straight to nameAt.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class CalendarType
{
	private static final NameIndex names = new NameIndex(1, new String[]{"none", "gregorian", "gregorianUs", "japan", "taiwan", "korea", "hijri", "thai", "hebrew", "gregorianMeFrench", "gregorianArabic", "gregorianXlitEnglish", "gregorianXlitFrench"});

	public static int parse(String value)
	{
		return names.contains(value) ? names.indexOf(value) : 0;
	}

	public static String format(int value)
	{
		return names.nameAt(value);
	}
}
