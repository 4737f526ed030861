/*
 * Computes screen positions for one data point drawn as a bar whose value runs horizontally. The x
 * coordinate comes from the grouping's secondary axis applied to the data value, and the y
 * coordinates come from the base y or the absolute y and the bar's height. computeTopPoint and
 * computeBasePoint pick opposite edges depending on the primary axis plot order,
 * computeLabelLocation picks where a label callout attaches given the label slot's anchor, and
 * calcValueOffset turns the value into an offset proportional to a width. onLayoutTarget only
 * takes the context's size, and layoutContent does nothing.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

class ColumnLayout extends ColumnLayoutBase
{

// region Abstract API

    @Override
     PointF2 createPointLocation()
    {
        // Sits at the value coordinate, halfway down the bar from its base y.
        return new PointF2(getSeriesLayout().getGrouping().secondaryAxis.toScreenCoordinate(getDataValue()), getBaseY() + getHeight2() / 2f);
    }

    @Override
    PointF2 computeTopPoint()
    {
        // With normal plot order the top point is at the base y; with reversed order it moves to
        // the opposite edge, base y plus height.
        if (!getSeriesLayout().getGrouping().primaryAxis.getAxis().getScaling().isPlotOrderReversed())
        {
            return new PointF2(getSeriesLayout().getGrouping().secondaryAxis.toScreenCoordinate(getDataValue()), getBaseY());
        }
        else
        {
            return new PointF2(getSeriesLayout().getGrouping().secondaryAxis.toScreenCoordinate(getDataValue()), getBaseY() + getHeight2());
        }
    }

    @Override
    PointF2 computeLabelLocation(LabelLayout slot)
    {
        // The default attaches at the value coordinate halfway down the bar, measured from the
        // absolute y rather than the base y.
        PointF2 defaultLabel = new PointF2(getSeriesLayout().getGrouping().secondaryAxis.toScreenCoordinate(getDataValue()), getAbsoluteY() + getHeight2() / 2f);

        // Series that are neither column nor bar types always get the default point.
        if (!(ChartTypeCharacterizer.isColumnType(getChart().getSeries().getSeries().getType()) || ChartTypeCharacterizer.isBarType(getChart().getSeries().getSeries().getType())))
            return defaultLabel;

        PointF2 topCallout = new PointF2(getAbsoluteX() + getWidth2() / 2f, getAbsoluteY());
        PointF2 bottomCallout = new PointF2(getAbsoluteX() + getWidth2() / 2f, getAbsoluteY() + getHeight2());

        // At the axis, a reversed bar keeps the default when the anchor lies right of the value
        // coordinate; a non-reversed bar moves to its left edge when the anchor lies left of that
        // edge.
        if (isAtAxis())
        {
            if (isReversed())
            {
                if (slot.getAnchorPoint().getX() > defaultLabel.getX())
                    return defaultLabel;
            }
            else
            {
                if (slot.getAnchorPoint().getX() < getAbsoluteX())
                    return new PointF2(getAbsoluteX(), defaultLabel.getY());
            }

        }

        // For the first slot the two tests are swapped between reversed and non-reversed bars.
        if (isFirstSlot())
        {
            if (isReversed())
            {
                if (slot.getAnchorPoint().getX() < getAbsoluteX())
                    return new PointF2(getAbsoluteX(), defaultLabel.getY());
            }
            else
            {
                if (slot.getAnchorPoint().getX() < defaultLabel.getX())
                    return defaultLabel;
            }

        }

        // Otherwise an anchor at or above the middle uses the top callout; with a middle y of 50,
        // an anchor at y 40 gets the top one and one at 60 the bottom one.
        return slot.getAnchorPoint().getY() <= defaultLabel.getY() ? topCallout : bottomCallout;
    }

    @Override
    PointF2 computeBasePoint()
    {
        // The base point is on the edge opposite to computeTopPoint for the same plot order.
        if (getSeriesLayout().getGrouping().primaryAxis.getAxis().getScaling().isPlotOrderReversed())
        {
            return new PointF2(getSeriesLayout().getGrouping().secondaryAxis.toScreenCoordinate(getDataValue()), getBaseY());
        }
        else
        {
            return new PointF2(getSeriesLayout().getGrouping().secondaryAxis.toScreenCoordinate(getDataValue()), getBaseY() + getHeight2());
        }
    }

    /**
     * Result is the value's share of the axis span times the context width; a value of 25 on a 0
     * to 100 axis with width 200 gives 50. On a logarithmic axis the span is taken in log units.
     */
    final float calcValueOffset(PointF2 context)
    {
        ValueAxisBase axis = (ValueAxisBase)TypeUtil.cast(getSeriesLayout().getGrouping().secondaryAxis, ValueAxisBase.class);

        double maxScale = axis.getAxis().getScaling().isLogarithmic() ? MathHelper.logBase(axis.getMaxScale(), axis.getAxis().getScaling().getLogBase()) : axis.getMaxScale();
        double minScale = axis.getAxis().getScaling().isLogarithmic() ? MathHelper.logBase(axis.getMinScale(), axis.getAxis().getScaling().getLogBase()) : axis.getMinScale();

        double absVal = 0;

        // For bar types the value is first turned into its share of the column's stacked total; a
        // value of -4 with a total of 10 gives 0.4.
        if (ChartTypeCharacterizer.isBarType(getChart().getSeries().getSeries().getType()))
        {
            absVal = MathHelper.abs(getState().getValue()) * 1.0 / getSeriesLayout().getStackedTotal(getColumnIndex());
        }
        else
        {
            // On a logarithmic axis the offset is the screen distance between the data value and
            // the data value minus the state value (rounded to 4 digits and mapped back from the
            // log scale unless it is 0), returned without the proportion step.
            if (axis.getAxis().getScaling().isLogarithmic())
            {
                double val = MathHelper.roundToDigits(
                    axis.getAxis().getDoubleValue(getDataValue()) - getState().getValue(), 4);

                if (val != 0)
                    val = axis.getAxis().fromLogScale(val);
                float valueCoordinate = axis.toScreenCoordinate(getDataValue());
                float scaledCoordinate = axis.toScreenCoordinate(val);
                return (MathHelper.max(valueCoordinate, scaledCoordinate) -
                            MathHelper.min(valueCoordinate, scaledCoordinate));
            }
            else
            {
                // Column types use the absolute state value; other types use its distance from the
                // axis cross value.
                absVal = MathHelper.abs(ChartTypeCharacterizer.isColumnType(getChart().getSeries().getSeries().getType()) ? getState().getValue() : axis.getCrossValue() - getState().getValue());
            }
        }

        // Finds the proportion of the value where the min and max readings are the highest and lowest
        // possible values respectively.
        float proportion = (float)absVal / (float)(maxScale - minScale);

        // Returns the callout offset as determined
        return proportion * context.getWidth();
    }

    /**
     * Column and bar types measure against 0 instead of the axis cross value. The result is false
     * when the value is below the cross value with normal plot order, or above it with reversed
     * order; otherwise it is true, including a value equal to the cross value. For example, -5
     * against 0 with normal order gives false.
     */
    final boolean isReversed()
    {
        double crossValue = getSeriesLayout().getGrouping().secondaryAxis.getCrossValue();
        if (ChartTypeCharacterizer.isColumnType(getChart().getSeries().getSeries().getType()) || ChartTypeCharacterizer.isBarType(getChart().getSeries().getSeries().getType()))
            crossValue = 0;

        return !((this.getDataValue() < crossValue && !getSeriesLayout().getGrouping().secondaryAxis.getAxis().getScaling().isPlotOrderReversed()) || (getSeriesLayout().getGrouping().secondaryAxis.getAxis().getScaling().isPlotOrderReversed() && this.getDataValue() > crossValue));
    }

// endregion

    @Override
    protected void layoutContent(PointF2 context)
    {
    }

    @Override
    protected void onLayoutTarget(PointF2 context)
    {
       // The bar takes the full size of the context it is given.
       setWidth(context.getWidth());
       setHeight(context.getHeight());
    }

    public ColumnLayout(DataPoint point)
    {
        super(point);
    }

}
