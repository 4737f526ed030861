package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's IChartCategoryCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IChartCategoryCollection extends com.aspose.slides.Collections.ICollection<IChartCategory> {
    void add(Double p0);
    void add(IChartDataCell p0);
    void add(String p0);
    void clear();
    int getGroupingLevelCount();
    boolean getUseCells();
    ChartCategory get_Item(int p0);
    IGenericEnumerator<IChartCategory> iterator();
    void removeAt(int p0);
    void setUseCells(boolean p0);
    int size();
}
