/*
 * Lays out axis labels on all four sides plus the radar and secondary axes, in two rounds. arrange
 * measures the plot area, lays the labels out, measures again and lays them out once more, so the
 * second layout sees plot bounds measured after the labels exist. adjustLabelOffsets then derives
 * four side offsets from label extents and axis gaps and passes them to applyOffsets.
 */
package com.aspose.slides;

/// <summary>
/// Class layouts labels at bottom, top, left, right sides centered by axes.
/// </summary>
class CenteredLabelLayouter extends ChartLabelLayouter {

	/**
	 * Left and right labels get half the given height, and top and bottom labels half the given
	 * width, with the slot size for the other dimension. The radar axis is laid out next, then
	 * both radial value axes at its width and half its height.
	 */
	private void placeLabelsAtCenter(com.aspose.slides.internal.color.SizeF size, float height, float width) {
        if (getLeftLabels() != null) {
            getLeftLabels().layout(new com.aspose.slides.internal.color.PointF2(size.getWidth(), height / 2));
        }
        if (getTopLabels() != null) {
            getTopLabels().layout(new com.aspose.slides.internal.color.PointF2(width / 2, size.getHeight()));
        }
        if (getRightLabels() != null) {
            getRightLabels().layout(new com.aspose.slides.internal.color.PointF2(size.getWidth(), height / 2));
        }
        if (getBottomLabels() != null) {
            getBottomLabels().layout(new com.aspose.slides.internal.color.PointF2(width / 2, size.getHeight()));
        }

        // The radar category axis is laid out before the two calls below because both read its
        // width and height; either of those axes being present needs it to be non-null.
        if (getAxisLayout().getRadarCategoryAxis() != null) {
            getAxisLayout().getRadarCategoryAxis().layout(new com.aspose.slides.internal.color.PointF2(size.getWidth(), size.getHeight()));
        }

        if (getAxisLayout().getRadarValueAxis() != null) {
            getAxisLayout().getRadarValueAxis().layout(new com.aspose.slides.internal.color.PointF2(getAxisLayout().getRadarCategoryAxis().getWidth2(), getAxisLayout().getRadarCategoryAxis().getHeight2() / 2.0F));
        }

        if (getAxisLayout().getSecondaryCategoryAxis() != null) {
            getAxisLayout().getSecondaryCategoryAxis().layout(new com.aspose.slides.internal.color.PointF2(getAxisLayout().getRadarCategoryAxis().getWidth2(), getAxisLayout().getRadarCategoryAxis().getHeight2() / 2.0F));
        }
    }

	/**
	 * Measure, lay out, re-measure, lay out again; each placeLabelsAtCenter call gets a copy of
	 * the measured size, and height comes before width in its argument list.
	 */
	@Override
	void arrange(com.aspose.slides.internal.color.PointF2 bounds) {
        com.aspose.slides.internal.color.PointF2 position = new com.aspose.slides.internal.color.PointF2();
        com.aspose.slides.internal.color.SizeF size = new com.aspose.slides.internal.color.SizeF();
        com.aspose.slides.internal.color.PointF2[] positions = {position};
        com.aspose.slides.internal.color.SizeF[] sizes = {size};

        getLayoutManager().computeElementBounds(getChartLayout().getChart().getPlotArea(), positions, sizes);
        positions[0].copyTo(position);
        sizes[0].copyTo(size);

        placeLabelsAtCenter(size.copy(), bounds.getY(), bounds.getX());

        // The array slots are reset to the locals so the second computeElementBounds call starts
        // from the first call's result.
        positions[0] = position;
        sizes[0] = size;

        getLayoutManager().computeElementBounds(getChartLayout().getChart().getPlotArea(), positions, sizes);
        positions[0].copyTo(position);
        sizes[0].copyTo(size);

        placeLabelsAtCenter(size.copy(), bounds.getY(), bounds.getX());
    }

	/**
	 * The left offset adds gap plus margin only when a primary or secondary value axis is visible,
	 * and the right offset only when left or right labels are visible; otherwise each is just the
	 * label extent. Example: extent 8, gap 10, margin 4 gives max(8, 14) = 14 with a visible value
	 * axis, and 8 without one.
	 */
	@Override
	void adjustLabelOffsets(com.aspose.slides.internal.color.PointF2[] positions, com.aspose.slides.internal.color.SizeF[] sizes) {
        float spacing = getLayoutManager().margin;

        float leftOffset = com.aspose.slides.ms.System.MathUtils.max(getAxisLayout().sumLabelExtent(1), 
            getAxisLayout().getPrimaryValueAxis() != null && getAxisLayout().getPrimaryValueAxis().isVisible2() ||
            getAxisLayout().getSecondaryValueAxis() != null && getAxisLayout().getSecondaryValueAxis().isVisible2() ? getAxisLayout().getAxisGap(1) + spacing : 0.0f);

        float rightOffset = com.aspose.slides.ms.System.MathUtils.max(getAxisLayout().sumLabelExtent(2),
            getLeftLabels() != null && getLeftLabels().isVisible2() ||
            getRightLabels() != null && getRightLabels().isVisible2() ? getAxisLayout().getAxisGap(2) + spacing : 0.0f);

        // Top and bottom take the raw gap with no margin and no positivity test, unlike left and
        // right.
        float bottomOffset = com.aspose.slides.ms.System.MathUtils.max(getAxisLayout().sumLabelExtent(3), getAxisLayout().getAxisGap(3));

        float topOffset = com.aspose.slides.ms.System.MathUtils.max(getAxisLayout().sumLabelExtent(0), getAxisLayout().getAxisGap(0));

        applyOffsets(positions, sizes, leftOffset, rightOffset, bottomOffset, topOffset);
    }

	public CenteredLabelLayouter(AxisLayout2 axisLayout, ChartLayoutManager layoutManager) {
		super(axisLayout, layoutManager);
	}
}
