/*
 * Lays out a trendline's equation label, stacking an R squared item beneath it when that value is
 * displayed. trimTrailingZeros strips trailing zeros and decimal separators from a number format
 * string.
 */
package com.aspose.slides;

import com.aspose.slides.internal.calendar.NumberFormatInfo;
import com.aspose.slides.internal.color.PointF2;

class TrendlineEquationLabel extends LayoutNode2
{
	static String trimTrailingZeros(String formatString)
	{
		if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(formatString))
		{
			return "";
		}
		// The separator is taken from the invariant culture, so the result does not depend on the
		// current culture.
		char decimalSeparator = com.aspose.slides.ms.System.ValueConverter.toCharFromString(NumberFormatInfo.getInvariantInfo().getPercentDecimalSeparator());

		int zeroIndex = formatString.length() - 1;
		char currentChar = 0;
		do
		{
			currentChar = formatString.charAt(zeroIndex);
		} while ((currentChar == '0' || currentChar == decimalSeparator) && (--zeroIndex >= 0));

		return com.aspose.slides.ms.System.StringHelper.substring(formatString, 0, zeroIndex + 1);
	}

	private RegressionTrendline trendline;
	private NumberFormatPreviewItem rSquaredLabel;

	@Override
	protected void onLayoutTarget(PointF2 position)
	{
		if (rSquaredLabel != null)
		{
			rSquaredLabel.layout(position);
			// The R squared item makes the width the wider of the two and adds its height below.
			setWidth(com.aspose.slides.ms.System.MathHelper.max(getWidth2(), rSquaredLabel.getWidth2()));
			setHeight(getHeight2() + rSquaredLabel.getHeight2());
		}
	}

	TrendlineEquationLabel(RegressionTrendline trendline)
	{
		this.trendline = trendline;
		trendline.getTrendlineLabel().getTrendline().getDisplayEquation();

		if (this.trendline.getTrendlineLabel().getTrendline().getDisplayRSquaredValue())
		{
			rSquaredLabel = new NumberFormatPreviewItem(trendline);
			addChild(rSquaredLabel);
		}
	}

	@Override
	protected void applyBounds(PointF2 position)
	{
	}

	@Override
	protected void layoutContent(PointF2 position)
	{
		if (rSquaredLabel != null)
		{
			rSquaredLabel.invalidate();
		}
	}
}
