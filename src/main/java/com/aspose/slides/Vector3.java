/*
 * Holds three coordinates parsed from space-separated text with invariant culture, so "1.5 2 3"
 * gives 1.5, 2 and 3 whatever the locale. Null or empty text leaves all three at 0.0.
 */
package com.aspose.slides;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

class Vector3
{
	private double coordX;
	private double coordY;
	private double coordZ;

	/**
	 * The text needs at least three tokens; any extra tokens are ignored.
	 */
	public Vector3(String text)
	{
		if (StringHelper.isNullOrEmpty(text))
			return;
		String[] tempCoords = StringHelper.split(text, ' ');
		coordX = ValueConverter.parseDouble(tempCoords[0], CultureInfo.getInvariantCulture());
		coordY = ValueConverter.parseDouble(tempCoords[1], CultureInfo.getInvariantCulture());
		coordZ = ValueConverter.parseDouble(tempCoords[2], CultureInfo.getInvariantCulture());
	}

}
