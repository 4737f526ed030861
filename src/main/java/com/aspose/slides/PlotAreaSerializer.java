package com.aspose.slides;

import com.aspose.slides.internal.odf.ChartSpaceElementData2;
import com.aspose.slides.internal.odf.PlotArea;

class PlotAreaSerializer {
    public static void writePlotArea(IChartPlotArea area, ChartSpaceElementData2 chartSpace, ChartIdContext idContext) {
        PlotArea plotArea = chartSpace.getChart().getPlotArea();
        PlotAreaData data = ((ChartPlotArea)area).getPlotAreaData();
        plotArea.getSpPrSetter().setValue(data.getLayout());
        plotArea.getExtLstSetter().apply(data.getYValues());
        plotArea.getPlotAreaRegion().getLayoutHolder().setValue(data.getXValues());
        plotArea.getPlotAreaRegion().getExtLstHolder().reset();
        plotArea.getPlotAreaRegion().getLayoutTarget().getExtentHolder().setValue(data.getSizeValues());
        FormatSerializer.writeFormat(area.getFormat(), plotArea.getPlotAreaRegion().getLayoutTarget().getOrCreateSpPr(), idContext.getWriter().getOwner(), null, false);
    }

    public static void readPlotArea(IChartPlotArea area, PlotArea plotArea, ResourceRegistry resources) {
        ChartPlotArea chartPlotArea = (ChartPlotArea)area;
        chartPlotArea.autoLayout = true;
        PlotAreaData data = chartPlotArea.getPlotAreaData();
        data.setYValues(plotArea.getExtLst());
        data.setXValues(plotArea.getPlotAreaRegion().getXValues());
        data.setLayout(plotArea.getSpPr());
        if(plotArea.getPlotAreaRegion().getLayoutTarget() != null) {
            data.setSizeValues(plotArea.getPlotAreaRegion().getLayoutTarget().getSizeSource());
            FormatSerializer.readFormat(area.getFormat(), plotArea.getPlotAreaRegion().getLayoutTarget().getSpPr(), resources);
        }

    }
}
