/*
 * Lays out the tick labels of a vertical date axis. onLayoutTarget clears the labels, computes
 * auto values, tick label state and date units, then sets the major and minor units in
 * adjustScaleUnits before generateTicks runs, so the units it picks are in place when labels are
 * generated and measured. toScreenCoordinate maps a label's date value onto the axis height, and
 * layoutContent uses it to place each label. layoutAt then records how far labels spill above the
 * axis (minSpan) and below it (extent).
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.color.PointF2;

class DateAxisLayout extends AxisTickCalculator {
    @Override
    float toScreenCoordinate(double labelPos) {
        // The minimum and each label position go through the same toScaledInt conversion, so
        // computeScaledValue works in base units from the minimum; dividing by segCount turns that
        // into a fraction of getHeight2().
        int axisMinimum =
                TypeUtil.toScaledInt(getOwner().getMinValueRaw(), 14);
        int segCount = getTickCountForScale(getOwner().getAxis().getBaseUnitScale());

        // Unreversed, the fraction is taken from the bottom: with segCount 10, a scaled value of 3
        // and height 200, y is 200 - 0.3 * 200 = 140; reversed, it is 60.
        return !getOwner().getAxis().isPlotOrderReversed() ? (
                (getHeight2() - (float) AxisHelper
                        .computeScaledValue(getOwner().getAxis().getBaseUnitScale(),
                                TypeUtil.toScaledInt(labelPos, 14), axisMinimum, false) /
                        segCount * getHeight2()))
                : ((float) AxisHelper
                .computeScaledValue(getOwner().getAxis().getBaseUnitScale(),
                        TypeUtil.toScaledInt(labelPos, 14), axisMinimum, false) /
                segCount * getHeight2());
    }

    @Override
    protected PointF2 calculateNextTick(PointF2 element, int basedOnUnitScale) {
        // Each base unit gets an equal share of the height: 300 spread over 6 units gives 50. The
        // width is half the available width less the label offset.
        float elementHeight = element.getY() / basedOnUnitScale;
        float elementWidth = element.getX() * 0.5F -
                computeLabelOffset();

        return new PointF2(elementWidth, elementHeight);
    }

    @Override
    protected void onLayoutTarget(PointF2 availSz) {
        clearChildren();
        updateAutoValues(availSz);
        updateTickLabelState();
        adjustUnitsForDates();
        adjustScaleUnits(availSz);
        generateTicks(availSz);
        SizeF sb = updateBounds(availSz).copy();
        setWidth(sb.getWidth() + computeLabelOffset());
        setHeight(availSz.getY());
        adjustElements(sb.copy());
        layoutAt(availSz);
    }

    DateAxisLayout(AxisLayout scale) {
        super(scale);
    }

    private void adjustScaleUnits(PointF2 availSz) {
        // Calculate the space available for one unit of the base scale
        PointF2 elementSize = calculateNextTick(availSz,
                getTickCountForScale(getOwner().getAxis().getBaseUnitScale()));

        PointF2 est = new PointF2(getOwner().getChartRef().getX(),
                getOwner().getChartRef().getY());

        float labelWidth;
        // Unrotated labels, or labels turned by a multiple of 90, are measured with a sample label
        // built from the maximum value; any other angle uses the height of the updated bounds.
        if (getOwner().getPlotValue() == 0 || getOwner().getPlotValue() % 90 == 0) {
            labelWidth = measureItemExtent(est);
        } else {
            labelWidth = updateBounds(est).getHeight();
        }

        if (getOwner().isTickLabelsEnabled() && getOwner().isAutoMinorUnit()) {
            // A label taller than one unit's share cannot sit at every unit, so several units are
            // grouped per interval.
            if (labelWidth > elementSize.getY()) {
                int unitsOnAxis = getTickCountForScale(getOwner().getAxis().getBaseUnitScale());

                // Math.max keeps optimal at least 1, so the division below cannot be by zero.
                int optimal = Math.max(1, TypeUtil.toScaledInt(availSz.getY() / labelWidth, 13));
                // This is a ceiling division: with 30 units and optimal 7, 30 % 7 = 2, so the
                // interval becomes 30 / 7 + 1 = 5 units.
                optimal = (unitsOnAxis % optimal != 0) ? (unitsOnAxis / optimal) + 1 : unitsOnAxis / optimal;

                setUnitsForInterval(optimal);
                return;
            }

            // Labels fit at every unit, so both major and minor steps are one base unit.
            getOwner().setMajorUnit(1.0);
            getOwner().setMinorUnit(1.0);
            getOwner().setMajorUnitScale(getOwner().getAxis().getBaseUnitScale());
            getOwner().setMinorUnitScale(getOwner().getAxis().getBaseUnitScale());
        } else {
            // With labels enabled or a manual minor unit, the units already set are kept.
            if (getOwner().isTickLabelsEnabled() || !getOwner().isAutoMinorUnit()) {
                if (getOwner().isTickLabelsEnabled()) {
                    getOwner().isAutoMinorUnit();
                }
                return;
            }

            // The minor unit is half the major unit, falling back to 1.0 when the converted half
            // is 0, so the minor unit is never zero.
            getOwner().setMinorUnit((TypeUtil.toScaledInt(Double.valueOf(getOwner().getMajorUnitRaw() / 2.0), 14) != 0)
                    ? TypeUtil.toScaledInt(Double.valueOf(getOwner().getMajorUnitRaw() / 2.0), 14) : 1.0);
            getOwner().setMinorUnitScale(getOwner().getMajorUnitScale());
        }
    }

    @Override
    protected void updateAxisSpecific() {
        updateTickLabelState();
    }

    protected final float measureItemExtent(PointF2 et) {
        // The temporary label is removed after measuring, so the children list is left as it was.
        AxisLabelFormatter axisColUnit = addElement(getOwner().getMaxValueRaw());
        float height = axisColUnit.measureMultiline(et).getHeight();

        removeElement(axisColUnit);
        return height;
    }

    @Override
    protected void layoutContent(PointF2 availSz) {
        double unit = getUnitSize();
        float newWidth = getOwner().createTextPane().getHeight() / 2.0F;
        for (int i = 0; i < children2.size(); i++) {
            AxisLabelFormatter labelBox = children2.get_Item(i);
            float offsetX = toScreenCoordinate(((Integer) labelBox.collectSorted()).intValue());
            // Between categories or with a data table, the label moves half a unit to sit at the
            // middle of its slot.
            if (getOwner().isCrossBetween() ||
                    getOwner().getChartRef().getChart().hasDataTable()) {
                offsetX += (float) (unit / 2.0);
            }
            if (getOwner().getAxis().isPlotOrderReversed()) {
                offsetX = getHeight2() - offsetX;
            }
            float offsetY;
            // Unrotated labels are centered on the position; rotated labels shift by half a text
            // pane height, and negative angles also by their own height.
            if (getOwner().getPlotValue() == 0 || getOwner().getPlotValue() % 90 == 0) {
                offsetY = offsetX + labelBox.getHeight2() / 2.0F;
            } else if (getOwner().getPlotValue() > 0) {
                offsetY = offsetX + newWidth;
            } else {
                offsetY = offsetX - newWidth + labelBox.getHeight2();
            }
            // With tick label state 1 the label is right-aligned against the axis; otherwise it
            // starts at the label offset.
            labelBox.setOffsetX((getTickLabelState() == 1) ?
                    getWidth2() - computeLabelOffset() - labelBox.getWidth2() : computeLabelOffset());
            labelBox.setOffsetY(getHeight2() - offsetY);
        }

        for (LayoutNode2 child : getChildrenArray()) {
            child.invalidate();
        }
    }

    @Override
    protected void layoutAt(PointF2 availSz) {
        // Half a text pane height is the spill allowance used when no label scan is done.
        float maxLabelSz = getOwner().createTextPane().getHeight() / 2.0F;

        if (getOwner().isCrossBetween() && getOwner().getPlotValue() != 0) {
            float itemSz = getUnitSize();

            for (int dataPointNo = 0; dataPointNo < children2.size(); dataPointNo++) {

                LayoutNode2 label = (AxisLabelFormatter) children2.get_Item(dataPointNo);

                float labelHeight = label.getHeight2();
                if (!label.isVisible2()) {
                    continue;
                }

                // Slot centers are measured up from the bottom: with height 200 and a 20 unit
                // slot, label 2 sits at 200 - 50 = 150.
                float labelPos = availSz.getY() -
                        (dataPointNo * itemSz + itemSz / 2.0F);

                // Positive angles can push a label past the bottom, so only extent grows; negative
                // angles can push past the top, so only minSpan grows.
                if (getOwner().getPlotValue() > 0) {
                    float beyondBottom = labelPos - maxLabelSz + labelHeight;
                    if (beyondBottom > getHeight2() && beyondBottom - getHeight2() > extent) {
                        extent = beyondBottom - getHeight2();
                    }
                } else {
                    float beyondTop = labelPos + maxLabelSz - labelHeight;
                    if (beyondTop < 0.0F) {
                        float overflow = beyondTop * -1.0F;
                        if (overflow > minSpan) {
                            minSpan = overflow;
                        }
                    }
                }

            }
            return;
        }
        minSpan = maxLabelSz;
        extent = maxLabelSz;
    }

    @Override
    public SizeF measureLabels() {
        return computeLabelPosition();
    }

    final float getUnitSize() {
        int unitsOnAxis = getTickCountForScale(getOwner().getAxis().getBaseUnitScale());
        // Height of one base unit: 200 over 10 units gives 20.
        return getHeight2() / unitsOnAxis;
    }
}
