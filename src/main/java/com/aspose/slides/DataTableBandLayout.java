/*
 * Lays out and draws one band of a chart data table: one text cell per label of an axis element,
 * spread across the band in equal-width columns. onLayoutTarget rebuilds the rows list and the
 * child nodes from the axis labels, measures each label, and sets the band's width and height.
 * layoutContent then centres each cell in its column. onLayout draws the outline and the vertical
 * borders when the chart's data table asks for them. Both of those methods divide and iterate over
 * the rows list that onLayoutTarget fills.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class DataTableBandLayout extends LayoutNode2 {
    /**
     * Holds the cells in label order. The same objects are also added as child nodes, so both
     * lists are cleared together before each rebuild.
     */
    private List<StringPointAdapter> rows = new List<StringPointAdapter>();

    private DataTableContext context;
    private AxisElementBase axisElement;

    @Override
    protected void onLayout() {
        super.onLayout();
        ChartRenderContext chartLayout = context.getOwner();
        DataTable chartDataTable = (DataTable) context.getOwner().getChart().getChartDataTable();

        // The outline is drawn as the top, left and right edges only, each from the band's
        // absolute position. Every segment gets its own copy of the border colour and the data
        // table's line format.
        if (chartDataTable.hasBorderOutline()) {
            ShapeFormatHelper.drawStrokedLine(
                    new PointF2(getAbsoluteX(), getAbsoluteY()),
                    new PointF2(getAbsoluteX() + getWidth2(), getAbsoluteY()),
                    context.getBorderColor().copy(),
                    (LineFormat) chartDataTable.getFormat().getLine(),
                    chartLayout);
            ShapeFormatHelper.drawStrokedLine(
                    new PointF2(getAbsoluteX(), getAbsoluteY()),
                    new PointF2(getAbsoluteX(), getAbsoluteY() + getHeight2()),
                    context.getBorderColor().copy(), (LineFormat) chartDataTable.getFormat().getLine(), chartLayout);
            ShapeFormatHelper.drawStrokedLine(
                    new PointF2(getAbsoluteX() + getWidth2(), getAbsoluteY()),
                    new PointF2(getAbsoluteX() + getWidth2(), getAbsoluteY() + getHeight2()),
                    context.getBorderColor().copy(), (LineFormat) chartDataTable.getFormat().getLine(), chartLayout);
        }

        if (chartDataTable.hasBorderVertical()) {
            // Uses the same column width as layoutContent. A line sits at each column's left edge,
            // so with 4 columns in a band 400 wide the lines fall at x+0, x+100, x+200 and x+300,
            // and the first overlaps the outline's left edge.
            float columnWidth = getWidth2() / rows.size();
            for (int i = 0; i < rows.size(); i++) {
                float x = getAbsoluteX() + i * columnWidth;
                ShapeFormatHelper.drawStrokedLine(
                        new PointF2(x, getAbsoluteY()),
                        new PointF2(x, getAbsoluteY() + getHeight2()),
                        context.getBorderColor().copy(),
                        (LineFormat) chartDataTable.getFormat().getLine(),
                        chartLayout);
            }
        }
    }

    /**
     * Extra height added under each label: 15% of the data-table font height, e.g. 3 for a height
     * of 20.
     */
    final float getRowPadding() {
        return context.getTextStyle().getHeight() * 0.15f;
    }

    @Override
    protected void layoutContent(PointF2 constraints) {
        float rowWidth = constraints.getWidth() / rows.size();
        for (int i = 0; i < rows.size(); i++) {
            LayoutNode2 row = rows.get_Item(i);
            // Centres the cell in column i. With column width 100, i = 1 and a cell 40 wide,
            // offsetX = 100 + 50 - 20 = 130. offsetY centres it the same way in the band height
            // set by onLayoutTarget.
            row.setOffsetX(i * rowWidth + rowWidth / 2 - row.getWidth2() / 2);
            row.setOffsetY(getHeight2() / 2 - row.getHeight2() / 2);
            row.invalidate();
        }
    }

    @Override
    protected void applyBounds(PointF2 constraints) {
    }

    DataTableBandLayout(DataTableContext context, AxisElementBase axisElement) {
        this.context = context;
        this.axisElement = axisElement;
    }

    @Override
    protected void onLayoutTarget(PointF2 constraints) {
        // Rebuilds from scratch on every pass, so cells from an earlier layout never stay as
        // children.
        clearChildren();
        rows.clear();

        // Creates one cell per child of the axis element, holding that child's label text.
        List.Enumerator<AxisLabelFormatter> enumerator = axisElement.children2.iterator();
        try {
            while (enumerator.hasNext()) {
                String rowText = enumerator.next().getLabelText();
                StringPointAdapter adapter = new StringPointAdapter(rowText, context);
                rows.addItem(adapter);
                addChild(adapter);
            }
        } finally {
            // The enumerator is disposed only when it implements IDisposable, and also when the
            // loop throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        // Each label may use an equal share of the available width, e.g. 400 / 4 labels = 100.
        float rowWidth = constraints.getWidth() / rows.size();
        List.Enumerator<StringPointAdapter> rowEnumerator = rows.iterator();
        float maxHeight = 0;

        try {
            while (rowEnumerator.hasNext()) {
                StringPointAdapter adapter = rowEnumerator.next();
                SizeF labelSize = adapter.createLabelRenderer(new PointF2(rowWidth, constraints.getHeight()))
                        .copy();
                // The padding goes into the size before layout, so the cell itself is laid out
                // taller, and the tallest padded label becomes the band height.
                labelSize.setHeight(labelSize.getHeight() + getRowPadding());
                adapter.layout(new PointF2(labelSize.getWidth(), labelSize.getHeight()));

                if (labelSize.getHeight() > maxHeight) {
                    maxHeight = labelSize.getHeight();
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(rowEnumerator, IDisposable.class)) {
                rowEnumerator.dispose();
            }
        }

        // The band always takes the full constraint width. Its height stays 0 when the axis
        // element has no children, since maxHeight starts at 0.
        setWidth(constraints.getWidth());
        setHeight(maxHeight);
    }
}
