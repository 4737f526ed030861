/*
 * Lays out one series of horizontal bars. The constructor builds a ColumnLayout child per data
 * point, a LeaderLine for each visible label on a non-missing point, and an ElbowConnectorRouter
 * when leader lines are enabled. onLayoutTarget gives each bar a length along the value axis and a
 * shared thickness. layoutContent then places the bars on both axes and positions the labels
 * against them. The base-class lists barLayouts, labelLayouts and connectors are filled only in
 * the constructor.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IDisposable;

class ColumnSeriesLayout extends BarLayoutBase {
	@Override
	protected void onLayout()
	{
		// Lets every child refresh itself; no positioning happens here.
		for (LayoutNode2 child : getChildrenArray()) {
			child.onUpdate();
		}
	}

	@Override
	protected void layoutContent(PointF2 layoutTarget) {
		// Bars are placed first because layoutDataLabels reads each column's position, width and
		// top.
		layoutBars();
		layoutDataLabels(layoutTarget);
		collectSorted();
		resetLayouts();
		prepareLabels();
		// Children are invalidated only after all offsets are set.
		for (LayoutNode2 child : getChildrenArray()) {
			child.invalidate();
		}
	}

	ColumnSeriesLayout(ChartSeriesGrouping group, SeriesAdapter seriesItem) {
		super(group, seriesItem);
		// One ColumnLayout is added per data point, missing ones included, so barLayouts indices
		// match data-point indices; labelLayouts holds only points that got a label, so that list
		// can be shorter.
		List.Enumerator<DataPoint> enumerator = getSeriesItem().getDataPoints().iterator();
		try {
			while (enumerator.hasNext()) {
				DataPoint dataPoint = enumerator.next();
				ColumnLayout layout = new ColumnLayout(dataPoint);
				this.barLayouts.addItem(layout);
				addChild(layout);
				if ((!dataPoint.isMissingValue())
						&& (dataPoint.getDataLabelObject() != null)
						&& (dataPoint.getDataLabelObject().isLabelVisible())) {
					LeaderLine leaderLine = new LeaderLine(layout);
					this.labelLayouts.addItem(leaderLine);
					addChild(leaderLine);
					// A connector is built when either the point's own label format or the series
					// default format shows leader lines, and only for points that already received
					// a LeaderLine.
					if ((dataPoint.getDataLabelObject().getDataLabel().getDataLabelFormat().getShowLeaderLines())
							|| (seriesItem.getSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines())) {
						ElbowConnectorRouter dataLabelConnectorRouter = new ElbowConnectorRouter(dataPoint);
						this.connectors.addItem(dataLabelConnectorRouter);
						addChild(dataLabelConnectorRouter);
					}
				}
			}
		} finally {
			// dispose runs only when the enumerator implements IDisposable, and the finally block
			// runs it even if building a child throws.
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
				enumerator.dispose();
		}
		buildSeriesLines();
	}

	/**
	 * Sets each bar's X from the value axis and its Y from its slot, the gap, and its group's
	 * index within the grouping.
	 */
	private void layoutBars() {
		float barWidth = getBarWidth();
		for (int i = 0; i < this.barLayouts.size(); i++) {
			ColumnLayout column = (ColumnLayout) this.barLayouts.get_Item(i);
			ColumnLayoutBase item = this.barLayouts.get_Item(i);
			float offsetX = 0.0F;
			if (!column.isReversed())
				offsetX = getGrouping().secondaryAxis.toScreenCoordinate(column.getValue());
			else {
				offsetX = getGrouping().secondaryAxis.toScreenCoordinate(column.getValue()) - (this.barLayouts.get_Item(i)).getWidth2();
			}

			item.setOffsetX(offsetX);
			float itemWidth = column.getHeight2();
			itemWidth *= getOverlapRatio();
			// Slot offset, plus half the gap, plus a per-group shift that vanishes when
			// getOverlapRatio is 1. For example, barWidth 40, height 10, gap 1.5, overlap 0.5,
			// group 1, i=2 gives 80 + 7.5 + 5 = 92.5.
			float offsetY = i * barWidth + column.getHeight2() * getGapWidthRatio() / 2.0F + getGrouping().groups.indexOf(this) * (column.getHeight2() - itemWidth);

			// When the category axis is not cross-between, every bar shifts back by half a slot;
			// with barWidth 40 that is 20.
			if (!getGrouping().primaryAxis.getOwner().isCrossBetween()) {
				offsetY -= barWidth / 2.0F;
			}
			// Unless plot order is reversed, Y is mirrored inside this node; for height 400,
			// offsetY 92.5 and bar height 10 the result is 297.5.
			if (!getGrouping().primaryAxis.getOwner().getAxis().isPlotOrderReversed())
			{
				offsetY = getHeight2() - offsetY - column.getHeight2();
			}
			column.setOffsetY(offsetY);
		}
	}

	/**
	 * Places each label relative to its column. The position code picks the horizontal alignment
	 * and the label is centered vertically on the column. Offsets are then flipped for reversed
	 * axes, and applyOffset moves the label within the enclosing node's bounds.
	 */
	private void layoutDataLabels(PointF2 layoutTarget) {
		int indexOf = this.getGrouping().groups.indexOf(this);
		for (int i = 0; i < this.labelLayouts.size(); i++) {
			LeaderLine leaderLine = TypeUtil.castTo(this.labelLayouts.get_Item(i), LeaderLine.class);
			ColumnLayout column = (ColumnLayout) leaderLine.getColumn();
			LabelLayout renderer = this.labelLayouts.get_Item(i);
			float x = 0.0F;
			int labelPosition = column.getDataPoint().getDataLabelObject().getPosition();
			// Codes 2, 3, 4 and 6 each set X; any other code leaves the label's X offset as it
			// was.
			switch (labelPosition) {
			case 2:
				// Centered: for a column at 100 with width 60 and a label 20 wide, x is 100 + 30 -
				// 10 = 120.
				x = column.getPosition() + column.getWidth2() / 2.0F - renderer.getWidth2() / 2.0F;
				renderer.setOffsetX(x);
				break;
			case 3:
				if (!column.isReversed())
					x = column.getPosition() + column.getWidth2() - renderer.getWidth2();
				else {
					x = column.getPosition();
				}
				renderer.setOffsetX(x);
				break;
			case 4:
				if (!column.isReversed())
					x = column.getPosition();
				else {
					x = column.getPosition() + column.getWidth2() - renderer.getWidth2();
				}
				renderer.setOffsetX(x);
				break;
			// Outside the column: before its start, or after its end when the column is reversed.
			case 6:
				if (!column.isReversed())
					x = column.getPosition() - renderer.getWidth2();
				else {
					x = column.getPosition() + column.getWidth2();
				}
				renderer.setOffsetX(x);
			}

			float y = column.getTop() + column.getHeight2() / 2.0F - renderer.getHeight2() / 2.0F;
			renderer.setOffsetY(y);
			// layoutTarget must be a CenteredPoint here, otherwise the cast throws
			// ClassCastException.
			CenteredPoint center = (CenteredPoint)layoutTarget;
			// The bounds start at the negated center, so they are expressed relative to it, and
			// they take the enclosing node's size.
			RectangleF bounds = new RectangleF(-center.getCenterX(), -center.getCenterY(), findEnclosing().getWidth2(), findEnclosing().getHeight2());

			if (getGrouping().secondaryAxis.getOwner().getAxis().isPlotOrderReversed()) {
				renderer.setOffsetX2(-renderer.getOffsetX2());
			}
			if (getGrouping().primaryAxis.getOwner().getAxis().isPlotOrderReversed()) {
				renderer.setOffsetY2(-renderer.getOffsetY2());
			}
			// This flip can cancel the earlier one: with a reversed primary axis and an inverted
			// chart type, a non-reversed column has its Y offset negated twice.
			if (ChartTypeCharacterizer.isLabelShiftInverted(getSeriesItem().getSeries().getType()) && !column.isReversed()) {
				renderer.setOffsetY2(-renderer.getOffsetY2());
			}
			PointF2 shifted = renderer.applyOffset(new PointF2(renderer.getLeft(), renderer.getTop()), bounds.cloneRect()).copy();
			renderer.setOffsetX(shifted.getX());
			renderer.setOffsetY(shifted.getY());

			// Hides labels that would be placed beyond the value axis maximum.
			if (!getSeriesItem().getSeries().getChart().getShowDataLabelsOverMaximum())
			{
				// The baseline is the axis minimum. For a later group it is instead the value of
				// bar i in the previous group, when that group has that many bars.
				double yMin = TypeUtil.castTo(getGrouping().secondaryAxis, AutoValueAxisScale.class).getMinScale();
				if (indexOf > 0) {
					SeriesLayoutBase item = this.getGrouping().groups.get_Item(indexOf - 1);
					if (((BarLayoutBase) item).barLayouts.size() - 1 >= i) {
						yMin = ((BarLayoutBase) item).barLayouts.get_Item(i).getValue();
					}
				}
				double yMax = TypeUtil.castTo(getGrouping().secondaryAxis, AutoValueAxisScale.class).getMaxScale();
				double yVal = column.getValue();
				// Each code tests a different point against the maximum. For code 2 with yMin 0,
				// yVal 120 and yMax 50, the midpoint is 60, so the label is hidden. Other codes
				// never hide the label.
				switch (renderer.isEffectivelyVisible()) {
				case 3:
					if (yMin > yMax)
						renderer.setLabelVisible(false); break;
				case 4:
					if (yVal > yMax)
						renderer.setLabelVisible(false); break;
				case 2:
					if (yMin + (yVal - yMin) / 2.0D > yMax)
						renderer.setLabelVisible(false); break;
				}
			}
		}
	}

	/**
	 * Sizes this node to the target, gives each bar a length from calcValueOffset and a thickness
	 * shared by all bars, then calls applyLayout.
	 */
	@Override
	protected void onLayoutTarget(PointF2 layoutTarget)
	{
		setWidth(layoutTarget.getWidth());
		setHeight(layoutTarget.getHeight());
		ValueAxisBase base_axis = TypeUtil.castTo(getGrouping().secondaryAxis, ValueAxisBase.class);
		for (int i = 0; i < this.barLayouts.size(); i++) {
			ColumnLayout layout = (ColumnLayout)this.barLayouts.get_Item(i);
			// Missing points, and NaN values on a logarithmic axis, are still laid out with the
			// full target but are then hidden.
			if ((layout.getDataPoint().isMissingValue()) || (
					(base_axis.getOwner().getAxis().isLogarithmic()) && (DoubleUtils.isNaN(layout.getValue())))) {
				this.barLayouts.get_Item(i).layout(layoutTarget);
				this.barLayouts.get_Item(i).setVisible(false);
			} else {
				// With barWidth 40, two groups, overlap 0 and gap 1.5, the bar height is 40 / 3.5
				// ≈ 11.4. With overlap 1 it is 40 / 2.5 = 16.
				float height = getBarWidth() / (getGrouping().groups.size() - getOverlapRatio() * (getGrouping().groups.size() - 1) + getGapWidthRatio());
				layout.layout(new PointF2(layout.calcValueOffset(layoutTarget), height));
			}
		}
		applyLayout(layoutTarget);
	}

	/**
	 * Uses the date axis unit size or the category axis slot size when the primary axis is one of
	 * those. Otherwise it splits this node's height evenly, which gives an infinite or NaN float
	 * when there are no bars.
	 */
	protected final float getBarWidth()
	{
		if (TypeUtil.isOfType(this.getGrouping().primaryAxis, DateAxisLayout.class))
			return TypeUtil.castTo(this.getGrouping().primaryAxis, DateAxisLayout.class).getUnitSize();
		if (TypeUtil.isOfType(this.getGrouping().primaryAxis, CategoryAxisLayout.class)) {
			return TypeUtil.castTo(this.getGrouping().primaryAxis, CategoryAxisLayout.class).getSlotSize();
		}
		return getHeight2() / this.barLayouts.size();
	}
}
