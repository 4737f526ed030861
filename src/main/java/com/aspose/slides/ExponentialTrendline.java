/*
 * Fits an exponential trendline, y = b·e^(a·x), by linear regression on ln y. It then places one
 * point for each chart item on the fitted curve.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.MathHelper;

class ExponentialTrendline extends RegressionTrendline
{
	ExponentialTrendline(TrendlineLabel csl, SeriesLayoutBase sl)
	{
		super(csl, sl);
		
		fitTrendline();
		
		// Each point's X is the item's X value, shifted by 0.5 when the category axis crosses
		// between categories.
		for (int i = 0; i < getChartContext().items.size(); i++)
		{
			PositionState ps = new PositionState();
			addChild(ps);
			dataPoints.addItem(ps);
			// y = b * e^(a * x)
			ps.setPositionY(((double)getFittedValues()[1] * MathHelper.pow(Math.E, (double)getFittedValues()[0] * getChartContext().items.get_Item((int)i).getXValue())));
			ps.setPositionX(getChartContext().items.get_Item((int)i).getXValue());
			if (getChartContext().getSeriesAdapter().getChartWrapper().getPrimaryCategoriesAxis().isCrossBetween())
			{
				ps.setPositionX(ps.getPositionX()+0.5);
			}
		}
	}
	
    /** Fits curve.
     *
     * @param  x - values along axis X.
     * @param  y - values along axis Y.
     */
    @Override
	protected void fitCurve(double[] x, double[] y)
    {
		// Takes the log of y in place, so the caller's array is changed. Example: y = 2e^(3x)
		// becomes ln y = ln 2 + 3x.
		for (int i = 0; i < y.length; i++)
		{
			y[i] = MathHelper.log((double)y[i]);
		}
		if (hasIntercept())
		{
			// A forced intercept is converted to log scale so that it matches the linearized data.
			setIntercept(MathHelper.log(getIntercept2()));
		}
		
		super.fitCurve(x, y);
		if (hasIntercept())
		{
			// With a forced intercept, b is restored from the trendline's own raw-scale intercept.
			getFittedValues()[1] = getTrendlineLabel().getTrendline().getIntercept();
		}
		else
		{
			// Otherwise the fitted ln b is exponentiated; in the example, ln 2 gives back 2.
			getFittedValues()[1] = MathHelper.exp((double)getFittedValues()[1]);
		}
    }	
}
