/*
 * Positions and draws the error bars for one data point of a chart series. reset picks how the
 * lower and upper bounds are computed from the error-bar value type, using the point's value,
 * custom minus and plus values, or statistics over all items of the parent series. applyToChart
 * turns those bounds into screen offsets on three layout items along the primary value axis, and
 * applyItems draws lines and end caps from those offsets. tertiaryItems is the anchor,
 * primaryItems the lower end and secondaryItems the upper end, so applyToChart must run before
 * applyItems. isEffectivelyVisible supplies the renderer that holds the error-bar settings and
 * does the drawing.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

class ErrorBarSeriesUpdater extends RangedAxisBase {
    ErrorBarSeriesUpdater(LayoutItem owner) {
        attach(owner);
    }

    @Override
    protected double getCenter2() {
        List<LayoutItem> values = ((SeriesLayoutBase) TypeUtil.<SeriesLayoutBase>cast(getOwner().getParent(),
                SeriesLayoutBase.class)).items;
        double val = 0.0;

        List.Enumerator<LayoutItem> enumerator = values.iterator();
        try {
            while (enumerator.hasNext()) {
                LayoutItem element = enumerator.next();
                val += element.getValue();
            }
        } finally {
            // The enumerator is disposed only when it implements IDisposable, and the finally
            // block runs even if summing throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        return val / values.size();
    }

    final void applyToChart() {
        // The value axis is the primary axis of the parent series' grouping; bounds are mapped to
        // screen Y through it.
        AxisElementBase va = (ValueAxisBase) TypeUtil.<ValueAxisBase>cast(
                TypeUtil.<SeriesLayoutBase>cast(getParent(), SeriesLayoutBase.class).getGrouping().primaryAxis,
                ValueAxisBase.class);

        PointF2 center = getOwner().getLayoutCenter().copy();

        // With value type 3 the anchor sits at the series mean on the axis instead of the point's
        // own Y, keeping the point's X; every other value type anchors at the layout center.
        if (isEffectivelyVisible().getErrorBars().getValueType() == 3) {
            tertiaryItems.setOffsetY(va.toScreenCoordinate(getCenter2()));
            tertiaryItems.setOffsetX(center.getX());
        } else {
            tertiaryItems.setOffsetX(center.getX());
            tertiaryItems.setOffsetY(center.getY());
        }

        // Type 0 or 1 places the lower end and type 0 or 2 the upper end, so type 0 places both;
        // each end takes the anchor's X, so the bar is vertical.
        if ((isEffectivelyVisible().getErrorBars().getType() == 1) || (isEffectivelyVisible()
                .getErrorBars()
                .getType() == 0)) {
            primaryItems.setOffsetY(va.toScreenCoordinate(getLowerBound()));
            primaryItems.setOffsetX(tertiaryItems.getOffsetX());
        }

        if ((isEffectivelyVisible().getErrorBars().getType() == 2) || (isEffectivelyVisible()
                .getErrorBars()
                .getType() == 0)) {
            secondaryItems.setOffsetY(va.toScreenCoordinate(getUpperBound()));
            secondaryItems.setOffsetX(tertiaryItems.getOffsetX());
        }

        tertiaryItems.invalidate();
        secondaryItems.invalidate();
        primaryItems.invalidate();
    }

    // Sample standard deviation of the series values.
    @Override
    protected double collectSorted() {
        List<LayoutItem> seriesList = ((SeriesLayoutBase) TypeUtil.<SeriesLayoutBase>cast(getOwner().getParent(),
                SeriesLayoutBase.class)).items;
        // With values 2, 4 and 6 the mean is 4, the squared deviations sum to 4 + 0 + 4 = 8, and
        // dividing by n - 1 = 2 gives 4, so the result is 2.
        double mean = getCenter2();
        double num = 0.0;
        for (int i = 0; i < seriesList.size(); i++) {
            num += MathHelper.pow(seriesList.get_Item(i).getValue() - mean, 2.0);
        }
        return MathHelper.sqrt(num / (double) (seriesList.size() - 1));
    }

    @Override
    protected ErrorBarsRenderer isEffectivelyVisible() {
        return getOwner().getChart().getRenderer();
    }

    @Override
    protected void applyLayout(LayoutItem owner) {
        // The bounds are the point's value minus the custom minus and plus the custom plus, both
        // taken from the given owner's chart data point: value 10 with minus 2 and plus 3 gives
        // bounds 8 and 13.
        double val = getOwner().getValue();
        double minus = ((ErrorBarsCustomValues) owner
                .getChart()
                .getDataPoint()
                .getErrorBarsCustomValues()).getMinus();
        double plus = ((ErrorBarsCustomValues) owner
                .getChart()
                .getDataPoint()
                .getErrorBarsCustomValues()).getPlus();

        setLowerBound(val - minus);
        setUpperBound(val + plus);
    }

    @Override
    protected void reset() {
        // Value type 0 uses custom values, and types 1 to 4 pass the point's value to the
        // base-class range helpers; any other type leaves the bounds as they were.
        switch (isEffectivelyVisible().getErrorBars().getValueType()) {
            case 0:
                applyLayout(getOwner());
                break;
            case 1:
                setCenteredRange(getOwner().getValue());
                break;
            case 2:
                setCenteredRangePercent(getOwner().getValue());
                break;
            case 3:
                expandRangeAroundCenter(getOwner().getValue());
                break;
            case 4:
                setCenteredRangeDivided(getOwner().getValue());
                break;
        }
    }

    @Override
    protected void applyItems() {
        float offset;
        float value;

        if ((isEffectivelyVisible().getErrorBars().getType() == 1) || (isEffectivelyVisible()
                .getErrorBars()
                .getType() == 0)) {
            isEffectivelyVisible().drawErrorBarBetween(primaryItems.getCenter().copy(),
                    new PointF2(tertiaryItems.getAbsoluteX(), tertiaryItems.getAbsoluteY()));

            // The end cap is a horizontal segment 6 units wide centered on the end: 3 to each side
            // of its absolute X, at its absolute Y.
            if (isEffectivelyVisible().getErrorBars().hasEndCap()) {
                value = 3.0f;
                offset = value;
                isEffectivelyVisible().drawErrorBar
                        (
                                primaryItems
                                        .getAbsoluteX() - offset
                                , primaryItems
                                        .getAbsoluteY()
                                , primaryItems
                                        .getAbsoluteX() + offset
                                , primaryItems
                                        .getAbsoluteY()
                        );
            }
        }

        if ((isEffectivelyVisible().getErrorBars().getType() == 2) || (isEffectivelyVisible()
                .getErrorBars()
                .getType() == 0)) {
            isEffectivelyVisible().drawErrorBarBetween(secondaryItems.getCenter().copy(),
                    new PointF2(tertiaryItems.getAbsoluteX(), tertiaryItems.getAbsoluteY()));

            if (isEffectivelyVisible().getErrorBars().hasEndCap()) {
                value = 3.0f;
                offset = value;
                isEffectivelyVisible().drawErrorBar
                        (
                                secondaryItems.getAbsoluteX() - offset
                                , secondaryItems
                                        .getAbsoluteY()
                                , secondaryItems
                                        .getAbsoluteX() + offset
                                , secondaryItems
                                        .getAbsoluteY()
                        );
            }
        }
    }
}
