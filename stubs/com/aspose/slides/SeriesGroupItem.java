/*
 * Imitates the chart renderer's per-series item. The constructor keeps neither its series nor its
 * render context. Every member except the two gap getters throws UnsupportedOperationException.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's SeriesGroupItem class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SeriesGroupItem {
    /**
     * Both arguments are dropped and nothing ever assigns gapDepth or gapWidth, so both getters
     * always return 0.
     */
    public SeriesGroupItem(ChartSeries p0, ChartRenderContext p1) {
    }
    public void drawMarkerOutline(GraphicsPath p0) {
        throw new UnsupportedOperationException("SeriesGroupItem.drawMarkerOutline is not available here");
    }
    public void drawSeriesGroupLine(PointF2 p0, PointF2 p1) {
        throw new UnsupportedOperationException("SeriesGroupItem.drawSeriesGroupLine is not available here");
    }
    public void drawSeriesOutline(PointF2 p0, PointF2 p1) {
        throw new UnsupportedOperationException("SeriesGroupItem.drawSeriesOutline is not available here");
    }
    public void drawUpDownBars(RectangleF p0, boolean p1) {
        throw new UnsupportedOperationException("SeriesGroupItem.drawUpDownBars is not available here");
    }
    public void fillMarker(GraphicsPath p0) {
        throw new UnsupportedOperationException("SeriesGroupItem.fillMarker is not available here");
    }
    public Chart getChart() {
        throw new UnsupportedOperationException("SeriesGroupItem.getChart is not available here");
    }
    public Object getChartGroup() {
        throw new UnsupportedOperationException("SeriesGroupItem.getChartGroup is not available here");
    }
    public ChartSeries getChartSeries() {
        throw new UnsupportedOperationException("SeriesGroupItem.getChartSeries is not available here");
    }
    public ChartRenderContext getChartWrapper() {
        throw new UnsupportedOperationException("SeriesGroupItem.getChartWrapper is not available here");
    }
    public ColorFormat getColor() {
        throw new UnsupportedOperationException("SeriesGroupItem.getColor is not available here");
    }
    public ChartRenderContext getContext() {
        throw new UnsupportedOperationException("SeriesGroupItem.getContext is not available here");
    }
    public Object getDataLabels() {
        throw new UnsupportedOperationException("SeriesGroupItem.getDataLabels is not available here");
    }
    public List<DataPoint> getDataPoints() {
        throw new UnsupportedOperationException("SeriesGroupItem.getDataPoints is not available here");
    }
    // The group's gap depth and gap width in percent (the bar geometry reads their low 16 bits).
    private int gapDepth;
    private int gapWidth;
    public int getGapDepth() {
        return gapDepth;
    }
    public int getGapWidth() {
        return gapWidth;
    }
    public int getIndex() {
        throw new UnsupportedOperationException("SeriesGroupItem.getIndex is not available here");
    }
    public String getLegendText() {
        throw new UnsupportedOperationException("SeriesGroupItem.getLegendText is not available here");
    }
    public Object getMarkers() {
        throw new UnsupportedOperationException("SeriesGroupItem.getMarkers is not available here");
    }
    public Object getOwnerChart() {
        throw new UnsupportedOperationException("SeriesGroupItem.getOwnerChart is not available here");
    }
    public IPieSplitCustomPointCollection getPieSplitCustomPoints() {
        throw new UnsupportedOperationException("SeriesGroupItem.getPieSplitCustomPoints is not available here");
    }
    public DataPoint getPlaceholderPoint() {
        throw new UnsupportedOperationException("SeriesGroupItem.getPlaceholderPoint is not available here");
    }
    public RenderContext getRenderContext() {
        throw new UnsupportedOperationException("SeriesGroupItem.getRenderContext is not available here");
    }
    public ChartSeries getSeries() {
        throw new UnsupportedOperationException("SeriesGroupItem.getSeries is not available here");
    }
    public IChartSeriesCollection getSeriesColor() {
        throw new UnsupportedOperationException("SeriesGroupItem.getSeriesColor is not available here");
    }
    public ChartRenderContext getSeriesFormat() {
        throw new UnsupportedOperationException("SeriesGroupItem.getSeriesFormat is not available here");
    }
    public String getSeriesName() {
        throw new UnsupportedOperationException("SeriesGroupItem.getSeriesName is not available here");
    }
    public Object getTrendlines() {
        throw new UnsupportedOperationException("SeriesGroupItem.getTrendlines is not available here");
    }
    public IUpDownBarsManager getUpDownBars() {
        throw new UnsupportedOperationException("SeriesGroupItem.getUpDownBars is not available here");
    }
    public boolean isEnabled() {
        throw new UnsupportedOperationException("SeriesGroupItem.isEnabled is not available here");
    }
    public int isVisible() {
        throw new UnsupportedOperationException("SeriesGroupItem.isVisible is not available here");
    }
    public void setVisible(boolean p0) {
        throw new UnsupportedOperationException("SeriesGroupItem.setVisible is not available here");
    }
}
