/*
 * Reads a chart part's chartSpace XML into a chart and writes a chart back out as chartSpace XML.
 * The two constructors differ only in whether a ResourceRegistry or a SerializationContext is
 * handed to ChartPartBase, which supplies the reader and writer. readChart resolves or creates the
 * target chart before ChartXmlWriter.writeChart copies the parsed element into it.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ChartSpaceElementData2;
import com.aspose.slides.internal.odf.PlotArea;
import com.aspose.slides.internal.odf.SeriesElementData;
import com.aspose.slides.ms.System.StringExtensions;

import com.aspose.slides.internal.opc.OpcPart;
class ChartPartParser2 extends ChartPartBase {
    public ChartPartParser2(com.aspose.slides.internal.opc.OpcPart part, ResourceRegistry mode) {
        super(part, mode);
    }

    /**
     * Scans the whole part and handles every node of type 1 named chartSpace; if several occur,
     * the last resolved chart is returned. When no chart results, for example a new chart whose
     * data has no series, nothing is copied and null is returned.
     */
    final IChart readChart(IShapeCollection shapes, IChart chart, com.aspose.slides.internal.odf.GraphicFrameParser gf, SlideContext2 ctx) {
        ChartParseContext cctx = new ChartParseContext(ctx);

        beginRead();
        IChart result = null;
        while (getReader().read()) {
            if (getReader().getNodeType() == 1) {
                if ("chartSpace".equals(getReader().getName())) {
                    ChartSpaceElementData2 item = new ChartSpaceElementData2(getReader());
                    result = resolveChart((com.aspose.slides.ShapeCollection)shapes, chart, item);
                    if (result != null) {
                        ChartXmlWriter.writeChart(result, gf, item, cctx);
                    }

                }
            }
        }
        endRead();

        return result;
    }

    public ChartPartParser2(com.aspose.slides.internal.opc.OpcPart part, SerializationContext ctx) {
        super(part, ctx);
    }

    /**
     * Exactly one of chartContainer and chart must be non-null. A given chart is returned as is.
     * Otherwise a chart is created in the container with the type code of the first series, or
     * null is returned when there are no series.
     */
    private IChart resolveChart(ShapeCollection chartContainer, IChart chart, ChartSpaceElementData2 item) {
        if (
                (chartContainer != null && chart != null)
                        || (chartContainer == null && chart == null))
        {
            throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat(
                    "Wrong use of ChartPartParser.ReadPart() - ",
                    "only parameter 'chartOfTemplateTo' or only paramenter 'shapes' must be not null."));
        }
        if (chart == null) {
            PlotArea plotArea = item.getChart().getPlotArea();
            SeriesElementData[] arr = plotArea.getPlotAreaRegion().getSeries();
            if (arr.length == 0) {
                //chart with no series is not created
                return null;
            }
            //Creating a chart for the type of the first series
            SeriesElementData item1 = plotArea.getPlotAreaRegion().getSeries()[0];
            int chartTypeCode = ChartXmlWriter.getSeriesTypeCode(plotArea, item1);
            chart = chartContainer.createChart(chartTypeCode);
        }
        return chart;
    }

    /**
     * Builds a new chartSpace element from the chart through ChartXmlWriter.writeChartPart and
     * writes it to the part's writer between beginWrite and endWrite.
     */
    final void readChartPart(IChart chart, com.aspose.slides.internal.odf.GraphicFrameParser gf, SlideComponentRegistry ctx) {
        ChartIdContext cict = new ChartIdContext(ctx);

        beginWrite();
        ChartSpaceElementData2 item = new ChartSpaceElementData2();
        ChartXmlWriter.writeChartPart(chart, item, gf, cict);
        item.writeTo(null, getWriter(), "chartSpace");
        endWrite();
    }
}
