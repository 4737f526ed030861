package com.aspose.slides;

/** Stand-in for the library's base of the chart values (not in the tree): written from its subclass DoubleChartValue.
 *  It keeps the value's parent (the owner chart is the parent's chart); loading a cell value loads the chart's workbook first. */
public class BaseChartValue {
    private final ParentObject parent;

    public BaseChartValue(ParentObject p0, EmptyCellFormat p1, boolean p2) {
        this.parent = p0;
    }

    final ParentObject getParent() {
        return parent;
    }

    /** The chart the value belongs to. */
    final IChart getOwnerChart() {
        return parent.getChart();
    }

    /** Makes sure the chart's workbook (where the value's cell lives) is loaded. */
    final void ensureCellLoaded() {
        ((ChartData) getOwnerChart().getChartData()).ensureWorkbookLoaded();
    }
}
