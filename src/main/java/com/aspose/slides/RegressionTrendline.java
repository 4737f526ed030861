/*
 * Fits a regression trendline to a series' points, then lays it out and draws it. fitTrendline
 * gathers x and y values from the series layout, and fitCurve stores the coefficients and R
 * squared, holding the intercept fixed when the trendline sets one. During layout, layoutContent
 * turns each stored point's data position into screen offsets and places the optional equation
 * label beside a chosen point. onLayout then draws a curve or polyline through the point centers,
 * sorted by x, inside the parent's bounds.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.LayoutElement;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Comparer2;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.internal.color.PointF2;

/**
 Represents graphs formed with different regression.
 
*/
abstract class RegressionTrendline extends LayoutNode2
{
	/**
	 * Coefficient of determination, stored by fitCurve from the first element of the solver's
	 * third result row.
	 */
	private double rSquared;
	/**
	 * Coefficients stored by fitCurve; when the intercept is fixed, the last one is replaced by
	 * it.
	 */
	private double[] fittedValues;
	private double intercept;
	/**
	 * Points whose positions layoutContent maps to screen offsets and whose centers onLayout
	 * draws.
	 */
	List<PositionState> dataPoints = new List<PositionState>();
	
	final void setRSquared(double value)
	{
		rSquared = value;
	}
	
	@Override
	protected void onLayout()
	{
		List<com.aspose.slides.internal.color.PointF2> pointsList = new List<com.aspose.slides.internal.color.PointF2>();
		List.Enumerator<PositionState> enumerator = dataPoints.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				pointsList.addItem(enumerator.next().getCenter().copy());
			}
		}
		finally
		{
			// The enumerator is disposed in a finally block whenever it is IDisposable, so it is
			// released even if iterating throws; the other loops in this class do the same.
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		
		// sort for curve drawing
		pointsList.sort(new Comparer2<com.aspose.slides.internal.color.PointF2>() {
			@Override
			public int compare(com.aspose.slides.internal.color.PointF2 x, com.aspose.slides.internal.color.PointF2 y) 
			{
				// Orders the points by x so the path runs from left to right.
				return com.aspose.slides.ms.System.FloatHelper.compare(x.getX(), y.getX());
			}
		});
		// Bounds come from the parent's absolute position and size and are attached to the chart
		// wrapper for the draw.
		RectangleF bounds = new RectangleF(getParent().getAbsoluteX(), getParent().getAbsoluteY(), getParent().getWidth2(), getParent()
				.getHeight2());
		ShapeBoundsHelper helper = new ShapeBoundsHelper(getTrendlineLabel().getSeries().getChartWrapper());
		helper.attachBounds(bounds.cloneRect());
		try
		{
			// Trendline type 3 is drawn as straight segments; every other type is drawn as a
			// smooth curve.
			drawTrendline(pointsList, getTrendlineLabel(), (getTrendlineLabel().getTrendline().getTrendlineType() != 3), getTrendlineLabel().getSeries().getChartWrapper());
		}
		finally
		{
			// applyBounds runs in finally so the helper is completed even when drawing throws.
			helper.applyBounds();
		}
	}

	private void drawTrendline(List<com.aspose.slides.internal.color.PointF2> pointsList, TrendlineLabel trendlineLabel, boolean useCurve, ChartRenderContext renderContext)
	{
		com.aspose.slides.internal.color.PointF2[] points = pointsList.toArray(new com.aspose.slides.internal.color.PointF2[0]);
		// Fewer than two points draw nothing.
		if (points.length > 1)
		{
			com.aspose.slides.internal.brush.GraphicsPath grPath = new com.aspose.slides.internal.brush.GraphicsPath();
			if (useCurve)
			{
				grPath.addCurve(points);
			}
			else
			{
				grPath.addLines(points);
			}
			// The path is drawn with the trendline's own format and an empty color.
			ShapeFormatHelper.drawFormatWithCase(trendlineLabel.getFontSettings().copy(), com.aspose.slides.internal.color.Color2.Empty.copy(), renderContext, grPath, (Format)trendlineLabel.getTrendline().getFormat());
		}
	}

	final void setIntercept(double value)
	{
		intercept = value;
	}

	@Override
	protected void onLayoutTarget(PointF2 position)
	{
		// The equation label is laid out first, then every point, all at the same position.
		if (equationLabel != null)
		{
			equationLabel.layout(position);
		}
		List.Enumerator<PositionState> enumerator = dataPoints.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().layout(position);
			}
		}
		finally
		{
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
	}

	@Override
	protected void layoutContent(PointF2 position)
	{
		// Starts from the first point, so the list must not be empty when this runs.
		LayoutNode2 topPoint = dataPoints.get_Item(0);

		// reset coordinates for line positioning
		List.Enumerator<PositionState> enumerator = dataPoints.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				PositionState currentPoint = enumerator.next();

				// Bar charts swap the axes: the Y value becomes the horizontal offset through the
				// secondary axis, and the X value becomes the vertical offset through the primary
				// axis.
				if (ChartTypeCharacterizer.isChartTypeBar(getChartContext().getSeriesAdapter().getChartWrapper().getChart().getType()))
				{
					currentPoint.setOffsetX(getChartContext().getGrouping().secondaryAxis.toScreenCoordinate(currentPoint.getPositionY()));
					currentPoint.setOffsetY(getChartContext().getGrouping().primaryAxis.toScreenCoordinate(currentPoint.getPositionX()));
					// For bar charts the chosen point is the one with the smallest vertical
					// offset.
					if (currentPoint.getOffsetY() < topPoint.getOffsetY())
					{
						topPoint = currentPoint;
					}
				}
				else
				{
					currentPoint.setOffsetY(getChartContext().getGrouping().primaryAxis.toScreenCoordinate(currentPoint.getPositionY()));
					currentPoint.setOffsetX(getChartContext().getGrouping().secondaryAxis.toScreenCoordinate(currentPoint.getPositionX()));
					if (TypeUtil.isInstance(getChartContext().getGrouping().secondaryAxis, ValueAxisLayout2.class))
					{
						// On a value axis that crosses between categories, or when the chart has a
						// data table, each point moves right by half a category width: a width of
						// 40 shifts it by 20.
						if (getChartContext().getGrouping().secondaryAxis.getOwner().isCrossBetween() || getChartContext().getSeriesAdapter().getChartWrapper().getChart().hasDataTable())
						{
							currentPoint.setOffsetX(currentPoint.getOffsetX() + TypeUtil.cast(getChartContext().getGrouping().secondaryAxis, ValueAxisLayout2.class).getCategoryWidth() / 2);
						}
					}
					// For other charts the chosen point is the one furthest to the right.
					if (currentPoint.getOffsetX() > topPoint.getOffsetX())
					{
						topPoint = currentPoint;
					}
				}
				// Each point is invalidated after its offsets change so that it is laid out again.
				currentPoint.invalidate();
			}
		}
		finally
		{
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		if (equationLabel != null)
		{
			// The label's right edge sits 4 units left of the chosen point, and the label is
			// centred on the point vertically: a point at (300, 120) and a 60 by 20 label give
			// (236, 110).
			equationLabel.setOffsetX(topPoint.getOffsetX() - equationLabel.getWidth2() - 4);
			equationLabel.setOffsetY(topPoint.getOffsetY() - equationLabel.getHeight2() / 2);
			LayoutElement layout = getTrendlineLabel().getTrendline().getRegressionData().getFillFormat();
			// A manual layout moves the label only when both X and Y are given, by those fractions
			// of the chart size: dx 0.05 on a width of 400 adds 20.
			if (layout != null && layout.getManualLayout() != null && layout.getManualLayout().getXElement() != null && layout.getManualLayout().getYElement() != null)
			{
				double dx = layout.getManualLayout().getXElement().getValue();
				double dy = layout.getManualLayout().getYElement().getValue();
				float widht = getTrendlineLabel().getSeries().getChartWrapper().getWidth4();
				float height = getTrendlineLabel().getSeries().getChartWrapper().getHeight3();
				equationLabel.setOffsetX(equationLabel.getOffsetX() + (float)(widht * dx));
				equationLabel.setOffsetY(equationLabel.getOffsetY() + (float)(height * dy));
			}
			equationLabel.invalidate();
		}
	}

	/**
	 * Created only when the equation or R squared is displayed; otherwise it stays null and layout
	 * skips it.
	 */
	private TrendlineEquationLabel equationLabel;

	final void setFittedValues(double[] values)
	{
		fittedValues = values;
	}

	final void computeValueRange(double[] minValues, double[] maxValues)
	{
		// Non-bar charts widen the range with X positions; bar charts, whose axes are swapped, use
		// Y positions.
		if (false == (ChartTypeCharacterizer.isChartTypeBar(getChartContext().getSeriesAdapter().getChartWrapper().getChart().getType())))
		{
			List.Enumerator<PositionState> enumerator = dataPoints.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					PositionState pointData = enumerator.next();
					// NaN positions are skipped, and slot 0 of each array is only ever widened, so
					// the caller must seed it beforehand.
					if (DoubleUtils.isNaN(pointData.getPositionX()))
					{
						continue;
					}
					if (pointData.getPositionX() > maxValues[0])
					{
						maxValues[0] = pointData.getPositionX();
					}
					if (pointData.getPositionX() < minValues[0])
					{
						minValues[0] = pointData.getPositionX();
					}
				}
			}
			finally
			{
				if (TypeUtil.is(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			}
		}
		else
		{
			computeYRange(minValues, maxValues);
		}
	}

	protected void fitCurve(double[] x, double[] y)
	{
		// Each x becomes a one-element row, giving a single-column matrix with one row per y
		// value; x must be at least as long as y.
		double[][] xMatrix = new double[y.length][];
		for (int i = 0; i < y.length; i++)
		{
			xMatrix[i] = new double[]{x[i]};
		}
		double[][] result;
		if (hasIntercept())
		{
			// the intercept is fixed, so the shifted values are fitted through the origin
			for (int i = 0; i < y.length; i++)
			{
				// y is shifted in place: an intercept of 5 turns 7 and 9 into 2 and 4, which are
				// then fitted through the origin.
				y[i] -= getIntercept2();
			}
			result = LeastSquaresSolver.solveThroughOrigin(y, xMatrix);
		}
		else
		{
			result = LeastSquaresSolver.solve(y, xMatrix);
		}
		int length = result[0].length;
		double[] coefficients = new double[length];
		for (int i = 0; i < length; i++)
		{
			coefficients[i] = result[0][i];
			// With a fixed intercept the last coefficient is overwritten, so the stored result
			// carries the intercept that the trendline set.
			if (i == length - 1 && hasIntercept())
			{
				coefficients[i] = getIntercept2();
			}
		}
		// Row 0 of the solver result holds the coefficients, and the first element of row 2 holds
		// R squared.
		setRSquared(result[2][0]);
		setFittedValues(coefficients);
	}

	protected final void collectPoints(double[][] x, double[][] y)
	{
		// Gather points.
		List<Double> xValueList = new List<Double>();
		List<Double> yValueList = new List<Double>();
		List.Enumerator<LayoutItem> enumerator = getChartContext().items.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				LayoutItem pointData = enumerator.next();
				// Only items whose data point reports isEffectivelyVisible() as false are
				// gathered.
				if (!(pointData.getDataPoint().isEffectivelyVisible()))
				{
					xValueList.addItem(pointData.getXValue());
					yValueList.addItem(pointData.getYValue());
				}
			}
		}
		finally
		{
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		// Results go back to the caller through slot 0 of each one-element array.
		x[0] = ExceptionHandler.toDoubleArray(xValueList);
		y[0] = ExceptionHandler.toDoubleArray(yValueList);
	}

	RegressionTrendline(TrendlineLabel trendlineLabel, SeriesLayoutBase chartContext)
	{
		// The label is stored before hasIntercept runs, because hasIntercept and the equation
		// label's constructor both read it through getTrendlineLabel.
		trendline = trendlineLabel;
		this.chartContext = chartContext;
		if (trendlineLabel.getTrendline().getDisplayEquation() || trendlineLabel.getTrendline().getDisplayRSquaredValue())
		{
			equationLabel = new TrendlineEquationLabel(this);
			addChild(equationLabel);
		}

		if (hasIntercept())
		{
			// A NaN intercept on the trendline means none is fixed, and the stored intercept then
			// stays 0.
			setIntercept(trendlineLabel.getTrendline().getIntercept());
		}
	}

	@Override
	public int getPriority()
	{
		return 4;
	}

	private TrendlineLabel trendline;

	final TrendlineLabel getTrendlineLabel()
	{
		return trendline;
	}

	final void applyLogScale()
	{
		List.Enumerator<PositionState> enumerator = dataPoints.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				PositionState pointData = enumerator.next();
				// Positions are converted in place, so a second call would convert them again; the
				// primary axis governs Y and the secondary axis governs X.
				if (getChartContext().getGrouping().primaryAxis.getOwner().getScaling().isLogarithmic())
				{
					pointData.setPositionY(getChartContext().getGrouping().primaryAxis.getOwner().getDoubleValue(pointData.getPositionY()));
				}
				if (getChartContext().getGrouping().secondaryAxis.getOwner().getScaling().isLogarithmic())
				{
					pointData.setPositionX(getChartContext().getGrouping().secondaryAxis.getOwner().getDoubleValue(pointData.getPositionX()));
				}
			}
		}
		finally
		{
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
	}

	private SeriesLayoutBase chartContext;

	final double[] getFittedValues()
	{
		return fittedValues;
	}
	
	final double getRSquared()
	{
		return rSquared;
	}

	final void computeYRange(double[] minValues, double[] maxValues)
	{
		List.Enumerator<PositionState> enumerator = dataPoints.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				PositionState pointData = enumerator.next();
				if (DoubleUtils.isNaN(pointData.getPositionY()))
				{
					continue;
				}
				if (pointData.getPositionY() > maxValues[0])
				{
					maxValues[0] = pointData.getPositionY();
				}
				if (pointData.getPositionY() < minValues[0])
				{
					minValues[0] = pointData.getPositionY();
				}
			}
		}
		finally
		{
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
	}

	protected final SeriesLayoutBase getChartContext()
	{
		return chartContext;
	}

	protected final void fitTrendline()
	{
		// One-element arrays carry the gathered values out of collectPoints and into fitCurve.
		double[][] x = new double[1][];
		double[][] y = new double[1][];
		collectPoints(x, y);
		fitCurve(x[0], y[0]);
	}

	protected final boolean hasIntercept()
	{
		// NaN marks a trendline that has no fixed intercept.
		return !DoubleUtils.isNaN(getTrendlineLabel().getTrendline().getIntercept());
	}

	final double getIntercept2()
	{
		return intercept;
	}
}
