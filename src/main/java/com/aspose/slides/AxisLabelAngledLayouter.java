/*
 * Decides whether the axis labels around the plot area need the rotated layout, then lays them out
 * in the space left around the plot. arrange measures the plot area with computeElementBounds and
 * lays out every side's labels once. It then compares label extents and axis gaps with the free
 * space beside, below and above the plot, and stores the verdict in rotate. That flag picks
 * placeRotatedLabels or placeLabelsWithinBounds. adjustLabelOffsets reads the same flag later, so
 * arrange must run first on the same instance.
 */
package com.aspose.slides;

/// <summary>
/// Lays out the axis labels at the bottom, top, left and right sides of the plot area.
/// </summary>
class AxisLabelAngledLayouter extends ChartLabelLayouter {
	/**
	 * Written only by arrange and read by adjustLabelOffsets; it stays false until arrange runs,
	 * and while false adjustLabelOffsets leaves pos and size unchanged.
	 */
	private boolean rotate;
	
	/**
	 * Re-measures the plot area, then lays out top and bottom labels at half the chart width and
	 * the measured plot height. Only when labels at index 1 or 2 overflow the space beside the
	 * original plot does it measure a second time and lay out left and right labels at the new
	 * width and the full chart height.
	 */
	private void placeRotatedLabels(com.aspose.slides.internal.color.PointF2 pos, com.aspose.slides.internal.color.SizeF size) {
        // Snapshots taken before computeElementBounds overwrites pos and size; the overflow test
        // below must compare against the incoming bounds, not the re-measured ones.
        com.aspose.slides.internal.color.PointF2 originalPos = pos.copy();
        com.aspose.slides.internal.color.SizeF originalSize = size.copy();
        // computeElementBounds returns its results through one-element arrays. Copying the results back
        // keeps pos and size as the objects that later steps read.
        com.aspose.slides.internal.color.PointF2[] tempPosArray = {pos};
        com.aspose.slides.internal.color.SizeF[] tempSizeArray = {size};
        getLayoutManager().computeElementBounds(getChartLayout().getChart().getPlotArea(), tempPosArray, tempSizeArray);
        tempPosArray[0].copyTo(pos);
        tempSizeArray[0].copyTo(size);

        // Top and bottom use half the chart width here, whereas arrange gave them half of
        // bounds.getX().
        if (getTopLabels() != null) {
            getTopLabels().layout(new com.aspose.slides.internal.color.PointF2(getChartLayout().getWidth() / 2, size.getHeight()));
        }
        if (getBottomLabels() != null) {
            getBottomLabels().layout(new com.aspose.slides.internal.color.PointF2(getChartLayout().getWidth() / 2, size.getHeight()));
        }

        // Example: original x 40, width 300, chart width 400 leaves 400 - (40 + 300) = 60 on the
        // right; a sumLabelExtent(2) of 70 triggers the second pass even if index 1 fits in 40.
        if (getAxisLayout().sumLabelExtent(1) > originalPos.getX() ||
            getAxisLayout().sumLabelExtent(2) > (getChartLayout().getWidth() - (originalPos.getX() + originalSize.getWidth()))) {
            // The array slots are pointed back at pos and size, so the second computeElementBounds pass
            // starts from the first pass's result.
            tempPosArray[0] = pos;
            tempSizeArray[0] = size;
            getLayoutManager().computeElementBounds(getChartLayout().getChart().getPlotArea(), tempPosArray, tempSizeArray);
            tempPosArray[0].copyTo(pos);
            tempSizeArray[0].copyTo(size);

            // Left and right labels get the whole chart height here, not the half height used in
            // arrange.
            if (getLeftLabels() != null) {
                getLeftLabels().layout(new com.aspose.slides.internal.color.PointF2(size.getWidth(), getChartLayout().getHeight()));
            }
            if (getRightLabels() != null) {
                getRightLabels().layout(new com.aspose.slides.internal.color.PointF2(size.getWidth(), getChartLayout().getHeight()));
            }

        }
    }

	/**
	 * Relays only top and bottom labels, and only when their axis position is 1 or 2 and the
	 * measured label width exceeds the free space on that side. The layout width is half of
	 * bounds.getX() when that space is shorter than the axis scale length, otherwise the space
	 * itself; the height is the original plot height. Left and right labels keep the layout from
	 * arrange.
	 */
	private void placeLabelsWithinBounds(com.aspose.slides.internal.color.PointF2 pos, com.aspose.slides.internal.color.SizeF size, com.aspose.slides.internal.color.PointF2 bounds) {
        com.aspose.slides.internal.color.PointF2 originalPos = pos.copy();
        com.aspose.slides.internal.color.SizeF originalSize = size.copy();
        float leftLimit = originalPos.getX();
        // Space after the plot's right edge; for example, chart width 500, x 50 and width 380 give
        // 70.
        float rightLimit = getChartLayout().getWidth() - (originalPos.getX() + originalSize.getWidth());

        if (getTopLabels() != null) {
            float axisLength = getTopLabels().getAxis().getScale().getLength();
            // Position 1 is tested against the left space and position 2 against the right.
            // Example: leftLimit 30, labels 45 wide, axis length 200; 45 > 30 and 30 < 200, so the
            // labels get bounds.getX() / 2.
            if (getTopLabels().getAxisPosition() == 1 && getTopLabels().measureLabels().getWidth() > leftLimit) {
                if (leftLimit < axisLength) {
                    getTopLabels().layout(new com.aspose.slides.internal.color.PointF2(bounds.getX() / 2, originalSize.getHeight()));
                }
                else {
                    getTopLabels().layout(new com.aspose.slides.internal.color.PointF2(leftLimit, originalSize.getHeight()));
                }
            }
            if (getTopLabels().getAxisPosition() == 2 && getTopLabels().measureLabels().getWidth() > rightLimit) {
                if (rightLimit < axisLength) {
                    getTopLabels().layout(new com.aspose.slides.internal.color.PointF2(bounds.getX() / 2, originalSize.getHeight()));
                }
                else {
                    getTopLabels().layout(new com.aspose.slides.internal.color.PointF2(rightLimit, originalSize.getHeight()));
                }
            }
        }

        // Bottom labels follow the same position, width and axis-length rules as the top labels
        // above.
        if (getBottomLabels() != null) {
            float axisLength = getBottomLabels().getAxis().getScale().getLength();
            if (getBottomLabels().getAxisPosition() == 1 && getBottomLabels().measureLabels().getWidth() > leftLimit) {
                if (leftLimit < axisLength) {
                    getBottomLabels().layout(new com.aspose.slides.internal.color.PointF2(bounds.getX() / 2, originalSize.getHeight()));
                }
                else {
                    getBottomLabels().layout(new com.aspose.slides.internal.color.PointF2(leftLimit, originalSize.getHeight()));
                }
            }
            if (getBottomLabels().getAxisPosition() == 2 && getBottomLabels().measureLabels().getWidth() > rightLimit) {
                if (rightLimit < axisLength) {
                    getBottomLabels().layout(new com.aspose.slides.internal.color.PointF2(bounds.getX() / 2, originalSize.getHeight()));
                }
                else {
                    getBottomLabels().layout(new com.aspose.slides.internal.color.PointF2(rightLimit, originalSize.getHeight()));
                }
            }
        }
    }

    /**
     * First pass: top and bottom labels get half the bounds width and the plot height, and left
     * and right labels get the plot width and half the bounds height. The resulting extents and
     * gaps then decide rotate. Copies of pos and size are passed on because placeRotatedLabels
     * writes its results into its arguments.
     */
    @Override
    void arrange(com.aspose.slides.internal.color.PointF2 bounds) {
        com.aspose.slides.internal.color.PointF2 pos = new com.aspose.slides.internal.color.PointF2();
        com.aspose.slides.internal.color.SizeF size = new com.aspose.slides.internal.color.SizeF();
        // Same one-element-array exchange with computeElementBounds as in placeRotatedLabels.
        com.aspose.slides.internal.color.PointF2[] tempPosArray = {pos};
        com.aspose.slides.internal.color.SizeF[] tempSizeArray = {size};
        getLayoutManager().computeElementBounds(getChartLayout().getChart().getPlotArea(), tempPosArray, tempSizeArray);
        tempPosArray[0].copyTo(pos);
        tempSizeArray[0].copyTo(size);

        if (getTopLabels() != null) {
            getTopLabels().layout(new com.aspose.slides.internal.color.PointF2(bounds.getX() / 2, size.getHeight()));
        }
        if (getBottomLabels() != null) {
            getBottomLabels().layout(new com.aspose.slides.internal.color.PointF2(bounds.getX() / 2, size.getHeight()));
        }
        if (getLeftLabels() != null) {
            getLeftLabels().layout(new com.aspose.slides.internal.color.PointF2(size.getWidth(), bounds.getY() / 2));
        }
        if (getRightLabels() != null) {
            getRightLabels().layout(new com.aspose.slides.internal.color.PointF2(size.getWidth(), bounds.getY() / 2));
        }

        float bottomExtent = getAxisLayout().sumLabelExtent(3);
        float bottomGap = getAxisLayout().getAxisGap(3);
        // A gap only counts with the margin added when it is positive. Example: extent 12, gap 8,
        // margin 5 gives max(12, 13) = 13; with gap 0 it is max(12, 0) = 12.
        float bottomOffset = com.aspose.slides.ms.System.MathUtils.max(bottomExtent, bottomGap > 0.0f ? getAxisLayout().getAxisGap(3) + getLayoutManager().margin : 0.0f);

        float topExtent = getAxisLayout().sumLabelExtent(0);
        float topGap = getAxisLayout().getAxisGap(0);
        float topOffset = com.aspose.slides.ms.System.MathUtils.max(topExtent, topGap > 0.0f ? getAxisLayout().getAxisGap(0) + getLayoutManager().margin : 0.0f);

        float leftGap = getAxisLayout().getAxisGap(1);
        float rightGap = getAxisLayout().getAxisGap(2);

        // Any one of the four misfits sets rotate: left gap against pos.getX(), right gap against
        // the space right of the plot, bottomOffset against pos.getY(), and topOffset against the
        // chart height left beyond the plot.
        rotate = leftGap > pos.getX() || rightGap > (getChartLayout().getWidth() - (pos.getX() + size.getWidth())) ||
                    bottomOffset > pos.getY() ||
                    topOffset > (getChartLayout().getHeight() - (pos.getY() + size.getHeight()));

        // Only visible top labels can force rotation here, either by tick label position 0 or 1 or
        // by a maximum extent over bounds larger than leftGap.
        if (getTopLabels() != null && getTopLabels().isVisible2()) {
            if (getTopLabels().getOwner().getAxis().getTickLabelPosition() == 1 ||
                getTopLabels().getOwner().getAxis().getTickLabelPosition() == 0) {
                rotate = true;
            }

            if (com.aspose.slides.internal.util.TypeUtil.cast(getTopLabels(), AxisLayoutBase.class).measureMaxExtent(bounds) > leftGap) {
                rotate = true;
            }
        }

        // Visible bottom labels force rotation only through tick label position 0 or 1; their
        // extent is not measured here.
        if (getBottomLabels() != null && getBottomLabels().isVisible2() &&
            (getBottomLabels().getOwner().getAxis().getTickLabelPosition() == 1 ||
                getBottomLabels().getOwner().getAxis().getTickLabelPosition() == 0)) {
            rotate = true;
        }

        if (rotate) {
            placeRotatedLabels(pos.copy(), size.copy());
        }
        else {
            placeLabelsWithinBounds(pos.copy(), size.copy(), bounds);
        }
    }

	/**
	 * Builds one offset per side and, only when rotate is set, applies them through applyOffsets
	 * to pos[0] and size[0]. It then narrows the plot so that the label extent at index 1 fits
	 * before its x and the extent at index 2 fits after its right edge.
	 */
	@Override
	void adjustLabelOffsets(com.aspose.slides.internal.color.PointF2[] pos, com.aspose.slides.internal.color.SizeF[] size) {
        float spacing = getLayoutManager().margin;
        // A zero or negative gap contributes no offset and no margin. Example: gap 10, margin 4
        // gives 14.
        float leftOffset = getAxisLayout().getAxisGap(1) > 0.0f ? getAxisLayout().getAxisGap(1) + spacing : 0.0f;
        float rightOffset = getAxisLayout().getAxisGap(2) > 0.0f ? getAxisLayout().getAxisGap(2) + spacing : 0.0f;

        if (getTopLabels() != null && getTopLabels().isVisible2() &&
            (getTopLabels().getOwner().getAxis().getTickLabelPosition() == 1 ||
                getTopLabels().getOwner().getAxis().getTickLabelPosition() == 0)) {
            // With visible top labels at tick label position 0 or 1, a tick label state of 1 or 2
            // raises the matching side offset to that side's label extent.
            if (getTopLabels().getTickLabelState() == 1) {
                leftOffset = com.aspose.slides.ms.System.MathUtils.max(leftOffset, getAxisLayout().sumLabelExtent(1));
            }
            if (getTopLabels().getTickLabelState() == 2) {
                rightOffset = com.aspose.slides.ms.System.MathUtils.max(rightOffset, getAxisLayout().sumLabelExtent(2));
            }
        }

        float bottomOffset = com.aspose.slides.ms.System.MathUtils.max(getAxisLayout().sumLabelExtent(3), getAxisLayout().getAxisGap(3) > 0.0f ? getAxisLayout().getAxisGap(3) + spacing : 0.0f);
        float topOffset = com.aspose.slides.ms.System.MathUtils.max(getAxisLayout().sumLabelExtent(0), getAxisLayout().getAxisGap(0) > 0.0f ? getAxisLayout().getAxisGap(0) + spacing : 0.0f);

        if (rotate) {
            applyOffsets(pos, size, leftOffset, rightOffset, bottomOffset, topOffset);

            float leftExtent = getAxisLayout().sumLabelExtent(1);
            // Example: leftExtent 50, x 30, width 300 becomes x 50, width 280, so the right edge
            // stays at 330.
            if (leftExtent > pos[0].getX()) {
                size[0].setWidth(size[0].getWidth() - (leftExtent - pos[0].getX()));
                pos[0].setX(leftExtent);
            }

            float rightExtent = getAxisLayout().sumLabelExtent(2);
            // Example: x 50, width 280, rightExtent 90, chart width 400: 50 + 280 + 90 = 420, so
            // the width shrinks by 20 to 260 and x is kept.
            if (pos[0].getX() + size[0].getWidth() + rightExtent > getChartLayout().getWidth()) {
                size[0].setWidth(size[0].getWidth() - (pos[0].getX() + size[0].getWidth() + rightExtent - getChartLayout().getWidth()));
            }

        }
    }

	public AxisLabelAngledLayouter(AxisLayout2 axisLayout, ChartLayoutManager layoutManager) {
		super(axisLayout, layoutManager);
	}

}
