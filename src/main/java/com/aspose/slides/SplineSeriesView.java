/*
 * Fits a polynomial trendline to the series by least squares and puts one child PositionState per
 * chart item on the fitted curve. The constructor runs the inherited fitTrendline before the loop
 * reads getFittedValues, whose coefficients go from the highest power down to the constant.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.MathHelper;

class SplineSeriesView extends RegressionTrendline
{

    SplineSeriesView(TrendlineLabel trendlineLabel, SeriesLayoutBase seriesLayout)
    {
        super(trendlineLabel, seriesLayout);
        fitTrendline();
        for (int i = 0; i < getChartContext().items.size(); i++)
        {
            PositionState positionState = new PositionState();
            addChild(positionState);
            dataPoints.addItem(positionState);
            // evaluate the fitted polynomial at the point's value
            double position = 0;
            // With coefficients [2, 3, 1] and x = 2, the sum is 2*4 + 3*2 + 1 = 15.
            for (int j = 0; j < getFittedValues().length; j++)
            {
                position += (getFittedValues()[j] * MathHelper.pow(getChartContext().items.get_Item(i).getXValue(),
                        getFittedValues().length - 1.0 - j));
            }
            positionState.setPositionY(position);
            positionState.setPositionX(getChartContext().items.get_Item(i).getXValue());
            // Cross-between category axes move x half a category to the right.
            if (getChartContext().getSeriesAdapter().getChartWrapper().getPrimaryCategoriesAxis().isCrossBetween())
                positionState.setPositionX(positionState.getPositionX() + 0.5);
        }
    }

    @Override
    protected void fitCurve(double[] ranging, double[] maxPriority) {
        // The & 0xff reads the order as unsigned, and the next line caps it at one less than the
        // point count, so 3 points with order 5 are fitted at order 2.
        int order = getTrendlineLabel().getTrendline().getOrder() & 0xff;
        double[][] x = new double[ranging.length][];
        if (order > ranging.length - 1) order = ranging.length - 1;
        for (int l = 0; l < ranging.length; l++)
        {
            // Row l holds x, x², …, x^order; with order 0 the rows stay empty.
            x[l] = new double[order];
            if (order > 0) x[l][0] = ranging[l];
            for (int i = 1; i < order; i++)
            {
                x[l][i] = ranging[l] * x[l][i - 1];
            }
        }
        double[][] result;
        // With a set intercept, it is subtracted from every y value and the fit is forced through
        // the origin.
        if (hasIntercept())
        {
            for (int i = 0; i < maxPriority.length; i++)
            {
                maxPriority[i] -= getIntercept2();
            }
            result = LeastSquaresSolver.solveThroughOrigin(maxPriority, x);
        }
        else
            result = LeastSquaresSolver.solve(maxPriority, x);
        double[] p = new double[result[0].length];
        for (int i = 0; i < p.length; i++)
        {
            p[i] = result[0][i];
            // The last slot, which is the constant term in the constructor's sum, is replaced by
            // the set intercept.
            if (i == p.length - 1 && hasIntercept())
                p[i] = getIntercept2();
        }
        setRSquared(result[2][0]);
        setFittedValues(p);
    }
}
