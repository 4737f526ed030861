package com.aspose.slides;

/**
 * Stand-in for the chart data's small value holder (not in the tree): written from its callers
 * (DataSourceTypeForErrorBarsCustomValues keeps a data source type in each, the chart values take a fresh one).
 */
class EmptyCellFormat {
    private int value;

    EmptyCellFormat() {
    }

    final int getValue() {
        return value;
    }

    final void setValue(int value) {
        this.value = value;
    }
}
