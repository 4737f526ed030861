/*
 * Lays out one waterfall series as floating bars. The constructor makes one bar per data point
 * carrying a running total, one LeaderLine per visibly labelled point, and one connector per
 * adjacent pair when series lines are on. onLayoutTarget sizes each bar to the screen distance
 * from the previous bar's end to its own label extent, then lays out connectors and labels.
 * layoutContent walks the bars the same way to place them, pins connector ends to bar edges and
 * aligns labels last. In both walks a total point restarts from the axis zero.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.GapWidthData;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.internal.color.PointF2;

class WaterfallSeriesLayout extends SeriesLayoutBase {
    /**
     * Connector i joins bar i to bar i + 1, and the list stays empty when the series has no series
     * lines.
     */
    private List<ConnectorRenderer> connectorLines = new List<ConnectorRenderer>();

    WaterfallSeriesLayout(ChartSeriesGrouping parent, SeriesAdapter series) {
        super(parent, series);
        // Example: values 10, -3, a total of 20, then 5 give cumulative values 10, 7, 20 and 25,
        // because the total replaces the sum with its own value.
        double cumulativeValue = 0;
        for (int i = 0; i < series.getDataPoints().size(); i++) {
            DataPoint dp2 = (DataPoint)series.getDataPoints().get_Item((int)i);

            // a total column restarts the running sum
            if (dp2.getPoint().getSetAsTotal()) {
                cumulativeValue = ((DataPoint)series.getDataPoints().get_Item((int)i)).getYValueDouble();
            } else {
                cumulativeValue += ((DataPoint)series.getDataPoints().get_Item((int)i)).getYValueDouble();
            }

            // Bars are added in point order, so index i of items is point i. Both layout
            // passes rely on this.
            LayoutItem barItem = new DataPointLayoutItem(((DataPoint)series.getDataPoints().get_Item((int)i)));

            items.addItem(barItem);

            barItem.setCumulativeValue(cumulativeValue);

            addChild(barItem);

            // Points with no value or no visible label get no label. labelLayouts can therefore be
            // shorter than items and is not indexed by point.
            if (!dp2.isMissingValue() && dp2.getDataLabelObject() != null
                    && dp2.getDataLabelObject().isVisible()) {
                LeaderLine label;

                label = new LeaderLine(barItem);

                labelLayouts.addItem(label);
                addChild(label);
            }
        }

        // n points yield n - 1 connectors, and none for zero or one point, which keeps the i + 1
        // lookups in layoutContent within items.
        if (getSeriesItem().getSeries().hasSeriesLines()) {
            int i1 = 0;
            while (i1 < series.getDataPoints().size() - 1)  {
                ConnectorRenderer line = new ConnectorRenderer(series);

                addChild(line);
                connectorLines.addItem(line);

                i1++;
            }
        }
    }

    /**
     * Returns half the gap width, 0.25 by default. Example: a gap width of 1.5 gives 0.75, so
     * onLayoutTarget draws bars a quarter of the category width wide; a gap width of 2 gives
     * zero-width bars.
     */
    private float collectSorted()  {
        GapWidthData opt = getGrouping().secondaryAxis.getOwner().getAxis().getLayoutParameters().getOutline();
        float gapWidth = (0.5f);
        if (opt != null && getGrouping().secondaryAxis.getOwner().getAxis().getLayoutParameters().getOutline().getGapWidth()!= null)
        {
            float[] t_gapWidth = new float[]{(0.5f)};
            // 511 accepts every number style
            com.aspose.slides.ms.System.FloatHelper.tryParseFloat(getGrouping().secondaryAxis.getOwner()
                    .getAxis().getLayoutParameters().getOutline().getGapWidth()
                    , 511, CultureInfo.getInvariantCulture(), t_gapWidth);
            gapWidth = t_gapWidth[0];
        }
        return gapWidth / 2.0f;
    }

    /**
     * Places each label against its bar by its position code and the sign of the point's value,
     * then centres it horizontally on the bar. For a negative value, the roles of offsetY and of
     * offsetY plus height swap. Position codes other than 4, 3, 6 and 2 keep the label's existing
     * vertical offset.
     */
    private void alignLabels(PointF2 origin) {
        for (int i = 0; i < labelLayouts.size(); i++) {
            DataPointLayoutItem dp = (DataPointLayoutItem)com.aspose.slides.internal.util.TypeUtil.asType(labelLayouts.get_Item((int)i), LeaderLine.class).getLabel();

            final LayoutNode2 label = (LabelLayout)labelLayouts.get_Item((int)i);

            float offsetY = 0;
            // Gap kept between the bar end and a label placed outside it. Example: a positive bar
            // at offsetY 100 with a label 12 high puts the label at 84.
            float insideBoundary = 4;

            switch (dp.getDataPoint().getDataLabelObject().getPosition()) {
                case 4: // inside the bar at its end
                    if (dp.getDataPoint().getYValueDouble() < 0) {
                        offsetY = dp.getOffsetY() + dp.getHeight2() - label.getHeight2();
                    } else {
                        offsetY = dp.getOffsetY();
                    }
                    label.setOffsetY(offsetY);
                    break;
                case 3: // inside the bar at its base
                    if (dp.getDataPoint().getYValueDouble() < 0) {
                        offsetY = dp.getOffsetY();
                    } else {
                        offsetY = dp.getOffsetY() + dp.getHeight2() - label.getHeight2();
                    }
                    label.setOffsetY(offsetY);
                    break;
                case 6: // outside the bar end
                    if (dp.getDataPoint().getYValueDouble() < 0) {
                        offsetY = dp.getOffsetY() + dp.getHeight2() + insideBoundary;
                    } else {
                        offsetY = dp.getOffsetY() - label.getHeight2() - insideBoundary;
                    }
                    label.setOffsetY(offsetY);
                    break;
                case 2: // centered on the bar
                    float sdg = (dp.getOffsetY() + dp.getHeight2() / 2.0f) - label.getHeight2() / 2.0f;

                    label.setOffsetY(sdg);
                    break;
            }
            // Example: a bar at x 50 that is 20 wide, with a label 30 wide, gives x 45, so both
            // centres sit at 60.
            label.setOffsetX(dp.getOffsetX() + dp.getWidth2() / 2.0f - label.getWidth2() / 2.0f);
            label.invalidate();
        }
    }


    @Override
    protected void layoutContent(PointF2 origin) {
        AxisElementBase valueAxis = (ValueAxisBase)com.aspose.slides.internal.util.TypeUtil.asType(this.getGrouping().primaryAxis, ValueAxisBase.class);
        // Screen position of value 0, where the first bar and every total bar start.
        float baseLinePosition = valueAxis.toScreenCoordinate(0.0);

        for (int i1 = 0; i1 < items.size(); i1++) {
            if (items.get_Item((int)i1).getDataPoint().getPoint().getSetAsTotal()) {
                baseLinePosition = valueAxis.toScreenCoordinate(0.0);
            }
            float targetPosition = valueAxis.toScreenCoordinate(items.get_Item(i1).getLabelExtent());
            // The bar's offset is the smaller of its two end coordinates, whatever the sign of the
            // step. Example: base 200 and target 150 give 150; a next target of 180 from base 150
            // gives 150 again.
            items.get_Item((int)i1).setOffsetY(com.aspose.slides.ms.System.MathHelper.min(baseLinePosition, targetPosition));

            // Bar i sits centred in category slot i. Example: slot width 40, bar width 30 and i =
            // 2 give 80 + 20 - 15 = 85.
            items.get_Item((int)i1).setOffsetX(i1 * getBarWidth() + getBarWidth() / 2.0f - items.get_Item((int)i1).getWidth2() / 2.0f);
            items.get_Item((int)i1).invalidate();

            // The next bar starts where this one ended, which makes the bars float on the running
            // total.
            baseLinePosition = targetPosition;
        }
        for (int i = 0; i < connectorLines.size(); i++) {
            // The connector starts on the right edge of bar i, at offsetY plus height for a
            // negative value and at offsetY otherwise.
            if (items.get_Item((int)i).getDataPoint().getYValueDouble() < 0) {
                connectorLines.get_Item((int)i).getStartPadding()
                        .setOffsetX(items.get_Item((int)i).getOffsetX() + items.get_Item((int)i).getWidth2());
                connectorLines.get_Item((int)i).getStartPadding()
                        .setOffsetY(items.get_Item((int)i).getOffsetY()
                                + items.get_Item((int)i).getHeight2());
            } else {
                connectorLines.get_Item((int)i).getStartPadding()
                        .setOffsetX(items.get_Item((int)i).getOffsetX() + items.get_Item((int)i).getWidth2());
                connectorLines.get_Item((int)i).getStartPadding()
                        .setOffsetY(items.get_Item((int)i).getOffsetY());
            }

            // The end goes on the left edge of bar i + 1. It sits at offsetY when that bar is a
            // total with a non-negative value or a non-total with a negative value, and at offsetY
            // plus height in the other two cases.
            if ((items.get_Item((int) (i + 1)).getDataPoint().getPoint().getSetAsTotal())?!(items.get_Item((int) (i + 1)).getDataPoint().getYValueDouble() < 0):items.get_Item((int) (i + 1)).getDataPoint().getYValueDouble() < 0) {
                connectorLines.get_Item((int)i).getEndPadding()
                        .setOffsetX(items.get_Item((int) (i + 1)).getOffsetX());
                connectorLines.get_Item((int)i).getEndPadding()
                        .setOffsetY(items.get_Item((int) (i + 1)).getOffsetY());
            } else {
                connectorLines.get_Item((int)i).getEndPadding()
                        .setOffsetX(items.get_Item((int) (i + 1)).getOffsetX());
                connectorLines.get_Item((int)i).getEndPadding()
                        .setOffsetY(items.get_Item((int) (i + 1)).getOffsetY()
                                + items.get_Item((int) (i + 1)).getHeight2());
            }
            // Hidden or missing bars override the corner chosen above, moving the end to the bar's
            // horizontal centre at offsetY plus height. These checks must stay after the
            // sign-based ones to take effect.
            if (!this.items.get_Item((int)i).isVisible2()
                    || this.items.get_Item((int)i).getDataPoint().isMissingValue()) {
                this.connectorLines.get_Item((int)i).getStartPadding()
                        .setOffsetX(this.items.get_Item((int)i).getOffsetX()
                                + this.items.get_Item((int)i).getWidth2() / 2);
                this.connectorLines.get_Item((int)i).getStartPadding()
                        .setOffsetY(this.items.get_Item((int)i).getOffsetY()
                                + this.items.get_Item((int)i).getHeight2());
            }
            if (!this.items.get_Item((int) (i + 1)).isVisible2()
                    || this.items.get_Item((int) (i + 1)).getDataPoint().isMissingValue()) {
                this.connectorLines.get_Item((int)i).getEndPadding()
                        .setOffsetX(this.items.get_Item((int) (i + 1)).getOffsetX()
                                + this.items.get_Item((int) (i + 1)).getWidth2() / 2);
                this.connectorLines.get_Item((int)i).getEndPadding()
                        .setOffsetY(this.items.get_Item((int) (i + 1)).getOffsetY()
                                + this.items.get_Item((int) (i + 1)).getHeight2());
            }
            connectorLines.get_Item(i).invalidate();
        }
        // Labels come last because alignLabels reads the bar offsets just set.
        this.alignLabels(origin);
    }

    @Override
    protected void onLayoutTarget(PointF2 origin) {
        // Repeats layoutContent's baseline walk, including the reset on total points, to size each
        // bar; the two walks must match or bar heights will not fit bar positions.
        AxisElementBase valueAxis = (ValueAxisBase)com.aspose.slides.internal.util.TypeUtil.asType(this.getGrouping().primaryAxis, ValueAxisBase.class);

        float baseLinePosition = valueAxis.toScreenCoordinate(0.0);

        for (int i1 = 0; i1 < this.items.size(); i1++) {
            if (this.items.get_Item((int)i1).getDataPoint().getPoint().getSetAsTotal()) {
                baseLinePosition = valueAxis.toScreenCoordinate(0.0);
            }
            float targetPosition = valueAxis.toScreenCoordinate(this.items.get_Item(i1).getLabelExtent());

            // Absolute distance between the two ends. Example: 200 and 150 give 50.
            float extent = com.aspose.slides.ms.System.MathHelper.max(baseLinePosition, targetPosition)
                    - com.aspose.slides.ms.System.MathHelper.min(baseLinePosition, targetPosition);
            // Example: slot width 40 and the default factor 0.25 give a bar 30 wide.
            float barWidth = this.getBarWidth() - this.getBarWidth() * this.collectSorted();

            this.items.get_Item((int)i1).layout(new PointF2(barWidth, extent));

            baseLinePosition = targetPosition;
        }

        for (int i = 0; i < this.connectorLines.size(); i++) {
            this.connectorLines.get_Item((int)i).layout(origin);
        }
        // Each label is laid out at its own scaled size, and the iterator is disposed in finally
        // even when a layout throws.
        List.Enumerator<LabelLayout> iterator = this.labelLayouts.iterator();
        try {
            while (iterator.hasNext()) {
                LabelLayout item = iterator.next();

                item.layout(item.getScaledSize());
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isAssignable(iterator, IDisposable.class))
                iterator.dispose();
        }
    }

    /**
     * Returns the category slot width of the secondary axis, read through ValueAxisLayout2 when
     * the axis is an AxisTickCalculator and through AxisLabelLayout3 otherwise. Both layout passes
     * position and size bars with it.
     */
    protected final float getBarWidth() {
        if (com.aspose.slides.internal.util.TypeUtil.isInstance(getGrouping().secondaryAxis,
                AxisTickCalculator.class)) {
            return com.aspose.slides.internal.util.TypeUtil.asType(
                    getGrouping().secondaryAxis, ValueAxisLayout2.class).getCategoryWidth();
        }
        return com.aspose.slides.internal.util.TypeUtil.asType(
                getGrouping().secondaryAxis, AxisLabelLayout3.class).getCategoryWidth();
    }
}
