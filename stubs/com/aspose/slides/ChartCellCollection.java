package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's ChartCellCollection class (not in the tree): written from its callers in com.aspose.slides.
 *  An ordered list of worksheet cells (a series name's or a category's source cells). */
public class ChartCellCollection implements IChartCellCollection {
    private List<ChartDataCell> cells = new List<ChartDataCell>();
    public ChartCellCollection() {
    }
    public ChartCellCollection(ChartDataWorkbook p0) {
    }
    public int getCount() {
        return this.cells.size();
    }
    public int size() {
        return this.cells.size();
    }
    public ChartDataCell get_Item(int p0) {
        return this.cells.get_Item(p0);
    }
    public void add(IChartDataCell p0) {
        this.cells.addItem((ChartDataCell) p0);
    }
    public void setCells(List<ChartDataCell> p0) {
        this.cells = p0;
    }
    public IGenericEnumerator<ChartDataCell> iterator() {
        return this.cells.iterator();
    }
}
