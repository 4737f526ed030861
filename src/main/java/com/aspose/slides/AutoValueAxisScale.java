/*
 * Builds the tick layout for an automatically scaled chart value axis. validateStep settles step,
 * minScale and maxScale, and initializeScale turns them into the tick elements of children2. When
 * tick labels are enabled, validateStep takes the bounds path through calculateAxisBounds, the
 * sign-specific range helpers and calculateAutoScale; otherwise it takes the lighter adjustForSign
 * path. Both paths pass through adjustAutoScaleState, which sets tickMarkSkip, and initializeScale
 * reads that value to pick generateTicks, fillAutoTicksDescending or fillAutoTicksAscending. The
 * crossesBetween and reversed flags, the raw data limits and step are shared state that the
 * helpers read and overwrite in turn. Every builder leaves the tick list ordered from the largest
 * value to the smallest.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.calendar.NumberFormatInfo;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.Decimal;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IntegerParser;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.ValueConverter;

abstract class AutoValueAxisScale extends ValueAxisBase {
    protected AutoValueAxisScale(AxisLayout owner) {
        super(owner);
    }

    /**
     * Chooses the tick builder from the two flags, which validateStep loads from the axis's
     * automatic-minimum and automatic-maximum settings and which some helpers clear first.
     * tickMarkSkip 2 builds outward from zero, 1 builds upward from minScale, and 0 builds
     * downward from maxScale. With both flags set, data starting at zero or a single positive
     * value pins minScale to 0, and a top at zero or a single negative value pins maxScale to 0.
     */
    private void adjustAutoScaleState() {
        if (crossesBetween && reversed) {
            tickMarkSkip = 2;
            if (rawMinValue != 0 && rawMaxValue == rawMinValue && rawMaxValue > 0) {
                tickMarkSkip = 1;
                minScale = 0;
            } else if (rawMinValue == 0) {
                tickMarkSkip = 1;
                minScale = 0;
            }

            if (rawMaxValue == 0 || (rawMaxValue == rawMinValue && rawMaxValue < 0)) {
                tickMarkSkip = 0;
                maxScale = 0;
            }
        } else if (crossesBetween && !reversed) {
            tickMarkSkip = 0;
            maxScale = getMaxScaleValue();
            // With only the minimum automatic, the range is pulled down to zero unless the data
            // minimum is at least 5/6 of the fixed maximum; e.g. rawMin 50 and a maximum of 100
            // give 0.5, so minScale becomes 0.
            if (rawMinValue > 0 && (rawMinValue / maxScale) < 0.8333333f) {
                minScale = 0;
            }
        } else if (!crossesBetween && reversed) {
            tickMarkSkip = 1;
            minScale = getMinScaleValue();
        } else {
            {
                tickMarkSkip = 1;
                minScale = getMinScaleValue();
                maxScale = getMaxScaleValue();
                // With both ends fixed, only the major unit can still be automatic, so it is
                // recomputed from the fixed span and the second output of computeNiceStep is
                // ignored.
                if (getOwner().getAxis().isAutomaticMajorUnit()) {
                    double[] tt = {0};
                    double[] ts = {0};
                    ChartAxisScaler.computeNiceStep(DoubleArithmetic.subtract(maxScale, minScale), tt, ts, getOwner());
                    double t = tt[0];
                    step = t;
                }
            }
        }
    }

    /**
     * Handles data wholly above zero. When the minimum is at least 5/6 of the maximum, the axis is
     * not stretched to zero and maxScale sits one nice offset above the data minimum; otherwise
     * minScale falls back to 0.
     */
    private void computePositiveRange() {
        double difference = DoubleArithmetic.subtract(rawMaxValue, rawMinValue);
        double[] tts = {0};
        double[] tested = {0};
        ChartAxisScaler.computeNiceStep(difference, tts, tested, getOwner());
        double tt = tts[0];
        double testedStep = tested[0];
        if (rawMinValue >= rawMaxValue * 0.8333333f) // 5/6
        {
            maxScale = rawMinValue + testedStep;
            step = com.aspose.slides.ms.System.MathHelper.abs(tt);

            double value = (DoubleArithmetic.subtract(rawMaxValue, rawMinValue)) / step;
            // Five or more intervals over the data span are treated as too dense, so step moves up
            // one value in the 1, 2, 5 sequence.
            if (value >= 5.0) {
                roundStepUp();
            }

            if (crossesBetween && reversed) {
                int dG = DoubleArithmetic.getRoundDigits(step);

                // With both ends automatic, minScale becomes a step multiple below the data:
                // rawMin 90, rawMax 100 and step 2 give 3*90-100 = 170, divided by 4 and floored
                // to 42, times 2 is 84; since (90-84)/4 = 1.5 is not above 2, minScale stays 84
                // rather than 82.
                double value1 = (rawMinValue * 3) - rawMaxValue;
                value1 = com.aspose.slides.ms.System.MathHelper.roundToDigits(value1, 10);

                double value2 = step * 2;
                value1 = value1 / value2;

                value1 = MathHelper.floor(value1);

                value1 = value1 * step;

                value1 = com.aspose.slides.ms.System.MathHelper.roundToDigits(value1, dG);

                double value3 = rawMinValue - value1;

                value3 = value3 / value2 > 2.0 ? value1 - step : value1;
                minScale = value3;
                // Clearing crossesBetween steers adjustAutoScaleState into its fixed-minimum,
                // automatic-maximum branch, which uses tickMarkSkip 1.
                crossesBetween = false;
            }
        } else {
            // For data reaching toward zero, the flag is cleared the same way and the axis starts
            // at 0.
            if (crossesBetween && reversed) {
                crossesBetween = false;
            }

            minScale = 0;
        }
    }

    /**
     * Mirror of computePositiveRange for data wholly below zero. The ratio rawMin/(rawMin-rawMax)
     * is at least 5 only when the values sit far from zero; e.g. -100 and -90 give -100/-10 = 10.
     * In that case the method returns before the final maxScale = 0, so the axis is not stretched
     * to zero.
     */
    private void computeNegativeRange() {
        double valueDifference = rawMinValue - rawMaxValue;
        double[] tent = {0};
        double[] tented = {0};
        ChartAxisScaler.computeNiceStep(valueDifference, tent, tented, getOwner());
        double t = tent[0];
        double ts = tented[0];

        if (rawMinValue / valueDifference >= 5.0) {
            double over2 = ts / 2.0;
            maxScale = rawMaxValue - over2;
            minScale = rawMaxValue + ts;
            step = com.aspose.slides.ms.System.MathHelper.abs(t);
            // Eight or more intervals over the data are too dense, so step is raised one level.
            if ((rawMaxValue - rawMinValue) / step >= 8.0) {
                roundStepUp();
            }

            int dG = DoubleArithmetic.getRoundDigits(step);
            double initial = 0;
            // Walks down from zero in rounded step multiples and stops at the first value no more
            // than three steps above rawMaxValue; with rawMax -90 and step 5 it stops at -75,
            // because -75 - 15 is not above -90.
            while (initial - (step * 3) > rawMaxValue) {
                double value1 = com.aspose.slides.ms.System.MathHelper.roundToDigits(initial, dG);
                double value2 = value1 - step;
                initial = value2;
            }

            if (crossesBetween && reversed) {
                maxScale = initial;
            }
            return;
        } else {
            // When the data is not far from zero, clearing reversed sends adjustAutoScaleState to
            // its automatic-minimum branch, and maxScale is pinned to 0 below.
            if (crossesBetween && reversed) {
                reversed = false;
            }
        }

        maxScale = 0;
    }

    /**
     * Data spanning zero only needs a step, and more than nine intervals over the span raise it
     * one level; minScale and maxScale keep the widened values that calculateAxisBounds set before
     * the call.
     */
    private void computeCrossingRange() {
        double valueDifference = rawMaxValue - rawMinValue;
        double[] tgt = {0};
        double[] tg = {0};
        ChartAxisScaler.computeNiceStep(valueDifference, tgt, tg, getOwner());
        double t = tgt[0];
        step = com.aspose.slides.ms.System.MathHelper.abs(t);


        if ((rawMaxValue - rawMinValue) / step > 9) {
            roundStepUp();
        }
    }

    /**
     * Moves the magnitude of step to the next value of the 1, 2, 5 sequence by reading its leading
     * significant digit c from the invariant string. A c of 1 or 5 doubles the step and any other
     * digit multiplies it by 2.5, so 1 → 2, 2 → 5, 5 → 10 and 0.2 → 0.5. The sign is removed for
     * the scan and restored at the end.
     */
    private void roundStepUp() {
        char decimal = ValueConverter.toChar(NumberFormatInfo.getInvariantInfo().getPercentDecimalSeparator());
        int c = 1;
        boolean negative = false;
        if (step < 0.0) {
            negative = true;
        }

        step = MathHelper.abs(step);
        double stepLimit = 1;

        if (step > stepLimit) {
            // Above 1, the first character of the string is the leading digit; a step of exactly 1
            // skips both scans and keeps c = 1.
            c = IntegerParser.parse(CharHelper2.toStringChar(DoubleUtils.toInvariantString(step).charAt(0)));
        } else if (step == 0) {
            step = 0;
        }

        String stepText = DoubleUtils.toInvariantString(step);
        if (step < 1) {
            // Below 1, the scan skips leading zeros and the invariant separator character, so 0.05
            // yields c = 5; a zero step stays 0 after doubling.
            for (int d = 0; d < stepText.length(); d++) {
                if (stepText.charAt(d) != '0' && stepText.charAt(d) != decimal) {
                    c = IntegerParser.parse(CharHelper2.toStringChar(stepText.charAt(d)));
                    break;
                }
            }
        }

        if (c == 1 || c == 5) {
            step *= 2;
        } else {
            step *= 5.0 / (double) 2;
        }

        // restore the original sign
        if (negative) {
            step *= -1;
        }
    }

    /**
     * Inverse of roundStepUp: a leading digit of 1 or 2 halves the step and any other digit
     * multiplies it by 2/5, so 10 → 5, 5 → 2, 2 → 1 and 0.1 → 0.05. A zero step returns at once
     * unchanged.
     */
    private void roundStepDown() {
        char decimal = ValueConverter.toChar(NumberFormatInfo.getInvariantInfo().getPercentDecimalSeparator());
        int c = 1;
        boolean negative = false;
        if (step < 0.0) {
            negative = true;
        }

        step = MathHelper.abs(step);
        double stepLimit = 1;

        if (step > stepLimit) {
            c = IntegerParser.parse(CharHelper2.toStringChar(DoubleUtils.toInvariantString(step).charAt(0)));
        } else if (step == 0) {
            step = 0;
            return;
        }

        String stepText = DoubleUtils.toInvariantString(step);
        if (step < 1) {
            for (int d = 0; d < stepText.length(); d++) {
                if (stepText.charAt(d) != '0' && stepText.charAt(d) != decimal) {
                    c = IntegerParser.parse(CharHelper2.toStringChar(stepText.charAt(d)));
                    break;
                }
            }
        }

        if (c == 1 || c == 2) {
            step /= 2;
        } else {
            step = step * 2 / (double) 5;
        }

        // restore the original sign
        if (negative) {
            step *= -1;
        }
    }

    /**
     * Path used when tick labels are disabled. Ticks are computed only for data with distinct ends
     * on one side of zero, and unlike calculateAxisBounds this path does not run
     * calculateAutoScale afterwards.
     */
    private void adjustForSign() {
        if (rawMinValue != rawMaxValue) {
            if (rawMinValue >= 0 && rawMaxValue >= 0) {
                computePositiveTicks();
            } else if (rawMinValue < 0 && rawMaxValue < 0) {
                computeNegativeTicks();
            }
        }

        adjustAutoScaleState();
    }

    /**
     * step is set to the axis's major unit and kept; the nice step t only drives the walk below.
     * When rawMax/(rawMin-rawMax) is at least 5 (e.g. -95 over -5 gives 19), the range hugs the
     * data instead of reaching zero.
     */
    private void computeNegativeTicks() {
        double valueDifference = rawMinValue - rawMaxValue;

        step = getOwner().getAxis().getMajorUnit();
        double[] temp = {0};
        double[] temps = {0};
        ChartAxisScaler.computeNiceStep(valueDifference, temp, temps, getOwner());
        double t = temp[0];
        double ts = temps[0];

        if (rawMaxValue / valueDifference >= 5.0f)
        {
            maxScale = rawMaxValue;
            minScale = rawMaxValue + ts;

            double absT = MathHelper.abs(t);
            int digits = DoubleArithmetic.getRoundDigits(absT);

            double initial = 0.0d;
            // Descends from zero in rounded multiples of |t| to the first value at or below
            // rawMaxValue. With both ends automatic, that value plus one step becomes maxScale,
            // and clearing reversed routes adjustAutoScaleState to its automatic-minimum branch.
            while (initial > maxScale)
            {
                double initialX = com.aspose.slides.ms.System.MathHelper.roundToDigits(initial, digits);
                initial = initialX - absT;
            }

            if (crossesBetween && reversed)
            {
                maxScale = initial + step;
                reversed = false;
            }
        }
        else
        {
            if (crossesBetween && reversed)
            {
                reversed = false;
            }

            maxScale = 0;
        }
    }

    /**
     * Mirror of computeNegativeTicks for non-negative data. When rawMin/(rawMax-rawMin) is at
     * least 5, minScale starts at the data minimum; with both ends automatic it becomes one step
     * below the first multiple of |t| at or above that minimum. Otherwise minScale is 0. With both
     * ends automatic, clearing crossesBetween in either branch makes adjustAutoScaleState choose
     * tickMarkSkip 1.
     */
    private void computePositiveTicks() {
        double valueDifference = rawMaxValue - rawMinValue;

        step = getOwner().getAxis().getMajorUnit();
        double[] temp = {0};
        double[] temps = {0};
        ChartAxisScaler.computeNiceStep(valueDifference, temp, temps, getOwner());
        double t = temp[0];
        double ts = temps[0];

        if (rawMinValue / valueDifference >= 5.0f)
        {
            minScale = rawMinValue;
            maxScale = rawMinValue + ts;

            double absT = MathHelper.abs(t);
            int digits = DoubleArithmetic.getRoundDigits(absT);

            double initial = 0.0d;
            while (initial < minScale)
            {
                double initialX = com.aspose.slides.ms.System.MathHelper.roundToDigits(initial, digits);
                initial = initialX + absT;
            }

            if (crossesBetween && reversed)
            {
                minScale = initial - step;
                crossesBetween = false;
            }
        }
        else
        {
            if (crossesBetween && reversed)
            {
                crossesBetween = false;
            }

            minScale = 0;
        }
    }

    /**
     * Builds ticks for tickMarkSkip 0 by stepping down from maxScale in 14-digit Decimal
     * arithmetic, which keeps repeated subtraction from drifting. The loop runs until the position
     * is a full step or more below minScale, so one tick under minScale can appear: maxScale 0,
     * minScale -23 and step 5 give 0 down to -25. With a fixed minimum, such a tick is clamped to
     * minScale.
     */
    private void generateTicks() {
        Decimal min = TypeUtil.toDecimal(maxScale, 14).copy();
        int n = DoubleArithmetic.getRoundDigits(step);

        while (Decimal.greaterThanOrEqual(min, TypeUtil.toDecimal(minScale, 14)) || Decimal.lessThan(Decimal.subtract(TypeUtil.toDecimal(minScale, 14), min), TypeUtil.toDecimal(step, 14))) {
            Double value = TypeUtil.toDouble(min, 15);

            value = com.aspose.slides.ms.System.MathHelper.roundToDigits(value, n);
            value = (!getOwner().getAxis().isAutomaticMinValue() && value < minScale) ? minScale : value;

            addElement(value);
            // Subtracts into a new Decimal and copies the result back into min, which the loop
            // condition reads.
            Decimal.subtract(min, TypeUtil.toDecimal(step, 14)).copyTo(min);
        }

        // With an automatic minimum, the lowest tick is trimmed or extended. If it lies more than
        // a step below the data, it is dropped when the data, measured from maxScale, reaches no
        // more than 20/21 of the span to the tick above it. Otherwise, if the data reaches past
        // 20/21 of the span to that tick, one more tick a step lower is added. An empty list
        // yields Integer.MAX_VALUE, and a lowest tick of 0 is left alone.
        if (getOwner().getAxis().isAutomaticMinValue()) {
            double lastTick = this.children2.size() > 0 ? TypeUtil.cast(this.children2.get_Item(this.children2.size() - 1).collectSorted(), double.class).doubleValue() : (double) Integer.MAX_VALUE;
            if ((rawMinValue - lastTick) > step && lastTick != 0) {
                if (((rawMinValue - maxScale) / (lastTick + step - maxScale)) <= 20.0 / 21) {
                    removeElement(this.children2.get_Item(this.children2.size() - 1));
                }
            } else if (((rawMinValue - maxScale) / (lastTick - maxScale)) > 20.0 / 21 && lastTick != 0) {
                TypeUtil.toDecimal(com.aspose.slides.ms.System.MathHelper.roundToDigits((lastTick - step), n), 14).copyTo(min);
                addElement(min.copy());
            }
        }

        // Rewrites each element's value as the double converted from collectSorted, so a tick
        // added as a Decimal above also ends with a double value.
        for (int i = 0; i < this.children2.size(); i++) {
            this.children2.get_Item(i).setValue(ValueConverter.toDouble(this.children2.get_Item(i).collectSorted()));
        }
    }

    /**
     * Bounds path used when tick labels are enabled. The raw data limits stand in for automatic
     * ends and the fixed values for the others. Each bound gets its own nice step, the larger
     * magnitude becomes step, and minScale and maxScale are widened by the second outputs.
     * adjustAutoScaleState and then calculateAutoScale run last, because the latter reads
     * tickMarkSkip and the final range.
     */
    private void calculateAxisBounds() {
        double vmin = 0;
        double vmax = 0;

        vmin = (getOwner().getAxis().isAutomaticMinValue()) ? rawMinValue : getMinScaleValue();
        vmax = (getOwner().getAxis().isAutomaticMaxValue()) ? rawMaxValue : getMaxScaleValue();

        double[] tmin = {0};
        double[] tsmin = {0};
        ChartAxisScaler.computeNiceStep(vmin, tmin, tsmin, getOwner());
        double step1 = tmin[0];
        double step2 = tsmin[0];

        double[] tmax = {0};
        double[] tsmax = {0};
        ChartAxisScaler.computeNiceStep(vmax, tmax, tsmax, getOwner());

        double step3 = tmax[0];
        double step4 = tsmax[0];

        step = com.aspose.slides.ms.System.MathHelper.abs(step = com.aspose.slides.ms.System.MathHelper.max(step1, step3));
        minScale = com.aspose.slides.ms.System.MathHelper.min(vmin, step2);
        maxScale = com.aspose.slides.ms.System.MathHelper.max(vmax, step4);
        // A minimum of exactly 0 with a positive maximum matches none of the branches below and
        // keeps the widened range as it is.
        if (vmin == vmax) {
            // a single value needs no range adjustment
        } else if (vmin > 0 && vmax > 0) {
            computePositiveRange();
        } else if (vmin < 0 && vmax < 0) {
            computeNegativeRange();
        } else if (vmin < 0 && vmax >= 0) {
            computeCrossingRange();
        }

        adjustAutoScaleState();
        calculateAutoScale();
    }

    /**
     * Builds ticks for tickMarkSkip 2 on both sides of zero. Non-negative ticks are added from 0
     * upward, at most one past maxScale, and each next value is built from the rounded previous
     * one so rounding error does not accumulate. With a fixed maximum, the overshoot is clamped to
     * maxScale.
     */
    private void fillAutoTicksAscending() {
        double value = 0;
        int rd = DoubleArithmetic.getRoundDigits(step);

        // ascending ticks start at zero
        while (value <= maxScale || DoubleArithmetic.subtract(value, maxScale) < step) {
            double rtv = com.aspose.slides.ms.System.MathHelper.roundToDigits(value, rd);
            Double tc = (!getOwner().getAxis().isAutomaticMaxValue() && rtv > maxScale) ? maxScale : rtv;

            addElement(tc);

            value = rtv + step;
        }

        // With an automatic maximum, the top tick is dropped when it overshoots the data by more
        // than a step and the data covers no more than 20/21 of the span below it. Otherwise one
        // tick is added when the data fills more than 20/21 of the span; e.g. rawMin 0, rawMax 98,
        // top 100 and step 20 give 0.98 > 0.952, so 120 is added.
        if (getOwner().getAxis().isAutomaticMaxValue()) {
            double endTick = this.children2.size() > 0 ? TypeUtil.cast(this.children2.get_Item(this.children2.size() - 1).collectSorted(), double.class).doubleValue() : (double) Integer.MIN_VALUE;
            if ((endTick - rawMaxValue) > step) {
                if (((rawMaxValue - rawMinValue) / (endTick - step - rawMinValue)) <= 20.0 / 21) {
                    removeElement(this.children2.get_Item(this.children2.size() - 1));
                }
            } else if (((rawMaxValue - rawMinValue) / (endTick - rawMinValue)) > 20.0 / 21) {
                addElement(com.aspose.slides.ms.System.MathHelper.roundToDigits((endTick + step), rd));
            }
        }

        // Reversing puts the non-negative ticks in descending order, so the negative ticks
        // appended next continue the list from largest to smallest.
        this.children2.reverse();
        {
            // descending ticks start one step below zero
            double startTick = 0 - step;

            while (startTick >= minScale || DoubleArithmetic.subtract(minScale, startTick) < step) {
                double pss = com.aspose.slides.ms.System.MathHelper.roundToDigits(startTick, rd);
                Double tc = (getOwner().getAxis().isAutomaticMinValue() == false && pss < minScale) ? minScale : pss;

                addElement(tc);
                startTick = pss - step;
            }
        }

        // The bottom tick gets the same 20/21 trim or extension, measured from rawMaxValue toward
        // the data minimum, with Integer.MAX_VALUE standing in for an empty list.
        if (getOwner().getAxis().isAutomaticMinValue()) {
            double lastTick = this.children2.size() > 0 ? TypeUtil.cast(this.children2.get_Item(this.children2.size() - 1).collectSorted(), double.class).doubleValue() : (double) Integer.MAX_VALUE;
            if ((rawMinValue - lastTick) > step) {
                if (((rawMinValue - rawMaxValue) / (lastTick + step - rawMaxValue)) <= 20.0 / 21) {
                    removeElement(this.children2.get_Item(this.children2.size() - 1));
                }
            } else if (((rawMinValue - rawMaxValue) / (lastTick - rawMaxValue)) > 20.0 / 21) {
                addElement(com.aspose.slides.ms.System.MathHelper.roundToDigits((lastTick - step), rd));
            }
        }
    }

    /**
     * Settles step only. It estimates the extent the chosen builder would produce into the locals
     * autoMinValue and autoMaxValue, taking a fixed end from getMinScaleValue or getMaxScaleValue.
     * It then raises step one level when that extent holds more than 11 steps, or lowers it one
     * level unless the finer step would give more than 10.
     */
    private void calculateAutoScale() {
        double autoMinValue = minScale;
        double autoMaxValue = maxScale;
        int tce = DoubleArithmetic.getRoundDigits(step);

        switch (tickMarkSkip) {
            case 2: {
                double verticalIndex = 0;
                if (getOwner().getAxis().isAutomaticMinValue()) {
                    // Follows fillAutoTicksAscending: autoMinValue walks down from zero in rounded
                    // steps until the next position is a full step below minScale, and the 20/21
                    // rule may push it one step further.
                    while (verticalIndex >= minScale || (minScale - verticalIndex) < step) {
                        autoMinValue = com.aspose.slides.ms.System.MathHelper.roundToDigits(verticalIndex, tce);

                        verticalIndex = DoubleArithmetic.subtract(autoMinValue, step);
                    }

                    if (!(DoubleArithmetic.subtract(rawMinValue, autoMinValue) > step && autoMinValue != 0) && (((rawMinValue - minScale) / (autoMinValue - maxScale)) > 20.0 / 21) && autoMinValue != 0) {
                        autoMinValue = autoMinValue - step;
                        autoMinValue = com.aspose.slides.ms.System.MathHelper.roundToDigits(autoMinValue, tce);
                    }
                } else {
                    autoMinValue = getMinScaleValue();
                }

                if (getOwner().getAxis().isAutomaticMaxValue()) {
                    verticalIndex = 0;
                    while (verticalIndex <= maxScale || verticalIndex < maxScale + step) {
                        autoMaxValue = com.aspose.slides.ms.System.MathHelper.roundToDigits(verticalIndex, tce);

                        verticalIndex = DoubleArithmetic.add(autoMaxValue, step);
                    }

                    if (!(DoubleArithmetic.subtract(autoMaxValue, rawMaxValue) > step && autoMaxValue != 0) && ((rawMaxValue - minScale) / (autoMaxValue - minScale)) > 20.0 / 21 && autoMaxValue != 0) {
                        autoMaxValue = autoMaxValue + step;
                        autoMaxValue = com.aspose.slides.ms.System.MathHelper.roundToDigits(autoMaxValue, tce);
                    }
                } else {
                    autoMaxValue = getMaxScaleValue();
                }

                break;
            }

            // Refines step before sizing the top: it keeps lowering step while the data span plus
            // one step holds fewer than 10 steps, then restores the last step that still did. For
            // a span of 40 starting from step 20, it tries 20, 10 and 5 (45/5 = 9), stops at 2
            // (42/2 = 21), and leaves step at 5.
            case 1: {
                double verticalIndex = minScale;
                if (getOwner().getAxis().isAutomaticMaxValue()) {
                    verticalIndex = com.aspose.slides.ms.System.MathHelper.roundToDigits(verticalIndex, tce);

                    // keeps the step that was in use before the last reduction
                    double step2 = step;
                    while (((rawMaxValue - minScale) + step) / step < 10) {
                        step2 = step;
                        roundStepDown();
                    }

                    step = step2;

                    while (verticalIndex < (rawMaxValue + step)) {
                        autoMaxValue = com.aspose.slides.ms.System.MathHelper.roundToDigits(verticalIndex, tce);

                        verticalIndex = DoubleArithmetic.add(autoMaxValue, step);
                    }

                    // The two breaks leave autoMaxValue unextended when the top overshoots the
                    // data by more than a step, or when the data fills no more than 20/21 of the
                    // span from minScale.
                    if (DoubleArithmetic.subtract(autoMaxValue, rawMaxValue) > step && autoMaxValue != 0) {
                        break;
                    }

                    if (!(((rawMaxValue - minScale) / (autoMaxValue - minScale)) > 20.0 / 21) || autoMaxValue == 0) {
                        break;
                    }

                    autoMaxValue = autoMaxValue + step;
                    autoMaxValue = com.aspose.slides.ms.System.MathHelper.roundToDigits(autoMaxValue, tce);
                } else {
                    autoMaxValue = getMaxScaleValue();
                }

                break;
            }

            // Follows generateTicks, stepping autoMinValue down from maxScale under the same 20/21
            // rule.
            case 0: {
                double verticalIndex = maxScale;
                if (getOwner().getAxis().isAutomaticMinValue()) {
                    while (verticalIndex >= minScale || (minScale - verticalIndex) < step) {
                        autoMinValue = com.aspose.slides.ms.System.MathHelper.roundToDigits(verticalIndex, tce);

                        verticalIndex = DoubleArithmetic.subtract(autoMinValue, step);
                    }

                    if (!(DoubleArithmetic.subtract(rawMinValue, autoMinValue) > step && autoMinValue != 0) && (((rawMinValue - minScale) / (autoMinValue - maxScale)) > 20.0 / 21) && autoMinValue != 0) {
                        autoMinValue = autoMinValue - step;
                        autoMinValue = com.aspose.slides.ms.System.MathHelper.roundToDigits(autoMinValue, tce);
                    }
                } else {
                    autoMinValue = getMinScaleValue();
                }

                break;
            }
        }

        // For percent-stacked chart or first-series types, a data limit of exactly 1 or -1 on an
        // automatic end pins both the range and the estimate to that value.
        if (ChartTypeCharacterizer.isPercentStacked(getOwner().getChartRef().getChart().getType()) || ChartTypeCharacterizer.isPercentStacked(seriesList.get_Item(0).getSeries().getType())) {
            if (rawMaxValue == 1 && getOwner().getAxis().isAutomaticMaxValue()) {
                maxScale = 1;
                autoMaxValue = 1;
            }

            if (rawMinValue == -1 && getOwner().getAxis().isAutomaticMinValue()) {
                minScale = -1;
                autoMinValue = -1;
            }
        }

        double testedStep = step;

        int stepss = 10;
        double aarMaxScale = autoMaxValue;
        double aarMinScale = autoMinValue;
        // E.g. an extent of 0 to 120 with step 10 holds 12 steps, so step moves up to 20. An
        // extent of 0 to 100 with step 10 drops step to 5, but since 100 > 10 * 5 the step is
        // restored to 10.
        if ((aarMaxScale - aarMinScale) / testedStep > 11) {
            roundStepUp();
        } else {
            roundStepDown();

            if ((aarMaxScale - aarMinScale) > (stepss * step)) {
                step = testedStep;
            }
        }
    }

    /**
     * Builds ticks for tickMarkSkip 1 upward from minScale, at most one past maxScale, stepping
     * from each rounded value. The list is reversed at the end so it runs from largest to smallest
     * like the other builders.
     */
    private void fillAutoTicksDescending() {
        double beginCrossingValue = minScale;
        int roundDigit = DoubleArithmetic.getRoundDigits(step);

        while (beginCrossingValue <= maxScale || beginCrossingValue < (maxScale + step)) {
            double rbb = com.aspose.slides.ms.System.MathHelper.roundToDigits(beginCrossingValue, roundDigit);
            Double tvc = (!getOwner().getAxis().isAutomaticMaxValue() && (rbb > maxScale)) ? maxScale : rbb;

            addElement(tvc);
            beginCrossingValue = rbb + step;
        }

        // With an automatic maximum, a top tick within a step of the data gets one more tick above
        // it when the data fills more than 20/21 of the span from minScale. A top tick
        // overshooting by more than a step starts a probe that moves down one step at a time while
        // the data covers no more than 20/21 of the span to it. The last element is removed
        // whenever the lowered probe's span is still not covered past 20/21.
        if (getOwner().getAxis().isAutomaticMaxValue()) {
            double lastMajorTick = this.children2.size() > 0 ? TypeUtil.cast(this.children2.get_Item(this.children2.size() - 1).collectSorted(), double.class).doubleValue() : (double) Integer.MIN_VALUE;
            if (!(DoubleArithmetic.subtract(lastMajorTick, rawMaxValue) > step && lastMajorTick != 0)) {
                if (((rawMaxValue - minScale) / (lastMajorTick - minScale)) > 20.0 / 21 && lastMajorTick != 0) {
                    addElement(com.aspose.slides.ms.System.MathHelper.roundToDigits(lastMajorTick + step, roundDigit));
                }
            } else {
                while (DoubleArithmetic.subtract(lastMajorTick, rawMaxValue) > step && lastMajorTick != 0) {
                    if (!(((rawMaxValue - minScale) / (lastMajorTick - minScale)) <= 20.0 / 21 && lastMajorTick != 0)) {
                        {
                            break;
                        }
                    }

                    lastMajorTick = lastMajorTick - step;

                    if (((rawMaxValue - minScale) / (lastMajorTick - minScale)) <= 20.0 / 21) {
                        removeElement(this.children2.get_Item(this.children2.size() - 1));
                    }
                }
            }
        }

        this.children2.reverse();
    }

    /**
     * Reads the descending tick list back to front, so the screen coordinates come out in
     * ascending value order; ticks whose isVisible2 is false are skipped.
     */
    @Override
    public List<Float> getMajorTicks() {
        List<Float> value = new List<Float>();
        for (int pa = children2.size() - 1; pa >= 0; pa--) {
            if (children2.get_Item(pa).isVisible2()) {
                value.addItem(toScreenCoordinate(TypeUtil.cast(children2.get_Item(pa).collectSorted(), double.class).doubleValue()));
            }
        }

        return value;
    }

    /**
     * Places minor ticks in pixel space from the minor unit's share of the value range; range 100,
     * minor unit 10 and extent 200 give 20-pixel spacing. Unless plot order is reversed, the ticks
     * start at the far end and move toward 0. The do-while adds the starting position even if the
     * next one falls outside 0..max.
     */
    @Override
    public List<Float> getMinorTicks() {
        List<Float> arr = new List<Float>();

        float max = isSpecialAxis() ? getHeight2() : getWidth2();
        float step = (float) ((getOwner().getMinorUnitValue() / (getMaxScale() - getMinScale())) * max);
        // A zero spacing would keep the loop on the same position indefinitely, so it is rejected
        // with an exception.
        if (step == 0) {
            throw new PptxException("MinorTickMarkElement step can't be equal 0");
        }

        float m = 0;
        float tst = step;
        if (!getOwner().getAxis().isPlotOrderReversed()) {
            m = max;
            tst = -tst;
        }

        float tc = m;
        do {
            arr.addItem(tc);
            tc += tst;
        }
        while (tc >= 0 && tc <= max);

        return arr;
    }

    /**
     * Screen position of the value where the other axis crosses this one, as given by
     * getValueOffset.
     */
    @Override
    public float getLabelExtent() {
        return toScreenCoordinate(getValueOffset());
    }

    /**
     * Clears the tick list, refreshes the range through computeScaleRange, and builds ticks with
     * the builder matching tickMarkSkip; a value outside 0..2 leaves the list empty.
     */
    @Override
    protected void initializeScale() {
        this.children2.clear();
        computeScaleRange();

        switch (tickMarkSkip) {
            case 0:
                generateTicks();
                break;

            case 1:
                fillAutoTicksDescending();
                break;

            case 2:
                fillAutoTicksAscending();
                break;
        }

        // For percent-stacked charts, the largest tick, which is first in the descending list, is
        // dropped when it lies above maxScale; reading element 0 requires the builder to have
        // produced at least one tick.
        if ((ChartTypeCharacterizer.isPercentStacked(getOwner().getChartRef().getChart().getType()) || ChartTypeCharacterizer.isPercentStacked(seriesList.get_Item(0).getSeries().getType())) && TypeUtil.cast(children2.get_Item(0).collectSorted(), double.class).doubleValue() > maxScale) {
            removeElement(children2.get_Item(0));
        }
    }

    /**
     * Loads the two flags from the axis's automatic minimum and maximum settings before either
     * path, since every helper reads them and some clear them. Afterwards a fixed minor unit
     * larger than step raises step to it, and a fixed major unit overrides both.
     */
    @Override
    protected void validateStep() {
        crossesBetween = getOwner().getAxis().isAutomaticMinValue();
        reversed = getOwner().getAxis().isAutomaticMaxValue();

        {
            if (getOwner().isTickLabelsEnabled()) {
                calculateAxisBounds();
            } else {
                adjustForSign();
            }

            if (!getOwner().isAutoMinorUnit() && step < getOwner().getMinorUnitValue()) {
                step = getOwner().getMinorUnitValue();
            }

            if (!getOwner().getAxis().isAutomaticMajorUnit()) {
                step = getOwner().getAxis().getMajorUnit();
            }
        }

        // Caps the tick count at 1000 intervals by doubling step; a span of 5000 with step 1 ends
        // at step 8, which gives 625 intervals.
        while ((maxScale - minScale) / step > 1000) {
            step = step * 2;
        }
    }

    /**
     * Returns the value where the crossing axis meets this one. It starts from the axis's crossAt,
     * uses maxScale for cross type 1, clamps the result into minScale..maxScale, and forces
     * minScale when the first series has type code 78 or 79.
     */
    @Override
    public double getValueOffset() {
        double maxVal = maxScale;
        double minVal = minScale;
        double crossAt = getOwner().getAxis().getCrossAt();

        if (getOwner().getAxis().getCrossType() == 1) //maximum
        {
            crossAt = maxVal;
        }

        {
            crossAt = (crossAt > maxVal) ? maxVal : crossAt;
        }
        {
            crossAt = (crossAt < minVal) ? minVal : crossAt;
        }

        if (seriesList.get_Item(0).getSeries().getType() == 78 || seriesList.get_Item(0).getSeries().getType() == 79) {
            crossAt = minVal;
        }

        return crossAt;
    }

    /**
     * Hides each tick whose spacing to a neighbour differs from step by more than one part in a
     * million, such as a tick clamped to a fixed bound by the builders above. Indexes 0 and 1 are
     * compared with the following tick and later ones with the preceding tick. E.g. with step 5
     * and ticks 20, 15, 12, the 12 is 3 away, |5 - 3| / 5 = 0.4, so it is hidden.
     */
    protected final void adjustBubbleRawLimits() {
        int ba = 0;
        while (ba < children2.size()) {
            if ((ba - 1) > 0) {
                if (MathHelper.abs(DoubleArithmetic.subtract(step, MathHelper.abs(DoubleArithmetic.subtract(TypeUtil.cast(children2.get_Item(ba).collectSorted(), double.class).doubleValue(), TypeUtil.cast(children2.get_Item(ba - 1).collectSorted(), double.class).doubleValue())))) / step > 0.000001) {
                    children2.get_Item(ba).setVisible(false);
                }
            } else if ((ba + 1) < children2.size()) {
                if (MathHelper.abs(DoubleArithmetic.subtract(step, MathHelper.abs(DoubleArithmetic.subtract(TypeUtil.cast(children2.get_Item(ba).collectSorted(), double.class).doubleValue(), TypeUtil.cast(children2.get_Item(ba + 1).collectSorted(), double.class).doubleValue())))) / step > 0.000001) {
                    children2.get_Item(ba).setVisible(false);
                }
            }

            ba++;
        }
    }
}
