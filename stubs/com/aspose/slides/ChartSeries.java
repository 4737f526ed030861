/*
 * Imitates a chart series: the two formula strings, the invert-if-negative flag and a point
 * collection made on first call are kept as plain fields, while every other method throws
 * UnsupportedOperationException instead of giving the series' data.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's ChartSeries class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartSeries implements ParentObject, IChartSeries {
    public com.aspose.slides.Collections.Generic.List<Object> dataPoints;
    public com.aspose.slides.Collections.Generic.List<String> nameCache;
    public com.aspose.slides.Collections.Generic.List<Object> nameValues;
    private String bubbleSizesFormula;
    private String categoriesFormula;
    public AggregatedSeriesPoints getAggregatedPoints() {
        throw new UnsupportedOperationException("ChartSeries.getAggregatedPoints is not available here");
    }
    public com.aspose.slides.internal.color.Color2 getAutoColor() {
        throw new UnsupportedOperationException("ChartSeries.getAutoColor is not available here");
    }
    public com.aspose.slides.internal.color.Color2 getAutomaticFillColor() {
        throw new UnsupportedOperationException("ChartSeries.getAutomaticFillColor is not available here");
    }
    public int getBar3DShape() {
        throw new UnsupportedOperationException("ChartSeries.getBar3DShape is not available here");
    }
    public String getBubbleSizesFormula() {
        return this.bubbleSizesFormula;
    }
    public String getCategoriesFormula() {
        return this.categoriesFormula;
    }
    public IChart getChart() {
        throw new UnsupportedOperationException("ChartSeries.getChart is not available here");
    }
    public Color2 getColor() {
        throw new UnsupportedOperationException("ChartSeries.getColor is not available here");
    }
    private ChartDataPointCollection points;
    private boolean invertIfNegative;

    /** The series' points, made on first use (a plain list: see ChartDataPointCollection). */
    public ChartDataPointCollection getDataPoints() {
        if (points == null) {
            points = new ChartDataPointCollection(this);
        }
        return points;
    }

    public boolean getInvertIfNegative() {
        return invertIfNegative;
    }

    public void setInvertIfNegative(boolean value) {
        invertIfNegative = value;
    }
    public byte getDoughnutHoleSize() {
        throw new UnsupportedOperationException("ChartSeries.getDoughnutHoleSize is not available here");
    }
    public com.aspose.slides.internal.color.Color2 getDrawingColor() {
        throw new UnsupportedOperationException("ChartSeries.getDrawingColor is not available here");
    }
    public IErrorBarsFormat getErrorBarsXFormat() {
        throw new UnsupportedOperationException("ChartSeries.getErrorBarsXFormat is not available here");
    }
    public IErrorBarsFormat getErrorBarsYFormat() {
        throw new UnsupportedOperationException("ChartSeries.getErrorBarsYFormat is not available here");
    }
    public int getExplosion() {
        throw new UnsupportedOperationException("ChartSeries.getExplosion is not available here");
    }
    public int getFirstSliceAngle() {
        throw new UnsupportedOperationException("ChartSeries.getFirstSliceAngle is not available here");
    }
    public IFormat getFormat() {
        throw new UnsupportedOperationException("ChartSeries.getFormat is not available here");
    }
    public String getFormula() {
        throw new UnsupportedOperationException("ChartSeries.getFormula is not available here");
    }
    public double getGapWidth() {
        throw new UnsupportedOperationException("ChartSeries.getGapWidth is not available here");
    }
    /** How far the bars of the series overlap, in percent of their width (-100 to 100). */
    public byte getOverlap() {
        throw new UnsupportedOperationException("ChartSeries.getOverlap is not available here");
    }
    public IColorFormat getInvertedSolidFillColor() {
        throw new UnsupportedOperationException("ChartSeries.getInvertedSolidFillColor is not available here");
    }
    public DataLabelCollection getLabels() {
        throw new UnsupportedOperationException("ChartSeries.getLabels is not available here");
    }
    public Marker getMarker() {
        throw new UnsupportedOperationException("ChartSeries.getMarker is not available here");
    }
    public StringChartValue getName() {
        throw new UnsupportedOperationException("ChartSeries.getName is not available here");
    }
    public Object getNameAsText() {
        throw new UnsupportedOperationException("ChartSeries.getNameAsText is not available here");
    }
    public String getNameCellsReference() {
        throw new UnsupportedOperationException("ChartSeries.getNameCellsReference is not available here");
    }
    public String getNameFromCell() {
        throw new UnsupportedOperationException("ChartSeries.getNameFromCell is not available here");
    }
    public String getNameReference() {
        throw new UnsupportedOperationException("ChartSeries.getNameReference is not available here");
    }
    public String getNameSource() {
        throw new UnsupportedOperationException("ChartSeries.getNameSource is not available here");
    }
    public int getNameState() {
        throw new UnsupportedOperationException("ChartSeries.getNameState is not available here");
    }
    public String getNameText() {
        throw new UnsupportedOperationException("ChartSeries.getNameText is not available here");
    }
    public int getBubbleSizeScale() {
        throw new UnsupportedOperationException("ChartSeries.getBubbleSizeScale is not available here");
    }
    public String getNumberFormatOfBubbleSizes() {
        throw new UnsupportedOperationException("ChartSeries.getNumberFormatOfBubbleSizes is not available here");
    }
    public String getNumberFormatOfValues() {
        throw new UnsupportedOperationException("ChartSeries.getNumberFormatOfValues is not available here");
    }
    public String getNumberFormatOfXValues() {
        throw new UnsupportedOperationException("ChartSeries.getNumberFormatOfXValues is not available here");
    }
    public String getNumberFormatOfYValues() {
        throw new UnsupportedOperationException("ChartSeries.getNumberFormatOfYValues is not available here");
    }
    public com.aspose.slides.ms.System.Nullable<Integer> getPaletteIndex() {
        throw new UnsupportedOperationException("ChartSeries.getPaletteIndex is not available here");
    }
    public int getParentLabelLayout() {
        throw new UnsupportedOperationException("ChartSeries.getParentLabelLayout is not available here");
    }
    public SeriesGroupItem getParentSeriesGroup() {
        throw new UnsupportedOperationException("ChartSeries.getParentSeriesGroup is not available here");
    }
    public int getPieSplitBy() {
        throw new UnsupportedOperationException("ChartSeries.getPieSplitBy is not available here");
    }
    public int getSecondPieSize() {
        throw new UnsupportedOperationException("ChartSeries.getSecondPieSize is not available here");
    }
    public double getPieSplitPosition() {
        throw new UnsupportedOperationException("ChartSeries.getPieSplitPosition is not available here");
    }
    public boolean getPlotOnSecondAxis() {
        throw new UnsupportedOperationException("ChartSeries.getPlotOnSecondAxis is not available here");
    }
    public Object getRelatedLegendEntry() {
        throw new UnsupportedOperationException("ChartSeries.getRelatedLegendEntry is not available here");
    }
    public IChartSeriesCollection getSeries() {
        throw new UnsupportedOperationException("ChartSeries.getSeries is not available here");
    }
    public IChartSeriesCollection getSeriesColor() {
        throw new UnsupportedOperationException("ChartSeries.getSeriesColor is not available here");
    }
    public SeriesAdapter getSeriesData() {
        throw new UnsupportedOperationException("ChartSeries.getSeriesData is not available here");
    }
    public ITrendlineCollection getTrendLines() {
        throw new UnsupportedOperationException("ChartSeries.getTrendLines is not available here");
    }
    public Byte getType() {
        throw new UnsupportedOperationException("ChartSeries.getType is not available here");
    }
    public IChartCellCollection getValueSource() {
        throw new UnsupportedOperationException("ChartSeries.getValueSource is not available here");
    }
    public boolean hasSeriesLines() {
        throw new UnsupportedOperationException("ChartSeries.hasSeriesLines is not available here");
    }
    public boolean hasUpDownBars() {
        throw new UnsupportedOperationException("ChartSeries.hasUpDownBars is not available here");
    }
    public boolean isColorVaried() {
        throw new UnsupportedOperationException("ChartSeries.isColorVaried is not available here");
    }
    public boolean needsAxisLayoutNodes() {
        throw new UnsupportedOperationException("ChartSeries.needsAxisLayoutNodes is not available here");
    }
    public boolean needsMinMaxBounds() {
        throw new UnsupportedOperationException("ChartSeries.needsMinMaxBounds is not available here");
    }
    public void notifyChanged() {
        throw new UnsupportedOperationException("ChartSeries.notifyChanged is not available here");
    }
    public void prepareData() {
        throw new UnsupportedOperationException("ChartSeries.prepareData is not available here");
    }
    public void setBubbleSizesFormula(String p0) {
        this.bubbleSizesFormula = p0;
    }
    public void setCategoriesFormula(String p0) {
        this.categoriesFormula = p0;
    }
    public void setNameFormula(String p0) {
        throw new UnsupportedOperationException("ChartSeries.setNameFormula is not available here");
    }
    public void setNameValue(StringChartValue p0) {
        throw new UnsupportedOperationException("ChartSeries.setNameValue is not available here");
    }
    public void setParentLabelLayout(int p0) {
        throw new UnsupportedOperationException("ChartSeries.setParentLabelLayout is not available here");
    }
    public boolean getSmooth() {
        throw new UnsupportedOperationException("ChartSeries.getSmooth is not available here");
    }
    public void setNumberFormatOfValues(String p0) {
        throw new UnsupportedOperationException("ChartSeries.setNumberFormatOfValues is not available here");
    }
    public void setNumberFormatOfXValues(String p0) {
        throw new UnsupportedOperationException("ChartSeries.setNumberFormatOfXValues is not available here");
    }
    public void setNumberFormatOfYValues(String p0) {
        throw new UnsupportedOperationException("ChartSeries.setNumberFormatOfYValues is not available here");
    }
}
