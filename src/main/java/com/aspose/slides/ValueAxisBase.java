/*
 * Lays out a numeric chart axis: it works out the minimum, maximum and step of the scale and the
 * space its tick labels need. calculate fixes the order: computeScaleRange, then the subclass's
 * validateStep, a zero-step check, initializeScale and layoutScale, then bubble-chart widening and
 * the tick label update. The scale fields are state shared between these steps, and onRefresh
 * copies them to the axis as its actual minimum and maximum. Where the axis has a fixed minimum or
 * maximum, that value replaces the computed one.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.internal.color.PointF2;

abstract class ValueAxisBase extends AxisElementBase {
    protected static final class ScalesDirection extends EnumHelper {
        private ScalesDirection() {
        }

        public static final int FromMaxValueToCalculateScale = 0;
        public static final int FromMinValueToCalculateScale = 1;
        public static final int FromZeroToCalculateScale = 2;

        static {
            register(new EnumHelper.PlainEnumInfo(ScalesDirection.class, Integer.class) {
                {
                    addConstant("FromMaxValueToCalculateScale", 0L);
                    addConstant("FromMinValueToCalculateScale", 1L);
                    addConstant("FromZeroToCalculateScale", 2L);
                }
            });
        }
    }

    protected boolean crossesBetween = false;
    protected boolean reversed = false;
    protected int tickMarkSkip = 0;
    protected double maxScale;
    protected double minScale;
    protected double step;
    protected double rawMinValue;
    protected double rawMaxValue;

    /**
     Extends the scale by one step at the minimum or maximum when a bubble chart needs more room.
     */
    private void adjustBubbleScale(PointF2 availableSpace) {
        // Runs only for a bubble series, judged by the first series, and only on a non-logarithmic
        // axis; it also returns when the minimum is fixed and the maximum is automatic.
        if (!ChartTypeCharacterizer.isChartTypeBubble(seriesList.get_Item(0).getSeries().getType()))
            return;
        if (getOwner().getAxis().isLogarithmic())
            return;
        if (!getOwner().getAxis().isAutomaticMinValue() && getOwner().getAxis().isAutomaticMaxValue())
            return;
        double[] minRedef = new double[]{0.0}, maxRedef = new double[]{0.0};
        TypeUtil.asType(getParentElement().getParentElement(), ChartLayoutManager.class).getPlotAreaLayout().calculateAxisRange(this, minRedef, maxRedef);

        // For a range of 10 to 100, 10 / 90 is about 0.11, which is at most 0.197, so the scale
        // gains one step below the minimum plus an element for it.
        if (getOwner().getAxis().isAutomaticMinValue() && minRedef[0] > 0 && minRedef[0] / (maxRedef[0] - minRedef[0]) <= 0.197) {
            minScale -= step;
            addElement(minScale);
        }
        // This is the mirror case for all-negative data: for -100 to -10, 10 / 90 is about 0.11,
        // so one step is added above the maximum and its label goes first in children2.
        if (getOwner().getAxis().isAutomaticMaxValue() && maxRedef[0] < 0 && MathHelper.abs(maxRedef[0]) / (MathHelper.abs(minRedef[0]) - MathHelper.abs(maxRedef[0])) <= 0.197) {
            maxScale += step;
            AxisLabelFormatter scaleBase = new AxisLabelFormatter(maxScale, this);
            children2.insertItem(0, scaleBase);
            addChild(scaleBase);
        }
    }

    /**
     Adjust raw min and max for bubble chart.
     */
    private void adjustBubbleRawLimits() {
        if (!ChartTypeCharacterizer.isChartTypeBubble(seriesList.get_Item(0).getSeries().getType()))
            return;

        if (getOwner().getAxis().isLogarithmic())
            return;
        // Automatic limits are pushed about 10.9% away from zero, so a raw maximum of 100 becomes
        // about 110.9; a raw minimum of exactly 0 becomes -0.0001.
        if (
                getOwner().getAxis().isAutomaticMaxValue() && rawMaxValue > 0)
            rawMaxValue = rawMaxValue + rawMaxValue * 0.109f;
        if (getOwner().getAxis().isAutomaticMinValue() && rawMinValue < 0)
            rawMinValue = rawMinValue + 0.109f * rawMinValue;
        else if (getOwner().getAxis().isAutomaticMinValue() && rawMinValue == 0)
            rawMinValue = -0.0001f;
    }


    protected ValueAxisBase(AxisLayout owner) {
        super(owner);
    }


    @Override
    protected void onRefresh() {
        getOwner().getAxis().setActualMaxValue(getMaxScale());
        getOwner().getAxis().setActualMinValue(getMinScale());
    }

    /**
     Layouts the scale.
     @param availableSpace
     */
    protected abstract void layoutScale(PointF2 availableSpace);

    /**
     Calculates the specified available space.
     @param availableSpace The available space.
     @throws ArgumentException Wrong step value, can't be equal 0.
     */
    public void calculate(PointF2 availableSpace) {
        computeScaleRange();
        validateStep();
        // validateStep must leave a non-zero step, because later steps such as adjustBubbleScale
        // move the scale by it.
        if (step == 0) {
            throw new ArgumentException("Wrong step value, can't be equal 0");
        }

        initializeScale();
        layoutScale(availableSpace);
        // Runs after layoutScale because it adds labels next to those already built and moves the
        // scale by the validated step.
        adjustBubbleScale(availableSpace);
        updateTickLabelState();
    }

    protected final double getMaxScaleValue() {
        return getOwner().getAxis().isAutomaticMaxValue()?this.maxScale: getOwner().getAxis().getMaxValue();
    }

    protected final double getMinScaleValue() {
        return getOwner().getAxis().isAutomaticMinValue()?this.minScale: getOwner().getAxis().getMinValue();
    }

    public final double getMinScale() {
        return minScale;
    }

    /**
     Initializes the scale.
     */
    protected abstract void initializeScale();

    /**
     Calculates scale step.
     */
    protected abstract void validateStep();

    /**
     Calculates the size needed by the tick labels.
     @param availableSpace Max possible size of this element.
     @return Actual size for the axis.
     */
    @Override
    protected SizeF updateBounds(PointF2 availableSpace) {
        float minWidth = 0, minHeight = 0;
        // A hidden axis, or a tick label position of 3, takes no space.
        if (!getOwner().getAxis().isVisible() || getOwner().getAxis().getTickLabelPosition() == 3)
            return new SizeF(0, 0);
        // Only every getTickLabelSpacing()-th label is measured, and width and height are maxima
        // taken separately, so labels of 20x10 and 15x12 give 20x12.
        for (int i = 0; i < children2.size(); i += getOwner().getTickLabelSpacing()) {
            SizeF size = children2.get_Item(i).measureValueAxis(availableSpace);

            if (size.getWidth() > minWidth)
                minWidth = size.getWidth();
            if (size.getHeight() > minHeight)
                minHeight = size.getHeight();
        }
        return new SizeF(minWidth, minHeight);
    }

    public final double getMaxScale() {
        return maxScale;
    }

    /**
     Calculates the min and max scale values.
     */
    protected final void computeScaleRange() {
        double[] aRedefined = new double[]{this.rawMinValue}, bRedefined = new double[]{this.rawMaxValue};
        // The raw values seed the arrays, and the plot area layout may replace them before the
        // bubble and logarithmic corrections.
        TypeUtil.asType(getParentElement().getParentElement(), ChartLayoutManager.class).getPlotAreaLayout().calculateAxisRange(this, aRedefined, bRedefined);
        this.rawMinValue = aRedefined[0];
        this.rawMaxValue = bRedefined[0];
        adjustBubbleRawLimits();
        // On a logarithmic axis, a NaN raw minimum or one above 1 is reset to 0.
        if (getOwner().getAxis().isLogarithmic()) {
            if (DoubleUtils.isNaN(rawMinValue))
                rawMinValue = 0;

            if (rawMinValue > 1)
                rawMinValue = 0;
        }

        maxScale = rawMaxValue;
        minScale = rawMinValue;

        // A fixed maximum or minimum replaces the computed one, converted with toLogScale on a
        // logarithmic axis.
        if (!getOwner().getAxis().isAutomaticMaxValue()) {
            this.maxScale = getOwner().getAxis().isLogarithmic() ? getOwner().toLogScale(getOwner().getAxis().getMaxValue()) : getMaxScaleValue();
        }
        if (!getOwner().getAxis().isAutomaticMinValue()) {
            this.minScale = getOwner().getAxis().isLogarithmic() ? getOwner().toLogScale(getOwner().getAxis().getMinValue()) : getMinScaleValue();
        }

        // An all-zero range is widened by one unit. If only the maximum is fixed, the minimum
        // becomes -1 and rawMinValue -0.9; otherwise the maximum becomes 1 and rawMaxValue 0.9.
        if (minScale == 0 && maxScale == 0) {

            if (!getOwner().getAxis().isAutomaticMaxValue() && getOwner().getAxis().isAutomaticMinValue()) {
                this.minScale = minScale - 1;
                this.rawMinValue = minScale + (maxScale - minScale) / 10;

            } else {
                maxScale += 1;
                this.rawMaxValue = maxScale - (maxScale - minScale) / 10;
            }
        } else if (this.rawMinValue == this.rawMaxValue) {
            if (!getOwner().getAxis().isAutomaticMaxValue() && getOwner().getAxis().isAutomaticMinValue()) {
                this.minScale = this.rawMaxValue > 0 ? 0 : this.rawMaxValue - 1;
                this.rawMinValue = minScale;
            } else if (getOwner().getAxis().isAutomaticMaxValue() && !getOwner().getAxis().isAutomaticMinValue()) {
                this.maxScale = this.rawMinValue < 0 ? 0 : this.rawMinValue + 1;
                this.rawMaxValue = maxScale;
            }
        }
    }

    public final boolean getReversed() {
        return this.reversed;
    }

    public final int getTickMarkSkip() {
        return this.tickMarkSkip;
    }
}
