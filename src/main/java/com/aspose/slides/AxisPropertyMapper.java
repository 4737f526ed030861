/*
 * Copies chart axis settings between an IAxis and its chart element object in both directions:
 * readAxis fills the axis from an element, and writeAxis adds child elements from the axis.
 * Reading goes through readAxisElements, which keeps values that IAxis has no property for in the
 * LayoutParameters of the underlying Axis, and then through readCrossSettings, which finds the
 * crossed axis in the plot area by id. Writing ends in writeAxisSettings, which puts those
 * LayoutParameters back. Both directions cast the IAxis to Axis, so another IAxis implementation
 * fails with a ClassCastException.
 */
package com.aspose.slides;

/**
 * Has only static members; all state lives in the IAxis, its Axis LayoutParameters and the element
 * objects passed in.
 */
class AxisPropertyMapper {
    /**
     * The position in this table is the key the switches use: 0 and 1 are the crossing choices and
     * 2 and 3 the display unit choices, so reordering the names changes which case runs.
     */
    private final static com.aspose.slides.internal.util.NameTable elementIndexMap = new com.aspose.slides.internal.util.NameTable(
            new String[] { "crosses", "crossesAt", "custUnit", "builtInUnit" });

    /**
     * Applies to this axis the crossing choice stored on the element whose axId equals count.
     * readAxis passes its own crossAx value, so the setting comes from the axis this one crosses.
     * Every named value in the plot area is scanned, and if several match, each is applied in turn
     * and the last one wins.
     */
    static void readCrossSettings(IAxis axis, int count,
                                  com.aspose.slides.internal.odf.PlotAreaElementData plotArea) {
        com.aspose.slides.internal.odf.ChartElementBase axisElementBase;
        for (com.aspose.slides.internal.odf.NamedValue namedValue : plotArea.getNamedValues()) {
            axisElementBase = (com.aspose.slides.internal.odf.ChartElementBase) namedValue.getValueElement();
            // Elements without a crossing child are skipped, leaving the axis cross settings as
            // they were.
            if (axisElementBase.axId().getValue() == count && axisElementBase.crossing() != null) {
                switch (elementIndexMap.indexOf(axisElementBase.crossing().getName())) {
                    case 0:
                        final com.aspose.slides.internal.odf.ValueElementParser axisTypeElement
                                = (com.aspose.slides.internal.odf.ValueElementParser) axisElementBase.crossing().getValueElement();
                        axis.setCrossType(axisTypeElement.getValue());
                        // Cross type 2 is the type case 1 sets for an explicit crossing value;
                        // with a fixed, non-NaN minimum the crossing point is pinned to that
                        // minimum, e.g. min 5.0 gives crossAt 5.0f.
                        if (axis.getCrossType() == 2 && !axis.isAutomaticMinValue()
                                && !(com.aspose.slides.ms.System.DoubleUtils.isNaN(axis.getMinValue()))) {
                            axis.setCrossAt((float) axis.getMinValue());
                        }
                        break;

                    // An explicit crossesAt value forces type 2 and narrows the double to float
                    // for crossAt.
                    case 1:
                        final com.aspose.slides.internal.odf.DoubleValue doubleValue
                                = (com.aspose.slides.internal.odf.DoubleValue) axisElementBase.crossing().getValueElement();
                        axis.setCrossType(2);
                        axis.setCrossAt((float) doubleValue.getVal());
                        break;

                    // The display unit names (indexes 2 and 3) and names outside the table land
                    // here and abort the read with an exception naming the element.
                    default:
                        throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Unknown element \"",
                                axisElementBase.crossing().getName(),
                                "\""));
                }
            }
        }
    }


    /**
     * Copies element values onto the axis and its LayoutParameters; ratio, mid point, end point,
     * index, flag, anchor, hash and start point have no IAxis property and are kept only so
     * writeAxisSettings can put them back.
     */
    private static void readAxisElements(IAxis axis, com.aspose.slides.internal.odf.ChartElementBase axisElementBase,
            ResourceRegistry resources) {
        final Axis chartAxis = (Axis)axis;
        final LayoutParameters lp = chartAxis.getLayoutParameters();

        if (axisElementBase.dispUnits() != null) {
            // Without a choice nothing in dispUnits is read, including its label and scale.
            if (axisElementBase.dispUnits().choice() != null) {
                switch (elementIndexMap.indexOf(axisElementBase.dispUnits().choice().getName())) {
                    // custUnit: display unit 10 marks a custom unit, and the custom divisor is
                    // stored as the ratio, which writeAxisSettings writes back into custUnit.
                    case 2:
                        final com.aspose.slides.internal.odf.DoubleValue customUnit =
                                (com.aspose.slides.internal.odf.DoubleValue) axisElementBase.dispUnits().choice().getValueElement();
                        axis.setDisplayUnit(10);
                        lp.setRatio(customUnit.getVal());
                        break;

                    // builtInUnit: the element value becomes the display unit directly.
                    case 3:
                        final com.aspose.slides.internal.odf.IntValueElement2 unitType
                                = (com.aspose.slides.internal.odf.IntValueElement2) axisElementBase.dispUnits()
                                .choice().getValueElement();
                        axis.setDisplayUnit(unitType.getValue());
                        break;

                    // The crossing names (indexes 0 and 1) are invalid here and throw like unknown
                    // names.
                    default:
                        throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Unknown element \"",
                                axisElementBase.dispUnits().choice().getName(),
                                "\""));
                }
                DisplayUnitSerializer.readDisplayUnit(chartAxis.getDisplayUnitsLabel(), axisElementBase.dispUnits().label(),
                        resources);
                lp.setMidPoint(axisElementBase.dispUnits().scale());
            }
        }

        // The end point is read unconditionally, so every element passed in needs a scaling child.
        lp.setEndPoint(axisElementBase.scaling().endPoint());
        if (axisElementBase.visibleFlag() != null)
            lp.setEnabled(axisElementBase.visibleFlag().getFlag());

        // The category axis type follows the element class: 0 for a category axis, and for a date
        // axis 1 followed by setCategoryAxisTypeAutomatically. readAxis later tests this type to
        // decide how a date axis major unit is read.
        if (com.aspose.slides.internal.util.TypeUtil.isInstance(axisElementBase,  com.aspose.slides.internal.odf.CatAxElementData.class))
            axis.setCategoryAxisType(0);
        else if (com.aspose.slides.internal.util.TypeUtil.isInstance(axisElementBase,  com.aspose.slides.internal.odf.DateAxElementData.class)) {
            axis.setCategoryAxisType(1);
            axis.setCategoryAxisTypeAutomatically();
        }

        // When absent, index, flag and anchor keep whatever LayoutParameters already held;
        // writeAxisSettings skips index and anchor when they are -1.
        if (axisElementBase.axisIndex() != null)
            lp.setIndex(axisElementBase.axisIndex().getValue());

        if (axisElementBase.flagElement() != null)
            lp.setFlag(axisElementBase.flagElement().getFlag());
        if (axisElementBase.anchorElement() != null)
            lp.setAnchor(axisElementBase.anchorElement().getValue());

        // The axis id is saved as hash and written back as axId, so ids that other axes reference
        // through crossAx survive a round trip.
        lp.setHash(axisElementBase.axId().getValue());
        lp.setStartPoint(axisElementBase.startPoint());
    }


    /**
     * Adds children to axisElementBase through its adders without removing any existing ones, and
     * ends with writeAxisSettings, which also writes axId and crossAx.
     */
    public static void writeAxis(IAxis axis, com.aspose.slides.internal.odf.ChartElementBase axisElementBase,
            SerializationContext serializationContext) {
        // A null axis leaves the element untouched.
        if (axis == null)
            return;

        // Orientation 1 means reversed plot order and 2 normal; readAxis decodes only the value 1
        // as reversed.
        axisElementBase.scaling().orientationAdder().create().setVal(axis.isPlotOrderReversed() ? 1 : 2);
        // Max, min and log base are written only when explicitly set, so on read their presence
        // alone switches the automatic flags off again.
        if (!axis.isAutomaticMaxValue())
            axisElementBase.scaling().maxAdder().create().setVal(axis.getMaxValue());
        if (!axis.isAutomaticMinValue())
            axisElementBase.scaling().minAdder().create().setVal(axis.getMinValue());
        if (axis.isLogarithmic())
            axisElementBase.scaling().logBaseAdder().create().setVal(axis.getLogBase());

        // The delete flag is the inverse of visibility.
        axisElementBase.deleteAdder().create().setVal(!axis.isVisible());
        axisElementBase.axPos().setVal(axis.getPosition());

        // Gridline elements are created only while the matching lines are shown.
        if (axis.getShowMajorGridLines())
            ChartLinesFormatSerializer.writeLinesFormat(axis.getMajorGridLinesFormat(),
                    axisElementBase.majorGridlinesAdder().create(),
                    serializationContext);
        if (axis.getShowMinorGridLines())
            ChartLinesFormatSerializer.writeLinesFormat(axis.getMinorGridLinesFormat(),
                    axisElementBase.minorGridlinesAdder().create(),
                    serializationContext);

        if (axis.hasTitle()) {
            ChartTitleConverter.writeTitle(axis.getTitle(), axisElementBase.titleAdder(), serializationContext);
        }

        // A null or empty number format writes no numFmt, so the source-linked flag is not written
        // either; when it is written, the flag is stored as byte 1 or 0.
        if (!"".equals(com.aspose.slides.ms.System.StringHelper.toStringOrEmpty(axis.getNumberFormat()))) {
            final com.aspose.slides.internal.odf.NumFormat numFormat = axisElementBase.numFmtAdder().create();
            numFormat.setSourceLinked((byte)(axis.isNumberFormatLinkedToSource() ? 1 : 0));
            numFormat.setFormatCode(axis.getNumberFormat());
        }

        // Major and minor tick marks of 0 and tick label position 2 are omitted; on read, an
        // absent element leaves the axis value as it was.
        if (axis.getMajorTickMark() != 0)
            axisElementBase.majorTickMarkAdder().create().setVal(axis.getMajorTickMark());
        if (axis.getMinorTickMark() != 0)
            axisElementBase.minorTickMarkAdder().create().setVal(axis.getMinorTickMark());
        if (axis.getTickLabelPosition() != 2)
            axisElementBase.tickLblPosAdder().create().setVal(axis.getTickLabelPosition());

        // Only element kinds with a tickLblSkip child return a non-null adder. For them the
        // spacing is written when not automatic, keeping its low 16 bits, e.g. 70000 becomes 4464.
        if (axisElementBase.tickLblSkipAdder() != null) {
            if (!axis.isAutomaticTickLabelSpacing()) {
                axisElementBase.tickLblSkipAdder().create().setVal((int) (axis.getTickLabelSpacing() & 0xFFFF));
            }
        }

        // Tick mark spacing follows the same null-adder and 16-bit rule.
        if (axisElementBase.tickMarkSkipAdder() != null) {
            if (!axis.isAutomaticTickMarksSpacing()) {
                axisElementBase.tickMarkSkipAdder().create().setVal((int) (axis.getTickMarksSpacing() & 0xFFFF));
            }
        }

        AxisFormatSerializer.serializeAxisFormat(axis.getFormat(), axisElementBase.formatAdder(), serializationContext);

        PortionDefaults.writeTextFormat(axis.getTextFormat(), axisElementBase.textFormatAdder(), serializationContext);

        // Date axes carry their own unit elements: a unit and its scale are written together only
        // when the unit is not automatic, while base unit scale and label offset are always
        // written.
        if (com.aspose.slides.internal.util.TypeUtil.isInstance(axisElementBase,  com.aspose.slides.internal.odf.DateAxElementData.class)) {
            final com.aspose.slides.internal.odf.DateAxElementData dateAxes = (com.aspose.slides.internal.odf.DateAxElementData) axisElementBase;

            if (!axis.isAutomaticMajorUnit()) {
                dateAxes.majorUnitScaleAdder().create().setVal(axis.getMajorUnitScale());
                dateAxes.majorUnitAdder().create().setVal(axis.getMajorUnit());
            }

            if (!axis.isAutomaticMinorUnit()) {
                dateAxes.minorUnitScaleAdder().create().setVal(axis.getMinorUnitScale());
                dateAxes.minorUnitAdder().create().setVal(axis.getMinorUnit());
            }

            dateAxes.baseUnitScaleAdder().create().setVal(axis.getBaseUnitScale());
            dateAxes.lblOffsetAdder().create().setVal(axis.getLabelOffset());
        }

        // Category axes write the label offset on every call.
        if (com.aspose.slides.internal.util.TypeUtil.isInstance(axisElementBase,  com.aspose.slides.internal.odf.CatAxElementData.class)) {
            ((com.aspose.slides.internal.odf.CatAxElementData) axisElementBase).getLblOffsetFactory().create()
                    .setVal(axis.getLabelOffset());
        }

        // Value axes write major and minor units without scales, again only when not automatic.
        if (com.aspose.slides.internal.util.TypeUtil.isInstance(axisElementBase,  com.aspose.slides.internal.odf.ValAxis.class)) {
            final com.aspose.slides.internal.odf.ValAxis valueAxes = (com.aspose.slides.internal.odf.ValAxis) axisElementBase;

            if (!axis.isAutomaticMajorUnit())
                valueAxes.getMajorUnitAdder().create().setVal(axis.getMajorUnit());
            if (!axis.isAutomaticMinorUnit())
                valueAxes.getMinorUnitAdder().create().setVal(axis.getMinorUnit());
        }

        writeAxisSettings(axis, axisElementBase, serializationContext);
    }

    /**
     * Fills axis from axisElementBase; readContext must supply the document resources and the plot
     * area holding the other axis elements, because crossing settings are looked up there.
     */
    public static void readAxis(IAxis axis, com.aspose.slides.internal.odf.ChartElementBase axisElementBase,
            ChartReadContext readContext) {
        // A null element leaves the axis as it was.
        if (axisElementBase == null)
            return;

        final ResourceRegistry resources = readContext.getDocumentContext().getResources();
        // Runs first because it sets the category axis type that the major unit branch below
        // tests.
        readAxisElements(axis, axisElementBase, resources);

        // The presence of max or min switches the matching automatic flag off before the value is
        // stored.
        if (axisElementBase.scaling().max() != null) {
            axis.setAutomaticMaxValue(false);
            axis.setMaxValue(axisElementBase.scaling().max().getVal());
        }
        if (axisElementBase.scaling().min() != null) {
            axis.setAutomaticMinValue(false);
            axis.setMinValue(axisElementBase.scaling().min().getVal());
        }

        // A logBase element turns the axis logarithmic; without one, the logarithmic setting is
        // left as it was.
        final com.aspose.slides.internal.odf.LogBaseElement logBase = axisElementBase.scaling().logBase();
        if (logBase != null) {
            axis.setLogarithmic(true);
            axis.setLogBase(axisElementBase.scaling().logBase().getVal());
        }

        // Any orientation other than 1 reads as normal order.
        if (axisElementBase.scaling().orientation() != null)
            axis.setPlotOrderReversed(axisElementBase.scaling().orientation().getVal() == 1);

        // Whether a missing delete element means a visible or a hidden axis depends on the document
        axis.setVisible(((DocumentProperties) resources.getPresentation().getDocumentProperties()).isDeleteDefaultFalse()
                ? axisElementBase.delete() == null || !axisElementBase.delete().getFlag()
                : axisElementBase.delete() != null && !axisElementBase.delete().getFlag());
        axis.setPosition(axisElementBase.axPos().getVal());

        // Both gridline readers are called whether or not their elements exist.
        ChartLinesFormatSerializer.readLinesFormat(axis.getMajorGridLinesFormat(), axisElementBase.majorGridlines(), resources);
        ChartLinesFormatSerializer.readLinesFormat(axis.getMinorGridLinesFormat(), axisElementBase.minorGridlines(), resources);

        // The title is read before the flag is set, and the flag reflects only whether a title
        // element exists.
        ChartTitleConverter.readTitle(axis.getTitle(), axisElementBase.title(), resources);
        axis.setTitle(axisElementBase.title() != null);

        // Any nonzero byte counts as source-linked; the format code goes through
        // NumberFormatHelper.fromFormatCode before being stored.
        if (axisElementBase.numFmt() != null) {
            axis.setNumberFormatLinkedToSource(axisElementBase.numFmt().getSourceLinked() != 0);
            axis.setNumberFormat(NumberFormatHelper.fromFormatCode(axisElementBase.numFmt().getFormatCode()));
        }

        // Tick and label settings change only when their elements are present.
        if (axisElementBase.majorTickMark() != null)
            axis.setMajorTickMark(axisElementBase.majorTickMark().getVal());
        if (axisElementBase.minorTickMark() != null)
            axis.setMinorTickMark(axisElementBase.minorTickMark().getVal());
        if (axisElementBase.tickLblPos() != null)
            axis.setTickLabelPosition(axisElementBase.tickLblPos().getVal());
        if (axisElementBase.lblOffset() != null)
            axis.setLabelOffset(axisElementBase.lblOffset().getVal());

        AxisFormatSerializer.deserializeAxisFormat(axis.getFormat(), axisElementBase.format(), resources);
        PortionDefaults.readTextFormat(axis.getTextFormat(), axisElementBase.textFormat(), resources);

        // The plot area is needed because the crossing setting sits on the other axis element.
        final com.aspose.slides.internal.odf.PlotAreaElementData plotArea = readContext.getPlotArea();
        final Axis chartAxis = (Axis)axis;
        // The crossAx id is kept as count so that writeAxisSettings can write it back; it is also
        // the id that readCrossSettings searches for.
        chartAxis.getLayoutParameters().setCount(axisElementBase.crossAx().getVal());
        readCrossSettings(axis, axisElementBase.crossAx().getVal(), plotArea);

        // An explicit base time unit turns automatic base unit scaling off; when it is absent, the
        // automatic flag is left alone.
        if (axisElementBase.baseTimeUnit() != null) {
            axis.setBaseUnitScale(axisElementBase.baseTimeUnit().getVal());
            chartAxis.setAutomaticBaseUnitScale(false);
        }

        if (axisElementBase.majorUnit() != null) {
            // On a date axis shown as text the major unit is the tick label spacing
            if (com.aspose.slides.internal.util.TypeUtil.isInstance(axisElementBase,  com.aspose.slides.internal.odf.DateAxElementData.class)
                    && axis.getCategoryAxisType() == 0) {
                // A major unit of 0.0 marks the spacing automatic, yet the value converted through
                // castNumber is stored either way.
                axis.setAutomaticTickLabelSpacing(axisElementBase.majorUnit().getVal() == 0.0);
                axis.setTickLabelSpacing(com.aspose.slides.internal.util.TypeUtil.castNumber(axisElementBase.majorUnit().getVal(), 14));
            } else {
                // The same rule applies on other axes: 0.0 marks the major unit automatic, but the
                // value is still stored.
                axis.setAutomaticMajorUnit(axisElementBase.majorUnit().getVal() == 0.0);
                axis.setMajorUnit(axisElementBase.majorUnit().getVal());
            }
        }

        // Time scale elements set the unit scales regardless of whether the units themselves are
        // automatic.
        if (axisElementBase.majorTimeUnit() != null)
            axis.setMajorUnitScale(axisElementBase.majorTimeUnit().getVal());

        if (axisElementBase.minorUnit() != null) {
            axis.setAutomaticMinorUnit(axisElementBase.minorUnit().getVal() == 0.0);
            axis.setMinorUnit(axisElementBase.minorUnit().getVal());
        }

        if (axisElementBase.minorTimeUnit() != null)
            axis.setMinorUnitScale(axisElementBase.minorTimeUnit().getVal());

        // Read after the major unit, so an explicit tickLblSkip overrides spacing taken from a
        // date axis major unit; only the low 16 bits are kept.
        if (axisElementBase.tickLblSkip() != null) {
            axis.setTickLabelSpacing(axisElementBase.tickLblSkip().getVal() & 0xFFFF);
            axis.setAutomaticTickLabelSpacing(false);
        }

        if (axisElementBase.tickMarkSkip() != null) {
            axis.setTickMarksSpacing(axisElementBase.tickMarkSkip().getVal() & 0xFFFF);
            axis.setAutomaticTickMarksSpacing(false);
        }

        // A minor unit larger than the major one in the same scale: coarsen the major unit scale
        if (!axis.isAutomaticMinorUnit() && !axis.isAutomaticMajorUnit()
                && com.aspose.slides.internal.util.TypeUtil.isInstance(axisElementBase,  com.aspose.slides.internal.odf.DateAxElementData.class)
                && axis.getMinorUnit() > axis.getMajorUnit() && axis.getMajorUnitScale() == axis.getMinorUnitScale()) {
            // Example: minor unit 7 and major unit 1, both at scale 0, move the major scale to 1;
            // at any other shared scale it becomes 2.
            axis.setMajorUnitScale(axis.getMinorUnitScale() != 0 ? 2 : 1);
        }
    }

    /**
     * Writes what readAxisElements kept in LayoutParameters back onto the element, plus crossAx;
     * writeAxis calls it last.
     */
    private static void writeAxisSettings(IAxis axis,
            com.aspose.slides.internal.odf.ChartElementBase axisElementBase, SerializationContext serializationContext) {
        final Axis chartAxis = (Axis)axis;

        final LayoutParameters lp = chartAxis.getLayoutParameters();
        axisElementBase.crossAx().setVal(lp.getCount());

        // Display units are written only for value axes and only when the unit is not 0. Unit 10
        // writes the stored ratio into the custUnit choice and any other unit goes into
        // builtInUnit, mirroring readAxisElements.
        if (com.aspose.slides.internal.util.TypeUtil.isInstance(axisElementBase,  com.aspose.slides.internal.odf.ValAxis.class)) {
            com.aspose.slides.internal.odf.ValAxis valAxis = (com.aspose.slides.internal.odf.ValAxis) axisElementBase;
            if (axis.getDisplayUnit() != 0) {
                // The dispUnits element must exist before its choices and label can be reached
                // below.
                valAxis.getDispUnitsAdder().create();
                if (axis.getDisplayUnit() == 10) {
                    ((com.aspose.slides.internal.odf.DoubleValue) valAxis.dispUnits().getChoices().getChoice("custUnit").getValueElement())
                            .setVal(lp.getRatio());
                } else {
                    ((com.aspose.slides.internal.odf.IntValueElement2) valAxis.dispUnits().getChoices().getChoice("builtInUnit").getValueElement())
                            .setVal(axis.getDisplayUnit());
                }

                DisplayUnitSerializer.writeDisplayUnit(chartAxis.getDisplayUnitsLabel(), valAxis.dispUnits().labelElement(),
                        serializationContext);
                valAxis.dispUnits().getLabelAdder().setValue(lp.getMidPoint());
            }
            // An anchor of -1 writes no crossBetween element.
            if (lp.getAnchor() != -1)
                valAxis.getCrossBetweenAdder().create().setValue(lp.getAnchor());
        } else if (com.aspose.slides.internal.util.TypeUtil.isInstance(axisElementBase,  com.aspose.slides.internal.odf.CatAxElementData.class)) {
            final com.aspose.slides.internal.odf.CatAxElementData categoryAxis =
                    (com.aspose.slides.internal.odf.CatAxElementData) axisElementBase;
            // Label alignment is written from index unless it is -1; the no-multi-level flag is
            // written on every call.
            if (lp.getIndex() != -1)
                categoryAxis.getLblAlgnFactory().create().setVal(lp.getIndex());
            categoryAxis.getNoMultiLvlLblFactory().create().setVal(lp.isFlag());
        } else if (com.aspose.slides.internal.util.TypeUtil.isInstance(axisElementBase,  com.aspose.slides.internal.odf.DateAxElementData.class)) {
        } else if (com.aspose.slides.internal.util.TypeUtil.isInstance(axisElementBase,  com.aspose.slides.internal.odf.SerAxElementData.class)) {
        }

        // Only elements offering an enabled child get it, taken from lp.isEnabled, which
        // readAxisElements filled from visibleFlag; visibleFlag is then set to false.
        if (axisElementBase.enabledAdder() != null) {
            axisElementBase.enabledAdder().create().setVal(lp.isEnabled());
            axisElementBase.visibleFlag().setVal(false);
        }

        // The id and the start and end points are restored from values captured in
        // readAxisElements.
        axisElementBase.axId().setVal(lp.getHash());
        axisElementBase.startPointAdder().setValue(lp.getStartPoint());
        axisElementBase.scaling().endPointAdder().setValue(lp.getEndPoint());

    }

}
