package com.aspose.slides;

/** Stand-in for the library's ChartDataPointLevelsManager class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. Its parent is the data point it was made for. */
public class ChartDataPointLevelsManager implements IChartDataPointLevelsManager, ParentObject {
    private final ChartDataPoint point;
    public ChartDataPointLevelsManager(ChartDataPoint p0) {
        this.point = p0;
    }
    public int getCount() {
        throw new UnsupportedOperationException("ChartDataPointLevelsManager.getCount is not available here");
    }
    public IChartDataPointLevel get_Item(int p0) {
        throw new UnsupportedOperationException("ChartDataPointLevelsManager.get_Item is not available here");
    }
    public ParentObject getParent_Immediate() {
        return point;
    }
}
