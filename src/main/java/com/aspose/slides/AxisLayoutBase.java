/*
 * Base class for category-axis labels. It builds one label per category, spaces major and minor
 * ticks evenly along the axis, measures labels and clamps the crossing value. The label list
 * children2 is shared by every method. Most loops step by getTickLabelSpacing, so only every n-th
 * label is measured or counted. Subclasses supply arrangeLabels; the labelsOverlap flag records
 * empty or padding labels created while populating.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.color.PointF2;

abstract class AxisLayoutBase extends AxisElementBase
{
	/**
	 * Set true by populateCategories when a label text is empty or a padding label is added;
	 * populateCategories never clears it.
	 */
	private boolean labelsOverlap;
    private List<List<AxisLabelFormatter>> categoryLevels = new List<List<AxisLabelFormatter>>();
    protected AxisLayoutBase(AxisLayout owner)
    {
        super(owner);
    }

    private void setLabelsOverlap(boolean value)
    {
        labelsOverlap = value;
    }

    /**
     * Returns the tallest multiline height among the labels at each spacing step. Example: spacing
     * 2 with 5 labels measures indices 0, 2 and 4.
     */
    final float measureMaxExtent(PointF2 dir)
    {
        float maxTextExtent = 0;
        for (int i = 0; i < this.children2.size(); i += getOwner().getTickLabelSpacing())
        {
            float textExtent = this.children2.get_Item(i).measureMultiline(dir).getHeight();
            if (textExtent > maxTextExtent)
            {
                maxTextExtent = textExtent;
            }
        }
        return maxTextExtent;
    }

    /**
     * Measures each stepped label against the chart reference point and returns false as soon as
     * one height exceeds dir.getX(). It returns true for an empty label list.
     */
    protected final boolean fitsWithin(PointF2 dir)
    {
        PointF2 location = new PointF2(getOwner().getChartRef().getX(), getOwner().getChartRef().getY());
        for(int i = 0; i < this.children2.size(); i += getOwner().getTickLabelSpacing())
        {
            float textExtent = this.children2.get_Item(i).measureMultiline(location).getHeight();
            if (textExtent > dir.getX())
            {
                return false;
            }
        }
        return true;
    }

    protected abstract PointF2 arrangeLabels(PointF2 dir);

    /**
     * Takes the largest category count over all series and adds one when the axis crosses between
     * categories or the chart has a data table; the minimum is 2. Example: 5 categories with
     * cross-between give 6, and 1 category without it gives 2.
     */
    protected final double getSegmentCount()
    {
        int max = ChartRenderContext.getMaxCategoryCount(getOwner().getChartRef().getAllSeries());
        if (getOwner().isCrossBetween() || getOwner().getChartRef().getChart().hasDataTable())
        {
        	++max;
        }
        if (max <= 1)
        {
            return 2;
        }
        return max;
    }

    /**
     * Rebuilds the labels. For series whose type category is 5, the ceiling of the axis range
     * maximum from the plot area layout competes with the series' category count. Example: a range
     * maximum of 7.2 gives 8.
     */
    public void populateCategories(PointF2 dir)
    {
        children2.clear();
		int maxCategoryCount = 0;

		List.Enumerator<SeriesAdapter> enumerator = seriesList.iterator();
		try {
			while (enumerator.hasNext()) {
				SeriesAdapter serie = enumerator.next();
				if (ChartTypeCharacterizer.getCategory(serie.getSeries().getType()) == 5) {
					double[] minValue = new double[] { 0.0 };
					double[] maxValue = new double[] { 0.0 };
					TypeUtil.as(getParent().getParent(), ChartLayoutManager.class).getPlotAreaLayout()
							.calculateAxisRange(this, minValue, maxValue);
					if (maxValue[0] > maxCategoryCount) {
						double tempMaxValue = maxValue[0];
						maxCategoryCount = TypeUtil.toInt(MathHelper.ceiling(tempMaxValue), 14);
					}
				}
			}
		} finally {
			if (TypeUtil.is(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}

		// The label count is the larger of the series category count and that range-based count.
		int categoryCount = MathHelper.max(ChartRenderContext.getMaxCategoryCount(seriesList), maxCategoryCount);
		// A secondary axis uses the secondary categories only when the chart data is set to use
		// them.
		IChartCategoryCollection categories = getOwner().getAxis().isSecondary()
				&& getOwner().getChartRef().getChart().getChartData().getUseSecondaryCategories()
						? getOwner().getChartRef().getChart().getChartData().getSecondaryCategories()
						: getOwner().getChartRef().getChart().getChartData().getCategories();
		if (categories.size() > 0) {
			for (int k = 0; k < categoryCount; ++k) {
				if (k < categories.size()) {
					ChartCategory category = (ChartCategory) categories.get_Item(k);
					AxisLabelFormatter label = addElement(category.getCategoryValue());
					// Labels whose collectSorted result is null get an empty value.
					if (label.collectSorted() == null) {
						label.setValue(StringHelper.EMPTY);
					}
					if (!getLabelsOverlap() && StringHelper.isNullOrEmpty(label.getLabelText())) {
						setLabelsOverlap(true);
					}

					// For multi-level categories whose levels are not drawn as rows (the axis'
					// no-multi-level-labels flag), each non-null grouping level is appended on a new line. Example: "Q1" with level 1 "East" becomes
					// "Q1\nEast".
					if (categories.getGroupingLevelCount() > 1 && getOwner().getAxis().getLayoutParameters().isFlag())
					{
						for (int i = 1; i < categories.getGroupingLevelCount(); i++) {
							if (category.getGroupingItem(i) != null) {
								Object value = category.getGroupingItem(i);
								if (label.collectSorted() != null) {
									value = StringHelper.format("{0}\n{1}", label.getLabelText(), value);
								}
								label.setValue(value);
							}
						}
					}
				} else {
					// Positions past the end of the category collection get empty padding labels,
					// which marks the labels as overlapping.
					addElement(StringHelper.EMPTY);
					setLabelsOverlap(true);
				}
			}
		} else {
			// With no categories, the labels are the numbers 1 through maxValue. A fixed axis
			// maximum replaces the count; example: an automatic maximum with count 4 gives 1, 2,
			// 3, 4.
			int maxValue = !getOwner().getAxis().isAutomaticMaxValue()
					? TypeUtil.toInt(getOwner().getAxis().getMaxValue(), 14) : categoryCount;
			for (int k = 1; k <= maxValue; k++) {
				addElement(k);
			}
		}
    }

    /**
     * The tick count is the ceiling of num divided by the minor unit scale, where num is the label
     * count plus one when crossing between. Ticks sit dt apart along the axis height for a special
     * axis and the width otherwise. Example: 4 labels with cross-between, scale 1 and width 200
     * give 5 ticks at 0, 50, 100, 150 and 200.
     */
    @Override
    public List<Float> getMajorTicks()
    {
        List<Float> xs = new List<Float>();
        int num = (getOwner().isCrossBetween() ? children2.size() + 1 : children2.size());
        int p[] = new int[]{0};
        int numberOfTicks = MathHelper.divRem(num, getOwner().getMinorUnitScale(), p);
        if (p[0] > 0)
        {
        	++numberOfTicks;
        }
        float dt = (isSpecialAxis() ? getHeight2() : getWidth2()) / (numberOfTicks - 1);
        int ss = 1;
        if (!getOwner().getAxis().isAutomaticTickMarksSpacing())
        {
            // A manual tick mark spacing makes the loop keep only every ss-th tick position.
            ss = (int) getOwner().getAxis().getTickMarksSpacing();
        }
        for (int i = 0; i < numberOfTicks; i += ss)
        {
            float x = i * dt;
            xs.addItem(x);
        }
        return xs;
    }

    /**
     * Uses the same tick count as getMajorTicks but places one minor tick at the midpoint of each
     * interval. Example: dt 50 with 5 ticks gives 25, 75, 125 and 175.
     */
    @Override
    public List<Float> getMinorTicks()
    {
        int num = getOwner().isCrossBetween() ? children2.size() + 1 : children2.size();
        int p[] = new int[]{0};
        int numberOfTicks = MathHelper.divRem(num, getOwner().getMinorUnitScale(), p);
        if (p[0] > 0)
        {
        	++numberOfTicks;
        }
        List<Float> xs = new List<Float>();
        float dt = (isSpecialAxis() ? getHeight2() : getWidth2()) / (numberOfTicks - 1);
        for(int i = 0; i < numberOfTicks - 1; ++i)
        {
            float x = i * dt + dt / 2f;
            xs.addItem(x);
        }
        return xs;
    }

    public final boolean getLabelsOverlap()
    {
        return labelsOverlap;
    }

    /**
     * The label extent is the screen position of the clamped crossing value from getValueOffset.
     */
    @Override
    public float getLabelExtent()
    {
        return toScreenCoordinate(getValueOffset());
    }

    /**
     * Counts the labels with non-empty text at each tick label spacing step.
     */
    protected final int countNonEmptyLabels()
    {
        int n = 0;
        for (int i = 0; i < this.children2.size(); i += getOwner().getTickLabelSpacing())
        {
            if (!StringHelper.isNullOrEmpty(this.children2.get_Item(i).getLabelText()))
            {
            	++n;
            }
        }
        return n;
    }

    /**
     * Returns the ceiling of the label count divided by the spacing. Example: 7 labels at spacing
     * 3 give 3.
     */
    protected final int computeLabelCount()
    {
        int[] p = new int[]{0};
		int num2 = MathHelper.divRem(children2.size(), getOwner().getTickLabelSpacing(), p);
		return p[0] > 0 ? num2 + 1 : num2;
    }

    /**
     * Starts from the owner's crossAt value, or the segment count when the cross type is 1. It
     * clamps that value to the range 1 to getSegmentCount and writes the result back through
     * setCrossAt. Example: crossAt 0 becomes 1.
     */
    @Override
    public double getValueOffset()
    {
        double value = getOwner().getCrossAtValue();
        if (getOwner().getAxis().getCrossType() == 1)
        {
        	value = getSegmentCount();
        }
        if (value > getSegmentCount())
        {
            value = getSegmentCount();
        }
        else
        {
            if (value < 1)
            {
                value = 1;
            }
        }
        getOwner().setCrossAt((float) value);
        return value;
    }

    /**
     * For each label kept at a spacing step, the labels after it up to the next step are hidden
     * and passed to removeElement. Example: spacing 3 keeps label 0 and handles labels 1 and 2.
     */
    protected final void adjustLabelPositions()
    {
        if (getOwner().getTickLabelSpacing() == 1)
        {
            return;
        }
        for (int i = 0; i < this.children2.size(); i += getOwner().getTickLabelSpacing())
        {
            int k = i + 1;
            int end = i + getOwner().getTickLabelSpacing();
            // Clamps the last group so it stops at the end of the label list.
            if (end > this.children2.size())
            {
                end = this.children2.size();
            }
            for (; k < end; ++k)
            {
                this.children2.get_Item(k).setVisible(false);
                removeElement(this.children2.get_Item(k));
            }
        }
    }

    /**
     * Returns a zero size when the axis is hidden or the tick label position is 3. Otherwise the
     * width and height maxima are taken separately over the stepped labels, so they may come from
     * different labels.
     */
    @Override
    protected SizeF updateBounds(PointF2 dir)
    {
        float maxWidth = 0;
        float maxHeight = 0;
        if (!getOwner().getAxis().isVisible() || getOwner().getAxis().getTickLabelPosition() == 3)
        {
            return new SizeF(0, 0);
        }
        for (int i = 0; i < this.children2.size(); i += getOwner().getTickLabelSpacing())
        {
            SizeF s = this.children2.get_Item(i).measureCurrent(dir);
            if (s.getWidth() > maxWidth)
            {
                maxWidth = s.getWidth();
            }
            if (s.getHeight() > maxHeight)
            {
                maxHeight = s.getHeight();
            }
        }
        return new SizeF(maxWidth, maxHeight);
    }

    protected final List<List<AxisLabelFormatter>> getCategoryLevels()
    {
        return categoryLevels;
    }
}
