/*
 * Copies a pattern fill's preset style and its foreground and background colours between an
 * IPatternFormat and PatternFillElementData through ColorConverter, in either direction.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.PatternFillElementData;

class PatternFormatConverter
{
	public static void toData(IPatternFormat pattern, PatternFillElementData data)
	{
		// A null source on either side leaves the target unchanged.
		if (pattern != null)
		{
			data.setPreset(pattern.getPatternStyle());

			ColorConverter.writeColor(pattern.getForeColor(), data.getFgClrFactory());
			ColorConverter.writeColor(pattern.getBackColor(), data.getBgClrFactory());
		}
	}
	
	public static void fromData(IPatternFormat pattern, PatternFillElementData data)
	{
		if (data != null)
		{
			pattern.setPatternStyle(data.getPreset());

			ColorConverter.readColor(pattern.getForeColor(), data.getFgClr());
			ColorConverter.readColor(pattern.getBackColor(), data.getBgClr());
		}
	}
}
