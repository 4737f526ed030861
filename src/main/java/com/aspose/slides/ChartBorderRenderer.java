/*
 * Lays out and draws a chart data table as a grid of value cells. The constructor builds one row
 * of text cells per series, with one cell per data point, and adds each cell as a child node.
 * Layout runs in two passes: onLayoutTarget sizes every cell from its label, then layoutContent
 * centres each cell in its grid slot, taking row heights from the paired series layout. onLayout
 * then strokes whichever outline, row and column borders the data table enables, all with one
 * border color and line format.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class ChartBorderRenderer extends LayoutNode2 {
    /**
     * The outer list holds one row per series and each inner list holds one cell per data point,
     * in series order unless the constructor reverses it. The vertical border count and every
     * row's column width come from these sizes.
     */
    private List<List<StringPointAdapter>> cellGroups = new List<List<StringPointAdapter>>();
    private DataTableContext chartModel;
    /**
     * Supplies row heights through collectSorted(). Row i of cellGroups is placed and bordered
     * using the height of entry i, so the two lists are paired by index.
     */
    private ChartSeriesBorderLayout chartInfo;

    @Override
    protected void onLayout() {
        // The enclosing node's absolute rectangle is handed to the bounds helper before any
        // drawing. applyBounds runs in the finally block, so it happens even when layout or
        // drawing throws.
        RectangleF rectangleF = new RectangleF(findEnclosing().getAbsoluteX(), findEnclosing().getAbsoluteY(), findEnclosing().getWidth2(), findEnclosing().getHeight2());
        ShapeBoundsHelper shapeBoundsHelper = new ShapeBoundsHelper(chartModel.getOwner());
        shapeBoundsHelper.attachBounds(rectangleF.cloneRect());
        try {
            super.onLayout();

            ChartRenderContext chart = chartModel.getOwner();
            final DataTable dataTable = (DataTable) chartModel.getOwner().getChart().getChartDataTable();
            if (dataTable.hasBorderOutline()) {
                // These are the corners of this node: point1 top-left, point2 top-right, point3
                // bottom-left and point4 bottom-right. The four calls below stroke the top, left,
                // bottom and right edges in that order.
                final PointF2 point1 = new PointF2(getAbsoluteX(), getAbsoluteY());
                final PointF2 point2 = new PointF2(getAbsoluteX() + getWidth2(), getAbsoluteY());
                final PointF2 point3 = new PointF2(getAbsoluteX(), getAbsoluteY() + getHeight2());
                final PointF2 point4 = new PointF2(getAbsoluteX() + getWidth2(), getAbsoluteY() + getHeight2());

                ShapeFormatHelper.drawStrokedLine(point1, point2, chartModel.getBorderColor().toDrawingColor(), (LineFormat) dataTable.getFormat().getLine(), chart);
                ShapeFormatHelper.drawStrokedLine(point1, point3, chartModel.getBorderColor().toDrawingColor(), (LineFormat) dataTable.getFormat().getLine(), chart);
                ShapeFormatHelper.drawStrokedLine(point3, point4, chartModel.getBorderColor().toDrawingColor(), (LineFormat) dataTable.getFormat().getLine(), chart);
                ShapeFormatHelper.drawStrokedLine(point2, point4, chartModel.getBorderColor().toDrawingColor(), (LineFormat) dataTable.getFormat().getLine(), chart);
            }

            if (dataTable.hasBorderHorizontal()) {
                float offset = 0;

                // One line is drawn below each row except the last, which leaves the bottom edge
                // to the outline. With row heights 20, 30 and 25, only two lines are drawn, at y
                // offsets 20 and 50.
                for (int i = 0; i < chartInfo.collectSorted().size() - 1; i++) {
                    offset += chartInfo.collectSorted().get_Item(i).getHeight2();
                    final PointF2 point1 = new PointF2(getAbsoluteX(), getAbsoluteY() + offset);
                    final PointF2 point2 = new PointF2(getAbsoluteX() + getWidth2(), getAbsoluteY() + offset);
                    ShapeFormatHelper.drawStrokedLine(point1, point2, chartModel.getBorderColor().toDrawingColor(), (LineFormat) dataTable.getFormat().getLine(), chart);
                }
            }

            if (dataTable.hasBorderVertical()) {
                // Columns have equal width and are counted from the first row only. A width of 300
                // with 3 points gives a step of 100 and lines at x offsets 0, 100 and 200; the
                // right edge is not drawn here. With zero points the loop body never runs.
                float step = getWidth2() / cellGroups.get_Item(0).size();

                for (int pointIndex = 0; pointIndex < cellGroups.get_Item(0).size(); pointIndex++) {
                    float offset = getAbsoluteX() + step * pointIndex;
                    final PointF2 point1 = new PointF2(offset, getAbsoluteY());
                    final PointF2 point2 = new PointF2(offset, getAbsoluteY() + getHeight2());
                    ShapeFormatHelper.drawStrokedLine(point1, point2, chartModel.getBorderColor().toDrawingColor(), (LineFormat) dataTable.getFormat().getLine(), chart);
                }
            }
        } finally {
            shapeBoundsHelper.applyBounds();
        }
    }

    /**
     * Vertical padding added to every cell's measured label height, equal to 15% of the table text
     * size: size 10 gives 1.5.
     */
    final float getGapWidth() {
        return (chartModel.getTextStyle().getSize() * 0.15f);
    }

    /**
     * Centres each cell in its slot. Rows stack top to bottom in collectSorted() height order, and
     * each row splits the area width evenly among its own cells. Example: rows of height 20 and 30
     * centre at y 10 and 35; a row of 3 cells in width 300 gets slots of 100, so a 40-wide cell at
     * index 1 gets offsetX 100 + 50 - 20 = 130.
     */
    @Override
    protected void layoutContent(PointF2 area) {
        float offset = 0;

        for (int groupIndex = 0; groupIndex < chartInfo.collectSorted().size(); groupIndex++) {
            float groupOffset = offset + chartInfo.collectSorted().get_Item(groupIndex).getHeight2() / 2.0f;
            float cellWidth = area.getWidth() / cellGroups.get_Item(groupIndex).size();
            for (int pointIndex = 0; pointIndex < cellGroups.get_Item(groupIndex).size(); pointIndex++) {
                LayoutNode2 child = cellGroups.get_Item(groupIndex).get_Item(pointIndex);
                child.setOffsetX(pointIndex * cellWidth + cellWidth / 2 - child.getWidth2() / 2);
                child.setOffsetY(groupOffset - child.getHeight2() / 2);
                child.invalidate();
            }

            // The offset advances only after the row is placed, so each row's centre depends only
            // on the heights of the rows above it.
            offset += chartInfo.collectSorted().get_Item(groupIndex).getHeight2();
        }
    }

    /**
     * Empty override: nothing happens in this step for this node, and the base version is not
     * called.
     */
    @Override
    protected void applyBounds(PointF2 area) {
    }

    /**
     * The chart type check at the end reads the first series, so the chart needs at least one
     * series.
     */
    ChartBorderRenderer(DataTableContext chartModel, ChartSeriesBorderLayout chartInfo) {
        final ChartRenderContext chart = chartModel.getOwner();
        this.chartModel = chartModel;
        this.chartInfo = chartInfo;
        List.Enumerator<SeriesAdapter> seriesEnumerator = chart.getAllSeries().iterator();
        try {
            while (seriesEnumerator.hasNext()) {
                SeriesAdapter seriesLayout = seriesEnumerator.next();
                final List<StringPointAdapter> group = new List<StringPointAdapter>();
                cellGroups.addItem(group);

                List.Enumerator<DataPoint> pointEnumerator = seriesLayout.getDataPoints().iterator();
                try {
                    while (pointEnumerator.hasNext()) {
                        DataPoint pointLayout = pointEnumerator.next();
                        final String labelValueText = DataLabelLayout.formatValue(pointLayout.getYValueDouble(), pointLayout.getYNumberFormat(), false);
                        final LayoutNode2 shape = new StringPointAdapter(labelValueText, chartModel);

                        // A missing value still gets a cell, only hidden, so the cells of every
                        // row stay aligned with the same columns.
                        shape.setVisible(!pointLayout.isMissingValue());

                        group.addItem((StringPointAdapter) shape);
                        addChild(shape);
                    }
                } finally {
                    // An enumerator is disposed only when it implements IDisposable, and the
                    // finally block runs even when the loop exits early.
                    if (TypeUtil.isOfType(pointEnumerator, IDisposable.class)) {
                        pointEnumerator.dispose();
                    }
                }
            }
        } finally {
            if (TypeUtil.isOfType(seriesEnumerator, IDisposable.class)) {
                seriesEnumerator.dispose();
            }
        }

        // Only the first series' type is tested. For a column chart that is stacked or percent
        // stacked, the rows are reversed, so the last series becomes row 0 and is paired with the
        // first collectSorted() height.
        if (ChartTypeCharacterizer.isChartTypeColumn(chartModel.getOwner().getAllSeries().get_Item(0).getSeries().getType())
                && (ChartTypeCharacterizer.isStackedChartType(chartModel.getOwner().getAllSeries().get_Item(0).getSeries().getType())
                || ChartTypeCharacterizer.isPercentsStackedChartType(chartModel.getOwner().getAllSeries().get_Item(0).getSeries().getType()))) {
            cellGroups.reverse();
        }
    }

    @Override
    protected void onLayoutTarget(PointF2 area) {
        List.Enumerator<List<StringPointAdapter>> groupEnumerator = cellGroups.iterator();
        try {
            while (groupEnumerator.hasNext()) {
                List.Enumerator<StringPointAdapter> shapeEnumerator = groupEnumerator.next().iterator();
                try {
                    while (shapeEnumerator.hasNext()) {
                        StringPointAdapter shape = shapeEnumerator.next();
                        // Each cell is laid out at its label's measured size plus the gap. A label
                        // measuring 40 by 12 with text size 10 gives a cell of 40 by 13.5.
                        final SizeF labelSize = shape.createLabelRenderer(area).copy();
                        labelSize.setHeight(labelSize.getHeight() + getGapWidth());
                        shape.layout(new PointF2(labelSize.getWidth(), labelSize.getHeight()));
                    }
                } finally {
                    if (TypeUtil.isOfType(shapeEnumerator, IDisposable.class)) {
                        shapeEnumerator.dispose();
                    }
                }
            }
        } finally {
            if (TypeUtil.isOfType(groupEnumerator, IDisposable.class)) {
                groupEnumerator.dispose();
            }
        }
        // The node itself takes the full offered area, whatever size the cells measured.
        setWidth(area.getWidth());
        setHeight(area.getHeight());
    }
}
