package com.aspose.slides;

import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.internal.color.PointF2;

class AxisTickLayout extends AutoValueAxisScale {
    @Override
    protected void updateAxisSpecific() {
        getChildrenCount();
    }

    @Override
    float toScreenCoordinate(double value) {
        double maxVal = maxValue;
        double minVal = minValue;
        float screen = (float) ((!getOwner().getAxis().isPlotOrderReversed() ? maxVal - value : value - minVal) / (maxVal - minVal) * getChartRef());
        return screen;
    }

    @Override
    protected void layoutScale(PointF2 sz) {
        PointF2 plotBounds = TypeUtil.<PlotAreaLayout>cast(getParentLayout().getLayoutManager(), PlotAreaLayout.class).computeInnerPlotBounds(
            new PointF2(
                getOwner().getChartRef().getChartWidth(),
                getOwner().getChartRef().getChartHeight()
            )
        );
        boolean isLocationAutocalculated = TypeUtil.<ChartPlotArea>cast(getOwner().getChartRef().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated();

        double maxHeight = plotBounds.getY() + 2.0f;

        if (!isLocationAutocalculated && getOwner().getChartRef().getChart().getPlotArea().getLayoutTargetType() == 1) {
            maxHeight = getOwner().getChartRef().getChart().getHeight();
        }

        if (ChartTypeCharacterizer.isChartTypeRadar(seriesList.get_Item(0).getChartGroup().getType())) {
            float tmp;

            if (!isLocationAutocalculated) {
                PointF2 actualPlotBounds = TypeUtil.<PlotAreaLayout>cast(getParentLayout().getLayoutManager(), PlotAreaLayout.class).resetLayout(sz);
                tmp = MathHelper.min(actualPlotBounds.getX(), actualPlotBounds.getY());
                tmp *= 0.5f;
            } else {
                tmp = MathHelper.min(plotBounds.getX(), plotBounds.getY());
                tmp *= 0.6f;
            }

            maxHeight = tmp;
        }

        int width = getOwner().getTextBlock().getLayout().getWidthAt(0);
        int height = getOwner().getTextBlock().getLayout().getHeightAt(0);
        float devW = getOwner().getTextBlock().getScale() * height / width;
        double reqSize = (items.size() + 1) * devW;

        if (getOwner().getAxis().isAutomaticMaxValue() &&
            getOwner().getAxis().isAutomaticMinValue() &&
            minValue < 0 &&
            maxValue > 0 &&
            items.size() == 11) {
            reqSize = items.size() * devW;
        }

        int capacity = minValue < 0 && maxValue > 0 ? 12 : 11;

        if (reqSize > maxHeight || items.size() > capacity) {
            if (getOwner().isTickLabelsEnabled()) {
                if (items.size() > 2) {
                    if (!(items.size() == 3 &&
                        TypeUtil.convert(items.get_Item(0).collectSorted(), double.class).doubleValue() > 0.0 &&
                        TypeUtil.convert(items.get_Item(2).collectSorted(), double.class).doubleValue() < 0.0)) {
                        double[] num = new double[] { majorUnit };
                        double[] num2 = new double[] { 0.0 };
                        CategoryHelper.computeNiceStep(majorUnit, num, num2, getOwner());
                        majorUnit = num[0] * 10;
                        initializeScale();
                        layoutScale(sz);
                    }
                }
            }
        }

        if (items.size() >= 2) {
            minValue = MathHelper.min(
                TypeUtil.convert(items.get_Item(0).collectSorted(), double.class).doubleValue(),
                TypeUtil.convert(items.get_Item(items.size() - 1).collectSorted(), double.class).doubleValue()
            );
            maxValue = MathHelper.max(
                TypeUtil.convert(items.get_Item(0).collectSorted(), double.class).doubleValue(),
                TypeUtil.convert(items.get_Item(items.size() - 1).collectSorted(), double.class).doubleValue()
            );

            if (getOwner().isAutomaticMinorUnit()) {
                double phi = getOwner().isTickLabelsEnabled() ? majorUnit : getOwner().getChartHeight();
                getOwner().setMinorUnit(phi / 5.0f);
            }
        }
    }

    @Override
    protected void performLayout(PointF2 sz) {
        initLayoutState();
        calculate(sz);

        if (getOwner().getAxis().isPlotOrderReversed()) {
            items.reverse();
        }

        adjustBubbleRawLimits();
        SizeF newSize = updateBounds(sz).copy();
        setWidth(newSize.getWidth() + computeLabelOffset());
        setMinValue(sz.getY());
        adjustElements(newSize.copy());
        layoutAt(sz);
    }

    AxisTickLayout(AxisLayout axisLayout) {
        super(axisLayout);
    }

    @Override
    protected void layoutContent(PointF2 sz) {
        for (int i = 0; i < items.size(); i++) {
            AxisTickLabel item = items.get_Item(i);
            float itemPos = toScreenCoordinate(TypeUtil.convert(item.collectSorted(), double.class).doubleValue()) - item.getHeight() / 2.0f;
            item.setLabelOffset(getTickLabelState() == 1 ? getAxisLength() - computeLabelOffset() - item.getWidth() : computeLabelOffset());
            item.setPosition(itemPos);
        }

        AxisElementBase[] currentChildren = getChildrenArray();

        for (AxisElementBase child : currentChildren) {
            child.invalidate();
        }
    }

    @Override
    protected void layoutAt(PointF2 leftTop) {
        if (!isVisible2()) {
            return;
        }

        float fhw;
        float lhw;

        if (getOwner().getPlotValue() != 0 && getOwner().getPlotValue() % 90 != 0) {
            int o = getOwner().getPlotValue();
            getOwner().setRotation(90);

            if (getOwner().getAxis().isPlotOrderReversed()) {
                fhw = items.get_Item(0).getHeight() / 2.0f;
                lhw = items.get_Item(items.size() - 1).getHeight() / 2.0f;
            } else {
                fhw = items.get_Item(items.size() - 1).getHeight() / 2.0f;
                lhw = items.get_Item(0).getHeight() / 2.0f;
            }

            getOwner().setRotation(o);

            if (getOwner().getAxis().isPlotOrderReversed()) {
                firstHalfWidth = items.get_Item(0).getHeight() / 2.0f;
                lastHalfWidth = items.get_Item(items.size() - 1).getHeight() / 2.0f;
            } else {
                firstHalfWidth = items.get_Item(items.size() - 1).getHeight() / 2.0f;
                lastHalfWidth = items.get_Item(0).getHeight() / 2.0f;
            }

            if (firstHalfWidth > fhw) {
                firstHalfWidth = fhw;
            }

            if (lastHalfWidth > lhw) {
                lastHalfWidth = lhw;
            }
        } else {
            if (getOwner().getAxis().isPlotOrderReversed()) {
                firstHalfWidth = items.get_Item(0).getHeight() / 2.0f;
                lastHalfWidth = items.get_Item(items.size() - 1).getHeight() / 2.0f;
            } else {
                firstHalfWidth = items.get_Item(items.size() - 1).getHeight() / 2.0f;
                lastHalfWidth = items.get_Item(0).getHeight() / 2.0f;
            }
        }

        if (TypeUtil.<ChartPlotArea>cast(getOwner().getChartRef().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated()) {
            lastHalfWidth = lastHalfWidth >= 8.0f ? lastHalfWidth - 8.0f : 0.0f;
            firstHalfWidth = firstHalfWidth >= 8.0f ? firstHalfWidth - 8.0f : 0.0f;
        }
    }

    @Override
    public SizeF measureLabels() {
        return computeLabelPosition();
    }
}
