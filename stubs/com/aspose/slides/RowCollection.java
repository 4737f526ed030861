package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's RowCollection class (not in the tree): written from its callers in Row.
 *  A table's rows in order, with the table's columns; numbers the rows and sums their tops. */
public class RowCollection implements ParentObject {
    private final Table table;
    final List<Row> rows = new List<Row>();
    public List<Column> columns = new List<Column>();
    /** False once a row height changed, until the table lays its rows out again. */
    public boolean layoutValid = true;
    public RowCollection(Table table) {
        this.table = table;
    }
    public Table getTable() {
        return table;
    }
    public int size() {
        return rows.size();
    }
    /** Gives each row its position in this collection. */
    public void updateIndices() {
        for (int i = 0; i < rows.size(); i++) rows.get_Item(i).index = i;
    }
    /** Gives each row its offset from the table top: the sum of the heights of the rows above it. */
    public void updateTops() {
        double top = 0;
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get_Item(i);
            row.top = top;
            top += row.getHeight();
        }
    }
}
