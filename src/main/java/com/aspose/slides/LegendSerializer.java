/*
 * Moves a chart legend between the object model and its XML element form. writeLegend writes
 * overlay, position, shape and text formats, then the legend entries that need an element, and
 * finally the manual layout; readLegend applies the layout first, then the same properties and the
 * per-entry settings. writeLegend indexes entries by their position in one flattened list of
 * per-point, series and trendline entries; readLegend looks each index up in the legend's entry
 * collection and skips indices past its end.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.internal.odf.BooleanElementParser;
import com.aspose.slides.internal.odf.LegendElement;
import com.aspose.slides.internal.odf.LegendEntryElement;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.TextBodyElementData;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

class LegendSerializer {
    /**
     * Writes nothing when the chart has no legend; the legend element is created only after that
     * check.
     */
    public static void writeLegend(IChart chart, LegendElement.LegendFactory legendFactory, SerializationContext ctx) {
        if (!chart.hasLegend()) {
            return;
        }

        ILegend legend = chart.getLegend();
        LegendElement legendProxy = legendFactory.create();
        legendProxy.getOverlayFactory().create().setValue(legend.getOverlay());
        legendProxy.getLegendPosFactory().create().setValue(legend.getPosition());

        FormatSerializer.writeFormat(legend.getFormat(), legendProxy.getSpPrFactory(), ctx, null, false);
        PortionDefaults.writeTextFormat(legend.getTextFormat(), legendProxy.getTxPrFactory(), ctx);

        List<LegendEntryProperties> entries = new List<LegendEntryProperties>();

        // Per-point entries are used only with exactly one series that varies colours by point or
        // is a pie; two pie series take the else branch and list series instead.
        if ((chart.getChartData().getSeries().size() == 1) && (ChartLegendLayout.shouldVaryColorsByPoint((Chart)chart)
                            || ChartTypeCharacterizer.isChartTypePie(chart.getChartData().getSeries().get_Item(0).getType()))) {
            for (IChartDataPoint tp : chart.getChartData().getSeries().get_Item(0).getDataPoints()) {
                entries.addItem((LegendEntryProperties) tp.getRelatedLegendEntry());
            }
        } else {
            // Trendline entries are gathered separately and appended after every series entry:
            // series A and B with one trendline each give the order A, B, trend of A, trend of B.
            List<LegendEntryProperties> trendLinesEntries = new List<LegendEntryProperties>();
            for (IChartSeriesGroup group : chart.getChartData().getSeriesGroups()) {
                for (IChartSeries series : group.getSeries()) {
                    entries.addItem((LegendEntryProperties) series.getRelatedLegendEntry());
                    // Series without a trendline collection contribute only their own entry.
                    if (series.getTrendLines() != null) {
                        IGenericEnumerator trendlineEnumerator = series.getTrendLines().iterator();
                        try {
                            while (trendlineEnumerator.hasNext()) {
                                trendLinesEntries.addItem((LegendEntryProperties) ((ITrendline) trendlineEnumerator.next())
                                        .getRelatedLegendEntry());
                            }
                        } finally {
                            if (TypeUtil.isInstanceOf(trendlineEnumerator, IDisposable.class)) {
                                trendlineEnumerator.dispose();
                            }
                        }
                    }
                }
            }
            entries.addRange(trendLinesEntries);
        }

        List.Enumerator<LegendEntryProperties> entryEnumerator = entries.iterator();
        try {
            while (entryEnumerator.hasNext()) {
                LegendEntryProperties entry = entryEnumerator.next();
                // only entries that differ from the defaults are written
                if (entry.getHide()
                        || com.aspose.slides.PortionDefaults.isEmptyFormat(entry.getTextFormat())
                        || entry.getExtensionList().get() != null) {
                    LegendEntryElement entryProxy = legendProxy.getLegendEntryFactory().create();
                    // The written index is the entry's position in the combined list, found with
                    // indexOf.
                    entryProxy.getIdx().setValue(TypeUtil.convert(entries.indexOf(entry), 9));
                    // Hidden entries get only a delete marker; their text format is not written.
                    if (entry.getHide())
                        entryProxy.getDeleteOrContentFactory().create("delete");
                    else
                        PortionDefaults.writeNamedTextFormat(entry.getTextFormat(), entryProxy.getDeleteOrContentFactory(), "txPr", ctx);
                    entryProxy.getExtLstSetter().set(entry.getExtensionList().get());
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(entryEnumerator, IDisposable.class)) {
                entryEnumerator.dispose();
            }
        }

        // Layout is written last, after all entries.
        storeLegendLayout(legend, legendProxy);
    }

    /**
     * A missing legend element turns the chart legend off; otherwise the legend is enabled before
     * its properties are read.
     */
    public static void readLegend(IChart chart, LegendElement legendProxy, ResourceRegistry ctx) {
        if (legendProxy == null) {
            chart.setLegend(false);
            return;
        }

        chart.setLegend(true);
        ILegend legend = chart.getLegend();

        // Layout is applied to the legend's bounds state before any other property.
        applyLegendLayout(legend, legendProxy);

        if (legendProxy.getOverlay() != null) {
            legend.setOverlay(legendProxy.getOverlay().getValue());
        } else {
            // presentations saved by application version 12 or older default to no overlay
            boolean isDefaultLegendOverlay = true;
            // When the chart is not on a Slide, or the version string is missing or empty, the
            // overlay stays true.
            Slide slide = (Slide) TypeUtil.cast(chart.getSlide(), Slide.class);
            if (slide != null) {
                IPresentation presentation = slide.getPresentation();
                DocumentProperties properties = (DocumentProperties)presentation.getDocumentProperties();
                String appVersion = properties.getAppVersion();
                if (appVersion != null && !StringHelper.isEqual(appVersion, StringHelper.EMPTY)) {
                    // Only the first dot-separated part counts: "12.0000" gives 12 and turns the
                    // overlay off, "16.0000" gives 16 and keeps it on.
                    String[] items = StringHelper.split(appVersion, '.');
                    if (items.length > 0) {
                        int mainVersion = 0;
                        try {
                            mainVersion = IntFormatter2.parseInt(items[0]);
                            if (mainVersion <= 12) {
                                isDefaultLegendOverlay = false;
                            }
                        } catch (FormatException e) {
                            // not a number: keep the default overlay
                        }
                    }
                }
            }
            legend.setOverlay(isDefaultLegendOverlay);
        }

        // Position keeps its current value when the element omits it.
        if (legendProxy.getLegendPos() != null)
            legend.setPosition(legendProxy.getLegendPos().getValue());

        FormatSerializer.readFormat(legend.getFormat(), legendProxy.getSpPr(), ctx);
        PortionDefaults.readTextFormat(legend.getTextFormat(), legendProxy.getTxPr(), ctx);

        for (LegendEntryElement legendEntryProxy : legendProxy.getLegendEntries()) {
            // Entries whose index is at or beyond the legend's current entry count are ignored
            // instead of failing.
            if (TypeUtil.convert(legendEntryProxy.getIdx().getValue(), 10) >= legend.getEntries().getCount()) {
                continue;
            }
            LegendEntryProperties legendEntry = (LegendEntryProperties) legend.getEntries().get_Item(TypeUtil.convertBack(legendEntryProxy.getIdx().getValue(), 10));
            NamedValue entryValue = legendEntryProxy.getDeleteOrContent();
            if (entryValue != null) {
                // The name's position in deleteTxPrTag selects the case: 0 for delete, 1 for txPr;
                // any other name throws and stops reading the legend.
                int cnt = deleteTxPrTag.indexOf(entryValue.getName());
                switch (cnt) {
                    case 0:
                        BooleanElementParser boolLegendEntryData = (BooleanElementParser) entryValue.getValueElement();
                        legendEntry.setHide(boolLegendEntryData.getValue());
                        break;
                    case 1:
                        TextBodyElementData bodyTxPr = (TextBodyElementData) entryValue.getValueElement();
                        PortionDefaults.readTextFormat(legendEntry.getTextFormat(), bodyTxPr, ctx);
                        break;
                    default:
                        throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element: ", entryValue.getName()));
                }
            }

            // The extension list is replaced for every listed entry, even when the element carries
            // none.
            legendEntry.getExtensionList().set(legendEntryProxy.getExtLst());
        }
    }

    /**
     * Reads the manual layout into the legend's bounds state and hands the element's extension
     * list to the state's text style.
     */
    private static void applyLegendLayout(ILegend legend, LegendElement legendProxy) {
        LegendState state = ((Legend)legend).getBounds();
        PlotAreaLayoutHelper.readLayout(state, legendProxy.getLayout());
        state.setTextStyle(legendProxy.getExtLst());
    }

    /**
     * Writes the bounds state's layout through the layout factory; like the read side, it also
     * sets the state's text style from the element's extension list.
     */
    private static void storeLegendLayout(ILegend legend, LegendElement legendElement) {
        LegendState state = ((Legend)legend).getBounds();
        PlotAreaLayoutHelper.writeLayout(state, legendElement.getLayoutFactory());
        state.setTextStyle(legendElement.getExtLst());
    }

    /**
     * Order matters: readLegend's switch uses each name's position in this table.
     */
    private static final NameTable deleteTxPrTag = new NameTable("delete", "txPr");
}
