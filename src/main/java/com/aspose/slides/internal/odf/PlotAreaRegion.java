/*
 * Models a plot-area region element that holds an optional plot surface, any number of series and
 * an optional extension list. parseContent builds each known child from the reader in document
 * order and steps past unknown elements. writeTo writes the plot surface if present, then every
 * series, then extLst, all under the "cx" prefix. The delegates from initDelegates let outside
 * code add a plot surface or a series, or set the extension list, on this instance; reset creates
 * the series list that both they and the parser append to.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PlotAreaRegion extends XmlElementBase {
    /**
     * Indexes 0 to 2 correspond to the cases in parseContent, so reordering these names changes
     * which child type each element name builds.
     */
    private static final NameTable childNames;
    private PlotSurfaceElementData plotSurface;
    private SeriesElementData.AppendSeriesDelegate seriesAppender;
    private ExtensionListData.ExtAdder extLstGetter;
    private ExtensionListData.ExtAppender extLstSetter;
    private ExtensionListData extLst;
    /**
     * Series are kept in the order they were parsed or added, and writeTo writes them in that
     * order.
     */
    private List<SeriesElementData> series;
    private PlotSurfaceElementData.AddPlotSurfaceDelegate plotSurfaceGetter;
    private PlotSurfaceElementData.SetPlotSurfaceDelegate plotSurfaceSetter;
    private SeriesElementData.AddSeriesDelegate seriesGetter;

    @Override
    protected void reset() {
        // This is the only place series is assigned, so parseContent, addSeries and writeTo need
        // reset to have run first.
        this.series = new List();
    }

    @Override
    protected void initDelegates() {
        // Goes through addPlotSurface, which throws if a plot surface already exists.
        this.plotSurfaceGetter = new PlotSurfaceElementData.AddPlotSurfaceDelegate() {
            @Override
            public PlotSurfaceElementData get() {
                return PlotAreaRegion.this.addPlotSurface();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotAreaRegionElementData.AddPlotSurfaceInternal()";
            }
        };
        this.plotSurfaceSetter = new PlotSurfaceElementData.SetPlotSurfaceDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotAreaRegionElementData.SetPlotSurfaceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotSurfaceElementData)";
            }
        };
        // Appends a new empty series through addSeries and returns it for the caller to fill in.
        this.seriesGetter = new SeriesElementData.AddSeriesDelegate() {
            @Override
            public SeriesElementData get() {
                return PlotAreaRegion.this.addSeries();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotAreaRegionElementData.AddSeriesInternal()";
            }
        };
        this.seriesAppender = new SeriesElementData.AppendSeriesDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotAreaRegionElementData.AppendSeriesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData)";
            }
        };
        this.extLstGetter = new ExtensionListData.ExtAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotAreaRegionElementData.AddExtLstInternal()";
            }
        };
        // Replaces extLst outright; there is no check for an existing one.
        this.extLstSetter = new ExtensionListData.ExtAppender() {
            @Override
            public void apply(ExtensionListData ext) {
                PlotAreaRegion.this.setExtLst(ext);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotAreaRegionElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    public PlotAreaRegion() {
        initialize();
    }

    public PlotAreaRegion(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // A parsed child leaves the reader on its next node, so only skipped elements continue without reading.
        boolean reading = false;
        // The loop runs while the reader can read, or while an unknown element was just stepped
        // into and the reader is not at the end of a node. It stops at the node of type 15 named
        // like this element.
        while ((reading && !reader.isEndOfNode() || reader.canRead()) && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementName))) {
            if (reader.getNodeType() != 1) {
                reading = false;
                continue;
            }
            switch (childNames.indexOf(reader.getName())) {
                case 0:
                    // A repeated plotSurface child replaces the earlier one here, whereas
                    // addPlotSurface would throw.
                    plotSurface = new PlotSurfaceElementData(reader);
                    reading = false;
                    break;
                case 1:
                    // Each series child is appended, so repeated series elements are all kept.
                    SeriesElementData seriesElementData = new SeriesElementData(reader);
                    series.addItem(seriesElementData);
                    reading = false;
                    break;
                case 2:
                    extLst = new ExtensionListData(reader);
                    reading = false;
                    break;
                default:
                    // Moves only one node forward, into the unknown element; reading set to true
                    // keeps the loop going on that flag.
                    reader.read();
                    reading = true;
                    break;
            }
        }
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        String ns = null;
        writer.writeStartElement(prefix, name, ns);
        // The plot surface is optional: when it is null it is simply left out, unlike PlotArea's
        // region, which is written unconditionally.
        if (this.plotSurface != null) {
            plotSurface.writeTo("cx", writer, "plotSurface");
        }

        // The finally block disposes the enumerator when it is disposable, even if a series'
        // writeTo throws.
        List.Enumerator<SeriesElementData> enumerator = this.series.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("cx", writer, "series");
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        if (this.extLst != null) {
            extLst.writeTo("cx", writer, "extLst");
        }

        writer.writeEndElement();
    }

    private PlotSurfaceElementData addPlotSurface() {
        // The first call creates and returns the plot surface. A second call throws "Only one
        // <plotSurface> element can be added." and keeps the existing one.
        if (this.plotSurface != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <plotSurface> element can be added.");
        } else {
            this.plotSurface = new PlotSurfaceElementData();
            return this.plotSurface;
        }
    }

    private SeriesElementData addSeries() {
        SeriesElementData series = new SeriesElementData();
        this.series.addItem(series);
        return series;
    }

    private void setExtLst(final ExtensionListData extLst) {
        this.extLst = extLst;
    }

    public final PlotSurfaceElementData.AddPlotSurfaceDelegate getPlotSurfaceGetter() {
        return this.plotSurfaceGetter;
    }

    public final PlotSurfaceElementData getPlotSurface() {
        return this.plotSurface;
    }

    /**
     * Returns the series as an array in list order.
     */
    public final SeriesElementData[] getSeries() {
        return this.series.toArray(new SeriesElementData[0]);
    }

    public final SeriesElementData.AddSeriesDelegate getSeriesGetter() {
        return this.seriesGetter;
    }

    public final ExtensionListData getExtLst() {
        return this.extLst;
    }

    public final ExtensionListData.ExtAppender getExtLstSetter() {
        return this.extLstSetter;
    }

    /**
     * Does nothing, so a new region has no plot surface until one is parsed or added, unlike
     * PlotArea, which creates its region here.
     */
    @Override
    protected void onInitialized() {
    }

    static {
        // Built once, when the class loads, and shared by every instance for child-name lookups.
        childNames = new NameTable(new String[]{"plotSurface", "series", "extLst"});
    }
}
