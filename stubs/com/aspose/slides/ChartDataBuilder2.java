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
    /** The first column of the data cells: the columns before it in the first range hold the series names. */
    public int computeFirstRow(List<CellRange3> p0, ChartDataWorkbook p1) {
        throw new UnsupportedOperationException("ChartDataBuilder2.computeFirstRow is not available here");
    }
    /** The first row of the data cells: the rows above it in the first range hold the categories. */
    public int computeMinColumn(List<CellRange3> p0, ChartDataWorkbook p1) {
        throw new UnsupportedOperationException("ChartDataBuilder2.computeMinColumn is not available here");
    }
    /** Makes the collection hold the given number of series. */
    public void ensureSeries(int p0, IChartSeriesCollection p1) {
        throw new UnsupportedOperationException("ChartDataBuilder2.ensureSeries is not available here");
    }
    /** Hands each cell of the range, with the series' data point at its position, to the writer. */
    public void writeCells(ChartDataWorkbook p0, IChartSeries p1, CellRange3 p2, ValueWriter p3) {
        throw new UnsupportedOperationException("ChartDataBuilder2.writeCells is not available here");
    }
}
