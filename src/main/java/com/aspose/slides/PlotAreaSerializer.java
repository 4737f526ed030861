/*
 * Moves plot area data between ChartPlotArea and a parsed PlotArea tree with matching mappings in
 * both directions: layout with spPr, y values with the plot area's extension list, x values with
 * its region's list, and size values and format with the plot surface.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ChartSpaceElementData2;
import com.aspose.slides.internal.odf.PlotArea;

class PlotAreaSerializer {
    public static void writePlotArea(IChartPlotArea area, ChartSpaceElementData2 chartSpace, ChartIdContext idContext) {
        PlotArea plotArea = chartSpace.getChart().getPlotArea();
        PlotAreaData data = ((ChartPlotArea)area).getPlotAreaData();
        plotArea.getSpPrSetter().invoke(data.getLayout());
        plotArea.getExtLstSetter().apply(data.getYValues());
        plotArea.getPlotAreaRegion().getExtLstSetter().apply(data.getXValues());
        // The returned value is discarded; the plot surface is dereferenced only after this call.
        plotArea.getPlotAreaRegion().getPlotSurfaceGetter().get();
        plotArea.getPlotAreaRegion().getPlotSurface().getSetExtensionListDelegate().apply(data.getSizeValues());
        FormatSerializer.writeFormat(area.getFormat(), plotArea.getPlotAreaRegion().getPlotSurface().getAddShapePropertiesDelegate(), idContext.getWriter().getSettings(), null, false);
    }

    public static void readPlotArea(IChartPlotArea area, PlotArea plotArea, ResourceRegistry resources) {
        ChartPlotArea chartPlotArea = (ChartPlotArea)area;
        // Auto layout is switched on unconditionally here; only PlotAreaElementSerializer turns it
        // off.
        chartPlotArea.autoLayout = true;
        PlotAreaData data = chartPlotArea.getPlotAreaData();
        data.setYValues(plotArea.getExtLst());
        data.setXValues(plotArea.getPlotAreaRegion().getExtLst());
        data.setLayout(plotArea.getSpPr());
        // Without a plot surface, size values and format are left unchanged.
        if(plotArea.getPlotAreaRegion().getPlotSurface() != null) {
            data.setSizeValues(plotArea.getPlotAreaRegion().getPlotSurface().getExtensionList());
            FormatSerializer.readFormat(area.getFormat(), plotArea.getPlotAreaRegion().getPlotSurface().getShapeProperties(), resources);
        }

    }
}
