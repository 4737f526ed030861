/*
 * Fits a curve against log-transformed x values, then adds one position child per chart item,
 * placed on the fitted curve at that item's x.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.MathHelper;

/**
 * Logarithmic trendline of the form y = a·log(x) + b, with a and b read from getFittedValues.
 */
class ScaledAxisTicks extends RegressionTrendline
{
	ScaledAxisTicks(TrendlineLabel label, SeriesLayoutBase parent)
	{
		super(label, parent);
		fitTrendline();
		for (int index = 0; index < getChartContext().items.size(); index++)
		{
			PositionState ptSt = new PositionState();
			addChild(ptSt);
			dataPoints.addItem(ptSt);
			ptSt.setPositionY(getFittedValues()[0] *
				MathHelper.log(getChartContext().items.get_Item(index).getXValue()) +
					getFittedValues()[1]);
			ptSt.setPositionX(getChartContext().items.get_Item(index).getXValue());
			// Between-category crossing shifts each point half a category to the right, so an x of
			// 3 becomes 3.5.
			if (getChartContext().getSeriesAdapter().getChartWrapper().getPrimaryCategoriesAxis().isCrossBetween())
			{
				ptSt.setPositionX(ptSt.getPositionX() + 0.5);
			}
		}
	}

	@Override
	protected void fitCurve(double[] x, double[] y)
	{
		for (int i = 0; i < x.length; i++)
		{
			// Rewrites the caller's array in place, so the base class's fit on log(x) yields the
			// log-curve coefficients.
			x[i] = MathHelper.log(x[i]);
		}

		super.fitCurve(x, y);
	}
}
