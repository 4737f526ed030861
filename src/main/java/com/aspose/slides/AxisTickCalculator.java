/*
 * Works out the units, tick positions and label elements for an axis whose values are category
 * numbers or dates held as whole numbers. All state lives on getOwner(): minimum, maximum, major
 * and minor units and their scales. The label elements live in children2. The unit setters
 * (setUnitsForInterval, setMajorUnits, adjustMajorUnit, adjustUnitsForDates) must run before
 * generateTicks, which steps from the minimum by the major unit and fills children2.
 * calculateRange, getMajorTicks and the position code then read children2, and onRefresh writes
 * the final units back to the axis. Subclasses supply calculateNextTick.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.internal.color.PointF2;

abstract class AxisTickCalculator extends AxisElementBase {
    /**
     * Converts a raw cell value to a double, using NaN as the "no number" result. A null value, an
     * empty string, an unparsable string and any value the last-resort conversion rejects all give
     * NaN.
     */
    static double toDouble(Object v) {
        if (v == null)
            return Double.NaN;

        // Strings are parsed with the default culture, so decimal and group separators follow that
        // culture rather than a fixed format.
        if (com.aspose.slides.internal.util.TypeUtil.isType(v, String.class)) {
            String s = v.toString();

            // An empty string is NaN rather than zero, so blank cells drop out instead of plotting
            // at zero.
            if ("".equals(s))
                return Double.NaN;

            {
                double result[] = { 0 };
                boolean tmpBoolean;
                // tryParseDouble reports success through its return value and writes the number
                // into result[0]; the one-element array serves as an out parameter.
                tmpBoolean = com.aspose.slides.ms.System.DoubleUtils.tryParseDouble(s, 111,
                        com.aspose.slides.internal.calendar.CultureInfo.getDefault(), result);
                double d = result[0];
                if (tmpBoolean)
                    return d;
                else
                    return Double.NaN;
            }
        }

        // Booleans count as numbers here, so true and false become whatever convertToDouble makes
        // of them rather than NaN.
        if (com.aspose.slides.internal.util.TypeUtil.isType(v, Double.class)
                || com.aspose.slides.internal.util.TypeUtil.isType(v, Integer.class)
                || com.aspose.slides.internal.util.TypeUtil.isType(v, Boolean.class))
            return com.aspose.slides.ms.System.ValueConverter.convertToDouble(v);

        // Dates become their day-based double through MathUtils.dateToDouble, so they share one
        // numeric axis with plain numbers.
        if (com.aspose.slides.internal.util.TypeUtil.isType(v, com.aspose.slides.ms.System.DateTime.class)) {
            return MathUtils
                    .dateToDouble(com.aspose.slides.internal.util.TypeUtil.unboxTo(v, com.aspose.slides.ms.System.DateTime.class)
                            .copyValue().copyValue(), false);
        }

        // Every other type goes through a 16-bit integer conversion. A failure is passed to the
        // exception handler and turns into NaN instead of propagating.
        try {
            return com.aspose.slides.ms.System.ValueConverter.convertToInt16(v);
        } catch (RuntimeException e) {
            com.aspose.slides.internal.imageutil.ExceptionHandler.handle(e);
            return Double.NaN;
        }
    }

    /**
     * Returns how many base units the axis length is divided into; getMajorTicks and getMinorTicks
     * use it to get pixels per unit.
     */
    final int getTickCountForScale(int scale) {
        boolean betweenCategories = getOwner().getAxis().getAxisBetweenCategories();
        int tickCount = 1;
        // When values sit on tick marks and there is no data table, the count is the plain
        // max-minus-min difference. A zero difference is kept at 1 so the later division by this
        // count never divides by zero.
        if (!betweenCategories && !getOwner().getChartRef().getChart().hasDataTable()) {
            int difference = AxisHelper.getDifference(scale,
                    com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMaxValueRaw(), 14),
                    com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMinValueRaw(), 14), false);
            if (difference != 0)
                tickCount = difference;
        } else {
            // Between categories, or with a data table, one extra unit is added so that each
            // category gets its own slot. For example, a difference of 4 gives 5 slots.
            tickCount = 1 + AxisHelper.getDifference(scale,
                    com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMaxValueRaw(), 14),
                    com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMinValueRaw(), 14), false);
        }
        return tickCount;
    }

    // Shortens the label text, ending it with an ellipsis, until its height fits into half the available width.
    private void truncateLabel(AxisLabelFormatter lf, PointF2 sizeF) {
        AxisLabelFormatter tempLf;
        com.aspose.slides.internal.color.SizeF sz;
        String value = lf.getLabelText();
        sz = lf.measureCurrent(sizeF).copy();
        if (sz.getHeight() <= sizeF.getWidth() / 2) {
            return;
        } else {

            // Drops one trailing character per pass and measures the shortened text with an
            // ellipsis added. It stops once the height fits or only one character is left, so very
            // narrow space still leaves a single character plus the ellipsis.
            while (sz.getHeight() > sizeF.getWidth() / 2 && value.length() > 1) {
                value = com.aspose.slides.ms.System.StringHelper.substring(value, 0, value.length() - 1);
                tempLf = new AxisLabelFormatter(com.aspose.slides.ms.System.StringHelper.concat(value, (char) 0x2026),
                        this);
                tempLf.setSourceLinked(true);
                // The temporary formatter is attached only while it is measured, so it is measured
                // in this axis's context, and it is detached straight after.
                this.addChild(tempLf);
                tempLf.measureCurrent(sizeF).copyTo(sz);
                this.removeChild(tempLf);
            }
            // Only the original formatter receives the final text; the temporary ones are thrown
            // away.
            lf.setSourceLinked(true);
            lf.setValue(com.aspose.slides.ms.System.StringHelper.concat(value, (char) 0x2026));
        }

    }

    /**
     * Picks automatic major and minor units from the interval count intNo. The choice depends on
     * the axis base unit scale, and larger counts switch to a coarser unit scale.
     */
    protected final void setUnitsForInterval(int intNo) {

        switch (getOwner().getAxis().getBaseUnitScale()) {
            case 0:
                // With base scale 0, counts up to 2 use intNo itself, counts up to 7 use 7, counts
                // up to 14 use 14 with a minor unit of 7, and counts up to 30 use 1 unit of scale
                // 1.
                if (intNo <= 2) {
                    getOwner().setMajorUnit(intNo);
                    getOwner().setMinorUnit(1.0);
                    getOwner().setMajorUnitScale(getOwner().getAxis().getBaseUnitScale());
                    getOwner().setMinorUnitScale(getOwner().getAxis().getBaseUnitScale());
                } else if (intNo > 2 && intNo <= 7) {
                    getOwner().setMajorUnit(7);
                    getOwner().setMinorUnit(1);
                    getOwner().setMajorUnitScale(getOwner().getAxis().getBaseUnitScale());
                    getOwner().setMinorUnitScale(getOwner().getAxis().getBaseUnitScale());
                } else if (intNo > 7 && intNo <= 14) {
                    getOwner().setMajorUnit(14);
                    getOwner().setMinorUnit(7);
                    getOwner().setMajorUnitScale(getOwner().getAxis().getBaseUnitScale());
                    getOwner().setMinorUnitScale(getOwner().getAxis().getBaseUnitScale());
                } else if (intNo > 14 && intNo <= 30) {
                    getOwner().setMajorUnit(1);
                    getOwner().setMinorUnit(1.0);
                    getOwner().setMajorUnitScale(1);
                    getOwner().setMinorUnitScale(1);
                } else if (intNo > 30 && intNo <= 360) {
                    // From 31 to 360 the major unit is intNo/30 rounded, at scale 1. For example,
                    // 120 gives 4, and the minor unit becomes half of that, 2, or 1 if half would
                    // cast to 0.
                    getOwner().setMajorUnit(com.aspose.slides.ms.System.MathHelper.round(intNo / 30f));
                    getOwner().setMinorUnit(
                            (com.aspose.slides.internal.util.TypeUtil.castToInt(Double.valueOf(getOwner().getMajorUnitRaw() / 2), 14) != 0)
                                    ? com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMajorUnitRaw() / 2, 14)
                                    : 1);
                    getOwner().setMajorUnitScale(1);
                    getOwner().setMinorUnitScale(1);
                } else {
                    // Above 360 the major unit is intNo/360 rounded up, at scale 2. For example,
                    // 800 gives 2 remainder 80, so the major unit is 3.
                    getOwner().setMajorUnit((intNo % 360) != 0 ? ((intNo / 360) + 1) : (intNo / 360));
                    getOwner().setMinorUnit(
                            (com.aspose.slides.internal.util.TypeUtil.castToInt(Double.valueOf(getOwner().getMajorUnitRaw() / 2), 14) != 0)
                                    ? com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMajorUnitRaw() / 2, 14)
                                    : 1);
                    getOwner().setMajorUnitScale(2);
                    getOwner().setMinorUnitScale(2);
                }
                break;
            // For any other base scale the major unit is intNo and the minor unit is half of it,
            // at least 1. Base scale 1 keeps unit scale 1; every other scale uses 2.
            default:
                if (getOwner().getAxis().getBaseUnitScale() != 1) {
                    getOwner().setMajorUnit(intNo);
                    getOwner().setMinorUnit(
                            (com.aspose.slides.internal.util.TypeUtil.castToInt(Double.valueOf(getOwner().getMajorUnitRaw() / 2), 14) != 0)
                                    ? com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMajorUnitRaw() / 2, 14)
                                    : 1);
                    getOwner().setMajorUnitScale(2);
                    getOwner().setMinorUnitScale(2);
                } else {
                    getOwner().setMajorUnit(intNo);
                    getOwner().setMinorUnit(
                            (com.aspose.slides.internal.util.TypeUtil.castToInt(Double.valueOf(getOwner().getMajorUnitRaw() / 2), 14) != 0)
                                    ? com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMajorUnitRaw() / 2, 14)
                                    : 1);
                    getOwner().setMajorUnitScale(1);
                    getOwner().setMinorUnitScale(1);
                }
                break;
        }
        // Both units are then flagged on the owner as automatic.
        getOwner().setMajorUnitLogarithmic(true);
        getOwner().setMinorUnitAutomatic(true);
    }

    /**
     * Moves the major unit one step up a fixed ladder each time it is called. index[0] is both
     * read and written, so the caller sees which rung the scale has moved to.
     */
    protected final void adjustMajorUnit(int[] index) {

        // Rung 0 goes 1 → 2 → 7. After that it restarts at 1 on rung 1 with both unit scales set
        // to 1.
        switch (index[0]) {
            case 0:
                if (getOwner().getMajorUnitRaw() != 1) {
                    if (getOwner().getMajorUnitRaw() == 2) {
                        getOwner().setMajorUnit(7);
                    } else {
                        getOwner().setMajorUnit(1);
                        // The advanced index is written back through the array so the next call
                        // continues from the new rung.
                        index[0] = 1;
                        getOwner().setMajorUnitScale(1);
                        getOwner().setMinorUnitScale(1);
                    }
                } else {
                    getOwner().setMajorUnit(2);
                }
                break;
            case 1:
                if (getOwner().getMajorUnitRaw() != 1) {
                    if (getOwner().getMajorUnitRaw() == 2) {
                        getOwner().setMajorUnit(3);
                    } else {
                        getOwner().setMajorUnit(1);
                        // Rung 1 goes 1 → 2 → 3, then moves to rung 2 with both unit scales at 2.
                        index[0] = 2;
                        getOwner().setMajorUnitScale(2);
                        getOwner().setMinorUnitScale(2);
                    }
                } else {
                    getOwner().setMajorUnit(2);
                }
                break;
            case 2:
                // On rung 2 the unit just grows by one on each call, with no upper bound.
                getOwner().setMajorUnit(getOwner().getMajorUnitRaw() + 1);
                break;
        }
        getOwner().setMajorUnitLogarithmic(true);
    }

    /**
     * The base constructor runs first, so getOwner() is ready. Any unit the axis leaves automatic
     * is reset to 1 before the layout works out a real value.
     */
    protected AxisTickCalculator(AxisLayout layout) {
        super(layout);
        if (getOwner().getAxis().isAutomaticMajorUnit()) {
            getOwner().setMajorUnit(1.0d);
            getOwner().setMajorUnitLogarithmic(true);
        }
        if (getOwner().getAxis().isAutomaticMinorUnit()) {
            getOwner().setMinorUnit(1.0d);
            getOwner().setMinorUnitAutomatic(true);
        }
    }

    /**
     * Pushes the computed units and scales back to the axis model. The minor unit scale is taken
     * from getLabelScale, not from a separate minor scale field.
     */
    @Override
    protected void onRefresh() {
        getOwner().getAxis().applyMajorUnit(getOwner().getMajorUnitRaw());
        getOwner().getAxis().applyMinorUnit(getOwner().getMinorUnitValue());
        getOwner().getAxis().applyMajorUnitScale(getOwner().getMajorUnitScale());
        getOwner().getAxis().applyMinorUnitScale(getOwner().getLabelScale());
    }

    /**
     * Rebuilds children2 with one label element per major tick from the minimum up to the maximum.
     */
    public void generateTicks(PointF2 sizeF) {
        children2.clear();

        // A hidden axis, or a tick label position of 3, leaves children2 empty, so later measuring
        // and tick code sees no labels.
        if (!getOwner().getAxis().isVisible()
                || getOwner().getAxis().getTickLabelPosition() == 3)
            return;

        int curValue = com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMinValueRaw(),
                14);
        int maxValue = com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMaxValueRaw(),
                14);

        // Month-based ticks start at the first day of the month.
        if (getOwner().getAxis().getBaseUnitScale() == 1 || (getOwner().getAxis().isAutoBaseUnit()
                && (getOwner().getMajorUnitScale() == 1))) {
            com.aspose.slides.ms.System.DateTime dt = AxisLabelFormatter
                    .toDateValue(com.aspose.slides.ms.System.ValueConverter.convertFromInt32(curValue), false).copyValue();
            curValue = com.aspose.slides.internal.util.TypeUtil.castToInt(
                    (new com.aspose.slides.ms.System.DateTime(dt.getYear(), dt.getMonth(), 1)).toOADate(), 14);

        }

        // At least one element, for the start value, is always added, even when the minimum
        // exceeds the maximum.
        while (true) {
            addElement(curValue);
            curValue = AxisHelper.addUnits(getOwner().getAxis().getBaseUnitScale(),
                    getOwner().getMajorUnitScale(),
                    com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMajorUnitRaw(), 14),
                    curValue, false);
            // The loop stops only once the next value is strictly past the maximum, so a tick that
            // lands exactly on the maximum still gets a label.
            if ((maxValue - curValue) < 0)
                break;
        }
    }

    /**
     * Returns the largest width and height among the labels that will be shown. It measures only
     * every getTickLabelSpacing-th label, starting from the end that is drawn first.
     */
    protected final com.aspose.slides.internal.color.SizeF calculateRange(PointF2 sizeF) {
        // The list is reversed only for this sampling and reversed again afterwards, so children2
        // keeps its order for the other methods.
        if (getOwner().getAxis().isPlotOrderReversed())
            children2.reverse();

        AxisLabelFormatter lf;
        com.aspose.slides.internal.color.SizeF tempSize;
        float maxWidth = 0;
        float maxHeight = 0;
        // getTickLabelSpacing must be positive, or this loop never ends.
        for (int i = 0; i < children2.size(); i += getOwner().getTickLabelSpacing()) {
            // Each sampled label is measured on its own and the maxima are kept separately, so
            // width and height may come from different labels.
            lf = children2.get_Item(i);
            tempSize = lf.measureCurrent(sizeF).copy();
            if (tempSize.getWidth() > maxWidth)
                maxWidth = tempSize.getWidth();
            if (tempSize.getHeight() > maxHeight)
                maxHeight = tempSize.getHeight();
        }

        if (getOwner().getAxis().isPlotOrderReversed())
            children2.reverse();

        // Only for ValueAxisLayout2 with a non-zero plot value, and when the tallest label is
        // taller than the available width, every label is truncated, not just the sampled ones.
        if (com.aspose.slides.internal.util.TypeUtil.isType(this, ValueAxisLayout2.class)
                && getOwner().getPlotValue() != 0 && maxHeight > sizeF.getWidth()) {
            List.Enumerator<AxisLabelFormatter> labelIterator = children2.iterator();
            boolean changed = false;
            try {
                while (labelIterator.hasNext()) {
                    AxisLabelFormatter labelFormatter = labelIterator.next();
                    {
                        String before = labelFormatter.getLabelText();
                        truncateLabel(labelFormatter, sizeF);
                        if (!com.aspose.slides.ms.System.StringHelper.areEqual(before, labelFormatter.getLabelText()))
                            changed = true;
                    }
                }
            } finally {
                if (com.aspose.slides.internal.util.TypeUtil.canCast(labelIterator, IDisposable.class)) {
                    labelIterator.dispose();
                }
            }
            // If any label text changed, the sizes are measured again by recursion; this repeats
            // until a pass changes no label. With no change, the sizes from this pass are
            // returned.
            if (changed)
                return calculateRange(sizeF);
            return new com.aspose.slides.internal.color.SizeF(maxWidth, maxHeight);
        } else
            return new com.aspose.slides.internal.color.SizeF(maxWidth, maxHeight);
    }

    /**
     * Sets automatic min and max from the category numbers, and may raise the base unit scale from
     * the average date gap between points. It reads the primary categories for axis index 0 and
     * the secondary ones otherwise.
     */
    protected final void updateAutoValues(PointF2 sizeF) {
        int maxCatCount = ChartRenderContext.getMaxCategoryCount(seriesList);
        List<CategoryNode> catNodes;
        if (getOwner().getAxisIndex() == 0) {
            catNodes = getOwner().getChartRef().getPrimaryCategories();
        } else {
            catNodes = getOwner().getChartRef().getSecondaryCategories2();
        }
        // With no category nodes, labels fall back to the numbers 1..maxCatCount built below.
        boolean autoLabels = catNodes.size() == 0;
        List<Integer> pointList = new List<Integer>();

        OuterLoop: {
            for (int k = 0; k < catNodes.size(); k++) {

                CategoryNode node = catNodes.get_Item(k);
                // Nodes whose value reads "#N/A" are removed from catNodes, and k is stepped back
                // so the node that moves into slot k is still checked.
                if (node.getValue() != null
                        && com.aspose.slides.ms.System.StringHelper.areEqual(node.getValue().toString(), "#N/A")) {
                    catNodes.removeAt(k);
                    k--;
                    continue;
                }

                // Negative results are skipped for leaf nodes. A non-leaf node with a negative
                // value drops all collected points and switches to automatic numbering.
                int valI = ChartAxisScaler.toCategoryInt(node.getValue(), false);
                if (valI >= 0)
                    pointList.addItem(valI);
                else if (!node.isLeaf()) {
                    pointList.clear();
                    catNodes.clear();
                    autoLabels = true;
                    break OuterLoop;
                }
            }
        }
        // Automatic numbering creates one unnamed node and one point for each of 1..maxCatCount,
        // so the min is 1 and the max is the largest category count.
        if (autoLabels) {
            for (int m = 1; m <= maxCatCount; m++) {
                catNodes.addItem(new CategoryNode(null, m));
                pointList.addItem(m);
            }
        }

        // A sorted copy keeps pointList in category order while min and max are read from its
        // ends. At least one point is needed here, or the list lookups fail.
        List<Integer> sortedList = new List<Integer>(pointList);
        sortedList.sort();

        if (getOwner().getAxis().isAutomaticMaxValue())
            getOwner().setMaxValue(sortedList.get_Item(sortedList.size() - 1).intValue());

        if (getOwner().getAxis().isAutomaticMinValue())
            getOwner().setMinValue(sortedList.get_Item(0).intValue());

        // The average gap in days is the date span divided by the number of point gaps. For
        // example, 730 days over 3 points gives 365, which selects scale 2; a gap of 30 to 364
        // selects scale 1, and a smaller gap leaves the scale unchanged.
        if (getOwner().getAxis().isAutoBaseUnit()) {
            SeriesAdapter sa = seriesList.get_Item(0);
            com.aspose.slides.ms.System.DateTime min = AxisHelper.toDate(getOwner().getMinValueRaw(), false).copyValue();
            double range = (float) com.aspose.slides.ms.System.DateTime.subtract(
                    AxisHelper.toDate(getOwner().getMaxValueRaw(), false).copyValue(), min).totalDays()
                    / (sa.getDataPoints().size() - 1);
            if (range >= 365)
                getOwner().getAxis().setBaseUnitScale(2);
            else if (range >= 30)
                getOwner().getAxis().setBaseUnitScale(1);
        }
    }

    abstract protected PointF2 calculateNextTick(PointF2 sizeF, int j);

    /**
     * Returns the pixel position of each label in children2 along the axis. It starts at 0, or at
     * the far end when plot order is reversed.
     */
    @Override
    public List<Float> getMajorTicks() {
        List<Float> list = new List<Float>();

        int increment = getTickCountForScale(getOwner().getAxis().getBaseUnitScale());
        // Pixels per base unit is the axis length divided by the tick count; a special axis uses
        // its height instead of its width. For example, 400 px over 4 units is 100 px per unit.
        double pixelsPerUnit = (double) (this.isSpecialAxis() ? getHeight2() : getWidth2()) / increment;

        float position;
        if (this.isSpecialAxis()) {
            position = getHeight2();
        } else {
            position = getWidth2();
        }

        float step;
        if (getOwner().getAxis().isPlotOrderReversed()) {
            step = 0f;
        } else {
            step = 0f;
        }

        // Position is set to 0 on the normal plot order; in reversed order it keeps the full
        // length set above.
        if (!getOwner().getAxis().isPlotOrderReversed()) {
            position = 0f;
        }

        int tmpI;
        for (int i = 0; i < children2.size(); i++) {
            tmpI = com.aspose.slides.ms.System.ValueConverter.toInt32Default(children2.get_Item(i).collectSorted());

            // Each label is first moved by the step worked out for the label before it. The first
            // label therefore sits exactly at the starting position.
            if (getOwner().getAxis().isPlotOrderReversed())
                position -= step;
            else
                position += step;

            // The step is the unit difference between this label's value and the value one major
            // unit later, times pixels per unit. Month or year steps can therefore differ in
            // pixels when the difference varies.
            step = (float) (AxisHelper.getDifference(getOwner().getAxis().getBaseUnitScale(),
                    AxisHelper.addUnits(getOwner().getAxis().getBaseUnitScale(), getOwner().getMajorUnitScale(),
                            com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMajorUnitRaw(), 14),
                            tmpI, false),
                    tmpI, false) * pixelsPerUnit);

            list.addItem(position);
        }

        return list;
    }

    /**
     * Walks from the minimum in minor-unit steps and records the pixel position of each minor tick
     * inside the axis. Positions that coincide with a major tick are left out.
     */
    @Override
    public List<Float> getMinorTicks() {
        List<Float> minorTicks = new List<Float>();

        int tickCount = getTickCountForScale(getOwner().getAxis().getBaseUnitScale());
        float axisLength;
        if (this.isSpecialAxis())
            axisLength = getHeight2();
        else
            axisLength = getWidth2();
        // The pixel width of one base unit. As for the major ticks, it uses the height on a special
        // (vertical) axis.
        double pixelsPerUnit = (double) axisLength / tickCount;

        float start;
        if (getOwner().getAxis().isPlotOrderReversed())
            start = axisLength;
        else
            start = 0;

        // relIndex is the current minor position as a value, and shift is the next major tick
        // value, starting one major unit above the minimum.
        int relIndex = com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMinValueRaw(), 14);

        int shift = AxisHelper.addUnits(getOwner().getAxis().getBaseUnitScale(),
                getOwner().getMajorUnitScale(),
                com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMajorUnitRaw(), 14),
                com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMinValueRaw(), 14), false);

        boolean inc;
        int newRelIndex;
        // The loop ends only when a position leaves the range 0..axisLength, so it relies on each
        // minor step moving the position by a non-zero number of pixels.
        while (true) {
            newRelIndex = AxisHelper.addUnits(getOwner().getAxis().getBaseUnitScale(), getOwner().getLabelScale(),
                    com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMinorUnitValue(), 14),
                    relIndex, false);
            // Minor ticks that coincide with a major tick are skipped.
            if (newRelIndex == shift) {
                inc = false;
                shift = AxisHelper.addUnits(getOwner().getAxis().getBaseUnitScale(),
                        getOwner().getMajorUnitScale(),
                        com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMajorUnitRaw(), 14),
                        shift, false);
            } else
                inc = true;
            // Keeps shift ahead of the minor walk so that a major tick passed without an exact
            // match does not suppress later minor ticks.
            if (newRelIndex >= shift)
                shift = AxisHelper.addUnits(getOwner().getAxis().getBaseUnitScale(),
                        getOwner().getMajorUnitScale(),
                        com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMajorUnitRaw(), 14),
                        shift, false);

            int diffIndex = AxisHelper.getDifference(getOwner().getAxis().getBaseUnitScale(),
                    newRelIndex, relIndex, false);

            float pixelShift = (float) (diffIndex * pixelsPerUnit);

            if (getOwner().getAxis().isPlotOrderReversed())
                start -= pixelShift;
            else
                start += pixelShift;

            // The position is range-checked before it is kept, so the step that leaves the axis
            // adds no tick and then ends the loop.
            if (inc && start >= 0 && start <= axisLength)
                minorTicks.addItem(start);

            if (!(start >= 0 && start <= axisLength))
                break;

            relIndex = newRelIndex;
        }

        return minorTicks;
    }

    /**
     * Chooses the major unit and its scale from the interval count intNo while keeping it
     * consistent with the current minor unit and label scale. When both use the same scale, the
     * major unit is raised to the minor unit if it would be smaller.
     */
    protected final void setMajorUnits(int intNo) {
        int tmpI;
        switch (getOwner().getAxis().getBaseUnitScale()) {
            case 0:
                if (intNo <= 2) {
                    // If labels use a coarser scale than the base, the major unit takes the label
                    // scale and the minor value, so majors and labels line up.
                    if (getOwner().getLabelScale() <= getOwner().getAxis().getBaseUnitScale()) {
                        getOwner().setMajorUnitScale(getOwner().getAxis().getBaseUnitScale());
                        getOwner().setMajorUnit(intNo);
                        if (getOwner().getMajorUnitRaw() < getOwner().getMinorUnitValue())
                            getOwner().setMajorUnit(getOwner().getMinorUnitValue());
                    } else {
                        getOwner().setMajorUnitScale(getOwner().getLabelScale());
                        getOwner().setMajorUnit(getOwner().getMinorUnitValue());
                    }
                } else if (intNo > 2 && intNo <= 7) {
                    if (getOwner().getLabelScale() <= getOwner().getAxis().getBaseUnitScale()) {
                        getOwner().setMajorUnitScale(getOwner().getAxis().getBaseUnitScale());
                        getOwner().setMajorUnit(7);
                        if (getOwner().getMajorUnitRaw() < getOwner().getMinorUnitValue()) {

                            getOwner().setMajorUnit(getOwner().getMinorUnitValue());
                        }
                    } else {
                        getOwner().setMajorUnitScale(getOwner().getLabelScale());
                        getOwner().setMajorUnit(getOwner().getMinorUnitValue());
                    }
                } else if (intNo > 7 && intNo <= 30) {
                    // For counts from 8 to 30 the result is 1 unit of scale 1, unless labels use
                    // scale 2, in which case the minor value at scale 2 is used.
                    if (getOwner().getLabelScale() == 2) {
                        getOwner().setMajorUnitScale(getOwner().getLabelScale());
                        getOwner().setMajorUnit(getOwner().getMinorUnitValue());
                    } else {
                        getOwner().setMajorUnitScale(1);
                        getOwner().setMajorUnit(1.0);
                        if (getOwner().getMajorUnitRaw() < getOwner().getMinorUnitValue()
                                && getOwner().getLabelScale() == 1) {

                            getOwner().setMajorUnit(getOwner().getMinorUnitValue());
                        }
                    }
                } else if (intNo <= 30 || intNo > 360) {
                    // Counts above 360 give intNo/360 rounded up at scale 2. For example, 400
                    // gives 2.
                    getOwner().setMajorUnit((intNo % 360) != 0 ? ((intNo / 360) + 1) : (intNo / 360));
                    getOwner().setMajorUnitScale(2);
                    if (getOwner().getMajorUnitRaw() < getOwner().getMinorUnitValue()
                            && getOwner().getLabelScale() == 2) {

                        getOwner().setMajorUnit(getOwner().getMinorUnitValue());
                    }
                } else {
                    // Counts from 31 to 360 give intNo/30 rounded up at scale 1, such as 45 → 2.
                    // Results above 2 (counts above 60) become 1 unit of scale 2.
                    if (getOwner().getLabelScale() == 2) {
                        getOwner().setMajorUnitScale(getOwner().getLabelScale());
                        getOwner().setMajorUnit(getOwner().getMinorUnitValue());
                    } else {
                        getOwner().setMajorUnitScale(1);
                        getOwner().setMajorUnit((((intNo % 30) != 0) ? ((intNo / 30) + 1) : (intNo / 30)));

                        if (getOwner().getMajorUnitRaw() > 2) {
                            getOwner().setMajorUnitScale(2);
                            getOwner().setMajorUnit(1);
                        }
                        if (getOwner().getMajorUnitRaw() < getOwner().getMinorUnitValue()
                                && getOwner().getLabelScale() == 1) {

                            getOwner().setMajorUnit(getOwner().getMinorUnitValue());
                        }
                    }
                }
                break;
            default:
                // With base scale 1, counts under 12 keep scale 1, using the larger of intNo and
                // the minor value, unless labels use a coarser scale.
                if (getOwner().getAxis().getBaseUnitScale() == 1) {
                    if (intNo < 12) {
                        if (getOwner().getLabelScale() == 1) {
                            if (getOwner().getMinorUnitValue() <= intNo) {
                                getOwner().setMajorUnit(intNo);
                            } else {
                                getOwner().setMajorUnit(getOwner().getMinorUnitValue());
                            }
                            getOwner().setMajorUnitScale(1);
                        } else {
                            getOwner().setMajorUnit(getOwner().getMinorUnitValue());
                            getOwner().setMajorUnitScale(2);
                        }
                    } else {
                        // Counts of 12 or more become intNo/12 rounded up at scale 2. For example,
                        // 30 gives 3, raised to the minor value when labels are not at scale 1 and
                        // the minor value is larger.
                        tmpI = (((intNo % 12) != 0) ? ((intNo / 12) + 1) : (intNo / 12));
                        if (getOwner().getLabelScale() == 1) {
                            getOwner().setMajorUnit(tmpI);
                        } else {
                            if (getOwner().getMinorUnitValue() <= (double) tmpI) {
                                getOwner().setMajorUnit(tmpI);
                            } else {
                                getOwner().setMajorUnit(getOwner().getMinorUnitValue());
                            }
                        }
                        getOwner().setMajorUnitScale(2);
                    }
                } else {
                    // Any other base scale uses the larger of intNo and the minor value, at scale
                    // 2.
                    if (getOwner().getMinorUnitValue() <= intNo) {
                        getOwner().setMajorUnit(intNo);
                    } else {
                        getOwner().setMajorUnit(getOwner().getMinorUnitValue());
                    }
                    getOwner().setMajorUnitScale(2);
                }
                break;
        }
        getOwner().setMajorUnitLogarithmic(true);
    }

    /**
     * The screen position of the crossing point. Through getValueOffset it also stores the clamped
     * crossing value on the owner.
     */
    @Override
    public float getLabelExtent() {
        return toScreenCoordinate(getValueOffset());
    }

    /**
     * Counts the major ticks between min and max. When labels are on, the minor unit is not
     * automatic and the major unit is 0, it uses the span divided by the minor unit instead.
     */
    protected final int countTicks() {
        int minValueRaw = com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMinValueRaw(),
                14);
        int maxValueRaw = com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMaxValueRaw(),
                14);
        if (getOwner().isTickLabelsEnabled() && !getOwner().isAutoMinorUnit()
                && getOwner().getMajorUnitRaw() == 0) {
            return MathUtils.toInt((float) (AxisHelper.getSpan(getOwner().getLabelScale(),
                    maxValueRaw, minValueRaw, false) / getOwner().getMinorUnitValue()));
        } else {
            // Counts the minimum plus each major step that does not pass the maximum. For example,
            // with min 0, max 10 and steps of 5, the values 0, 5 and 10 give 3.
            int tickCount = 1;
            int tmpValue = AxisHelper.addUnits(getOwner().getAxis().getBaseUnitScale(),
                    getOwner().getMajorUnitScale(),
                    com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMajorUnitRaw(), 14),
                    minValueRaw, false);
            while ((maxValueRaw - tmpValue) >= 0) {
                tmpValue = AxisHelper.addUnits(getOwner().getAxis().getBaseUnitScale(),
                        getOwner().getMajorUnitScale(),
                        com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMajorUnitRaw(), 14),
                        tmpValue, false);
                tickCount += 1;
            }
            return tickCount;
        }
    }

    /**
     * The last value the crossing may take: the maximum itself on tick marks without a data table,
     * otherwise one base unit past it.
     */
    protected final int getIntervalCount() {
        int maxValueRaw = com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMaxValueRaw(),
                14);
        // This matches the extra slot added by getTickCountForScale in the between-categories
        // case.
        if (!getOwner().isCrossBetween() && !getOwner().getChartRef().getChart().hasDataTable()) {
            return maxValueRaw;
        } else {
            return AxisHelper.addUnits(getOwner().getAxis().getBaseUnitScale(),
                    getOwner().getAxis().getBaseUnitScale(), 1, maxValueRaw, false);
        }
    }

    /**
     * Works out where the other axis crosses and clamps it between the minimum and
     * getIntervalCount.
     */
    @Override
    public double getValueOffset() {
        int minValue = com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getMinValueRaw(),
                14);
        int offset = AxisHelper.mapToScaled(getOwner().getAxis().getBaseUnitScale(),
                com.aspose.slides.internal.util.TypeUtil.castToInt(getOwner().getCrossAtValue(), 13),
                false);

        // Cross type 1 forces the crossing to the far end, getIntervalCount.
        if (getOwner().getAxis().getCrossType() == 1) {
            offset = getIntervalCount();
        }

        // With min 3 and an interval count of 10: an offset of 12 becomes 10, 5 stays 5, and 1
        // falls back to 3.
        if ((offset) > getIntervalCount()) {
            minValue = getIntervalCount();
        } else if ((offset) >= minValue) {
            minValue = offset;
        }

        // The clamped value is stored on the owner as well as returned, so calling this method
        // changes owner state.
        getOwner().setCrossAt(minValue);
        return minValue;
    }

    /**
     * Resets the units for date data. The two conditions cover the owner having tick labels
     * enabled or disabled while the minor unit is automatic.
     */
    public final void adjustUnitsForDates() {
        // With labels enabled, both units become 1. The major unit uses the base scale and the
        // minor unit uses scale 0.
        if (getOwner().isTickLabelsEnabled() && getOwner().isAutoMinorUnit()) {
            getOwner().setMajorUnitScale(getOwner().getAxis().getBaseUnitScale());
            getOwner().setMinorUnitScale(0);
            getOwner().setMajorUnit(1);
            getOwner().setMinorUnit(1);
            getOwner().setMajorUnitLogarithmic(true);
            getOwner().setMinorUnitAutomatic(true);
        }

        // With labels disabled, the minor unit is half the major unit at the major unit's scale,
        // such as 6 → 3, and becomes 1 if half casts to 0.
        if (!getOwner().isTickLabelsEnabled() && getOwner().isAutoMinorUnit()) {
            getOwner().setMinorUnit((com.aspose.slides.internal.util.TypeUtil.castToInt(Double.valueOf(getOwner().getMajorUnitRaw() / 2.0), 14) != 0)
                    ? com.aspose.slides.internal.util.TypeUtil.castToInt(Double.valueOf(getOwner().getMajorUnitRaw() / 2.0), 14) : 1);
            getOwner().setMinorUnitAutomatic(true);
            getOwner().setMinorUnitScale(getOwner().getMajorUnitScale());
        }
    }

    /**
     * Measures a label for the maximum value to estimate the space needed, then removes it so
     * children2 is left as it was.
     */
    @Override
    protected com.aspose.slides.internal.color.SizeF updateBounds(PointF2 sizeF) {
        AxisLabelFormatter lf;
        com.aspose.slides.internal.color.SizeF tempSize;
        lf = addElement(getOwner().getMaxValueRaw());
        tempSize = lf.measureCurrent(sizeF).copy();
        removeElement(lf);
        return tempSize;
    }
}
