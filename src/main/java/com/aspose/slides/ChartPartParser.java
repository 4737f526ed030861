/*
 * Reads and writes a chart's XML part. Reading scans the part for chartSpace elements, parses each
 * one, gets a chart from either a shape collection or a template chart, and lets ChartXmlMapper
 * fill it. Writing builds a chartSpace tree through ChartXmlMapper and emits it. Each direction is
 * bracketed by the base class's begin and end calls.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.odf.PathCoordinate;
import com.aspose.slides.internal.odf.GraphicFrameParser;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.ms.System.StringHelper;

class ChartPartParser extends ChartPartBase {

    public ChartPartParser(OpcPart part, ResourceRegistry resources) {
        super(part, resources);
    }

    IChart readChart(IShapeCollection shapes, IChart chartOfTemplateTo, GraphicFrameParser frameParser, SlideContext2 slideContext) {
        ChartParseContext parseContext = new ChartParseContext(slideContext);
        this.beginRead();
        IChart chart = null;

        while(this.getReader().read()) {
            // Node type 1 is an element node.
            if(this.getReader().getNodeType() == 1 && this.getReader().getLocalName().equals("chartSpace")) {
                PathCoordinate chartSpace = new PathCoordinate(this.getReader());
                parseContext.setPlotAreaData(chartSpace.getChart().getPlotArea());
                // Each chartSpace found resolves a chart anew, so with several elements a shape
                // collection gets one chart per element and only the last is returned.
                chart = this.resolveChart((ShapeCollection)shapes, chartOfTemplateTo, chartSpace);
                ChartXmlMapper.applyChartElement(chart, frameParser, chartSpace, parseContext);
            }
        }

        this.endRead();
        return chart;
    }

    public ChartPartParser(OpcPart part, SerializationContext context) {
        super(part, context);
    }

    private IChart resolveChart(ShapeCollection shapes, IChart chartOfTemplateTo, PathCoordinate chartSpace) {
        // Exactly one of shapes and chartOfTemplateTo must be non-null; both or neither throws.
        if(shapes != null && chartOfTemplateTo != null || shapes == null && chartOfTemplateTo == null) {
            throw new Exception(StringHelper.concat("Wrong use of ChartPartParser.ReadPart() - ", "only parameter 'chartOfTemplateTo' or only paramenter 'shapes' must be not null."));
        } else {
            // With shapes, a new chart is added whose type ChartXmlMapper derives from the plot
            // area; otherwise the template chart is reused as is.
            return chartOfTemplateTo == null?shapes.addChart(ChartXmlMapper.classifyElement(chartSpace.getChart().getPlotArea(), 0)):chartOfTemplateTo;
        }
    }

    void writeChart(IChart chart, GraphicFrameParser frameParser, SlideComponentRegistry registry) {
        ChartIdContext idContext = new ChartIdContext(registry);
        this.beginWrite();
        PathCoordinate chartSpace = new PathCoordinate();
        ChartXmlMapper.serializeChartElement(chart, chartSpace, frameParser, idContext);
        chartSpace.writeTo(null, this.getWriter(), "chartSpace");
        this.endWrite();
    }
}
