/*
 * Geometry of one bar: the points where it meets the value axis, where a leader line attaches, how
 * long it is for its value, and which side of the axis crossing it lies on. The owning series
 * layout sets its X and Y; onLayoutTarget only stores the width and height it is given. All
 * value-direction coordinates come from the grouping's secondary axis. The primary axis's plot
 * order decides which vertical edge counts as the base.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.ms.System.MathExtensions;

class BarPointLayout extends ColumnLayoutBase
{
	@Override
	PointF2 createPointLocation()
	{
		// The bar's horizontal center, at the axis position of its category position.
		return new PointF2(getLeft() + getWidth() / 2f,
				getSeriesLayout().getGrouping().secondaryAxis.toScreenCoordinate(getCategoryPosition()));
	}

	@Override
	PointF2 computeLabelLocation(LabelLayout lbl)
	{
		// Non-stacked bars attach leader lines at the horizontal center on the axis position.
		PointF2 loc = new PointF2(getX() + getWidth() / 2f,
				getSeriesLayout().getGrouping().secondaryAxis.toScreenCoordinate(getCategoryPosition()));

		if (ChartTypeCharacterizer.isStackedChart(getSeriesLayout().getSeriesAdapter().getSeries().getType())
				|| ChartTypeCharacterizer.isPercentStackedChart(getSeriesLayout().getSeriesAdapter().getSeries().getType()))
		{
			PointF2 leftLocation = new PointF2(getX(), getY() + getHeight() / 2);
			PointF2 rightLocation = new PointF2(getX() + getWidth(), getY() + getHeight() / 2);

			// For negative stacked values, a label above the bar's Y attaches at the axis position
			// when the bar is within the axis, and at the top center when it is not.
			if (isNegativeValue())
			{
				if (isWithinAxis() && lbl.getLabelLocation().getY() < getY())
				{
					return loc;
				}
				else if (!isWithinAxis() && lbl.getLabelLocation().getY() < getY())
				{
					return new PointF2(loc.getX(), getY());
				}
			}

			// For positive stacked values, a label below the bar attaches at the far end when the
			// bar is within the axis, and at the axis position when it is not.
			if (isPositiveValue())
			{
				if (isWithinAxis() && lbl.getLabelLocation().getY() > getY() + getHeight())
				{
					return new PointF2(loc.getX(), loc.getY() + getHeight());
				}
				else if (!isWithinAxis() && lbl.getLabelLocation().getY() > loc.getY())
				{
					return loc;
				}
			}

			// Otherwise the side middle nearest the label is used: for a bar at x 100, width 20
			// (center 110), a label at x 105 gets the left middle.
			if (lbl.getLabelLocation().getX() <= loc.getX())
			{
				return leftLocation;
			}

			return rightLocation;
		}

		return loc;
	}

	@Override
	protected void onLayoutTarget(PointF2 effectiveBounds)
	{
		setWidth(effectiveBounds.getWidth());
		setHeight(effectiveBounds.getHeight());
	}

	public BarPointLayout(DataPoint dataPoint)
	{
		super(dataPoint);
	}

	@Override
	PointF2 computeBasePoint()
	{
		// The base is the left edge, or the right edge when the primary plot order is reversed;
		// computeTopPoint picks the opposite edge.
		if (getSeriesLayout().getGrouping().primaryAxis.getAxis().getScaling().isPlotOrderReversed())
		{
			return new PointF2(getLeft() + getWidth(),
					getSeriesLayout().getGrouping().secondaryAxis.toScreenCoordinate(getCategoryPosition()));
		}
		else
		{
			return new PointF2(getLeft(), getSeriesLayout().getGrouping().secondaryAxis.toScreenCoordinate(getCategoryPosition()));
		}
	}

	final float valueToLength(PointF2 bounds)
	{
		ValueAxisBase axis = (ValueAxisBase) getSeriesLayout().getGrouping().secondaryAxis;
		// On a logarithmic axis both scale ends are converted to logs in the axis base.
		double maxScale = axis.getAxis().getScaling().isLogarithmic()
				? MathExtensions.log(axis.getMaxScale(), axis.getAxis().getScaling().getLogBase())
				: axis.getMaxScale();
		double minScale = axis.getAxis().getScaling().isLogarithmic()
				? MathExtensions.log(axis.getMinScale(), axis.getAxis().getScaling().getLogBase())
				: axis.getMinScale();
		double range;

		if (ChartTypeCharacterizer.isPercentStackedChart(getSeriesLayout().getSeriesAdapter().getSeries().getType()))
		{
			// Percent-stacked bars use |value| divided by the stacked total of their column.
			range = MathExtensions.abs(getDataPoint().getYValueDouble()) * 1.0D / getSeriesLayout().getStackedTotal(getColumnIndex());
		}
		else
		{
			if (axis.getAxis().getScaling().isLogarithmic())
			{
				// On a logarithmic axis, the length is measured in screen coordinates between the
				// mapped position and that of the remaining value. It is the absolute difference of the two.
				double v = MathExtensions.roundToDigits(axis.getAxis().getDoubleValue(getCategoryPosition()) - getDataPoint().getYValueDouble(), 4);
				// A zero difference is mapped as 0 without leaving log scale.
				if (v != 0)
				{
					v = axis.getAxis().fromLogScale(v);
				}

				float a = axis.toScreenCoordinate(getCategoryPosition());
				float b = axis.toScreenCoordinate(v);
				// The absolute screen distance between the two mapped positions is returned
				// directly, without the height scaling below.
				return MathExtensions.max(a, b) - MathExtensions.min(a, b);
			}
			else
			{
				// A stacked bar whose value differs from its category position uses |value|; any
				// other bar uses its distance from the axis crossing.
				range = MathExtensions.abs(ChartTypeCharacterizer.isStackedChart(getSeriesLayout().getSeriesAdapter().getSeries().getType()) &&
						getDataPoint().getYValueDouble() != getCategoryPosition() ?
						getDataPoint().getYValueDouble() :
						(axis.getCrossValue() - getDataPoint().getYValueDouble()));
			}
		}

		// Example: min 0, max 100, crossing 0, value 40, height 200 gives 40/100*200 = 80.
		return (float) range / (float) (maxScale - minScale) * bounds.getHeight();
	}

	@Override
	PointF2 computeTopPoint()
	{
		if (getSeriesLayout().getGrouping().primaryAxis.getAxis().getScaling().isPlotOrderReversed())
		{
			return new PointF2(getLeft(), getSeriesLayout().getGrouping().secondaryAxis.toScreenCoordinate(getCategoryPosition()));
		}
		else
		{
			return new PointF2(getLeft() + getWidth(),
					getSeriesLayout().getGrouping().secondaryAxis.toScreenCoordinate(getCategoryPosition()));
		}
	}

	final boolean isWithinAxis()
	{
		// Stacked and percent-stacked bars measure from 0 rather than from the axis crossing.
		double crossing = getSeriesLayout().getGrouping().secondaryAxis.getCrossValue();

		if (ChartTypeCharacterizer.isStackedChart(getSeriesLayout().getSeriesAdapter().getSeries().getType()) ||
				ChartTypeCharacterizer.isPercentStackedChart(getSeriesLayout().getSeriesAdapter().getSeries().getType()))
		{
			crossing = 0;
		}

		// With normal order this is true when the position is at or above the crossing, and with
		// reversed order when it is at or below; a NaN position counts as within.
		return (!(getCategoryPosition() < crossing) || getSeriesLayout().getGrouping().secondaryAxis.getAxis().getScaling().isPlotOrderReversed())
				&& (!getSeriesLayout().getGrouping().secondaryAxis.getAxis().getScaling().isPlotOrderReversed() ||
				!(getCategoryPosition() > crossing));
	}
}
