/*
 * Imitates the chart shape: the constructor passes the parent on to GraphicalObject and getOptions
 * returns the one ChartOptions created with the instance, while every other method throws
 * UnsupportedOperationException without reading its arguments.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's Chart class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Chart extends GraphicalObject implements IChart, ParentObject, IChildComponent, IThemeManager, IOverrideThemeManager {
    public Chart(ParentObject p0) {
        super(p0);
    }
    public ThemeEffectiveData createThemeEffective() {
        throw new UnsupportedOperationException("Chart.createThemeEffective is not available here");
    }
    /**
     * Aspose.Slides returns the chart's axes manager here, but this stub throws instead.
     */
    public IAxesManager getAxes() {
        throw new UnsupportedOperationException("Chart.getAxes is not available here");
    }
    public IChartWall getBackWall() {
        throw new UnsupportedOperationException("Chart.getBackWall is not available here");
    }
    /**
     * Aspose.Slides returns the chart's data (series, categories and workbook) here, but this stub
     * throws, so no chart data can be read through it.
     */
    public ChartData getChartData() {
        throw new UnsupportedOperationException("Chart.getChartData is not available here");
    }
    public IDataTable getChartDataTable() {
        throw new UnsupportedOperationException("Chart.getChartDataTable is not available here");
    }
    public com.aspose.slides.internal.odf.ExtensibleElementData getChartExtLst() {
        throw new UnsupportedOperationException("Chart.getChartExtLst is not available here");
    }
    public ChartInfo getChartInfo() {
        throw new UnsupportedOperationException("Chart.getChartInfo is not available here");
    }
    public IChart getChartOptions() {
        throw new UnsupportedOperationException("Chart.getChartOptions is not available here");
    }
    /**
     * The library's Chart returns its title object, but here the call throws.
     */
    public ChartTitle getChartTitle() {
        throw new UnsupportedOperationException("Chart.getChartTitle is not available here");
    }
    public com.aspose.slides.internal.color.Color2 getColorAt(byte p0) {
        throw new UnsupportedOperationException("Chart.getColorAt is not available here");
    }
    public ColorMapping getColorMapping() {
        throw new UnsupportedOperationException("Chart.getColorMapping is not available here");
    }
    public Color2 getColorScheme(byte p0) {
        throw new UnsupportedOperationException("Chart.getColorScheme is not available here");
    }
    public com.aspose.slides.internal.color.Color2 getColorStyle(byte p0) {
        throw new UnsupportedOperationException("Chart.getColorStyle is not available here");
    }
    public ChartColorizer getColorizer() {
        throw new UnsupportedOperationException("Chart.getColorizer is not available here");
    }
    public DataPoint getDataPoint() {
        throw new UnsupportedOperationException("Chart.getDataPoint is not available here");
    }
    public com.aspose.slides.internal.color.Color2 getDefaultTextColor(byte p0) {
        throw new UnsupportedOperationException("Chart.getDefaultTextColor is not available here");
    }
    public IEffectFormat getEffectFormat() {
        throw new UnsupportedOperationException("Chart.getEffectFormat is not available here");
    }
    public ChartElementFormats getElementFormats() {
        throw new UnsupportedOperationException("Chart.getElementFormats is not available here");
    }
    public com.aspose.slides.internal.odf.ExtensibleElementData getExtLst() {
        throw new UnsupportedOperationException("Chart.getExtLst is not available here");
    }
    public com.aspose.slides.internal.odf.ExternalDataRef getExternalData() {
        throw new UnsupportedOperationException("Chart.getExternalData is not available here");
    }
    public IFillFormat getFillFormat() {
        throw new UnsupportedOperationException("Chart.getFillFormat is not available here");
    }
    public IChartWall getFloor() {
        throw new UnsupportedOperationException("Chart.getFloor is not available here");
    }
    public ShapeGeometry getFrameDataValue() {
        throw new UnsupportedOperationException("Chart.getFrameDataValue is not available here");
    }
    /**
     * In Aspose.Slides the width and height come from the shape frame, but this stub throws for
     * both.
     */
    public float getHeight() {
        throw new UnsupportedOperationException("Chart.getHeight is not available here");
    }
    /**
     * Aspose.Slides returns the chart legend here, but this stub throws.
     */
    public Legend getLegend() {
        throw new UnsupportedOperationException("Chart.getLegend is not available here");
    }
    public ILineFormat getLineFormat() {
        throw new UnsupportedOperationException("Chart.getLineFormat is not available here");
    }
    private final ChartOptions options = new ChartOptions();
    public ChartOptions getOptions() {
        return options;
    }
    public OverrideTheme getOverrideTheme() {
        throw new UnsupportedOperationException("Chart.getOverrideTheme is not available here");
    }
    public Color2 getPaletteColor(byte p0) {
        throw new UnsupportedOperationException("Chart.getPaletteColor is not available here");
    }
    public ChartPlotArea getPlotArea() {
        throw new UnsupportedOperationException("Chart.getPlotArea is not available here");
    }
    public Rotation3D getRotation3D() {
        throw new UnsupportedOperationException("Chart.getRotation3D is not available here");
    }
    public Object getSeries() {
        throw new UnsupportedOperationException("Chart.getSeries is not available here");
    }
    public Color2[] getSeriesColors() {
        throw new UnsupportedOperationException("Chart.getSeriesColors is not available here");
    }
    public ChartSettings getSettings() {
        throw new UnsupportedOperationException("Chart.getSettings is not available here");
    }
    public IChartWall getSideWall() {
        throw new UnsupportedOperationException("Chart.getSideWall is not available here");
    }
    public Byte getStyle() {
        throw new UnsupportedOperationException("Chart.getStyle is not available here");
    }
    public com.aspose.slides.internal.color.Color2 getStyleColor(byte p0) {
        throw new UnsupportedOperationException("Chart.getStyleColor is not available here");
    }
    public Font getTextFont(Object p0) {
        throw new UnsupportedOperationException("Chart.getTextFont is not available here");
    }
    public IChartTextFormat getTextFormat() {
        throw new UnsupportedOperationException("Chart.getTextFormat is not available here");
    }
    public ColorFormat getThemeColor(byte p0) {
        throw new UnsupportedOperationException("Chart.getThemeColor is not available here");
    }
    public IOverrideThemeManager getThemeManager() {
        throw new UnsupportedOperationException("Chart.getThemeManager is not available here");
    }
    /**
     * The public Chart reports its chart type as an int, but this stub throws rather than
     * returning one.
     */
    public int getType() {
        throw new UnsupportedOperationException("Chart.getType is not available here");
    }
    public float getWidth() {
        throw new UnsupportedOperationException("Chart.getWidth is not available here");
    }
    public boolean hasDataTable() {
        throw new UnsupportedOperationException("Chart.hasDataTable is not available here");
    }
    public boolean hasLegend() {
        throw new UnsupportedOperationException("Chart.hasLegend is not available here");
    }
    public boolean hasRoundedCorners() {
        throw new UnsupportedOperationException("Chart.hasRoundedCorners is not available here");
    }
    public boolean hasTitle() {
        throw new UnsupportedOperationException("Chart.hasTitle is not available here");
    }
    public void invalidate() {
        throw new UnsupportedOperationException("Chart.invalidate is not available here");
    }
    public boolean isAutoText() {
        throw new UnsupportedOperationException("Chart.isAutoText is not available here");
    }
    public boolean isAxisCalculationDisabled() {
        throw new UnsupportedOperationException("Chart.isAxisCalculationDisabled is not available here");
    }
    public boolean isFillFixed() {
        throw new UnsupportedOperationException("Chart.isFillFixed is not available here");
    }
    public boolean isOverrideThemeEnabled() {
        throw new UnsupportedOperationException("Chart.isOverrideThemeEnabled is not available here");
    }
    public com.aspose.slides.internal.color.Color2 renderDefaultColor(byte p0) {
        throw new UnsupportedOperationException("Chart.renderDefaultColor is not available here");
    }
    public Font createFont(IChartTextFormat p0) {
        throw new UnsupportedOperationException("Chart.createFont is not available here");
    }
    public com.aspose.slides.internal.color.Font getFont(IChartTextFormat p0) {
        throw new UnsupportedOperationException("Chart.getFont is not available here");
    }
    public Color2 getTextColor(ChartPortionFormat p0, Object p1) {
        throw new UnsupportedOperationException("Chart.getTextColor is not available here");
    }
    public Color2 getTextColor(IChartTextFormat p0, Color2 p1) {
        throw new UnsupportedOperationException("Chart.getTextColor is not available here");
    }
    public Color2 getTextColorFor(IChartTextFormat p0, Color2 p1) {
        throw new UnsupportedOperationException("Chart.getTextColorFor is not available here");
    }
    public Font measureTextStyle(IChartTextFormat p0) {
        throw new UnsupportedOperationException("Chart.measureTextStyle is not available here");
    }
    public Color2 resolveTextColor(IChartTextFormat p0, Color2 p1) {
        throw new UnsupportedOperationException("Chart.resolveTextColor is not available here");
    }
    public Color2 resolveTextFormat(IChartTextFormat p0, Color2 p1) {
        throw new UnsupportedOperationException("Chart.resolveTextFormat is not available here");
    }
    public double getColumnWidth(Object p0) {
        throw new UnsupportedOperationException("Chart.getColumnWidth is not available here");
    }
    public Object renderTextColor(IChartTextFormat p0, Color2 p1) {
        throw new UnsupportedOperationException("Chart.renderTextColor is not available here");
    }
    public Font resolveFont(IChartTextFormat p0) {
        throw new UnsupportedOperationException("Chart.resolveFont is not available here");
    }
}
