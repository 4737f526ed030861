/*
 * Builds a tree of nodes from a chart series' category levels and lays it out as nested rings of
 * doughnut slices. The public constructor splits the outermost category level into groups. The
 * private constructor then recursively cuts each range wherever the value at the next level
 * changes. layoutSegments fills each node's slices and labels, sizing every child's arc by its
 * share of the summed values. onLayoutTarget then gives each depth its own ring band, and
 * layoutContent centres the slices and puts labels at slice midpoints, hiding labels that don't
 * fit.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Comparer2;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

class CategoryGroupLayout extends LayoutNode2
{
	/**
	 * Null until layoutSegments runs; onLayoutTarget and layoutContent check for null before
	 * reading it.
	 */
	private LayoutNode2[] childArcs;

	/**
	 * Slices added by layoutSegments, one per visible child, in the sorted order of childNodes.
	 */
	private List<DoughnutSlice> segments;

	/**
	 * Child groups, sorted in place by layoutSegments with the largest value first.
	 */
	private List<CategoryGroupLayout> childNodes;

	private SeriesAdapter context;

	/**
	 * First category and data point index covered by this node; leaves read their value from the
	 * data point at this index.
	 */
	private int categoryIndex;

	/**
	 * Category level this node splits on; -1 marks a leaf built for one data point.
	 */
	private int depth;

	/**
	 * Set for depth -1 nodes, and for nodes that found no non-empty value at their level (those
	 * have no children); getValue then reads a data point instead of summing children.
	 */
	private boolean leaf;

	CategoryGroupLayout(final SeriesAdapter context)
	{
		this.segments = new List<DoughnutSlice>();
		this.childNodes = new List<CategoryGroupLayout>();
		this.categoryIndex = 0;
		this.depth = 0;
		this.context = context;
		final ChartCategoryCollection categories = (ChartCategoryCollection)context.getSeries().getChart().getChartData().getCategories();
		if (categories.size() == 0)
		{
			// No categories: one leaf per data point
			for (int i = 0; i < context.getSeries().getDataPoints().size(); i++)
			{
				final int[] index = new int[]{i};
				this.childNodes.addItem(new CategoryGroupLayout(context, -1, index[0], index[0] + 1, index));
				// The leaf constructor never touches index[0], so this assignment leaves i
				// unchanged.
				i = index[0];
				this.addChild(this.childNodes.get_Item(this.childNodes.size() - 1));
			}
			return;
		}

		int levelCount;
		if (((ChartData)context.getSeries().getChart().getChartData()).isNumericData())
		{
			levelCount = ((ChartCategory)categories.get_Item(0)).getLevelInfo().getLevelCount();
		}
		else
		{
			levelCount = categories.getGroupingLevelCount();
		}
		// Level counts are 1-based, so decrementing gives the outermost level's index, which
		// becomes the root's depth; for example, 2 levels give root depth 1 and children at depth
		// 0.
		levelCount--;
		this.depth = levelCount;
		// Each key is the first category index of a run at that level, so consecutive keys bound
		// one child's range and the last run ends at categories.size().
		final List<KeyValuePair<Integer, String>> levels = categories.getLevelValues(levelCount);
		// Shared counter passed by reference through every recursive constructor call.
		final int[] index = new int[]{0};
		for (int j = 0; j < levels.size() - 1; j++)
		{
			final CategoryGroupLayout node = new CategoryGroupLayout(context, this.depth - 1, levels.get_Item(j).getKey(), levels.get_Item(j + 1).getKey(), index);
			// Groups whose summed value is zero or negative get no node and so no slice.
			if (node.getValue() <= 0.0)
			{
				continue;
			}

			this.childNodes.addItem(node);
			this.addChild(node);
		}
		final CategoryGroupLayout node = new CategoryGroupLayout(context, this.depth - 1, levels.get_Item(levels.size() - 1).getKey(), categories.size(), index);
		if (node.getValue() <= 0.0)
		{
			return;
		}

		this.childNodes.addItem(node);
		this.addChild(node);
	}

	/**
	 * Builds a node for categories [categoryIndex, end) at level depth, closing a child for the
	 * run so far each time the level value changes. With values A,A,B,B over 0..4, a child [0,2)
	 * is added at i=2 and the tail child [2,4) after the loop. The first iteration always skips,
	 * because it reads the same value as prev.
	 */
	private CategoryGroupLayout(final SeriesAdapter context, final int depth, final int categoryIndex, final int end, final int[] childIndex)
	{
		this.segments = new List<DoughnutSlice>();
		this.childNodes = new List<CategoryGroupLayout>();
		this.categoryIndex = 0;
		this.depth = 0;
		this.context = context;
		this.depth = depth;
		this.categoryIndex = categoryIndex;
		if (depth == -1)
		{
			this.leaf = true;
		}
		else
		{
			final ChartCategoryCollection categories = (ChartCategoryCollection)context.getSeries().getChart().getChartData().getCategories();
			Object prev = ((ChartCategory)categories.get_Item(categoryIndex)).getValueAt(depth);
			int i;
			int k = categoryIndex;
			i = k;
			for (; i < end; i++)
			{
				final Object obj = ((ChartCategory)categories.get_Item(i)).getValueAt(depth);
				// Null, empty and repeated values extend the current run rather than start a new
				// one.
				if (obj == null || (prev != null && StringHelper.equals(prev.toString(), obj.toString())) || "".equals(obj.toString()))
				{
					continue;
				}

				childIndex[0]++;
				final CategoryGroupLayout node = new CategoryGroupLayout(context, depth - 1, k, i, childIndex);
				this.childNodes.addItem(node);
				this.addChild(node);
				k = i;
				prev = obj;
			}
			// prev only ever holds non-empty values that started a child, so reaching here with it
			// null or empty means no child was added.
			if (prev == null || "".equals(prev.toString()))
			{
				this.leaf = true;
			}
			else
			{
				childIndex[0]++;
				final CategoryGroupLayout node = new CategoryGroupLayout(context, depth - 1, k, end, childIndex);
				this.childNodes.addItem(node);
				this.addChild(node);
			}
		}
	}

	/**
	 * Angles are in degrees: the root is called with 0 and 360, and each child with its own
	 * slice's start and sweep, so inner groups subdivide their parent's arc.
	 */
	public final void layoutSegments(double start, final double sweep)
	{
		double total = 0.0;
		final List.Enumerator<CategoryGroupLayout> enumerator = this.childNodes.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				total += enumerator.next().getValue();
			}
		}
		finally
		{
			if (TypeUtil.isAssignableTo(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		// Sorts descending by value, and ties put the higher categoryIndex first; the comparator
		// never returns 0.
		this.childNodes.sort(new Comparer2<CategoryGroupLayout>()
		{
			@Override
			public int compare(final CategoryGroupLayout x, final CategoryGroupLayout y)
			{
				final int $result;
				if (x.getValue() == y.getValue())
				{
					if (x.categoryIndex > y.categoryIndex)
					{
						$result = -1;
					}
					else
					{
						$result = 1;
					}
				}
				else if (x.getValue() > y.getValue())
				{
					$result = -1;
				}
				else
				{
					$result = 1;
				}
				return $result;
			}
		});
		// Indexed like segments, one entry per visible child. An entry stays null where the
		// label is hidden.
		this.childArcs = new LayoutNode2[this.childNodes.size()];
		for (int i = 0; i < this.childNodes.size(); i++)
		{
			if (this.childNodes.get_Item(i).isVisible2())
			{
				// Avoids dividing by zero when the children sum to zero.
				if (total == 0.0)
				{
					total = 1.0;
				}
				// Share of the parent's arc: values 30 and 10 under a 360 sweep give scalars 0.75
				// and 0.25, so sweeps of 270 and 90; abs keeps the sweep non-negative for negative
				// values.
				final double scalar = MathHelper.abs(this.childNodes.get_Item(i).getValue() / total);
				final double sweepAngle = scalar * sweep;
				final DoughnutSlice segment = new DoughnutSlice(this.childNodes.get_Item(i), start, sweepAngle, scalar, this.childNodes.get_Item(i).getValue());
				this.segments.addItem(segment);
				this.addChild(segment);
				this.childNodes.get_Item(i).layoutSegments(start, sweepAngle);
				// A label is made only when the data point level's label is visible; it is stored
				// at the new slice's index and rotated to the slice's mid-angle.
				if (this.childNodes.get_Item(i).collectSorted().getLabel().isVisible())
				{
					final DataLabelText2 label = new DataLabelText2(this.childNodes.get_Item(i).collectSorted(), this.context.getChartWrapper());
					this.childArcs[this.segments.size() - 1] = label;
					label.setRotationFromAngle(sweepAngle / 2.0 + start);
					this.addChild(label);
				}
				start += sweepAngle;
			}
		}
	}

	@Override
	protected void onLayoutTarget(final PointF2 offer)
	{
		final int count = MathHelper.max(this.context.getChartWrapper().getChart().getChartData().getCategories().getGroupingLevelCount(), 1);
		final float cx = offer.getWidth();
		final float cy = offer.getHeight();
		// offer must also be a CenteredPoint, as the cast below requires.
		Debug.assertTrueMessage(cx == cy, "Must be square area");
		int i = 0;
		// The radius is split into count+1 bands. With a 400-wide square and 2 levels, unit =
		// 400/2/3 ≈ 66.7. The root (depth 1) draws slices with inner radius 66.7 and outer
		// diameter 266.7, and depth-0 nodes use 133.3 and 400.
		final float unit = offer.getWidth() / 2.0F / (count + 1);
		final float shift = (count - this.depth) * unit;
		while (i < this.segments.size())
		{
			final CenteredPoint square = ((CenteredPoint)offer).toSquare();
			final CenteredPoint size = square.withSize((shift + unit) * 2.0F, (shift + unit) * 2.0F);
			this.segments.get_Item(i).layout(new DoughnutRingBounds(shift, size.getWidth(), size.getHeight(), size.getCenterX(), size.getCenterY()));
			if (this.childArcs != null && this.childArcs[i] != null)
			{
				// A label gets a box one band wide plus 6, with the full height.
				this.childArcs[i].layout(new PointF2(6.0F + unit, offer.getHeight()));
			}
			++i;
		}
		final List.Enumerator<CategoryGroupLayout> enumerator = this.childNodes.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				// Children receive the same square and work out their own band from their depth.
				enumerator.next().layout(offer);
			}
		}
		finally
		{
			if (TypeUtil.isAssignableTo(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
	}

	/**
	 * The label fits when its first line's x is at most the chord between the slice's arc ends.
	 * Rounding absorbs floating-point noise.
	 */
	private boolean fitsInside(final DoughnutSlice slice, final DataLabelText2 dataLabel, final PointF2 desiredSize)
	{
		PointF2 originalCenter = this.getCenter().Clone();
		double startAngle = slice.getNormalizedStart();
		float r = (float) slice.getRadius();
		double sweep = slice.getSweep();
		final double originalRadius = r;
		final PointF2 arcStart = PathGeometry.pointOnCircle(startAngle, originalRadius, originalCenter.Clone()).Clone();
		final PointF2 arcEnd = PathGeometry.pointOnCircle(startAngle + sweep, originalRadius, originalCenter.Clone()).Clone();
		// Straight-line distance between the arc ends; radius 100 with sweep 90 gives about 141.4.
		final double chordLength = MathHelper.sqrt(MathHelper.pow(MathHelper.abs(arcStart.getX() - arcEnd.getX()), 2.0) + MathHelper.pow(MathHelper.abs(arcStart.getY() - arcEnd.getY()), 2.0));
		return TypeUtil.roundTo(dataLabel.getLineBounds()[0].getX(), 13) <= TypeUtil.roundTo(chordLength, 14);
	}

	final ChartDataPointLevel collectSorted()
	{
		// Levels are indexed one above depth, so a leaf at depth -1 reads level 0.
		return (ChartDataPointLevel)this.context.getSeries().getDataPoints().get_Item(this.categoryIndex).getDataPointLevels().get_Item(this.depth + 1);
	}

	final ChartRenderContext isEffectivelyVisible()
	{
		return this.context.getChartWrapper();
	}

	@Override
	protected void layoutContent(final PointF2 child)
	{
		int i = 0;
		while (i < this.segments.size())
		{
			// Centres each slice in the area: a 266.7-wide slice in 400 gets offset 66.7.
			final float cx = child.getWidth() - this.segments.get_Item(i).getWidth2();
			final float cy = child.getHeight() - this.segments.get_Item(i).getHeight2();
			this.segments.get_Item(i).setOffsetX(cx / 2.0F);
			this.segments.get_Item(i).setOffsetY(cy / 2.0F);
			this.segments.get_Item(i).invalidate();
			// The label's visibility comes from fitsInside, and it is then centred on the slice
			// midpoint by moving it back half its width and height.
			if (this.childArcs != null && this.childArcs[i] != null)
			{
				((DataLabelText2)this.childArcs[i]).setVisible(this.fitsInside(this.segments.get_Item(i), (DataLabelText2)this.childArcs[i], child));
				final PointF2 label = PathGeometry.translate(this.segments.get_Item(i).getMidPoint().Clone(), -this.childArcs[i].getWidth2() / 2.0F, -this.childArcs[i].getHeight2() / 2.0F).Clone();
				this.childArcs[i].setOffsetX(label.getX());
				this.childArcs[i].setOffsetY(label.getY());
				this.childArcs[i].invalidate();
			}
			++i;
		}
		final List.Enumerator<CategoryGroupLayout> enumerator = this.childNodes.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().invalidate();
			}
		}
		finally
		{
			if (TypeUtil.isAssignableTo(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
	}

	/**
	 * Leaves read one data point: for numeric data the line-properties value (null counts as 0),
	 * otherwise the size value. Other nodes return the recursive sum of their children, recomputed
	 * on every call.
	 */
	final double getValue()
	{
		if (this.leaf)
		{
			final ChartDataPoint dataPoint = (ChartDataPoint)this.context.getSeries().getDataPoints().get_Item(this.categoryIndex);
			if (TypeUtil.castTo(this.context.getChartWrapper().getChart().getChartData(), ChartData.class).isNumericData())
			{
				if (dataPoint.getLineProperties().getValue() == null)
				{
					return 0.0;
				}
				return TypeUtil.convertTo(dataPoint.getLineProperties().getValue(), double.class).doubleValue();
			}

			return dataPoint.getSizeValue().toDouble();
		}

		double sum = 0.0;
		final List.Enumerator<CategoryGroupLayout> enumerator = this.childNodes.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				sum += enumerator.next().getValue();
			}
		}
		finally
		{
			if (TypeUtil.isAssignableTo(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		return sum;
	}
}
