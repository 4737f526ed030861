/*
 * Lays out the labels of a value-style chart axis and maps data values to horizontal offsets.
 * onLayoutTarget rebuilds the labels in children2, orders them by the axis plot order, sizes the
 * node from the measured label bounds and calls layoutAt to record how far labels overhang the
 * edges. layoutScale widens the step when labels are crowded and sets minScale and maxScale from
 * the outer labels, which toScreenCoordinate uses when layoutContent places each label.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.PointF2;

class ChartSeriesLayout extends AutoValueAxisScale {

	ChartSeriesLayout(AxisLayout axisLayout) {
		super(axisLayout);
	}

	@Override
	protected void updateAxisSpecific() {
		updateValueLabelState();
	}

	/**
	 * Maps pos linearly onto [0, width] as (pos - min) / (max - min) * width, using max - pos
	 * instead when the plot order is reversed. Example: min 0, max 100, width 200 and pos 25 give
	 * 50, or 150 when reversed.
	 */
	@Override
	float toScreenCoordinate(double pos) {
		double min = this.minScale;
		double max = this.maxScale;

		final double reversed;
		if (getOwner().getAxis().isPlotOrderReversed()) reversed = max - pos;
		else reversed = pos - min;

		return (float) ((reversed / (max - min)) * getWidth2());
	}

	@Override
	protected void layoutScale(PointF2 constraint) {
		final float secondPassLimit = 2;
		PointF2 layoutArea = constraint;
		float layoutWidth = constraint.getWidth();

		// An auto-calculated plot area replaces the constraint width with the inner plot width
		// that the grandparent ChartLayoutManager computes from the full chart size.
		ChartPlotArea plotArea = com.aspose.slides.internal.util.TypeUtil.castAs(getOwner().getChartRef().getChart().getPlotArea(), ChartPlotArea.class);
		if (plotArea.isLocationAutocalculated()) {
			ChartLayoutManager layoutManager = com.aspose.slides.internal.util.TypeUtil.castAs(this.getParent().getParent(), ChartLayoutManager.class);
			layoutWidth = layoutManager.computeInnerPlotBounds(new PointF2(getOwner().getChartRef().getWidth(), getOwner().getChartRef().getHeight())).getWidth();
		}

		float stepWidth = layoutWidth / (this.children2.size() - 1);

		double firstVal = com.aspose.slides.internal.util.TypeUtil.unbox(this.children2.get_Item(0).collectSorted(), double.class).doubleValue();
		final List vec4 = this.children2;
		double lastVal = com.aspose.slides.internal.util.TypeUtil.unbox(((AxisLabelFormatter) vec4.get_Item(vec4.size() - 1)).collectSorted(), double.class).doubleValue();
		double minLabelVal = com.aspose.slides.ms.System.MathHelper.min(firstVal, lastVal);

		// Crowding is checked only with more labels than this: 3 when the first or last label
		// value is negative, else 2.
		final float rotationMargin = (minLabelVal < 0) ? 3 : secondPassLimit;

		float labelExtent = measureText("0").getHeight();

		// Room a label needs, in digit heights: 7.5, or label count + 2 for bar charts with fewer
		// than 6 labels, so 4 labels give 6. Example: height 10 times 7.5 needs 75, but 6 labels
		// over width 300 have a step width of 60, so with tick labels on the scale is redone.
		double barRatio = 7.5;
		if (ChartTypeCharacterizer.isChartTypeBar(seriesList.get_Item(0).getSeries().getType()) && this.children2.size() < 6) {
			barRatio = this.children2.size() + secondPassLimit;
		}

		boolean needAutoLayout = false;
		if (getOwner().isTickLabelsEnabled()) {
			boolean withinRotationMargin = this.children2.size() > rotationMargin;
			boolean overflowsStep = labelExtent * barRatio > stepWidth;
			needAutoLayout = withinRotationMargin && overflowsStep;
		}

		// Labels do not fit: widen the step and lay the scale out again.
		if (needAutoLayout) {
			// computeNiceStep writes its result into the one-element array. Ten times that becomes
			// the step, the scale is rebuilt and this method is re-entered, and the code below
			// still runs afterwards.
			double[] tempStepOut = new double[]{step};
			double[] dummyExtra = new double[]{0};
			CategoryHelper.computeNiceStep(tempStepOut[0], tempStepOut, dummyExtra, getOwner());
			step = tempStepOut[0] * 10;
			this.initializeScale();
			layoutScale(layoutArea);
		}

		// The range becomes the span between the first and last label values in either order, so
		// toScreenCoordinate puts the outer labels at the edges.
		if (this.children2.size() >= secondPassLimit) {
			double minFirst = com.aspose.slides.internal.util.TypeUtil.unbox(this.children2.get_Item(0).collectSorted(), double.class).doubleValue();
			final List li5 = this.children2;
			double minLast = com.aspose.slides.internal.util.TypeUtil.unbox(((AxisLabelFormatter) li5.get_Item(li5.size() - 1)).collectSorted(), double.class).doubleValue();
			this.minScale = com.aspose.slides.ms.System.MathHelper.min(minFirst, minLast);
			double maxFirst = com.aspose.slides.internal.util.TypeUtil.unbox(this.children2.get_Item(0).collectSorted(), double.class).doubleValue();
			final List li6 = this.children2;
			double maxLast = com.aspose.slides.internal.util.TypeUtil.unbox(((AxisLabelFormatter) li6.get_Item(li6.size() - 1)).collectSorted(), double.class).doubleValue();
			this.maxScale = com.aspose.slides.ms.System.MathHelper.max(maxFirst, maxLast);

			// An automatic minor unit is a fifth of the step when tick labels show, else a fifth
			// of the raw major unit; a step of 20 gives 4.
			if (getOwner().isAutoMinorUnit()) {
				double divisor = getOwner().isTickLabelsEnabled() ? step : getOwner().getMajorUnitRaw();
				double newMinorVal = divisor / 5;
				getOwner().setMinorUnit(newMinorVal);
			}
		}
	}

	/**
	 * calculate must rebuild the labels before they are reversed and measured, because the height
	 * depends on the new label bounds.
	 */
	@Override
	protected void onLayoutTarget(final PointF2 constraint) {
		this.clearChildren();
		this.updateTickLabelState();
		this.setWidth(constraint.getWidth());
		this.calculate(constraint);
		if (!this.getOwner().getAxis().isPlotOrderReversed()) {
			children2.reverse();
		}
		this.adjustBubbleRawLimits();
		final SizeF labelBounds = this.updateBounds(constraint).copy();
		this.setHeight(labelBounds.getHeight() + this.computeLabelOffset());
		this.adjustElements(labelBounds.copy());
		this.layoutAt(constraint);
	}

	@Override
	protected void layoutContent(final PointF2 constraint) {
		for (int index = 0; index < children2.size(); index++) {
			AxisLabelFormatter axisLabel = children2.get_Item(index);
			float tickPos = toScreenCoordinate(com.aspose.slides.internal.util.TypeUtil.unbox(axisLabel.collectSorted(), double.class).doubleValue());
			float renderPos;
			// Angle 0 or a multiple of 90 centres the label on its tick, so tick 100 and width 40
			// give x 80. Other angles anchor one edge at the tick, shifted by the rotation offset,
			// with the side set by angle sign and plot order.
			if (this.getOwner().getPlotValue() == 0 || this.getOwner().getPlotValue() % 90 == 0) {
				float halfExtent = axisLabel.getWidth2() / 2;
				renderPos = tickPos - halfExtent;
			} else {
				double tempAngle = this.getOwner().getPlotValue();
				boolean forwardDirection = (tempAngle < 0)
						? this.getParentElement().getOwner().getAxis().isPlotOrderReversed()
						: !this.getParentElement().getOwner().getAxis().isPlotOrderReversed();
				if (forwardDirection) {
					renderPos = tickPos - axisLabel.getWidth2() + this.computeRotationOffset();
				} else {
					renderPos = - 1 * this.computeRotationOffset() + tickPos;
				}
			}
			axisLabel.setX(renderPos);
			// State 0 sets y to the label offset; otherwise y is the node height minus that offset
			// minus the label height.
			float labelY = this.getTickLabelState() == 0 ? this.computeLabelOffset() : this.getHeight2() - this.computeLabelOffset() - axisLabel.getHeight2();
			axisLabel.setY(labelY);
		}

		final LayoutNode2[] borders = this.getChildrenArray();
		for (LayoutNode2 line : borders) {
			line.invalidate();
		}
	}

	/**
	 * Records overhang: minSpan is how far any label reaches left of zero and extent how far it
	 * reaches past the limits width, both 0 when hidden. Ticks are evenly spaced here, so a
	 * 40-wide centred label on a last tick at 200 with limit 200 gives extent 20.
	 */
	@Override
	protected void layoutAt(final PointF2 limits) {
		this.minSpan = 0;
		this.extent = 0;
		if (!this.isVisible2()) return;

		float spacing = this.getWidth2() / (this.children2.size() - 1);
		float underflow = 0;
		float overflow = 0;

		for (int idx = 0; idx < this.children2.size(); idx++) {
			float tickPos = spacing * idx;
			float winLeft, winRight;

			if (this.getOwner().getPlotValue() == 0 || this.getOwner().getPlotValue() % 90 == 0) {
				float halfExtent = this.children2.get_Item(idx).getWidth2() / 2;
				winRight = tickPos + halfExtent;
				winLeft = tickPos - halfExtent;
			} else {
				float extentSpan = this.children2.get_Item(idx).getWidth2();
				if (this.getOwner().getPlotValue() > 0) {
					winLeft = tickPos + this.computeRotationOffset() - extentSpan;
					winRight = tickPos + this.computeRotationOffset();
				} else {
					winLeft = -1 * this.computeRotationOffset();
					winRight = tickPos - this.computeRotationOffset() + extentSpan;
				}
			}

			if (winLeft < 0 && winLeft < underflow) {
				underflow = winLeft;
			}

			if (winRight > limits.getWidth() && winRight - limits.getWidth() > overflow) {
				overflow = winRight - limits.getWidth();
			}
		}

		this.minSpan = -1 * underflow;
		this.extent = overflow;
	}

	@Override
	public SizeF measureLabels() {
		return this.computeLabelBounds();
	}
}
