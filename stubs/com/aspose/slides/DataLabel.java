package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.odf.ExtensibleElementData;

/** Stand-in for the library's DataLabel class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DataLabel implements ParentObject, IDataLabel {
    public DataLabel(ChartDataPointLevel p0) {
    }
    public DataLabel(ChartDataPoint p0) {
    }
    private String text;
    public String getCellRangeText() {
        throw new UnsupportedOperationException("DataLabel.getCellRangeText is not available here");
    }
    public IChart getChart() {
        throw new UnsupportedOperationException("DataLabel.getChart is not available here");
    }
    private final DataLabelFormat dataLabelFormat = new DataLabelFormat();
    public IDataLabelFormat getDataLabelFormat() {
        return dataLabelFormat;
    }
    public com.aspose.slides.internal.odf.ChartDataLabelExtensions getExtensionData() {
        throw new UnsupportedOperationException("DataLabel.getExtensionData is not available here");
    }
    private float height;
    public float getHeight() {
        return height;
    }
    public ChartSeries getLabelCollection() {
        throw new UnsupportedOperationException("DataLabel.getLabelCollection is not available here");
    }
    public ChartSeries getParentSeries() {
        throw new UnsupportedOperationException("DataLabel.getParentSeries is not available here");
    }
    public String getPercentageText() {
        throw new UnsupportedOperationException("DataLabel.getPercentageText is not available here");
    }
    public String getText() {
        return this.text;
    }
    public IChartTextFormat getTextFormat() {
        throw new UnsupportedOperationException("DataLabel.getTextFormat is not available here");
    }
    public ITextFrame getTextFrameForOverriding() {
        throw new UnsupportedOperationException("DataLabel.getTextFrameForOverriding is not available here");
    }
    public TextFrame getTextFrameInternal() {
        throw new UnsupportedOperationException("DataLabel.getTextFrameInternal is not available here");
    }
    public Object getTextFrameOrNull() {
        throw new UnsupportedOperationException("DataLabel.getTextFrameOrNull is not available here");
    }
    public IChartDataCell getValueFromCell() {
        throw new UnsupportedOperationException("DataLabel.getValueFromCell is not available here");
    }
    public String getValueText() {
        throw new UnsupportedOperationException("DataLabel.getValueText is not available here");
    }
    private float width;
    public float getWidth() {
        return width;
    }
    /**
     * In this stub nothing sets x or y (setActualX and setActualY fill other fields), so getX and
     * getY always give 0, unlike Aspose.Slides, where setX and setY set them.
     */
    private float x;
    public float getX() {
        return x;
    }
    private float y;
    public float getY() {
        return y;
    }
    public boolean isVisible() {
        throw new UnsupportedOperationException("DataLabel.isVisible is not available here");
    }
    private float actualX;
    private float actualY;
    public void setActualX(float p0) {
        actualX = p0;
    }
    public void setActualY(float p0) {
        actualY = p0;
    }
    /**
     * Here the actual size goes into the fields that getHeight and getWidth return, unlike
     * Aspose.Slides, which reports it through getActualHeight and getActualWidth.
     */
    public void setActualHeight(float p0) {
        height = p0;
    }
    public void setActualWidth(float p0) {
        width = p0;
    }
    public void setText(String p0) {
        this.text = p0;
    }
}
