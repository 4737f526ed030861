/*
 * Copies a plot area's format, layout and extent between the chart model and its element data,
 * with one method for each direction.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.odf.PlotAreaElementData;
import com.aspose.slides.ms.System.FloatHelper;

class PlotAreaElementSerializer {
    /**
     * Throws on null element data before touching area. The area must be a ChartPlotArea, because
     * the cast follows.
     */
    public static void loadPlotArea(IChartPlotArea area, PlotAreaElementData plotAreaElementData, ResourceRegistry resources) {
        if(plotAreaElementData == null) {
            throw new Exception("plotAreaElementData must not be null.");
        } else {
            FormatSerializer.readFormat(area.getFormat(), plotAreaElementData.getSpPr(), resources);
            ChartPlotArea chartPlotArea = (ChartPlotArea)area;
            PlotAreaData data = chartPlotArea.getPlotAreaData();
            // Layout is read into data first, since the check below tests the position and size
            // this call has just set.
            PlotAreaLayoutHelper.readLayout(data, plotAreaElementData.getLayout());
            // A fully specified position and size turns automatic layout off.
            if(!FloatHelper.isNaN(data.getWidth()) && !FloatHelper.isNaN(data.getHeight()) && !FloatHelper.isNaN(data.getX()) && !FloatHelper.isNaN(data.getY())) {
                chartPlotArea.autoLayout = false;
            }

            data.setExtent(plotAreaElementData.getExtent());
        }
    }

    public static void storePlotArea(IChartPlotArea area, PlotAreaElementData plotAreaElementData, SerializationContext context) {
        // Unlike loading, this has no null check and uses get-or-create accessors, so missing
        // shape properties or layout elements are created before being filled.
        FormatSerializer.writeFormat(area.getFormat(), plotAreaElementData.getOrCreateSpPr(), context, null, false);
        PlotAreaData data = ((ChartPlotArea)area).getPlotAreaData();
        PlotAreaLayoutHelper.writeLayout(data, plotAreaElementData.getOrCreateLayout());
        plotAreaElementData.getExtentSetter().setExtent(data.getExtent());
    }
}
