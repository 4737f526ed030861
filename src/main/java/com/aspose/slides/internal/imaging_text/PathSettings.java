/*
 * Supplies one shared culture, a deep clone of the invariant culture with '.' as both decimal and
 * group separator; getInstance creates it on first call, then reuses it.
 */
package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.internal.calendar.CultureInfo;

public class PathSettings
{
	private static PathSettings instance = null;
	private final CultureInfo paths;

	protected PathSettings()
	{
		paths = (CultureInfo) CultureInfo.getInvariantCulture().deepClone();
		paths.getNumberFormat().setNumberDecimalSeparator(".");
		paths.getNumberFormat().setNumberGroupSeparator(".");
	}

	public static PathSettings getInstance()
	{
		return instance == null ? instance = new PathSettings() : instance;
	}

	public final CultureInfo getPaths()
	{
		return paths;
	}
}
