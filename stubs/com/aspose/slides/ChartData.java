/*
 * Only the workbook format is kept as data in this stub, and every other member throws
 * UnsupportedOperationException, unlike Aspose.Slides, whose ChartData returns its chart, series,
 * categories and workbook.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.ICollection;
import com.aspose.slides.internal.blob.BlobManager;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's ChartData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartData implements IChartData, ParentObject {
    private int workbookFormat;
    public void attachCell(ChartDataCell p0) {
        throw new UnsupportedOperationException("ChartData.attachCell is not available here");
    }
    public IChartCategoryCollection getCategories() {
        throw new UnsupportedOperationException("ChartData.getCategories is not available here");
    }
    public ChartDataCellIndex getCells() {
        throw new UnsupportedOperationException("ChartData.getCells is not available here");
    }
    public IChart getChart() {
        throw new UnsupportedOperationException("ChartData.getChart is not available here");
    }
    /** Makes sure the chart's workbook is loaded (getting it loads it). */
    public void ensureWorkbookLoaded() {
        // getChartDataWorkbook always throws in this stub, so this call throws too, where
        // Aspose.Slides would get the workbook and return normally.
        getChartDataWorkbook();
    }
    public ChartDataWorkbook getChartDataWorkbook() {
        throw new UnsupportedOperationException("ChartData.getChartDataWorkbook is not available here");
    }
    public PortionFormatEffectiveImpl getData() {
        throw new UnsupportedOperationException("ChartData.getData is not available here");
    }
    public int getDataSourceType() {
        throw new UnsupportedOperationException("ChartData.getDataSourceType is not available here");
    }
    public com.aspose.slides.internal.fileio.MemoryStream getEmbeddedData() {
        throw new UnsupportedOperationException("ChartData.getEmbeddedData is not available here");
    }
    public Object getExternalWorkbookPath() {
        throw new UnsupportedOperationException("ChartData.getExternalWorkbookPath is not available here");
    }
    public int getFileType() {
        throw new UnsupportedOperationException("ChartData.getFileType is not available here");
    }
    public IChartCategoryCollection getSecondaryCategories() {
        throw new UnsupportedOperationException("ChartData.getSecondaryCategories is not available here");
    }
    public IChartSeriesCollection getSeries() {
        throw new UnsupportedOperationException("ChartData.getSeries is not available here");
    }
    public java.lang.Iterable<IChartSeriesGroup> getSeriesGroups() {
        throw new UnsupportedOperationException("ChartData.getSeriesGroups is not available here");
    }
    public boolean getUseSecondaryCategories() {
        throw new UnsupportedOperationException("ChartData.getUseSecondaryCategories is not available here");
    }
    public com.aspose.slides.internal.fileio.MemoryStream getValues() {
        throw new UnsupportedOperationException("ChartData.getValues is not available here");
    }
    public int getWorkbookFormat() {
        return this.workbookFormat;
    }
    public Stream getWorkbookStream() {
        throw new UnsupportedOperationException("ChartData.getWorkbookStream is not available here");
    }
    public boolean hasCategoryCells() {
        throw new UnsupportedOperationException("ChartData.hasCategoryCells is not available here");
    }
    public boolean hasCustomPoints() {
        throw new UnsupportedOperationException("ChartData.hasCustomPoints is not available here");
    }
    public boolean hasHeaderRow() {
        throw new UnsupportedOperationException("ChartData.hasHeaderRow is not available here");
    }
    public boolean isCellLinked() {
        throw new UnsupportedOperationException("ChartData.isCellLinked is not available here");
    }
    public boolean isEmbedded() {
        throw new UnsupportedOperationException("ChartData.isEmbedded is not available here");
    }
    public boolean isInternal() {
        throw new UnsupportedOperationException("ChartData.isInternal is not available here");
    }
    public boolean isLinked() {
        throw new UnsupportedOperationException("ChartData.isLinked is not available here");
    }
    public boolean isNumericData() {
        throw new UnsupportedOperationException("ChartData.isNumericData is not available here");
    }
    public boolean isSeriesInRows() {
        throw new UnsupportedOperationException("ChartData.isSeriesInRows is not available here");
    }
    public static String normalizeWorkbookPath(Object p0) {
        throw new UnsupportedOperationException("ChartData.normalizeWorkbookPath is not available here");
    }
    public Object reloadData(ByteBufferStream p0, List<String> p1, BlobManager p2, InterruptionToken p3) {
        throw new UnsupportedOperationException("ChartData.reloadData is not available here");
    }
    public void setWorkbookFormat(int p0) {
        this.workbookFormat = p0;
    }
    public Object setWorkbookStream(ByteBufferStream p0) {
        throw new UnsupportedOperationException("ChartData.setWorkbookStream is not available here");
    }
    public void update() {
        throw new UnsupportedOperationException("ChartData.update is not available here");
    }
    public boolean useCachedValues() {
        throw new UnsupportedOperationException("ChartData.useCachedValues is not available here");
    }
    public boolean usesWorkbook() {
        throw new UnsupportedOperationException("ChartData.usesWorkbook is not available here");
    }
}
