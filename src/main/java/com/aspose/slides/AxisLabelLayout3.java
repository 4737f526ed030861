/*
 * Lays out the labels of a horizontal category axis. onLayoutTarget clears and refills the label
 * children and builds any multi-level category rows. It then picks a rotation and tick label
 * spacing, either through searchLabelSpacing and layoutRotated or through the recursive fitLabels,
 * and cuts labels to an ellipsis when their rotated height exceeds the space. layoutAt records how
 * far the first and last labels overhang the axis ends, layoutContent and stackLabels place the
 * labels, and onLayout draws tick and group divider lines with the same row stepping as
 * stackLabels. Tick label spacing and rotation live on the owner, and several methods raise the
 * spacing and retry until the labels fit.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.color.PointF2;

class AxisLabelLayout3 extends AxisLayoutBase {

    /**
     * When true, layoutContent pushes even-indexed labels down by their own height instead of
     * flipping them to the bottom edge for axis position 3.
     */
    protected boolean staggered = false;

    /**
     * Maps a 1-based category value linearly onto 0..getWidth2(). Example with 5 segments and
     * width 400: value 1 gives 0, value 3 gives 200, value 5 gives 400. With plot order reversed,
     * value 5 gives 0 and value 1 gives 400.
     */
    @Override
    float toScreenCoordinate(double value) {
        float coord;
        if (getOwner().getAxis().isPlotOrderReversed()) {
            coord = (float) (((getSegmentCount() - value) / (getSegmentCount() - 1))
                    * getWidth2());

        } else {
            coord = (float) (((value - 1) / (getSegmentCount() - 1))
                    * getWidth2());
        }
        return coord;
    }

    /**
     * Set by onLayoutTarget to getHeight2() right after computeLayout and adjustLabelPositions,
     * before the label band's own height and offset are added.
     */
    float labelOffset = 0f;

    /**
     * Draws the category boundary ticks and the multi-level group dividers; it does nothing beyond
     * the base layout unless category levels exist.
     */
    @Override
    protected void onLayout() {
        super.onLayout();
        RectangleF rect = new RectangleF(getParentNode().getX2(),
                getParentNode().getY2(),
                getParentNode().getWidth2(),
                getParentNode().getHeight2());


        ShapeBoundsHelper boundsHelper = new ShapeBoundsHelper(getOwner().getChartRef());
        // The finally block below calls applyBounds after this attachBounds even when a draw call
        // throws.
        boundsHelper.attachBounds(rect.cloneRect());

        try {
            if (getCategoryLevels().size() > 0) {
                // find maximum height of user categories
                List.Enumerator<AxisLabelFormatter> labels = children2.iterator();
                float maxLabelHeight = 0.0f;
                try {
                    while (labels.hasNext()) {
                        LayoutNode2 label = labels.next();
                        // Hidden labels do not lengthen the boundary ticks.
                        if (label.isVisible2())
                            maxLabelHeight = MathHelper.max(maxLabelHeight,
                                    label.getHeight2());
                    }
                } finally {
                    if (TypeUtil.is(labels, IDisposable.class)) {
                        labels.dispose();
                    }
                }

                // When the major tick mark value is 2, no boundary ticks are drawn.
                if (getOwner().getAxis().getMajorTickMark() != 2) {
                    // The bound is inclusive, so n labels give n+1 lines at x = i * category
                    // width, covering both axis ends.
                    for (int i = 0; i <= children2.size(); i++) {

                        // For axis position 3 the tick rises from the bottom edge; otherwise it
                        // falls from the top edge. Either way its length is the label offset plus
                        // the tallest visible label.
                        if (getAxisPosition() == 3) {
                            getOwner().drawAxisLine(
                                    getX2() + i * getCategoryWidth(),
                                    getY2() + getHeight2(),
                                    getX2() + i * getCategoryWidth(),
                                    getY2() + getHeight2()
                                            - computeLabelOffset() - maxLabelHeight);
                        } else {
                            getOwner().drawAxisLine(
                                    getX2() + i * getCategoryWidth(),
                                    getY2(),
                                    getX2() + i * getCategoryWidth(),
                                    getY2() + computeLabelOffset()
                                            + maxLabelHeight);
                        }
                    }
                }

                float y;

                // The row cursor starts at the top edge for position 3 and at the bottom edge
                // otherwise, the same start stackLabels uses, so the dividers line up with the
                // group labels.
                if (getAxisPosition() == 3) {
                    y = 0;
                } else {
                    y = getHeight2();
                }

                // draw groups with labels
                getOwner().drawAxisLine(getX2(), getY2(),
                        getX2(), getY2() + getHeight2());
                List.Enumerator<List<AxisLabelFormatter>> levels = getCategoryLevels().iterator();
                try {
                    while (levels.hasNext()) {
                        List<AxisLabelFormatter> list = levels.next();
                        float totalPlotted = 0;
                        // get largest height in this group
                        float heightOfBox = 0.0f;
                        for (int i = 0; i < list.size(); i++) {
                            heightOfBox = MathHelper.max(list.get_Item(i).getHeight2(), heightOfBox);
                        }
                        // draw group
                        for (int i = 0; i < list.size(); i++) {
                            AxisLabelFormatter current = list.get_Item(i);
                            // The value read through getLabelOffset is the group's leaf count, so
                            // each divider sits at a group's right edge. Example with category
                            // width 50 and leaf counts 2 and 3: lines at x + 100 and x + 250.
                            totalPlotted += current.getLabelOffset()
                                    * getCategoryWidth();
                            getOwner().drawAxisLine(
                                    getX2() + totalPlotted,
                                    (getAxisPosition() == 3) ? getY2()
                                            + y : getY2()
                                            + getHeight2() - y, getX2()
                                            + totalPlotted,
                                    (getAxisPosition() == 3) ? getY2()
                                            + getHeight2() - y : getY2() + y);

                        }

                        // This must step exactly as stackLabels does, by the row's tallest label
                        // plus the label offset, or the dividers drift away from the label rows.
                        if (getAxisPosition() == 3) {
                            y = y + heightOfBox + computeLabelOffset();
                        } else {
                            y = y - heightOfBox - computeLabelOffset();
                        }
                    }
                } finally {
                    if (TypeUtil.is(levels, IDisposable.class)) {
                        levels.dispose();
                    }
                }
            }
        } finally {
            boundsHelper.applyBounds();
        }
    }

    AxisLabelLayout3(AxisLayout owner) {
        super(owner);
    }

    @Override
    public SizeF measureLabels() {
        return computeLabelBounds();
    }

    /**
     * Builds one row of AxisLabelFormatter children per primary category level. It stores each
     * node's leaf count as the label offset and grows this layout's height by each row's tallest
     * label plus the label offset. It returns early, leaving getCategoryLevels() untouched, when
     * there are no levels or the layout flag is set.
     */
    private void layoutSeriesLabels(PointF2 availableSpace) {

        if (getOwner().getChartRef().getPrimaryCategoryLevels() == null)
            return;

        if (getOwner().getAxis().getLayoutParameters().isFlag())
            return;
        getCategoryLevels().clear();

        for (int i = 0; i < getOwner().getChartRef().getPrimaryCategoryLevels().length; i++) {

            List<AxisLabelFormatter> heights = new List<AxisLabelFormatter>();
            getCategoryLevels().addItem(heights);
            float maxHeight = 0.0f;
            for (int k = 0; k < getOwner().getChartRef().getPrimaryCategoryLevels()[i].size(); k++) {
                AxisLabelFormatter flex = new AxisLabelFormatter(
                        ((CategoryNode) getOwner().getChartRef().getPrimaryCategoryLevels()[i].get_Item(k)).getValue(), this);
                flex.setRotation(0.0F);
                flex.setLabelOffset(AxisHelper.getLeafCount((CategoryNode) getOwner().getChartRef().getPrimaryCategoryLevels()[i].get_Item(k)));
                addChild(flex);
                heights.addItem(flex);
                // The label is measured once at its natural size, then again with a width of at
                // least its span (category width times leaf count), so a group label may use its
                // whole span before wrapping.
                SizeF ds = flex.measureCurrent(new PointF2(MathHelper.max(flex.measureCurrent(availableSpace).getWidth(), getCategoryWidth() * flex.getLabelOffset()), availableSpace.getHeight())).copy();
                if (ds.getHeight() > maxHeight) {
                    maxHeight = ds.getHeight();
                }
                flex.setLabelSize(new PointF2(ds.getWidth(), ds.getHeight()));
            }

            // The row is reversed only after every label is measured and added as a child, so
            // child order stays in source order while stackLabels walks the row reversed.
            if (getOwner().getAxis().isPlotOrderReversed())
                heights.reverse();

            setHeight2(getHeight2() + maxHeight + computeLabelOffset());
        }
    }

    /**
     * Returns the bounds for the label band. The widened rule applies only when a category's share
     * of the width is narrower than the label cell and every label is shown (spacing 1). In that
     * case it uses the larger of the share and maxTextWidth. Example: width 300 over 10 labels
     * gives 30; with cell width 50 and maxTextWidth 40, bounds are taken at width 40.
     */
    protected final SizeF fitLabelRange(PointF2 availableSpace,
                                        PointF2 labelsSize, float maxTextWidth) {
        SizeF result = new SizeF();

        float availableWidthPerCategory = availableSpace.getWidth() / children2.size();

        if (availableWidthPerCategory < labelsSize.getWidth() && getOwner().getTickLabelSpacing() == 1) {
            if (availableWidthPerCategory < maxTextWidth) {
                updateBounds(new PointF2(maxTextWidth, labelsSize.getHeight())).copyTo(result);
            } else {
                updateBounds(new PointF2(availableWidthPerCategory, labelsSize.getHeight())).copyTo(result);
            }
        } else {
            updateBounds(labelsSize).copyTo(result);
        }

        return result;
    }

    /**
     * Positions each shown label horizontally at its category and vertically below or above the
     * axis, then lets stackLabels place the group rows.
     */
    @Override
    protected void layoutContent(PointF2 availableSpace) {
        float y;
        int indexer;
        // For reversed plot order, or series type 80, the children are reversed and the walk
        // starts at spacing - 1. Example: 10 labels with spacing 3 visit reversed positions 2, 5,
        // 8, against 0, 3, 6, 9 otherwise.
        if (getOwner().getAxis().isPlotOrderReversed() || seriesList.get_Item(0).getSeries().getType() == 80) {
            indexer = getOwner().getTickLabelSpacing() - 1;
            children2.reverse();
        } else {
            indexer = 0;
        }

        for (int i = indexer; i < children2.size(); i += getOwner().getTickLabelSpacing()) {
            AxisLabelFormatter flex = children2.get_Item(i);

            // y is the category centre when crossing between categories, otherwise the boundary.
            // Example with category width 40 and i = 3: 140 or 120.
            if (getOwner().isCrossBetween()) {
                y = i * getCategoryWidth() + getCategoryWidth()
                        / 2.0F;
            } else {
                y = i * getCategoryWidth();
            }

            // For 0 or multiples of 90 degrees the layout index picks the anchor. Case 1 starts
            // the label half a category left of y, case 2 centres it on the next half category,
            // and any other index centres it on y.
            if (getOwner().getPlotValue() == 0 || (getOwner().getPlotValue() % 90) == 0) {
                switch (getOwner().getAxis().getLayoutParameters().getIndex()) {
                    case 1:
                        flex.setLeft(y - getCategoryWidth() / 2F);
                        break;
                    case 2:
                        flex.setLeft(y + getCategoryWidth() / 2
                                - flex.getWidth2() / 2F);
                        break;
                    default:
                        flex.setLeft(y - flex.getWidth2() / 2F);
                        break;
                }
            } else {
                // For other angles the label's left edge is anchored near y when the angle is
                // negative and plot order is not reversed, or the angle is non-negative and order
                // is reversed. Otherwise its right edge is anchored there, both adjusted by the
                // rotation offset.
                if (getOwner().getPlotValue() < 0 ? !getParentElement().getOwner().getAxis().isPlotOrderReversed() : getParentElement().getOwner().getAxis().isPlotOrderReversed()) {
                    flex.setLeft(y - computeRotationOffset());
                } else {
                    flex.setLeft(y - flex.getWidth2() + computeRotationOffset());
                }
                // Cases 1 and 2 shift the rotated label by half a category minus half its width,
                // left or right; other indices keep the anchored position.
                switch (getOwner().getAxis().getLayoutParameters().getIndex()) {
                    case 1:
                        y = flex.getLeft()
                                - (getCategoryWidth() / 2) + (flex
                                .getWidth2() / 2);
                        flex.setLeft(y);
                        break;
                    case 2:
                        y = flex.getLeft()
                                + (getCategoryWidth() / 2) - (flex
                                .getWidth2() / 2);
                        flex.setLeft(y);
                        break;
                }
            }
            // dotWidth holds the measured height of "...", which is taken off the top offset of
            // truncated labels at 0 or multiples of 90 degrees.
            float dotWidth = measureText("...").getHeight();

            float ptY;
            if (flex.isTruncated() && (getOwner().getPlotValue() % 90) == 0) {
                ptY = computeLabelOffset() - dotWidth;
            } else {
                ptY = computeLabelOffset();
            }
            // Without staggering, axis position 3 measures the offset from the bottom: top =
            // height - offset - label height.
            if (staggered) {
                if (i % 2 == 0) {
                    ptY += flex.getHeight2();
                }
            } else {
                if (getAxisPosition() == 3) {
                    ptY = getHeight2() - ptY - flex.getHeight2();
                }
            }
            flex.setTop(ptY);
        }

        // Group rows are placed after the single-level labels so they use the final category
        // width.
        stackLabels();

        // Every child is invalidated so the new positions are applied on the next pass.
        for (LayoutNode2 node : getChildrenArray()) {
            node.invalidate();
        }
    }

    /**
     * Shortens a label until its measured height fits availableSpace, marking it truncated and
     * appending an ellipsis. Text is measured against the whole chart size using temporary
     * formatters that are added as children and removed after each measurement.
     */
    protected final void truncateLabel(AxisLabelFormatter label,
                                       final PointF2 availableSpace) {
        PointF2 labelBounds = new PointF2(getOwner().getChartRef().getWidth(),
                getOwner().getChartRef().getHeight());

        String text = label.getLabelText();
        AxisLabelFormatter flex = new AxisLabelFormatter(text, this);
        addChild(flex);
        SizeF size = flex.measureCurrent(labelBounds).copy();
        removeChild(flex);

        // A label that already fits is left untouched and not marked truncated.
        if (size.getHeight() <= availableSpace.getHeight())
            return;

        // The loop stops at one character even if the text still does not fit, so the label is
        // then kept as that character plus the ellipsis.
        while (size.getHeight() > availableSpace.getHeight() && text.length() > 1) {

            // When the text has a space or hyphen, it is cut at the later of the last space or
            // last hyphen; otherwise one trailing character is dropped. Example: "North East
            // Region" becomes "North East", measured as "North East…".
            text = StringHelper.substring(text, 0, StringHelper.split(text, ' ', '-').length > 1 ? StringHelper.lastIndexOf(text, ' ') > StringHelper.lastIndexOf(text, '-')
                    ? StringHelper.lastIndexOf(text, ' ')
                    : StringHelper.lastIndexOf(text, '-') : text.length() - 1);

            flex = new AxisLabelFormatter(StringHelper.concat(text, '\u2026'), this);
            addChild(flex);
            flex.measureCurrent(labelBounds).copyTo(size);
            removeChild(flex);
        }

        label.setTruncated(true);
        label.setValue(StringHelper.concat(text, '\u2026'));
    }

    /**
     * Reset at the start of each onLayoutTarget. Set when labels were cut by
     * truncateLabelsIfNeeded or fitLabels, which makes the final height drop one "..." text
     * height.
     */
    private boolean labelsTruncated;

    /**
     * Runs the whole layout pass. The order matters: children are refilled before tick state is
     * updated, category rows add their height before computeLayout, labelOffset is captured before
     * the band height is added, and layoutAt runs last on the final sizes.
     */
    @Override
    protected void onLayoutTarget(final PointF2 space) {
        PointF2 availableSpace;

        clearChildren();

        availableSpace = space;
        labelsTruncated = false;

        // When resetLayout reports failure the pass stops with the children already cleared.
        if (!resetLayout(space))
            return;

        setHeight2(0.0F);
        setWidth2(0.0F);

        populateCategories(availableSpace);
        updateTickLabelState();

        // The first axis is hidden when the chart shows a data table, but its sizes are still
        // computed.
        if (hasDataTable2() && getOwner().getAxisIndex() == 0) {
            setVisible2(false);
        }

        setWidth2(availableSpace.getWidth());

        // Multi-level rows are built only for series types that support them, and only the first
        // series' type is checked.
        if (!ChartTypeCharacterizer.isMultiLevelUnsupported(seriesList.get_Item(0).getSeries().getType()))
            layoutSeriesLabels(availableSpace);
        SizeF layoutSize = computeLayout(availableSpace).copy();
        adjustLabelPositions();
        labelOffset = getHeight2();
        // A truncated band is shortened by one "..." height, matching the offset layoutContent
        // takes off truncated labels.
        if (labelsTruncated) {
            setHeight2(getHeight2() + (layoutSize.getHeight() + computeLabelOffset() - measureText("...")
                    .getHeight()));
        } else {
            setHeight2(getHeight2() + (layoutSize.getHeight() + computeLabelOffset()));
        }

        adjustElements(layoutSize.copy());

        // layoutAt receives the original space, so the overhang is measured against the full
        // available width.
        layoutAt(space);
    }


    /**
     * Tests whether a label of this thickness, rotated by the angle, clears the label spacing; the
     * constant converts degrees to radians. With an auto-calculated plot area location only 90% of
     * the spacing is required. Example: thickness 20 at 45 degrees gives 14.14, which passes
     * against spacing 15 only in the 90% case (13.5).
     */
    private boolean fitsAtAngle(float labelThickness, int angle) {
        return labelThickness * MathHelper.sin((float) (MathHelper.abs(angle) * 0.017453292519943295)) >= (TypeUtil
                .as(getOwner().getChartRef().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated()
                ? computeLabelSpacing() * 0.9F : computeLabelSpacing());
    }

    /**
     * Truncation is only attempted for rotated labels, that is a non-zero angle, whose band is
     * taller than the space.
     */
    private boolean truncateLabelsIfNeeded(PointF2 space, SizeF baseSize) {


        if (getOwner().getPlotValue() != 0 && baseSize.getHeight() > space.getHeight()) {
            List.Enumerator<AxisLabelFormatter> labels = children2.iterator();
            try {
                while (labels.hasNext())
                    truncateLabel(labels.next(), space);
            } finally {
                if (TypeUtil.is(labels, IDisposable.class)) {
                    labels.dispose();
                }
            }

            labelsTruncated = true;
            return true;
        }

        return false;
    }

    /**
     * When the axis offers less than one unit of width per non-empty label, the spacing grows in
     * steps of 10 until each shown label gets at least the width of "x". Example: width 100, 500
     * labels, "x" width 6 stops at spacing 31, since 100 / (500/31) ≈ 6.2. With no non-empty
     * labels the float division gives infinity or NaN and the block is skipped.
     */
    private void adjustLabelInterval(PointF2 space) {
        int labelCount = countNonEmptyLabels();

        if (getOwner().isLabelsVisible() && getWidth2() / labelCount < 1)
        {
            AxisLabelFormatter testLabel = addElement("x");

            float widthAtZero = testLabel.measureCurrent(space).getWidth();
            while (getWidth2() / (((double) labelCount) / getOwner().getTickLabelSpacing()) <
                    widthAtZero
                    ) {
                getOwner().setTickLabelSpacing(getOwner().getTickLabelSpacing() + 10);
            }

            removeElement(testLabel);
        }
    }

    /**
     * Tries rotations 0, 45 and 90 in that order and keeps the first that fits. If none fits, it
     * raises the tick label spacing by one and tries again with the same space.
     */
    private void searchLabelSpacing(PointF2 space) {
        float pointCount = space.getWidth() + 1.0F;
        PointF2 layoutSpace = arrangeLabels(new PointF2(pointCount, space.getHeight()));

        getOwner().setRotation(0);
        boolean fitsDefault = fitsWithin(layoutSpace);
        // The 45 degree option is only offered when there are no multi-level category rows.
        boolean fits45 = getCategoryLevels().size() == 0 && fitsAtAngle(layoutSpace.getWidth(), 45);

        // 90 degrees is accepted when labels are not visible, or when the label spacing is below
        // the per-label cell width.
        boolean fits90 = !(getOwner().isLabelsVisible() && !(computeLabelSpacing() < layoutSpace.getWidth()));

        if (fitsDefault) {
            getOwner().setRotation(0);
        } else if (fits45) {
            getOwner().setRotation(45);
        } else if (fits90) {
            getOwner().setRotation(90);
        } else {
            getOwner().setTickLabelSpacing(getOwner().getTickLabelSpacing() + 1);
            searchLabelSpacing(space);
        }
    }

    /**
     * Computes the band size for the rotation chosen by searchLabelSpacing. Unrotated labels are
     * fitted by fitLabelRange. Labels at non-right angles are measured in a 1000 by 1000 box, and
     * labels at multiples of 90 in the per-label cell.
     */
    private SizeF layoutRotated(PointF2 availableSpace) {
        PointF2 availableArea = arrangeLabels(availableSpace);
        PointF2 totalFlexSize = new PointF2(1000, 1000);
        PointF2 flexSize = availableArea;
        PointF2 currentSize = totalFlexSize;
        float maxLength;
        SizeF totalSize = new SizeF();

        if (getOwner().getPlotValue() == 0) {
            maxLength = measureMaxExtent(currentSize);
            return fitLabelRange(availableSpace, availableArea, maxLength);

        }

        boolean fillSpace = getOwner().getPlotValue() % 90 != 0;
        (fillSpace ? updateBounds(currentSize) : updateBounds(flexSize)).copyTo(totalSize);

        // After truncation the band is recomputed with 1000 by 1000 as the available space, so the
        // second pass works from much larger cells.
        if (truncateLabelsIfNeeded(availableArea, totalSize.copy()))
            return layoutRotated(new PointF2(totalFlexSize.getWidth(), totalFlexSize.getHeight()));

        return totalSize;
    }


    /**
     * Splits the space into one cell per non-empty label, less the label offset in height.
     * Example: width 600, 12 labels, height 80, offset 5 gives (50, 75).
     */
    @Override
    protected PointF2 arrangeLabels(PointF2 availableSpace) {
        int labelCount = countNonEmptyLabels();
        float cellWidth = availableSpace.getWidth() / labelCount;
        float labelHeight = availableSpace.getHeight()
                - computeLabelOffset();

        return new PointF2(cellWidth, labelHeight);
    }

    /**
     * A hidden axis, or tick label position 3, takes no space. Otherwise the interval is adjusted
     * first and the visibility read beforehand picks between the rotation search and fitLabels.
     */
    protected SizeF computeLayout(PointF2 availableSpace) {

        if (!getOwner().getAxis().isVisible() || getOwner().getAxis().getTickLabelPosition() == 3) {
            return new SizeF(0, 0);
        }

        boolean wasVisible = getOwner().isVisible();

        adjustLabelInterval(availableSpace);

        if (wasVisible) {
            searchLabelSpacing(availableSpace);
            return layoutRotated(availableSpace);
        }

        return fitLabels(availableSpace);
    }


    /**
     * Sets extent and minSpan to how far the first and last visible non-empty labels overhang the
     * left and right ends of the axis; both stay 0 when the layout is hidden or no such label
     * exists.
     */
    @Override
    protected void layoutAt(PointF2 availableSpace) {
        PointF2 sz = availableSpace;
        extent = 0.0f;
        minSpan = 0.0f;

        if (!isVisible2()) {
            return;
        }

        float startElement = Float.NaN, endElement = Float.NaN;
        AxisLabelFormatter firstText = null;
        AxisLabelFormatter lastText = null;

        float stepLen = getCategoryWidth();

        for (int i = 0; i < children2.size(); i++) {
            if (children2.get_Item(i).isVisible2() && !StringHelper.isNullOrEmpty(children2.get_Item(i).getLabelText())) {
                firstText = (AxisLabelFormatter) children2.get_Item(i);
                startElement = getOwner().isCrossBetween() ? stepLen / 2 : 0;
                break;
            }
        }

        for (int i = children2.size() - 1; i >= 0; i--) {
            if (children2.get_Item(i).isVisible2() && !StringHelper.isNullOrEmpty(children2.get_Item(i).getLabelText())) {
                lastText = (AxisLabelFormatter) children2.get_Item(i);
                endElement = getOwner().isCrossBetween() ? sz.getWidth() - stepLen / 2 : sz.getWidth();
                break;
            }
        }

        if (firstText == null || lastText == null)
            return;

        // Unrotated labels are centred on their ticks, so they overhang by half their width.
        // Example: width 400, not crossing between, first label 60 wide gives start -30 and extent
        // 30; last label 80 wide gives end 440 and minSpan 40.
        if (getOwner().getPlotValue() == 0) {
            startElement = startElement - (firstText.getWidth2() / 2);
            endElement = endElement + (lastText.getWidth2() / 2);
        } else if (getOwner().getPlotValue() % 90 == 0) {
            // At non-zero multiples of 90 degrees no overhang is recorded.
            startElement = endElement = 0;
        } else {
            // For other angles the shift is the text pane height scaled by angle/90, applied with
            // the rotation offset in the direction of the angle's sign.
            float delta = getOwner().createTextPane().getHeight();
            delta = MathHelper.abs((getOwner().getPlotValue() / 90f) * delta);
            if (getOwner().getPlotValue() > 0) {
                startElement = (startElement + computeRotationOffset()) - firstText.getWidth2() + delta;
                endElement = (endElement + computeRotationOffset()) + delta;

            } else {
                startElement = (startElement - computeRotationOffset()) - delta;
                endElement = (endElement - computeRotationOffset()) + lastText.getWidth2() - delta;
            }
        }

        if (startElement < 0) {
            extent = -1 * startElement;
        }

        if (endElement > sz.getWidth()) {
            minSpan = endElement - sz.getWidth();
        }
    }

    /**
     * Fits labels for the other branch of computeLayout by raising the tick label spacing and
     * calling itself again until the labels fit. Labels that are still rotated and too tall fall
     * through to truncation at the end.
     */
    protected final SizeF fitLabels(PointF2 availableSpace) {
        PointF2 flexSize = arrangeLabels(availableSpace);
        PointF2 totalFlexSize = new PointF2(getOwner().getChartRef().getWidth(), getOwner().getChartRef().getHeight());
        SizeF totalSize;

        // For a rotated owner the spacing is raised when labels exceed the cell in both height and
        // width. The new spacing is ceil(labels / (width / cell width)).
        if (getOwner().isRotated()) {
            totalSize = updateBounds(totalFlexSize).copy();

            if (totalSize.getHeight() > flexSize.getHeight() && totalSize.getWidth() > flexSize.getWidth()) {
                float tr = getWidth2() / flexSize.getWidth();
                getOwner().setTickLabelSpacing(TypeUtil.castToInt(MathHelper.ceiling(children2.size() / tr), 14));
                return fitLabels(availableSpace);
            }

        } else {
            // Unrotated labels wider than their cell get spacing ceil(labels / floor(width / max
            // length)) when labels are visible. Example: 24 labels, width 480, max length 50 gives
            // floor 9 and spacing 3.
            if (getOwner().getPlotValue() == 0) {
                if (getOwner().getTickLabelSpacing() < children2.size()) {
                    float maxLength = measureMaxExtent(totalFlexSize);
                    if (maxLength > flexSize.getWidth()) {
                        if (getOwner().isLabelsVisible()) {
                            double labelCount = MathHelper.floor(getWidth2() / maxLength);
                            getOwner().setTickLabelSpacing(TypeUtil.castToInt(MathHelper.ceiling(children2.size() / labelCount), 14));
                            return fitLabels(availableSpace);
                        }

                        return updateBounds(totalFlexSize);
                    }

                    return fitLabelRange(availableSpace, flexSize, maxLength);
                }

                return updateBounds(flexSize);

            } else if (getOwner().getPlotValue() % 90 != 0) {
                // At non-right angles the band is measured at chart size, and the spacing is
                // raised by one while the cell width does not clear the angle.
                totalSize = updateBounds(totalFlexSize).copy();
                if (getOwner().getTickLabelSpacing() < children2.size()) {
                    // The retry happens only when labels are visible and not every label is
                    // already skipped.
                    if (getOwner().isLabelsVisible() && !fitsAtAngle(flexSize.getWidth(), getOwner().getPlotValue())) {
                        getOwner().setTickLabelSpacing(getOwner().getTickLabelSpacing() + 1);
                        return fitLabels(availableSpace);
                    }
                    return totalSize;
                } else {
                    return totalSize;
                }

            } else if (getOwner().getTickLabelSpacing() < children2.size()) {
                // At 90 degree multiples the band is measured in the cell. When too wide and the
                // label spacing exceeds the cell, spacing becomes ceil(labels / (width / label
                // spacing)); otherwise execution falls through to truncation.
                totalSize = updateBounds(flexSize).copy();

                if (totalSize.getWidth() > flexSize.getWidth()) {
                    if (computeLabelSpacing() > flexSize.getWidth()) {
                        float tr = getWidth2() / computeLabelSpacing();
                        getOwner().setTickLabelSpacing(TypeUtil.castToInt(MathHelper.ceiling(children2.size() / tr), 14));
                        return fitLabels(availableSpace);
                    }
                } else {
                    return totalSize;
                }
            } else {
                return updateBounds(flexSize);
            }
        }

        // Labels still rotated and taller than the cell are cut to fit it, and the band is then
        // measured at chart size.
        float totalHeight = updateBounds(totalFlexSize).getHeight();

        if (getOwner().getPlotValue() != 0 && totalHeight > flexSize.getHeight()) {
            List.Enumerator<AxisLabelFormatter> labels = children2.iterator();
            try {
                while (labels.hasNext())
                    truncateLabel(labels.next(), flexSize);
            } finally {
                if (TypeUtil.is(labels, IDisposable.class)) {
                    labels.dispose();
                }
            }

            labelsTruncated = true;
            return updateBounds(totalFlexSize);
        }

        return updateBounds(flexSize);
    }

    /**
     * With crossBetween, categories split the width evenly; otherwise ticks sit on the ends,
     * giving one gap fewer. Example: width 400 and 5 labels gives 80 or 100.
     */
    final float getCategoryWidth() {
        return getOwner().isCrossBetween()
                ? getWidth2()
                / (children2.size())
                : getWidth2()
                / (children2.size() - 1);
    }

    private boolean hasDataTable2() {
        return getOwner().getChartRef().getChart().hasDataTable();
    }

    @Override
    protected void updateAxisSpecific() {
        updateCategoryLabelState();
    }

    /**
     * Places each multi-level group label centred over its span of leaf categories, one row per
     * level, stepping away from the axis by the tallest label in the row plus the label offset.
     */
    private void stackLabels() {

        if (getCategoryLevels().size() == 0)
            return;

        final float catWidth = getCategoryWidth();

        float y;
        if (getAxisPosition() == 3) {
            y = 0;
        } else {
            y = getHeight2();
        }

        // draw groups with labels
        List.Enumerator<List<AxisLabelFormatter>> levels = getCategoryLevels().iterator();
        try {
            while (levels.hasNext()) {
                List<AxisLabelFormatter> list = levels.next();
                float totalPlotted = 0;
                // get largest height in this group
                float heightOfBox = 0.0f;
                for (int i = 0; i < list.size(); i++) {
                    heightOfBox = MathHelper.max(list.get_Item(i).getHeight2(), heightOfBox);
                }
                // draw group
                for (int i = 0; i < list.size(); i++) {
                    AxisLabelFormatter current = list.get_Item(i);

                    // The span is leaf count times category width. Example with category width 50
                    // and leaf counts 2 and 3: centres at 50 and 175.
                    final float width = current.getLabelOffset() * catWidth;
                    float x = width / 2 + totalPlotted;
                    totalPlotted += width;

                    current.setLeft(x - current.getWidth2() / 2);

                    // Rows grow downward from the top for axis position 3, so labels hang from y;
                    // otherwise they grow upward from the bottom, so each label's bottom sits at
                    // y.
                    current.setTop
                            ((getAxisPosition() == 3) ?
                                    y :
                                    y - heightOfBox);
                }

                if (getAxisPosition() == 3) {
                    y = y + heightOfBox + computeLabelOffset();
                } else {
                    y = y - heightOfBox - computeLabelOffset();
                }
            }
        } finally {
            if (TypeUtil.is(levels, IDisposable.class)) {
                levels.dispose();
            }
        }
    }


}
