package com.aspose.slides;

import java.util.ArrayList;

/** Stand-in for the chart workbook's shared string table (not in the tree): written from its callers in ChartDataWorkbook and
 *  CellValueSerializer. The strings in index order, with the unique and total counts the shared-strings part writes. */
class SharedStringTable {
    private final ArrayList<String> strings = new ArrayList<String>();
    long uniqueCount;
    long totalCount;

    SharedStringTable(ChartDataWorkbook workbook) {
    }

    String getString(int index) {
        return strings.get(index);
    }

    int getCount() {
        return strings.size();
    }

    int size() {
        return strings.size();
    }

    void add(String value) {
        strings.add(value);
    }

    /** Appends the string and gives its index. */
    int addString(String value) {
        strings.add(value);
        return strings.size() - 1;
    }

    /** Empties the table and its counts. */
    void reset() {
        strings.clear();
        uniqueCount = 0;
        totalCount = 0;
    }
}
