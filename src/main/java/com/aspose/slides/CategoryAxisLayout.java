package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.color.PointF2;

/**
 * Lays out category axis labels, their tick marks and multi-level category groups along the plot
 * length.
 */
class CategoryAxisLayout extends AxisLayoutBase {
    /**
     * Convert the position of a label to the corresponding coordinates in the text box.
     *
     * @param labelPos The position of a label
     * @return Y-Coordinate in the text box
     */
    @Override
    float toScreenCoordinate(double labelPos) {
        // Labels are numbered 1 to getSegmentCount(). In normal order the last maps to 0 and the
        // first to the full plot length; e.g. 5 segments over 400 give 400 for position 1 and 0
        // for position 5. Reversed order mirrors this. A single segment makes the divisor zero.
        return (!getOwner().getAxis().isPlotOrderReversed())
                ? (float) ((getSegmentCount() - labelPos) / (getSegmentCount() - 1) * getHeight())
                : (float) ((labelPos - (double) 1) / (getSegmentCount() - (double) 1) * getHeight());
    }

    @Override
    protected void onLayout() {
        super.onLayout();
        // Bounds are attached before any drawing and applied in the finally block, so they are
        // applied even when there are no category levels.
        RectangleF rect = new RectangleF(getBounds().getX(), getBounds().getY(),
                getBounds().getWidth(), getBounds().getHeight());
        ShapeBoundsHelper boundsHandler = new ShapeBoundsHelper(getOwner().getChartRef());
        boundsHandler.attachBounds(rect.cloneRect());
        try {
            if (getCategoryLevels().size() == 0) {
                return;
            }

            // Length per label; the group tick marks below are spaced in multiples of it.
            float segmentSize = getHeight() / children2.size();
            // With tick label state 1 the levels grow outward from depth 0; otherwise they start
            // at the layout size and step back toward the origin.
            float currDepth = (getTickLabelState() == 1) ? 0.0F : getWidth();

            getOwner().drawAxisLine(getAbsoluteX(),
                    getAbsoluteY(),
                    getAbsoluteX() + getWidth(),
                    getAbsoluteY());

            List.Enumerator<List<AxisLabelFormatter>> levels = getCategoryLevels().iterator();
            try {
                while (levels.hasNext()) {
                    List<AxisLabelFormatter> levelNode = levels.next();
                    float curr = getAbsoluteY();

                    //Get the max depth of the level of labels, which is used to draw tick marks.
                    float maxDepth = 0.0F;
                    for (int i = 0; i < levelNode.size(); i++) {
                        maxDepth = MathHelper.max(levelNode.get_Item(i).getWidth2(), maxDepth);
                    }

                    //Draw the tick marks between the labels of the level.
                    for (int i = 0; i < levelNode.size(); i++) {
                        // Each tick sits at the end of its label's span, accumulated from the
                        // origin; a label offset of 3 moves the next tick by three segment sizes.
                        curr += levelNode.get_Item(i).getLabelOffset() * segmentSize;
                        getOwner().drawAxisLine(getTickLabelState() == 1 ? getAbsoluteX() + currDepth
                                : getAbsoluteX(), curr,
                                getTickLabelState() == 1 ? getAbsoluteX() + getWidth()
                                        : getAbsoluteX() + currDepth, curr);
                    }

                    // Steps to the next level by the widest label plus the label offset;
                    // stackItemsByCategory steps the same way, so labels and their tick marks stay
                    // aligned.
                    currDepth = (getTickLabelState() == 1) ? (currDepth + maxDepth + computeLabelOffset())
                            : (currDepth - maxDepth - computeLabelOffset());
                }
            } finally {
                if (TypeUtil.is(levels, IDisposable.class)) {
                    levels.dispose();
                }
            }
        } finally {
            boundsHandler.applyBounds();
        }
    }

    @Override
    public SizeF measureLabels() {
        return computeLabelPosition();
    }

    private boolean trimLabels(PointF2 newAvailSz) {
        List.Enumerator<AxisLabelFormatter> labels = children2.iterator();
        boolean wasTrimmed = false;
        try {
            while (labels.hasNext()) {
                AxisLabelFormatter label = labels.next();
                String newLabel = label.formatLabel(newAvailSz);
                String oldLabel = label.getLabelText();
                // A trimmed label differs and is not longer (the ellipsis sorts after letters, so
                // the ordinal sign cannot tell a trim). A wrapped label whose lines all fit comes
                // back with an ellipsis added; that is longer and is not a trim.
                if (oldLabel != null && newLabel.length() <= oldLabel.length() && !StringHelper.equals(newLabel, oldLabel)) {
                    label.setValue(newLabel);
                    wasTrimmed = true;
                    label.setSourceLinked(true);
                }
            }
        } finally {
            if (TypeUtil.is(labels, IDisposable.class)) {
                labels.dispose();
            }
        }
        // True when any label text was replaced; the caller then measures again.
        return wasTrimmed;
    }

    @Override
    protected void onLayoutTarget(PointF2 availSz) {
        // Resets spacing so computeTickLabelBounds grows it from 1 on each layout pass.
        if (getOwner().isLabelsVisible()) {
            //Start again with every label shown
            getOwner().setTickLabelSpacing(1);
        }
        clearChildren();
        populateCategories(availSz);

        // An available height of 1 or less leaves the layout initialized but unsized.
        if (availSz.getY() <= 1.0F) {
            return;
        }

        setHeight(availSz.getY());
        adjustElements(new SizeF(availSz.getX(), availSz.getY()));
        updateTickLabelState();

        //Effectively layout labels and calculate overall size
        SizeF sb = computeTickLabelBounds(availSz).copy();
        // computeTickLabelBounds above may trim labels and raise the tick label spacing, so it
        // must run before adjustLabelPositions.
        adjustLabelPositions();
        setWidth(sb.getWidth() + computeLabelOffset());
        adjustElements(sb.copy());
        layoutAt(availSz);

        // Groups are built only when the first series is not a category type; at least one series
        // must exist.
        if (!ChartTypeCharacterizer
                .isCategoryType(seriesList.get_Item(0).getSeries().getType())) {
            buildItemGroups(availSz);
        }
    }

    @Override
    protected void layoutContent(PointF2 availSz) {
        float newWidth = getOwner().createTextPane().getHeight() / 2.0F;
        int labelInc = 0;
        //If it is a reverse-ordered axis or a Stock chart, the layout begins from the other end
        if (getOwner().getAxis().isPlotOrderReversed()
                || seriesList.get_Item(0).getSeries().getType() == 80) {
            // Reversed order walks the reversed list from index spacing - 1; e.g. spacing 2 over 5
            // labels shows reversed indices 1 and 3, versus 0, 2 and 4 in normal order.
            labelInc = getOwner().getTickLabelSpacing() - 1;
            children2.reverse();
        }

        //loop to set the alignment Position of labels
        for (int i = labelInc; i < children2.size();
             i += getOwner().getTickLabelSpacing()) {
            float offsetY;
            AxisLabelFormatter currentLabel = (AxisLabelFormatter) children2.get_Item(i);
            // Between-tick placement centers the label in its slot: slot 40 and index 2 give 100
            // instead of 80.
            if (getOwner().isCrossBetween()) {
                offsetY =
                        getSlotSize() * (float) i + getSlotSize() / 2.0F;

            } else {
                offsetY = getSlotSize() * (float) i;
            }
            if (getOwner().getPlotValue() == 0 || getOwner().getPlotValue() % 90 == 0) {
                //Without rotation the label is centered on its slot
                offsetY = offsetY + currentLabel.getHeight2() / 2.0F;
            } else if (getOwner().getPlotValue() > 0) {
                // Rotated labels shift by half the text pane width instead of half their own
                // height.
                offsetY = offsetY + newWidth;
            } else {
                offsetY = offsetY - newWidth + currentLabel.getHeight2();
            }

            // Offsets run from the far end, so index 0 sits at the plot-length end.
            currentLabel.setOffsetY(getHeight() - offsetY);
            // Tick label state 1 right-aligns the label against the layout edge; otherwise it
            // starts one label offset from the origin.
            currentLabel.setOffsetX((getTickLabelState() == 1) ? (getWidth() -
                    computeLabelOffset() - currentLabel.getWidth2())
                    : computeLabelOffset());
        }

        // Group levels are placed after the single labels, and children are invalidated last so
        // they pick up the new offsets.
        stackItemsByCategory();

        for (LayoutNode2 child : getChildrenArray()) {
            child.invalidate();
        }
    }

    CategoryAxisLayout(AxisLayout scaleScale) {
        super(scaleScale);
    }

    /**
     * Add the layout of categories.
     */
    private void stackItemsByCategory() {
        if (getCategoryLevels().size() == 0) {
            return;
        }

        float segmentSize = getHeight() / children2.size();
        float currDepth = (getTickLabelState() == 1) ? 0.0F : getWidth();

        List.Enumerator<List<AxisLabelFormatter>> levels = getCategoryLevels().iterator();
        try {
            while (levels.hasNext()) {
                List<AxisLabelFormatter> levelNode = levels.next();
                //Get the max depth of the level of labels, which is used for filling out the category.
                float maxDepth = 0.0F;
                for (int i = 0; i < levelNode.size(); i++) {
                    maxDepth = MathHelper.max(levelNode.get_Item(i).getWidth2(), maxDepth);
                }

                //Place the labels in their slots
                float curr = 0.0F;
                // Unlike onLayout, slots here are measured from 0 rather than from the origin.
                for (int i = 0; i < levelNode.size(); i++) {
                    AxisLabelFormatter label = levelNode.get_Item(i);
                    float slotThickness = label.getLabelOffset() * segmentSize;

                    // Centers the label in its span: segment size 20 and label offset 3 give
                    // thickness 60, center 30, and the next label starts at 60.
                    float centerOffset = slotThickness / 2.0F + curr;
                    curr += slotThickness;

                    label.setOffsetY(centerOffset - label.getHeight2() / 2.0F);

                    label.setOffsetX((getTickLabelState() == 1) ?
                            currDepth + maxDepth - label.getWidth2()
                            : currDepth - label.getWidth2());
                }

                currDepth = (getTickLabelState() == 1) ?
                        currDepth + maxDepth + computeLabelOffset() : currDepth -
                        maxDepth - computeLabelOffset();
            }
        } finally {
            if (TypeUtil.is(levels, IDisposable.class)) {
                levels.dispose();
            }
        }
    }

    private void buildItemGroups(PointF2 availSz) {
        // Cleared first so repeated layouts do not stack levels; with no groups the list stays
        // empty and onLayout and stackItemsByCategory return early.
        getCategoryLevels().clear();
        //If the chart contains no grouping field
        if (getOwner().getChartRef().getPrimaryCategoryLevels() == null) {
            return;
        }

        //Cycle through the category grouping if it exists
        for (int i = 0; i < getOwner().getChartRef().getPrimaryCategoryLevels().length;
             i++) {
            // Labels of one level share the available height equally, so grpAvail gets the height
            // divided by the group size.
            List<AxisLabelFormatter> levelNode = new List<>();
            getCategoryLevels().addItem(levelNode);

            //Calculate the size of the bounding box of labels in the level
            PointF2 grpAvail = new PointF2(availSz.getX(),
                    availSz.getY() / getOwner().getChartRef()
                            .getPrimaryCategoryLevels()[i].size());
            float maxDepth = 0.0F;

            //Add the labels to the categorical axis layout
            for (int j = 0;
                 j < getOwner().getChartRef().getPrimaryCategoryLevels()[i].size(); j++) {
                AxisLabelFormatter label = new AxisLabelFormatter(
                        ((CategoryNode) getOwner().getChartRef().getPrimaryCategoryLevels()[i]
                                .get_Item(j)).getValue(), this);
                label.setRotation(90.0F);

                label.setLabelOffset(AxisHelper
                        .computeOffset((CategoryNode) getOwner().getChartRef()
                                .getPrimaryCategoryLevels()[i].get_Item(j)));
                addChild(label);
                levelNode.addItem(label);

                SizeF sb = label.measureCurrent(grpAvail).copy();
                if (label.measureCurrent(grpAvail).getWidth() > maxDepth) {
                    maxDepth = sb.getWidth();
                }
                label.layout(new PointF2(sb.getWidth(), sb.getHeight()));
            }
            if (!getOwner().getAxis().isPlotOrderReversed()) {
                levelNode.reverse();
            }

            // Runs once per group, so the width grows by every level.
            setWidth(getWidth() + computeLabelOffset() + maxDepth);
        }
    }

    @Override
    protected void updateAxisSpecific() {
        updateTickLabelState();
    }

    @Override
    protected PointF2 arrangeLabels(PointF2 size) {
        int labelCount = computeLabelCount();
        // Labels get 51% of the width less the label offset: width 200 and offset 5 give 97.
        float boxWidth = size.getX() * 0.51F - computeLabelOffset();
        float boxHeight = size.getY();

        //With a manually placed plot area the label box takes the whole width
        if (!TypeUtil.as(
                getOwner().getChartRef().getChart()
                        .getPlotArea(), ChartPlotArea.class)
                .isLocationAutocalculated()) {
            boxWidth = size.getX() - computeLabelOffset();
        }

        // With no labels the full height is kept, avoiding a division by zero.
        if (labelCount > 0) {
            boxHeight = size.getY() / labelCount;
        }

        PointF2 labelBox = new PointF2(boxWidth, boxHeight);
        return labelBox;
    }

    /**
     * Calculate the bounds for the chart box occupied with the axis content
     *
     * @param avail Size of the available area, without axis label
     * @return Label size
     */
    protected final SizeF computeTickLabelBounds(PointF2 avail) {
        // A hidden axis or tick label position 3 takes no space.
        if (!getOwner().getAxis().isVisible() ||
                (getOwner().getAxis().getTickLabelPosition() == 3)) {
            return new SizeF(0.0F, 0.0F);
        }

        //Calculate the bounds for the text box of category labels
        PointF2 labelBox = arrangeLabels(avail);
        SizeF labelSb = updateBounds(labelBox).copy();

        if (!getOwner().isLabelsVisible()) {
            return updateBounds(avail);
        }

        // Rotated labels skip the trimming and spacing loop.
        if (getOwner().getPlotValue() != 0) {
            return updateBounds(avail);
        }

        //If the label text exceeds the chart box
        //Shrink the label strings or increase tickLabelSpacing
        if (labelSb.getHeight() - 2.0F > labelBox.getY()) {
            // Allows 2 units of overflow. Trimming is tried before raising the spacing; each retry
            // measures again, and the recursion ends once labels fit, or nothing more is trimmed
            // and at most one non-empty label is counted.
            if (trimLabels(labelBox)) {
                return computeTickLabelBounds(avail);
            }
            if (countNonEmptyLabels() > 1) {
                getOwner().setTickLabelSpacing(
                        getOwner().getTickLabelSpacing() + 1);
                return computeTickLabelBounds(avail);
            }
        }
        return labelSb;
    }

    @Override
    protected void layoutAt(PointF2 availSize) {
        // The category axis reserves no overflow space at either end.
        minSpan = 0.0f;
        extent = 0.0f;
    }

    /**
     * Between-tick placement splits the length into n slots, otherwise into n - 1 so the first and
     * last labels sit on the ends: length 300 with 4 labels gives 75 or 100. One label without
     * between-tick placement divides by zero.
     */
    final float getSlotSize() {
        return ((getOwner().isCrossBetween()) ?
                getHeight() / children2.size()
                : getHeight() / (children2.size() - 1));
    }
}
