/*
 * Reads and writes presentation chart parts, choosing between a plain chart part and a chartEx
 * part. On load, createChart follows the graphic frame's relationship id through the slide's
 * relationships to the chart part, hands that part to ChartPartParser or ChartPartParser2, and
 * then reads the first linked colors and style parts into the chart's ChartColorizer. On save,
 * writeChart takes the chartEx path when any series has a chartEx type. Either path adds a
 * numbered chart part, lets the parser fill it, and stores the new relationship id in the frame's
 * graphic data. writeChartParts then adds colors and style parts that are linked from the chart
 * part.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.odf.ChartReference;
import com.aspose.slides.internal.odf.GraphicFrameParser;
import com.aspose.slides.internal.odf.GraphicalObjectData;
import com.aspose.slides.internal.odf.RelIdElementData;
import com.aspose.slides.internal.opc.ChartColorsContentType;
import com.aspose.slides.internal.opc.ChartContentType;
import com.aspose.slides.internal.opc.ChartExContentType;
import com.aspose.slides.internal.opc.ChartStyleContentType;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.PackageNode;
import com.aspose.slides.internal.opc.Relationship;
import com.aspose.slides.ms.System.IDisposable;

class ChartSerializer
{
    /**
     * Returns null when there is no frame parser. The readExPart flag decides whether the chartEx
     * reference or the plain chart reference supplies the relationship id, and the same flag picks
     * the parser. The id is looked up in the relationships of the slide context's mode.
     */
    public static IChart createChart(IShapeCollection chartsCarrier, 
        GraphicFrameParser frameParser,
        SlideContext2 slideContext,
        boolean readExPart)
    {
        IChart chart;

        if (frameParser == null)
            return null;

        GraphicalObjectData data = frameParser.getSerAdder().getGraphicData();

        String chartRel = readExPart
            ? data.getChartEx().getRelationshipId()
            : data.getChart().getRelationshipId();

        Relationship rel = slideContext.getMode().getRelationships()
            .getRelationshipById(chartRel);

        OpcPart chartPart = rel.getTargetPart();

        if (readExPart)
        {
            ChartPartParser2 parser = new ChartPartParser2(
                chartPart, slideContext.getMode());
            chart = parser.readChart(chartsCarrier, null, frameParser, slideContext);
        }
        else
        {
            ChartPartParser parser = new ChartPartParser(
                chartPart, slideContext.getMode());
            chart = parser.readChart(chartsCarrier, null, frameParser, slideContext);
        }

        // Colors and style are read only when a chart was produced, and only the first
        // relationship of each type is used. When no such part is linked, the colorizer is left as
        // the parser built it.
        if (chart != null)
        {
            Relationship[] colorRels = chartPart.getRelationships()
                .getByType(ChartColorsContentType.RELATIONSHIP_TYPE);
            // The colorizer is reached through the Chart class, so the parsers' result must be a
            // Chart instance.
            ChartColorizer colorizer = ((Chart)chart).getColorizer();
            if (colorRels.length > 0)
            {
                ColorStyleSerializer colorReader = new ColorStyleSerializer(
                    colorRels[0].getTargetPart(), slideContext.getMode());
                colorReader.readColorStyle(colorizer);
            }

            Relationship[] styleRels = chartPart.getRelationships()
                .getByType(ChartStyleContentType.RELATIONSHIP_TYPE);
            if (styleRels.length > 0)
            {
                StylePartWriter styleReader = new StylePartWriter(
                    styleRels[0].getTargetPart(), slideContext.getMode());
                styleReader.readStyle(colorizer);
            }
        }
        return chart;
    }

    /**
     * Adds a colors part only when the colorizer has a render context, and a style part only when
     * it has render options. Each new part is written from the colorizer and linked from
     * chartPart, not from the slide. The context is final so that the anonymous number suppliers
     * can capture it.
     */
    private static void writeChartParts(
        IChart chart, final SerializationContext context, OpcPart chartPart)
    {
        ChartColorizer colorizer = ((Chart)chart).getColorizer();

        // colors part
        if (colorizer.getRenderContext() != null)
        {
            // The supplier's nextNumber draws the colors file number from the shared context for
            // the {0} slot of the name pattern.
            OpcPart colorsPart = context.getPackage().addPart(
                "/ppt/charts/colors{0}.xml",
                new PackageNode.NumberSupplier()
                {
                    @Override
                    public int nextNumber()
                    {
                        return context.getChartColorsFileNumber();
                    }

                    @Override
                    public String getDelegateId()
                    {
                        // The id joins the context's identity hash with a fixed counter label, so
                        // it depends on which context object and which counter the supplier draws
                        // from.
                        return System.identityHashCode(context)
                            + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextChartColorsFileNumber()";
                    }
                }, new ChartColorsContentType());

            ColorStyleSerializer colorsWriter = new ColorStyleSerializer(colorsPart, context);
            colorsWriter.writeColorStyle(colorizer);
            chartPart.getRelationships().addPartRelationship(colorsPart);
        }

        // style part
        if (colorizer.getRenderOptions() != null)
        {
            // Built the same way as the colors part, but it draws from the context's style file
            // counter and uses the style content type.
            OpcPart stylePart = context.getPackage().addPart(
                "/ppt/charts/style{0}.xml",
                new PackageNode.NumberSupplier()
                {
                    @Override
                    public int nextNumber()
                    {
                        return context.getChartStyleFileNumber();
                    }

                    @Override
                    public String getDelegateId()
                    {
                        return System.identityHashCode(context)
                            + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextChartStyleFileNumber()";
                    }
                }, new ChartStyleContentType());

            StylePartWriter styleWriter = new StylePartWriter(stylePart, context);
            styleWriter.writeStyle(colorizer);
            chartPart.getRelationships().addPartRelationship(stylePart);
        }
    }

    /**
     * Scans the series and stops at the first one whose type ChartTypeCharacterizer classes as
     * chartEx. A single such series sends the whole chart to the chartEx writer, and an empty
     * series collection writes a plain chart part.
     */
    public static void writeChart(IChart chart, 
        GraphicFrameParser frameParser,
        SlideComponentRegistry registry)
    {
        boolean isChartEx = false;

        IGenericEnumerator<IChartSeries> enumerator = chart.getChartData().getSeries().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                if (ChartTypeCharacterizer.isChartExType(enumerator.next().getType()))
                {
                    isChartEx = true;
                    break;
                }
            }
        }
        finally
        {
            // Disposing in finally releases a disposable enumerator even after the early break or
            // an exception.
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        if (isChartEx)
            writeChartExXml(chart, frameParser, registry);
        else
            writeChartXml(chart, frameParser, registry);
    }

    /**
     * Writes the chart as a plain chart part. The part is filled before the relationship to it is
     * added to the serialization context, and the colors and style parts come last because they
     * are linked from chartPart.
     */
    private static void writeChartXml(
        IChart chart, GraphicFrameParser frameParser, SlideComponentRegistry registry)
    {
        GraphicalObjectData data = frameParser.getSerAdder().getGraphicData();
        // The reference from chartFactory.get is the one that receives the new relationship id
        // below.
        ChartReference chartRef = data.chartFactory.get();

        final SerializationContext context = registry.getSettings();
        OpcPart chartPart = context.getPackage().addPart(
            "/ppt/charts/chart{0}.xml", 
            new PackageNode.NumberSupplier() 
            {
                @Override
                public int nextNumber()
                {
                    return context.getChartFileNumber();
                }

                @Override
                public String getDelegateId()
                {
                    return System.identityHashCode(context)
                        + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextChartFileNumber()";
                }
            }, new ChartContentType());

        new ChartPartParser(chartPart, context)
            .writeChart(chart, frameParser, registry);

        // Storing this id in the frame's chart reference ties the graphic frame to the newly added
        // part.
        String chartRid = context.getRelationships().addPartRelationship(chartPart).getId();
        chartRef.setRelationshipId(chartRid);

        writeChartParts(chart, context, chartPart);
    }

    /**
     * Follows the same sequence as writeChartXml for a chartEx part. The reference comes from
     * chartExFactory.create, the part uses the chartEx name pattern and content type, and
     * ChartPartParser2 handles the part's content.
     */
    private static void writeChartExXml(
        IChart chart, GraphicFrameParser frameParser, SlideComponentRegistry registry)
    {
        GraphicalObjectData data = frameParser.getSerAdder().getGraphicData();
        RelIdElementData chartExRef = data.chartExFactory.create();

        final SerializationContext context = registry.getSettings();
        OpcPart chartPart = context.getPackage().addPart(
            "/ppt/charts/chartEx{0}.xml",
            new PackageNode.NumberSupplier()
            {
                @Override
                public int nextNumber()
                {
                    return context.getChartExFileNumber();
                }

                @Override
                public String getDelegateId()
                {
                    return System.identityHashCode(context)
                        + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextChartExFileNumber()";
                }
            }, new ChartExContentType());

        new ChartPartParser2(chartPart, context)
            .readChartPart(chart, frameParser, registry);

        String chartRid = context.getRelationships().addPartRelationship(chartPart).getId();
        chartExRef.setRelId(chartRid);

        writeChartParts(chart, context, chartPart);
    }
}
