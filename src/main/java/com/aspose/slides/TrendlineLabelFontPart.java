/*
 * Gives trendline label parts the label's font family at 70 percent of its size, so 10 points
 * becomes 7.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Font;

class TrendlineLabelFontPart extends TrendlineLabelPart
{
	TrendlineLabelFontPart(RegressionTrendline trendline, String format)
	{
		super(trendline, format);
	}
	
	@Override
	protected Font getFontSettings()
	{
		return new Font(context.getTrendlineLabel().getTextStyle().getFamily(), context.getTrendlineLabel().getTextStyle().getSize() * 0.7f);
	}
}
