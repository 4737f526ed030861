/*
 * Lays out labels along an axis whose label source values are integers mapped to horizontal screen
 * positions. onLayoutTarget is the entry point: it resets width and children, stops on empty
 * bounds, updates auto values and tick label state, lets layoutIfVisible pick units and rotation,
 * generates ticks, sets the height from the measured labels, and positions them. layoutAt then
 * records how far the first and last labels overhang the edges. The unit and rotation adjusters
 * change state on the owner and call themselves again, so each pass sees the previous change.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.color.PointF2;

class ValueAxisLayout2 extends AxisTickCalculator {
    ValueAxisLayout2(AxisLayout owner) {
        super(owner);
    }

    /**
     * Horizontal run of a text line of the text block's height tilted by the rotation, height /
     * sin(|rotation|): a height of 10 at 30 degrees gives 20. The sine is zero at multiples of
     * 180, and getRotatedExtent never calls this at those angles.
     */
    private float getTangentLength() {
        return (float) (getOwner().getTextBlock().getHeight() / com.aspose.slides.ms.System.MathHelper
                .sin(com.aspose.slides.ms.System.MathHelper.abs(getOwner().getRotation()) * Math.PI
                        / 180));
    }

    private float getRotatedExtent(PointF2 bounds) {
        // Rotations that are multiples of 90 but not of 180 use the measured width plus 30
        // percent. Other tilted angles use the tangent length. Unrotated labels, or multiples of
        // 180, use the measured height of one sample label.
        if (getOwner().getRotation() != 0 && getOwner().getRotation() % 180 != 0) {
            if (getOwner().getRotation() % 90 == 0) {
                return updateBounds(bounds).getWidth() * 1.3f;
            } else {
                return getTangentLength();
            }
        } else {
            return getLabelOffset2(bounds);
        }
    }

    @Override
    protected void updateAxisSpecific() {
        performLayout();
    }

    protected final void layoutIfVisible(PointF2 bounds) {
        // Adjusts nothing when the axis is hidden or the tick label position is 3; otherwise the
        // owner's visibility chooses between the major and minor adjusters.
        if (getOwner().getAxis().isVisible()
                && getOwner().getAxis().getTickLabelPosition() != 3) {
            if (getOwner().isVisible()) {
                adjustMajorUnits(bounds, getOwner().getAxis().getBaseUnitScale());
            } else {
                adjustMinorUnits(bounds, getOwner().getAxis().getBaseUnitScale());
            }
        }
    }

    protected final void adjustMinorUnits(PointF2 bounds, int scale) {
        PointF2 valBounds = new PointF2(getOwner().getChartRef().getWidth(),
                getOwner().getChartRef().getHeight());

        int currentLabel = TypeUtil.toInt(getTickLabelState(), 14);

        // tickSize is the screen distance between the current label value and the value one major
        // unit later.
        float tickSize = (toScreenCoordinate(AxisHelper.addUnits(getOwner().getAxis().getBaseUnitScale(),
                getOwner().getMajorUnitScale(), TypeUtil.toInt(getOwner().getMajorUnit(), 14),
                currentLabel,
                false))) - (toScreenCoordinate(currentLabel));

        float tickextent = getRotatedExtent(valBounds);

        // Each branch either returns or adjusts the major unit and recurses. Unrotated labels
        // adjust when they exceed 0.85 of a tick. Labels at multiples of 90 adjust when wider than
        // a tick. Other angles adjust when 0.847 of the extent exceeds a tick. For example,
        // unrotated extent 90 against a tick of 100 exceeds 85, so the unit is adjusted.
        if (getOwner().isTickLabelsEnabled() && getOwner().isAutoMinorUnit()) {
            int adjusted = 0;
            float minfit = 0.85f;

            if (getOwner().getRotation() != 0 && getOwner().getRotation() % 180 != 0
                    || !(tickextent > minfit * tickSize)) {
                if (getOwner().getRotation() % 90 == 0 && tickextent > tickSize) {
                    // adjustMajorUnit writes the new scale back through this one-element array.
                    int[] scaleRef = new int[] { scale };
                    adjustMajorUnit(scaleRef);
                    adjusted = scaleRef[0];
                } else {
                    if (!(tickextent * 0.847 > tickSize)) {
                        return;
                    }
                    int[] scaleRef = new int[] { scale };
                    adjustMajorUnit(scaleRef);
                    adjusted = scaleRef[0];
                }
            } else {
                int[] scaleRef = new int[] { scale };
                adjustMajorUnit(scaleRef);
                adjusted = scaleRef[0];
            }

            adjustMinorUnits(bounds, adjusted);
        } else if (!getOwner().isTickLabelsEnabled() && getOwner().isAutoMinorUnit()) {
            // Without tick labels the minor unit becomes half the major unit converted to int,
            // with 1 used when that conversion gives zero, and it shares the major unit's scale.
            getOwner()
                    .setMinorUnit(
                            TypeUtil.toInt(getOwner().getMajorUnit() / 2.0, 14) == 0
                                    ? 1.0
                                    : TypeUtil.toInt(getOwner().getMajorUnit() / 2.0, 14));

            getOwner().setMinorUnitScale(getOwner().getMajorUnitScale());
        } else if (getOwner().isTickLabelsEnabled() && !getOwner().isAutoMinorUnit()
                && tickextent > tickSize) {
            // With a fixed minor unit and labels too wide, the tick count is divided by the number
            // of labels that fit across the bounds, rounding up: 10 ticks with 3 fitting gives 4.
            // Math.max keeps the divisor at least 1.
            int units = getTickCountForScale(getOwner().getAxis().getMinorUnitScale());
            int unitextent = Math.max(1, TypeUtil.toInt(bounds.getX() / tickextent, 13));
            int diff = units % unitextent;
            int minor = units / unitextent;
            setUnitsForInterval(diff != 0 ? minor + 1 : minor);
            getOwner().setMinorUnitAutomatic(false);
        }
    }

    protected final float getLabelOffset2(PointF2 bounds) {
        // A temporary label for the current tick label state is measured and then removed, leaving
        // children2 as it was.
        AxisLabelFormatter form = addElement(getTickLabelState());
        float extent = form.measureMultiline(bounds).getHeight();
        removeElement(form);
        return extent;
    }

    @Override
    protected void layoutContent(PointF2 bounds) {
        float catWidth = getCategoryWidth();

        for (int labIndex = 0; labIndex < children2.size(); labIndex++) {
            AxisLabelFormatter label = children2.get_Item(labIndex);
            // With the axis between categories, the label centre sits half a category width past
            // its tick.
            float loffset = getOwner().getAxis().getAxisBetweenCategories()
                    ? toScreenCoordinate(((Integer) label.getSourceValue()).intValue())
                            + catWidth / 2
                    : toScreenCoordinate(((Integer) label.getSourceValue()).intValue());

            // At tilted angles the label hangs from the tick on one side, chosen by the rotation
            // sign combined with the parent axis's reversed plot order. Otherwise it is centred: a
            // 40-wide label at 200 starts at 180.
            float xoffset = getOwner().getRotation() != 0 && getOwner().getRotation() % 90 != 0 ? (
            (getOwner().getRotation() < 0
                    ? !getParentElement().getOwner().getAxis().isPlotOrderReversed()
                    : getParentElement().getOwner().getAxis().isPlotOrderReversed())
                            ? loffset - computeRotationOffset()
                            : loffset - label.getWidth() + computeRotationOffset()
                    ) : loffset - label.getWidth() / 2;

            label.setLeft(xoffset);

            // Label state 0 puts labels just below the top offset; any other state puts them at
            // the bottom, above the offset.
            label.setTop(getTickLabelState() == 0 ? computeLabelOffset() : getHeight2()
                    - computeLabelOffset() - label.getHeight());
        }

        LayoutNode2[] arrayOfDoughnutRing = getChildrenArray();

        // Children are invalidated only after every label has its final position.
        for (final LayoutNode2 child : arrayOfDoughnutRing) {
            child.invalidate();
        }
    }

    @Override
    protected float toScreenCoordinate(double sourceCoordinate) {
        // The position is the tick position as a fraction of the scale's tick count, times the
        // width: width 400, 10 ticks and position 3 give 120, or 280 when plot order is reversed.
        int labelposition = TypeUtil.toInt(getTickLabelState(), 14);
        int scale = getTickCountForScale(getOwner().getAxis().getBaseUnitScale());
        int valueposition = TypeUtil.toInt(sourceCoordinate, 14);
        float result = 0f;
        if (getOwner().getAxis().isPlotOrderReversed()) {
            result = getWidth2()
                    - (float) AxisHelper.computeTickPosition(getOwner().getAxis().getBaseUnitScale(),
                            valueposition,
                            labelposition, false) / scale
                            * getWidth2();
        } else {
            result = (float) AxisHelper.computeTickPosition(getOwner().getAxis().getBaseUnitScale(),
                    valueposition,
                    labelposition, false) / scale
                    * getWidth2();
        }
        return result;
    }

    @Override
    protected PointF2 calculateNextTick(PointF2 spacing, int ticks) {
        // The available width is split evenly over the ticks, and the height loses the label
        // offset.
        float newWidth = (float) ((double) spacing.getX() / ticks);
        return new PointF2(newWidth, spacing.getY() - computeLabelOffset());
    }

    protected final void adjustMajorUnits(PointF2 bounds, int majorUnitsScale) {
        PointF2 target = calculateNextTick(bounds, countTicks());
        float tickWidth = target.getX();

        float textWidth = getRotatedExtent(new PointF2(getOwner().getChartRef().getWidth(),
                getOwner().getChartRef().getHeight()));

        // The rotation is stepped until the labels fit. Unrotated labels with 1.2 times their
        // extent over a tick go to 45 degrees. Other tilted labels with 0.847 of their extent over
        // a tick go to 90. At 90, labels taller than 1.14 ticks widen the unit and reset to 0.
        // Each change recurses, and a fitting case returns.
        if (getOwner().getRotation() != 0 && getOwner().getRotation() % 180 != 0) {
            if (getOwner().getRotation() % 90 == 0) {
                if (getOwner().getTextBlock().getHeight() > 1.14f * tickWidth) {
                    if (getOwner().getAxis().isAutomaticMajorUnit()
                            && getOwner().getAxis().isAutomaticMinorUnit()) {

                        int[] scaleRef = new int[] { majorUnitsScale };
                        adjustMajorUnit(scaleRef);
                        majorUnitsScale = scaleRef[0];
                    } else if (getOwner().getAxis().isAutomaticMajorUnit()
                            && !getOwner().getAxis().isAutomaticMinorUnit()) {

                        // Ticks are split by the number of labels that fit and rounded up, as in
                        // adjustMinorUnits.
                        int count = countTicks();
                        int unitextent = Math.max(1, TypeUtil.toInt(bounds.getX() / textWidth, 13));
                        int diff = count % unitextent;
                        int major = count / unitextent;
                        setMajorUnits(diff != 0 ? major + 1 : major);
                    } else {
                        // With a fixed major unit the spacing cannot be widened, so the rotation
                        // is left as it is.
                        return;
                    }

                    getOwner().setRotation(0);
                } else {
                    return;
                }
            } else {
                if (textWidth * 0.847 > tickWidth) {
                    getOwner().setRotation(90);
                } else {
                    return;
                }
            }
        } else {
            if (textWidth * 1.2 > tickWidth) {
                getOwner().setRotation(45);
            } else {
                return;
            }
        }

        adjustMajorUnits(bounds, majorUnitsScale);
    }

    @Override
    protected void onLayoutTarget(PointF2 bounds) {
        // Width and children are reset before the empty-bounds check, so a zero size still clears
        // the earlier state.
        setWidth(bounds.getX());
        clearChildren();

        if (bounds.getX() == 0 || bounds.getY() == 0) {
            return;
        }

        updateAutoValues(bounds);
        updateTickLabelState();
        layoutIfVisible(bounds);
        generateTicks(bounds);
        // Labels are measured against a per-label slot: the bounds width divided by the label
        // count.
        com.aspose.slides.internal.color.SizeF padding = calculateRange(new PointF2(bounds.getX() / children2.size(),
                bounds.getY())).copy();
        // Height is the measured label height plus the label offset.
        setHeight(padding.getHeight() + computeLabelOffset());
        adjustElements(padding.copy());
        layoutAt(bounds);
    }

    @Override
    protected void layoutAt(PointF2 spacing) {
        // extent and minSpan hold the left and right overhang of the end labels; both are reset so
        // an invisible axis reports none.
        extent = 0;
        minSpan = 0;

        boolean flag = isVisible2();
        if (flag == false) {
            return;
        }

        float catWidth = getCategoryWidth();
        // Reading items 0 and size-1 requires children2 to be non-empty whenever the axis is
        // visible.
        AxisLabelFormatter initial = children2.get_Item(0);
        AxisLabelFormatter last = children2.get_Item(children2.size() - 1);

        float range = getOwner().getAxis().getAxisBetweenCategories()
                ? toScreenCoordinate(((Integer) initial.getSourceValue()).intValue())
                        + catWidth / 2
                : toScreenCoordinate(((Integer) initial.getSourceValue()).intValue());

        float rangeLast1 = getOwner().getAxis().getAxisBetweenCategories()
                ? toScreenCoordinate(((Integer) last.getSourceValue()).intValue()) + catWidth / 2
                : toScreenCoordinate(((Integer) last.getSourceValue()).intValue());

        float offset;
        float rangeLast;

        // Unrotated labels are centred, so each end overhangs by half its width. Right-angle
        // rotations report no overhang. Other angles shift by the rotation offset plus rotation/90
        // times the text height: 45 degrees with a height of 20 gives 10.
        if (getOwner().getRotation() == 0) {
            offset = range - initial.getWidth() / 2;
            rangeLast = rangeLast1 + last.getWidth() / 2;
        } else if (getOwner().getRotation() % 90 == 0) {
            offset = 0;
            rangeLast = 0;
        } else {
            float height = getOwner().createTextPane().getHeight();
            float lRange = com.aspose.slides.ms.System.MathHelper
                    .abs(getOwner().getRotation() / 90f * height);

            if (getOwner().getRotation() > 0) {
                offset = range + computeRotationOffset() - initial.getWidth();
                rangeLast = rangeLast1 + computeRotationOffset() + lRange;
                offset += lRange;
            } else {
                offset = range + computeRotationOffset() * -1 - lRange;
                rangeLast = rangeLast1 - computeRotationOffset() + last.getWidth() - lRange;
            }
        }

        // Only positive overhangs are kept: an offset of -12 gives extent 12, and a last edge of
        // 530 in width 500 gives minSpan 30.
        if (offset < 0) {
            extent = offset * -1;
        }

        if (rangeLast > spacing.getX()) {
            minSpan = rangeLast - spacing.getX();
        }

        // Unrotated area charts with an auto-calculated plot area reuse the left overhang for the
        // right side.
        if (ChartTypeCharacterizer.isChartTypeArea(getOwner().getAxis().getChart().getType())
                && getOwner().getRotation() == 0 && TypeUtil.cast(getOwner()
                        .getChartRef()
                        .getChart()
                        .getPlotArea(), ChartPlotArea.class).isLocationAutocalculated()) {
            minSpan = extent;
        }
    }

    /**
     * Width of one base-unit tick slot: width 400 over 8 ticks gives 50.
     */
    final float getCategoryWidth() {
        int scale = getTickCountForScale(getOwner().getAxis().getBaseUnitScale());
        return getWidth2() / scale;
    }

    @Override
    public com.aspose.slides.internal.color.SizeF measureLabels() {
        return computeLabelBounds();
    }
}
