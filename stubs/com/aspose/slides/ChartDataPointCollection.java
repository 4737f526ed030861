/*
 * Points sit in index order in a list, and each value kind's data source type is a plain int that
 * stays 0 until its setter runs; the formula, column and reference getters, removePoint and
 * setPointCount all throw in this stub.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;

/**
 * Stand-in for a chart series' data points (not in the tree): written from its callers (ChartDataPoint, the series
 * serializers and the chart layout). The points in index order, and the data source type of each value kind
 * (the callers test 0 and 2).
 */
class ChartDataPointCollection implements IChartDataPointCollection, ParentObject {
    private final ChartSeries series;
    private final List<IChartDataPoint> points = new List<IChartDataPoint>();
    private int sourceValues;
    private int sourceXValues;
    private int sourceYValues;
    private int sourceBubbleSizes;

    ChartDataPointCollection(ChartSeries series) {
        this.series = series;
    }

    final ChartSeries getSeries() {
        return series;
    }

    @Override
    public int size() {
        return points.size();
    }

    @Override
    public IChartDataPoint get_Item(int index) {
        return points.get_Item(index);
    }

    @Override
    public IGenericEnumerator<IChartDataPoint> iterator() {
        return points.iterator();
    }

    @Override
    public int indexOf(IChartDataPoint point) {
        return points.indexOf(point);
    }

    final IChartDataPoint[] toArray() {
        IChartDataPoint[] result = new IChartDataPoint[points.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = points.get_Item(i);
        }
        return result;
    }

    final void addItem(IChartDataPoint point) {
        points.addItem(point);
    }

    /** The point at index, adding new points up to it when the series has fewer. */
    final ChartDataPoint getOrCreateDataPointByIdx(int index) {
        while (points.size() <= index) {
            points.addItem(new ChartDataPoint(this));
        }
        return (ChartDataPoint) points.get_Item(index);
    }

    @Override
    public int getDataSourceTypeForValues() {
        return sourceValues;
    }

    final void setDataSourceTypeForValues(int value) {
        sourceValues = value;
    }

    @Override
    public int getDataSourceTypeForXValues() {
        return sourceXValues;
    }

    final void setDataSourceTypeForXValues(int value) {
        sourceXValues = value;
    }

    @Override
    public int getDataSourceTypeForYValues() {
        return sourceYValues;
    }

    final void setDataSourceTypeForYValues(int value) {
        sourceYValues = value;
    }

    @Override
    public int getDataSourceTypeForBubbleSizes() {
        return sourceBubbleSizes;
    }

    final void setDataSourceTypeForBubbleSizes(int value) {
        sourceBubbleSizes = value;
    }

    /** Data source types of the other value kinds ChartSeriesDataSerializer reads (4 to 7). */
    private int sourceCategories;
    private int sourceSeriesNames;
    private int sourceSeriesFormulas;
    private int sourceLabels;

    final void setCategories(int value) {
        sourceCategories = value;
    }

    final void setSeriesNames(int value) {
        sourceSeriesNames = value;
    }

    final void setSeriesFormulas(int value) {
        sourceSeriesFormulas = value;
    }

    final void setLabels(int value) {
        sourceLabels = value;
    }
    public String getBorderPropertiesReference() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getBorderPropertiesReference is not available here");
    }
    public EmptyCellFormat getBubbleSizeColumn() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getBubbleSizeColumn is not available here");
    }
    public String getBubbleSizeFormula() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getBubbleSizeFormula is not available here");
    }
    public String getBubbleSizesFormula() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getBubbleSizesFormula is not available here");
    }
    public String getCategoriesFormula() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getCategoriesFormula is not available here");
    }
    public String getCategoryFormula() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getCategoryFormula is not available here");
    }
    public EmptyCellFormat getColorColumn() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getColorColumn is not available here");
    }
    public String getEffectPropertiesReference() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getEffectPropertiesReference is not available here");
    }
    public String getGlowPropertiesReference() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getGlowPropertiesReference is not available here");
    }
    public String getLabelFormula() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getLabelFormula is not available here");
    }
    public String getLinePropertiesReference() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getLinePropertiesReference is not available here");
    }
    public int getPointCount() {
        return points.size();
    }
    public String getReflectionPropertiesReference() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getReflectionPropertiesReference is not available here");
    }
    public String getSeriesFormula() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getSeriesFormula is not available here");
    }
    public String getSeriesNameFormula() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getSeriesNameFormula is not available here");
    }
    public String getShadowPropertiesReference() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getShadowPropertiesReference is not available here");
    }
    public EmptyCellFormat getSizeColumn() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getSizeColumn is not available here");
    }
    public String getSoftEdgePropertiesReference() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getSoftEdgePropertiesReference is not available here");
    }
    /**
     * Throws in this stub, unlike Aspose.Slides collections, which return an object to synchronize
     * on.
     */
    public Object getSyncRoot() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getSyncRoot is not available here");
    }
    public String getTextPropertiesReference() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getTextPropertiesReference is not available here");
    }
    public String getThreeDPropertiesReference() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getThreeDPropertiesReference is not available here");
    }
    public EmptyCellFormat getValueColumn() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getValueColumn is not available here");
    }
    public String getValueFormula() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getValueFormula is not available here");
    }
    public String getValuesFormula() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getValuesFormula is not available here");
    }
    public EmptyCellFormat getXColumn() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getXColumn is not available here");
    }
    public String getXFormula() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getXFormula is not available here");
    }
    public String getXValuesFormula() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getXValuesFormula is not available here");
    }
    public EmptyCellFormat getYColumn() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getYColumn is not available here");
    }
    public String getYFormula() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getYFormula is not available here");
    }
    public String getYValuesFormula() {
        throw new UnsupportedOperationException("ChartDataPointCollection.getYValuesFormula is not available here");
    }
    public boolean isMissingValue() {
        throw new UnsupportedOperationException("ChartDataPointCollection.isMissingValue is not available here");
    }
    public void removePoint(ChartDataPoint p0) {
        throw new UnsupportedOperationException("ChartDataPointCollection.removePoint is not available here");
    }
    public void setBubbleSizesFormula(String p0) {
        throw new UnsupportedOperationException("ChartDataPointCollection.setBubbleSizesFormula is not available here");
    }
    public void setCategoriesFormula(String p0) {
        throw new UnsupportedOperationException("ChartDataPointCollection.setCategoriesFormula is not available here");
    }
    public void setPointCount(int p0) {
        throw new UnsupportedOperationException("ChartDataPointCollection.setPointCount is not available here");
    }
    public void setUseCells(boolean p0) {
        throw new UnsupportedOperationException("ChartDataPointCollection.setUseCells is not available here");
    }
    public void setValuesFormula(String p0) {
        throw new UnsupportedOperationException("ChartDataPointCollection.setValuesFormula is not available here");
    }
    public void setXValuesFormula(String p0) {
        throw new UnsupportedOperationException("ChartDataPointCollection.setXValuesFormula is not available here");
    }
    public void setYValuesFormula(String p0) {
        throw new UnsupportedOperationException("ChartDataPointCollection.setYValuesFormula is not available here");
    }
    private String bubbleSizesFormula;
    private String categoriesFormula;
    private String valuesFormula;
    private String xValuesFormula;
    private String yValuesFormula;
}
