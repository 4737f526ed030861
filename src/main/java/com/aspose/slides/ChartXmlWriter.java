/*
 * Copies a chart between its object model and a chartSpace element in both directions. writeChart
 * fills an IChart from a parsed element: settings, graphic frame context, shape and text styles,
 * title and legend, then plot area, data and axes. writeChartPart goes the other way. It stores
 * the chart's workbook and data first, then formatting, title and legend, and finally the plot
 * area, chart parts and axes. getSeriesTypeCode maps a series' layout id to the type code used
 * when a new chart is created.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ChartElementData;
import com.aspose.slides.internal.odf.ChartSpaceElementData2;
import com.aspose.slides.internal.odf.ExternalDataRef;
import com.aspose.slides.internal.odf.GraphicFrameParser;
import com.aspose.slides.internal.odf.PlotArea;
import com.aspose.slides.internal.odf.SeriesElementData;
import com.aspose.slides.internal.odf.ShapeProperties;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.Relationship;
import com.aspose.slides.internal.opc.WorkbookContentType;
import com.aspose.slides.internal.opc.XlsbContentType;
import com.aspose.slides.internal.opc.XlsmContentType;
import com.aspose.slides.internal.opc.XlsxContentType;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IntExtensions;
import com.aspose.slides.ms.System.StringExtensions;

class ChartXmlWriter {

    /// <summary>
    /// <para>Получение возможного типа диаграммы из внутреннего представления.</para>
    /// </summary>
    /// <param name="plotArea">Внутреннее представление диаграммы.</param>
    /// <param name="seriesElement">Серия.</param>
    /// <returns>Тип диаграммы.</returns>
    static int getSeriesTypeCode(PlotArea plotArea, SeriesElementData seriesElement) {
        // Layout ids 1 to 8 map to type codes from 74 to 81, for example 3 to 80. Any other id
        // throws, which stops a chart from being created from that series.
        switch (seriesElement.getLayoutId()) {
            case 1:
                return 78;
            case 2:
                return 76;
            case 3:
                return 80;
            case 4:
                return 77;
            case 5:
                return 81;
            case 6:
                return 75;
            case 7:
                return 74;
            case 8:
                return 79;
            default:
                throw new com.aspose.slides.exceptions.Exception("Unknown series type");
        }
    }

    /**
     * Reads the plot area first, then refreshes the chart data from the element's cached values
     * and reads the chart data, and applies the axes last with the same plot area.
     */
    private static void writeChartBody(IChart chart, ChartSpaceElementData2 item, ChartParseContext ctx) {
        PlotArea pa = item.getChart().getPlotArea();

        PlotAreaSerializer.readPlotArea(chart.getPlotArea(), pa, ctx.getContext().getMode());
        ChartDataSync.updateChartDataFromCache(chart, ctx.getContext().getMode(), item);
        ChartDataParser.readChartData(chart.getChartData(), item, ctx);

        ChartAxesSerializer.applyAxes(
                chart.getAxes(),
                pa,
                ctx
        );
    }

    /**
     * A null element leaves the chart untouched. Otherwise, settings and the graphic frame context
     * are handled before styles, title, legend and body.
     */
    public static void writeChart(IChart chart, GraphicFrameParser gf, ChartSpaceElementData2 item, ChartParseContext ctx) {
        if (item == null) {
            return;
        }

        writeChartSettings(chart, item);
        ChartXmlMapper.serializeChartContext(chart, gf, ctx.getContext());
        writeChartStyles(chart, item, ctx.getContext());
        writeChartTitle(chart, item, ctx);
        writeChartBody(chart, item, ctx);
    }

    private static void writeChartFormatting(IChart chart, ChartSpaceElementData2 item, ChartIdContext ctx) {
        SerializationContext sc = ctx.getWriter().getSettings();
        // Shape properties are added only when there is a fill type other than -1, a defined line,
        // any effect, or non-default 3D settings. Text format and theme are written in every case.
        if (chart.getFillFormat().getFillType() != -1
            || !chart.getLineFormat().isFormatNotDefined()
            || !chart.getEffectFormat().isNoEffects()
            || ThreeDFormatPPTXSerialization.isNotDefault((ThreeDFormat) chart.getThreeDFormat(), true))
        {
            ShapeProperties sp = item.getAddSpPrDelegate().get();
            FillFormatXmlCodec.writeFill(chart.getFillFormat(), sp.getFill(), sc);
            LineFormatPPTXSerialization.writeLineFormat((LineFormat) chart.getLineFormat(), sp.getLine());
            EffectFormatPPTXSerialization.writeEffectFormat((EffectFormat) chart.getEffectFormat(), sp.getEffects(), sc);
            ThreeDFormatPPTXSerialization.writeThreeDFormat(chart.getThreeDFormat(), sp.getScene3D(), sp.getSp3D(), null);
        }

        PortionDefaults.writeTextFormat(chart.getTextFormat(), item.getAddTxPrDelegate(), sc);
        ThemeApplier.writeTheme(chart.getThemeManager(), sc.getRelationships(), sc);
    }

    /**
     * Keeps the element's extension list and format overrides on the chart settings and applies
     * the element's color map override to the chart.
     */
    private static void writeChartSettings(IChart chart, ChartSpaceElementData2 items) {
        Chart c = (Chart) chart;
        ChartSettings settings = c.getSettings();

        settings.setExtLst(items.getExtLst());
        settings.setFormatOverrides(items.getFmtOvrs());
        ThemeApplier.applyClrMapOverride(c, items.getClrMapOvr());
    }

    /**
     * Stores the chart's workbook and points the element's external data at it through a
     * relationship.
     */
    private static void writeEmbeddedWorkbook(IChart chart, ChartSpaceElementData2 item, SerializationContext sc) {
        ChartSettings ctx = ((Chart) chart).getSettings();

        item.getSetExtLstDelegate().apply(ctx.getPrintSettings());
        item.getSetFmtOvrsDelegate().apply(ctx.getFormatOverrides());

        final ChartData chartData = TypeUtil.cast(chart.getChartData(), ChartData.class);
        boolean isEmbedded = chartData.isEmbedded();

        // Because && binds tighter than ||, the macro-enabled type is chosen when an embedded
        // workbook has format 1 or the chart data file type is 1. The binary type is chosen the
        // same way for 4, and the plain workbook type otherwise.
        WorkbookContentType cType;
        if (isEmbedded && ((ChartDataWorkbook) chart.getChartData().getChartDataWorkbook()).getFileFormat() == 1
                || TypeUtil.cast(chart.getChartData(), ChartData.class).getFileType() == 1) {
            cType = new XlsmContentType();
        } else if (isEmbedded && ((ChartDataWorkbook) chart.getChartData().getChartDataWorkbook()).getFileFormat() == 4
                || TypeUtil.cast(chart.getChartData(), ChartData.class).getFileType() == 4) {
            cType = new XlsbContentType();
        } else {
            cType = new XlsxContentType();
        }

        Relationship relationship;
        // Any embedding mode other than 1 stores the bytes as a new package part. Its name joins
        // the embeddings prefix, the next id and a suffix, for example
        // Microsoft_Excel_Worksheet3.xlsx for id 3. Mode 1 instead gets or creates a relationship
        // to the external id and path.
        if (ctx.getEmbeddingMode() != 1) {
            String suffix;
            // An embedded workbook supplies its own extension, while other data takes the
            // extension from its file type.
            if (isEmbedded) {
                suffix = ((ChartDataWorkbook) chartData.getChartDataWorkbook()).getFileExtension();
            } else {
                switch (TypeUtil.cast(chartData, ChartData.class).getFileType()) {
                    case 1: suffix = ".xlsm";
                        break;
                    case 4: suffix = ".xlsb";
                        break;
                    default: suffix = ".xlsx";
                }
            }

            OpcPart workbookPart = sc.getPackage().addPart(
                    StringExtensions.concat("/ppt/embeddings/Microsoft_Excel_Worksheet", IntExtensions.toString(sc.getNextId()), suffix),
                    null,
                    cType
            );
            // Embedded charts store the embedded workbook bytes, and other charts store the chart
            // data's values.
            if (TypeUtil.cast(chart.getChartData(), ChartData.class).isEmbedded()) {
                workbookPart.setData(chartData.getEmbeddedData().toArray());
            } else {
                workbookPart.setData(TypeUtil.cast(chartData, ChartData.class).getValues().toArray());
            }
            relationship = sc.getRelationships().addPartRelationship(workbookPart);
        } else {
            relationship = sc.getRelationships().getOrCreateRelationship(ctx.getExternalId(), ctx.getExternalPath(), (byte) 1);
        }
        // The reference takes the relationship id, is handed to the element's chart data, and then
        // has auto-update set to 0.
        ExternalDataRef externalDataRef = new ExternalDataRef();
        externalDataRef.setRelId(relationship.getId());
        item.getChartData().getSetExternalDataDelegate().apply(externalDataRef);
        externalDataRef.setAutoUpdate((byte)0);
    }

    /**
     * Reads the element's shape properties and text properties into the chart's formats, then
     * applies the theme with the same resource registry.
     */
    private static void writeChartStyles(IChart chart, ChartSpaceElementData2 item, SlideContext2 ctx) {
        ResourceRegistry mode = ctx.getMode();

        ShapeSerializer.writeShapeFormat(chart, item.getSpPr(), mode);
        PortionDefaults.readTextFormat(chart.getTextFormat(), item.getTxPr(), mode);
        ThemeApplier.applyTheme(
                chart.getThemeManager(),
                mode
        );
    }

    /**
     * Reads the title and legend from the element's chart data using the context's resource
     * registry.
     */
    private static void writeChartTitle(IChart chart, ChartSpaceElementData2 item, ChartParseContext ctx) {
        ChartElementData idctx = item.getChart();

        ChartTitleSerializer.readChartTitle(
                chart.getChartTitle(),
                idctx.getTitle(),
                ctx.getContext().getMode()
        );

        LegendConverter.importLegend(
                chart,
                idctx.getLegend(),
                ctx.getContext().getMode()
        );
    }

    /**
     * Adds title and legend elements only when the chart has them, so a chart without them
     * produces neither.
     */
    private static void writeLegendAndTitle(IChart chart, ChartSpaceElementData2 item, ChartIdContext ctx) {
        ChartElementData idctx = item.getChart();

        if (chart.hasTitle()) {
            ChartTitleSerializer.writeChartTitle(
                    chart.getChartTitle(),
                    idctx.getAddTitleDelegate(),
                    ctx.getWriter().getSettings()
            );
        }
        if (chart.hasLegend()) {
            LegendConverter.exportLegend(
                    chart,
                    idctx.getAddLegendDelegate(),
                    ctx.getWriter().getSettings()
            );
        }
    }

    /**
     * The workbook and its relationship are written before the chart data is serialized.
     * Formatting, title and legend, and then the plot area with its axes follow.
     */
    public static void writeChartPart(IChart chart, ChartSpaceElementData2 item, GraphicFrameParser gf, ChartIdContext ctx) {
        writeEmbeddedWorkbook(chart, item, ctx.getWriter().getSettings());
        ChartXmlMapper.serializeChartData(chart, gf, ctx.getWriter());

        writeChartFormatting(chart, item, ctx);

        writeLegendAndTitle(chart, item, ctx);
        writeAxesAndPlot(chart, item, ctx);
    }

    /**
     * Writes the plot area, then the chart parts, and lastly the axes into the element's plot
     * area.
     */
    private static void writeAxesAndPlot(IChart chart, ChartSpaceElementData2 item, ChartIdContext ctx) {
        PlotAreaSerializer.writePlotArea(
                chart.getPlotArea(),
                item,
                ctx
        );

        ChartDataParser.writeChartParts(chart, item, ctx);

        ChartAxesSerializer.writeAxes(chart, item.getChart().getPlotArea(), ctx.getWriter().getSettings());
    }
}
