/*
 * Holds state shared while one chart part is read: the slide context, the plot area element data
 * that ChartPartParser sets from the parsed chartSpace, and a sorted map of series keyed by a long
 * index.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.odf.PlotAreaElementData;

class ChartParseContext {
    private PlotAreaElementData plotAreaData;
    private SlideContext2 context;
    private SortedList<Long, IChartSeries> seriesByIndex;

    public SlideContext2 getContext() {
        return this.context;
    }

    public void setSeries(SortedList<Long, IChartSeries> seriesByIndex) {
        this.seriesByIndex = seriesByIndex;
    }

    public void setPlotAreaData(PlotAreaElementData plotAreaData) {
        this.plotAreaData = plotAreaData;
    }

    public ChartParseContext(SlideContext2 context) {
        this.context = context;
        // Starts empty rather than null; setSeries can replace the whole map.
        this.seriesByIndex = new SortedList();
    }

    public PlotAreaElementData getPlotAreaData() {
        return this.plotAreaData;
    }

    public SortedList<Long, IChartSeries> getSeries() {
        return this.seriesByIndex;
    }
}
