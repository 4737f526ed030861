/*
 * Positions numeric axis tick labels in a vertical stack and fits the value scale to the space
 * available. onLayoutTarget clears and rebuilds the labels, reverses them when plot order is
 * reversed, sizes the node and then calls layoutAt. layoutScale checks whether the labels fit the
 * available height and, if they do not, coarsens the step and rebuilds recursively. It then takes
 * minScale and maxScale from the first and last labels. toScreenCoordinate turns a value into a
 * vertical offset, which layoutContent uses to center each label. layoutAt reads the end labels'
 * half heights into extent and minSpan.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.internal.color.PointF2;

/**
 * Shares children2, minScale, maxScale, step, extent and minSpan with the base scale, and each
 * method below reads or rewrites them.
 */
class AxisTickLayout extends AutoValueAxisScale {
    @Override
    protected void updateAxisSpecific() {
        updateValueLabelState();
    }

    @Override
    float toScreenCoordinate(double value) {
        double maxVal = maxScale;
        double minVal = minScale;
        // Without reversal the offset runs down from the top, so maxScale maps to 0. For example,
        // with min 0, max 100 and height 200, value 25 gives (100-25)/100*200 = 150, or 50 when
        // reversed.
        float screen = (float) ((!getOwner().getAxis().isPlotOrderReversed() ? maxVal - value : value - minVal) / (maxVal - minVal) * getHeight2());
        return screen;
    }

    @Override
    protected void layoutScale(PointF2 sz) {
        PointF2 plotBounds = TypeUtil.<ChartLayoutManager>cast(getParent().getParent(), ChartLayoutManager.class).computeInnerPlotBounds(
            new PointF2(
                getOwner().getChartRef().getWidth(),
                getOwner().getChartRef().getHeight()
            )
        );
        boolean isLocationAutocalculated = TypeUtil.<ChartPlotArea>cast(getOwner().getChartRef().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated();

        // The default room is the inner plot bounds' Y plus 2.
        double maxHeight = plotBounds.getY() + 2.0f;

        // A manually placed plot area with layout target type 1 uses the full chart height
        // instead.
        if (!isLocationAutocalculated && getOwner().getChartRef().getChart().getPlotArea().getLayoutTargetType() == 1) {
            maxHeight = getOwner().getChartRef().getChart().getHeight();
        }

        // For radar charts the room is the smaller plot dimension, halved after resetLayout when
        // the location is manual, or scaled by 0.6 when it is automatic. For example, an automatic
        // 400x300 plot gives 180.
        if (ChartTypeCharacterizer.isChartTypeRadar(seriesList.get_Item(0).getSeries().getType())) {
            float radarMaxHeight;

            if (!isLocationAutocalculated) {
                PointF2 actualPlotBounds = TypeUtil.<ChartLayoutManager>cast(getParent().getParent(), ChartLayoutManager.class).resetLayout(sz);
                radarMaxHeight = MathHelper.min(actualPlotBounds.getX(), actualPlotBounds.getY());
                radarMaxHeight *= 0.5f;
            } else {
                radarMaxHeight = MathHelper.min(plotBounds.getX(), plotBounds.getY());
                radarMaxHeight *= 0.6f;
            }

            maxHeight = radarMaxHeight;
        }

        int width = getOwner().getTextBlock().getFamily().getLineSpacing(0);
        int height = getOwner().getTextBlock().getFamily().getEmHeight(0);
        // Estimates one label's height from the font size, scaled by em height over line spacing.
        float devW = getOwner().getTextBlock().getSize() * height / width;
        // Reserves one extra label slot. For example, 11 labels with devW 12 need 144.
        double reqSize = (children2.size() + 1) * devW;

        // With both bounds automatic, a range crossing zero and exactly 11 labels, the extra slot
        // is dropped, giving 132 in the same example.
        if (getOwner().getAxis().isAutomaticMaxValue() &&
            getOwner().getAxis().isAutomaticMinValue() &&
            minScale < 0 &&
            maxScale > 0 &&
            children2.size() == 11) {
            reqSize = children2.size() * devW;
        }

        // A range that crosses zero may hold one more label, 12 instead of 11.
        int capacity = minScale < 0 && maxScale > 0 ? 12 : 11;

        if (reqSize > maxHeight || children2.size() > capacity) {
            if (getOwner().isTickLabelsEnabled()) {
                if (children2.size() > 2) {
                    // Coarsening is skipped for exactly three labels whose first value is above 0
                    // and whose third is below 0.
                    if (!(children2.size() == 3 &&
                        TypeUtil.convert(children2.get_Item(0).collectSorted(), double.class).doubleValue() > 0.0 &&
                        TypeUtil.convert(children2.get_Item(2).collectSorted(), double.class).doubleValue() < 0.0)) {
                        double[] num = new double[] { step };
                        double[] num2 = new double[] { 0.0 };
                        // computeNiceStep writes its result into num. The step becomes ten times
                        // that value, and the scale is rebuilt and laid out again, so this call
                        // recurses until the labels fit or a guard above fails.
                        CategoryHelper.computeNiceStep(step, num, num2, getOwner());
                        step = num[0] * 10;
                        initializeScale();
                        layoutScale(sz);
                    }
                }
            }
        }

        // min and max are used so the bounds stay ordered even when the labels have been reversed.
        if (children2.size() >= 2) {
            minScale = MathHelper.min(
                TypeUtil.convert(children2.get_Item(0).collectSorted(), double.class).doubleValue(),
                TypeUtil.convert(children2.get_Item(children2.size() - 1).collectSorted(), double.class).doubleValue()
            );
            maxScale = MathHelper.max(
                TypeUtil.convert(children2.get_Item(0).collectSorted(), double.class).doubleValue(),
                TypeUtil.convert(children2.get_Item(children2.size() - 1).collectSorted(), double.class).doubleValue()
            );

            if (getOwner().isAutoMinorUnit()) {
                // The minor unit is a fifth of the current step, or of the major unit when tick
                // labels are off. For example, a step of 20 gives 4.
                double phi = getOwner().isTickLabelsEnabled() ? step : getOwner().getMajorUnit();
                getOwner().setMinorUnit(phi / 5.0f);
            }
        }
    }

    @Override
    protected void onLayoutTarget(PointF2 sz) {
        // Order matters: labels must be rebuilt and reversed before the bounds are measured, and
        // layoutAt needs the final labels.
        clearChildren();
        calculate(sz);

        if (getOwner().getAxis().isPlotOrderReversed()) {
            children2.reverse();
        }

        adjustBubbleRawLimits();
        SizeF newSize = updateBounds(sz).copy();
        setWidth(newSize.getWidth() + computeLabelOffset());
        setHeight(sz.getY());
        adjustElements(newSize.copy());
        layoutAt(sz);
    }

    AxisTickLayout(AxisLayout axisLayout) {
        super(axisLayout);
    }

    @Override
    protected void layoutContent(PointF2 sz) {
        for (int i = 0; i < children2.size(); i++) {
            AxisLabelFormatter item = children2.get_Item(i);
            // Subtracting half the label height centers each label on its value.
            float itemPos = toScreenCoordinate(TypeUtil.convert(item.collectSorted(), double.class).doubleValue()) - item.getHeight() / 2.0f;
            // Tick label state 1 aligns labels flush against the right edge minus the offset; any
            // other state starts them at the offset.
            item.setLeft(getTickLabelState() == 1 ? getWidth2() - computeLabelOffset() - item.getWidth() : computeLabelOffset());
            item.setTop(itemPos);
        }

        LayoutNode2[] currentChildren = getChildrenArray();

        for (LayoutNode2 child : currentChildren) {
            child.invalidate();
        }
    }

    @Override
    protected void layoutAt(PointF2 leftTop) {
        // When visible, at least one label must exist, since the first and last children are read
        // below.
        if (!isVisible2()) {
            return;
        }

        float fhw;
        float lhw;

        // For a rotation that is not a multiple of 90, half heights are first read at rotation 90,
        // the original rotation is restored, and those readings then cap extent and minSpan.
        if (getOwner().getPlotValue() != 0 && getOwner().getPlotValue() % 90 != 0) {
            int o = getOwner().getPlotValue();
            getOwner().setRotation(90);

            // Under reversed order the first child supplies extent and the last supplies minSpan;
            // otherwise the roles swap.
            if (getOwner().getAxis().isPlotOrderReversed()) {
                fhw = children2.get_Item(0).getHeight() / 2.0f;
                lhw = children2.get_Item(children2.size() - 1).getHeight() / 2.0f;
            } else {
                fhw = children2.get_Item(children2.size() - 1).getHeight() / 2.0f;
                lhw = children2.get_Item(0).getHeight() / 2.0f;
            }

            getOwner().setRotation(o);

            if (getOwner().getAxis().isPlotOrderReversed()) {
                extent = children2.get_Item(0).getHeight() / 2.0f;
                minSpan = children2.get_Item(children2.size() - 1).getHeight() / 2.0f;
            } else {
                extent = children2.get_Item(children2.size() - 1).getHeight() / 2.0f;
                minSpan = children2.get_Item(0).getHeight() / 2.0f;
            }

            if (extent > fhw) {
                extent = fhw;
            }

            if (minSpan > lhw) {
                minSpan = lhw;
            }
        } else {
            if (getOwner().getAxis().isPlotOrderReversed()) {
                extent = children2.get_Item(0).getHeight() / 2.0f;
                minSpan = children2.get_Item(children2.size() - 1).getHeight() / 2.0f;
            } else {
                extent = children2.get_Item(children2.size() - 1).getHeight() / 2.0f;
                minSpan = children2.get_Item(0).getHeight() / 2.0f;
            }
        }

        if (TypeUtil.<ChartPlotArea>cast(getOwner().getChartRef().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated()) {
            // With an automatic plot location both margins shrink by 8 and never go below 0. For
            // example, 10 becomes 2 and 5 becomes 0.
            minSpan = minSpan >= 8.0f ? minSpan - 8.0f : 0.0f;
            extent = extent >= 8.0f ? extent - 8.0f : 0.0f;
        }
    }

    @Override
    public SizeF measureLabels() {
        return computeLabelPosition();
    }
}
