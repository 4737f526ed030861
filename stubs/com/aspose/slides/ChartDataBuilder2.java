package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's ChartDataBuilder2 class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartDataBuilder2 {
    public void applyCategoryReferences(List<CellRange3> p0, IChartData p1) {
        throw new UnsupportedOperationException("ChartDataBuilder2.applyCategoryReferences is not available here");
    }
    public void applyReferences(List<CellRange3> p0, IChartData p1) {
        throw new UnsupportedOperationException("ChartDataBuilder2.applyReferences is not available here");
    }
    public void bind(IChartDataCell p0, IChartDataPoint p1) {
        throw new UnsupportedOperationException("ChartDataBuilder2.bind is not available here");
    }
    public void fillCategories(List<CellRange3> p0, IChartData p1) {
        throw new UnsupportedOperationException("ChartDataBuilder2.fillCategories is not available here");
    }
    public void fillData(List<CellRange3> p0, IChartData p1) {
        throw new UnsupportedOperationException("ChartDataBuilder2.fillData is not available here");
    }
    public void fillSeries(List<CellRange3> p0, IChartData p1) {
        throw new UnsupportedOperationException("ChartDataBuilder2.fillSeries is not available here");
    }
    public void writeValue(IChartDataCell p0, IChartDataPoint p1) {
        throw new UnsupportedOperationException("ChartDataBuilder2.writeValue is not available here");
    }
    protected int getDataStartColumn(List<CellRange3> p0, ChartDataWorkbook p1) {
        throw new UnsupportedOperationException("ChartDataBuilder2.getDataStartColumn is not available here");
    }
    protected void ensureSeriesCount(int p0, IChartSeriesCollection p1) {
        throw new UnsupportedOperationException("ChartDataBuilder2.ensureSeriesCount is not available here");
    }
    protected void bindCells(ChartDataWorkbook p0, IChartSeries p1, CellRange3 p2, CellBinder p3) {
        throw new UnsupportedOperationException("ChartDataBuilder2.bindCells is not available here");
    }
    /** Binds one worksheet cell to one data point; callers pass it to bindCells with the binding they need. */
    public abstract static class CellBinder {
        public abstract void bind(IChartDataCell cell, IChartDataPoint point);
    }
}
