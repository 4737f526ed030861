/*
 * Holds the children of a line-chart element and moves them between XML and memory. An instance is
 * either built empty through initialize() or filled from an XmlReader, whose child elements
 * parseContent sorts by name into fields. Repeated ser and axId children go into lists, and every
 * other child goes into its own field. The add methods create single children on demand and refuse
 * a second copy, and initDelegates wraps them in delegate objects that the getters hand out.
 * writeTo writes everything back in a fixed order, so grouping must be set and axIds must hold at
 * least two entries before it runs.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Each optional child lives in a nullable field and is written only when set, while grouping and
 * the first two axIds are always written.
 */
public class LineChartData
    extends
    com.aspose.slides.internal.odf.SchemaNode
{
    /**
     * Builds an instance without parsing, so grouping and axIds hold only what the initialization
     * hooks below create.
     */
    public LineChartData() {
        initialize();
    }

    /**
     * Fills the instance from the element the reader stands on; children that are absent from the
     * XML leave their fields null.
     */
    public LineChartData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Reads nothing from the reader, so parseContent's position is the same after this call as
     * before it.
     */
    private void readHeader(XmlReader reader) {
    }

    /**
     * Entry 0 of axIds; writeTo pairs it with getSecondAxId to emit the two axId children.
     */
    @Override
    public AxId getFirstAxId() {
        return axIds.get_Item(0);
    }

    /**
     * Replaces both lists with empty ones, dropping any series and axis ids held before; it must
     * run before onInitialized or parseContent, since both call addItem on these lists.
     */
    @Override
    protected void reset() {
        series = new List<>();
        axIds = new List<>();
    }

    /**
     * Axis ids in the order they were added or parsed; only entries 0 and 1 are read by the
     * getters and by writeTo, so a third entry is kept but never written.
     */
    private List<AxId> axIds;

    /**
     * Gives a new instance the minimum writeTo needs: a default grouping and two AxId
     * placeholders. It calls addItem on axIds, so reset must already have created the list.
     */
    @Override
    protected void onInitialized() {
        grouping = new StandardTypeElement();
        axIds.addItem(new AxId());
        axIds.addItem(new AxId());
    }

    /**
     * writeTo writes this without a null check, so it must be set before writing; parsing assigns
     * it only when a grouping child is present.
     */
    private StandardTypeElement grouping;

    /**
     * Wraps the private add and set methods in small objects that the getters hand out, so outside
     * code can create or replace a child without reaching these methods directly. Each factory
     * calls its add method and therefore throws if that child already exists.
     */
    @Override
    protected void initDelegates() {
        varyColorsFactory = new BooleanElementParser.AddValueDelegate() {
                @Override
                public BooleanElementParser create() {
                    return addVaryColors();
                }

                @Override
                public String getDelegateId() {
                    // Each delegate reports a fixed identifier string naming its target; it is a
                    // constant and does not depend on the state of the instance.
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.AddVaryColorsInternal()";
                }
            };

        varyColorsSetter = new BooleanElementParser.SetValueDelegate() {
                @Override
                public void accept(BooleanElementParser value) {
                    setVaryColors(value);
                }

                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.SetVaryColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
                }
            };

        seriesFactory = new KeywordHandler.KeywordFactory() {
                @Override
                public KeywordHandler create() {
                    return addSer();
                }

                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.AddSerInternal()";
                }
            };

        appendSerDelegate = new LineSer.LineSerAppender() {
                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.AppendSerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineSerElementData)";
                }
            };

        dLblsFactory = new DataLabelsElementData.ElementGetter() {
                @Override
                public DataLabelsElementData get() {
                    return addDLbls();
                }

                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.AddDLblsInternal()";
                }
            };

        dLblsSetter = new DataLabelsElementData.ElementSetter() {
                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
                }
            };

        dropLinesFactory = new ChartLinesElementDataParser.SpPrAdder() {
                @Override
                public ChartLinesElementDataParser create() {
                    return addDropLines();
                }

                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.AddDropLinesInternal()";
                }
            };

        dropLinesSetter = new ChartLinesElementDataParser.SpPrAccessor() {
                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.SetDropLinesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartLinesElementData)";
                }
            };

        hiLowLinesFactory = new ChartLinesElementDataParser.SpPrAdder() {
                @Override
                public ChartLinesElementDataParser create() {
                    return addHiLowLines();
                }

                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.AddHiLowLinesInternal()";
                }
            };

        hiLowLinesSetter = new ChartLinesElementDataParser.SpPrAccessor() {
                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.SetHiLowLinesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartLinesElementData)";
                }
            };

        upDownBarsFactory = new UpDownBars.UpDownBarsAdder() {
                @Override
                public UpDownBars create() {
                    return addUpDownBars();
                }

                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.AddUpDownBarsInternal()";
                }
            };

        upDownBarsSetter = new UpDownBars.UpDownBarsSetter() {
                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.SetUpDownBarsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UpDownBarsElementData)";
                }
            };

        markerFactory = new BooleanElementParser.AddValueDelegate() {
                @Override
                public BooleanElementParser create() {
                    return addMarker();
                }

                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.AddMarkerInternal()";
                }
            };

        markerSetter = new BooleanElementParser.SetValueDelegate() {
                @Override
                public void accept(BooleanElementParser value) {
                    setMarker(value);
                }

                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.SetMarkerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
                }
            };

        smoothFactory = new BooleanElementParser.AddValueDelegate() {
                @Override
                public BooleanElementParser create() {
                    return addSmooth();
                }

                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.AddSmoothInternal()";
                }
            };

        smoothSetter = new BooleanElementParser.SetValueDelegate() {
                @Override
                public void accept(BooleanElementParser value) {
                    setSmooth(value);
                }

                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.SetSmoothInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
                }
            };

        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
                @Override
                public ExtensibleElementData create() {
                    return addExtLst();
                }

                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.AddExtLstInternal()";
                }
            };

        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
                @Override
                public void set(ExtensibleElementData value) {
                    setExtLst(value);
                }

                @Override
                public String getDelegateId() {
                    return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineChartElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
                }
            };
    }

    /**
     * Returns the series as a LineSer array typed as KeywordHandler[], in the order they were
     * parsed or added.
     */
    @Override
    public KeywordHandler[] getSeriesNodes() {
        return series.toArray(new LineSer[0]);
    }

    @Override
    public KeywordHandler.KeywordFactory getSeriesFactory() {
        return seriesFactory;
    }

    /**
     * The cast means only an ExtensionListElement2 can be stored; any other ExtensibleElementData
     * subtype throws ClassCastException here, while null passes the cast and clears the field.
     */
    private void setExtLst(ExtensibleElementData value) {
        extLst = (ExtensionListElement2) value;
    }

    /**
     * This setter and the two below replace the field with no duplicate check, unlike the add
     * methods, so a second value overwrites the first.
     */
    private void setSmooth(BooleanElementParser value) {
        smooth = value;
    }

    private void setMarker(BooleanElementParser value) {
        marker = value;
    }

    private void setVaryColors(BooleanElementParser value) {
        varyColors = value;
    }

    /**
     * Reads child elements until the end tag of the element it started on and dispatches each one
     * by name. A repeated single-valued child overwrites the earlier one, so the last grouping
     * wins, while ser and axId are appended. Example:
     * <lineChart><grouping/><ser/><ser/><axId/><axId/></lineChart> yields two series and adds two
     * axIds after whatever axIds already held.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        // Captured before reading on, because the loop compares each end tag against it to know
        // when this element is finished.
        String elementName = reader.getName();
        readHeader(reader);
        // A self-closing element has no children and no end tag, so reading on would consume the
        // nodes of the following sibling.
        if (reader.isEmptyElement()) return;
        // after skip() the reader already stands on the next node, so no read() is needed
        boolean skipped = false;
        while ((skipped && !reader.isEOF()) || reader.read()) {
            // Cleared at once so the next pass calls read() again unless this pass skips.
            skipped = false;
            // node type 15 is an end element, 1 is an element
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elementName)) return;
            // Text, whitespace and comments between children are passed over.
            if (reader.getNodeType() != 1) {
                continue;
            }
            // The case numbers are positions in elementNames; reordering or inserting a name in
            // that array shifts every later case. A name absent from the table falls to default.
            switch (elementNames.indexOf(reader.getName())) {
                case 0:
                    grouping = new StandardTypeElement(reader);
                    break;
                case 1:
                    varyColors = new BooleanElementParser(reader);
                    break;
                case 2:
                    // ser may repeat, so each one is appended rather than stored in a single
                    // field.
                    series.addItem(new LineSer(reader));
                    break;
                case 3:
                    dLbls = new DataLabelsElementData(reader);
                    break;
                case 4:
                    dropLines = new ChartLinesElementDataParser(reader);
                    break;
                case 5:
                    hiLowLines = new ChartLinesElementDataParser(reader);
                    break;
                case 6:
                    upDownBars = new UpDownBars(reader);
                    break;
                case 7:
                    marker = new BooleanElementParser(reader);
                    break;
                case 8:
                    smooth = new BooleanElementParser(reader);
                    break;
                case 9:
                    // Appended after any AxId entries already present, including the two
                    // placeholders from onInitialized if they exist; writeTo writes only the first
                    // two.
                    axIds.addItem(new AxId(reader));
                    break;
                case 10:
                    extLst = new ExtensionListElement2(reader);
                    break;
                default:
                    // An unknown element is skipped together with its whole subtree. skipped is
                    // set so the loop condition does not read past the node that skip() has
                    // already moved to.
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    /**
     * Writes the element under the given prefix and name, with every child under prefix c, in the
     * same order as elementNames. Optional children are written only when non-null; grouping and
     * the first two axIds are always written, so a missing grouping or fewer than two axIds cannot
     * be written.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        grouping.writeTo("c", writer, "grouping");
        if (varyColors != null) varyColors.writeTo("c", writer, "varyColors");
        // Series are written in list order; the finally block disposes the enumerator even when
        // writing a series throws.
        List.Enumerator<LineSer> enumerator = series.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("c", writer, "ser");
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        if (dLbls != null) dLbls.writeTo("c", writer, "dLbls");
        if (dropLines != null) dropLines.writeTo("c", writer, "dropLines");
        if (hiLowLines != null) hiLowLines.writeTo("c", writer, "hiLowLines");
        if (upDownBars != null) upDownBars.writeTo("c", writer, "upDownBars");
        if (marker != null) marker.writeTo("c", writer, "marker");
        if (smooth != null) smooth.writeTo("c", writer, "smooth");
        // Exactly two axId children are emitted, however many entries axIds holds.
        getFirstAxId().writeTo("c", writer, "axId");
        getSecondAxId().writeTo("c", writer, "axId");
        if (extLst != null) extLst.writeTo("c", writer, "extLst");
        writer.writeEndElement();
    }

    /**
     * Creates and stores an empty varyColors child and returns it for the caller to fill. A second
     * call throws instead of replacing, which keeps at most one such child; the other single-child
     * add methods below follow the same rule.
     */
    private BooleanElementParser addVaryColors() {
        if (varyColors != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <varyColors> element can be added.");
        }
        return varyColors = new BooleanElementParser();
    }

    /**
     * Unlike the other add methods, this has no limit: each call appends a new empty LineSer and
     * returns it, so the series keep the order of the calls.
     */
    private KeywordHandler addSer() {
        LineSer ser = new LineSer();
        series.addItem(ser);
        return ser;
    }

    private DataLabelsElementData addDLbls() {
        if (dLbls != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <dLbls> element can be added.");
        }
        return dLbls = new DataLabelsElementData();
    }

    private ChartLinesElementDataParser addDropLines() {
        if (dropLines != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <dropLines> element can be added.");
        }
        return dropLines = new ChartLinesElementDataParser();
    }

    private ChartLinesElementDataParser addHiLowLines() {
        if (hiLowLines != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <hiLowLines> element can be added.");
        }
        return hiLowLines = new ChartLinesElementDataParser();
    }

    private UpDownBars addUpDownBars() {
        if (upDownBars != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <upDownBars> element can be added.");
        }
        return upDownBars = new UpDownBars();
    }

    private BooleanElementParser addMarker() {
        if (marker != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <marker> element can be added.");
        }
        return marker = new BooleanElementParser();
    }

    private BooleanElementParser addSmooth() {
        if (smooth != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <smooth> element can be added.");
        }
        return smooth = new BooleanElementParser();
    }

    /**
     * Creates an ExtensionListElement2, the same concrete type that setExtLst requires.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return extLst = new ExtensionListElement2();
    }

    @Override
    public DataLabelsElementData.ElementGetter getDLblsFactory() {
        return dLblsFactory;
    }

    @Override
    public UpDownBars getUpDownBars() {
        return upDownBars;
    }

    @Override
    public UpDownBars.UpDownBarsAdder getUpDownBarsFactory() {
        return upDownBarsFactory;
    }

    @Override
    public BooleanElementParser getSmooth() {
        return smooth;
    }

    /**
     * Entry 1 of axIds; writeTo emits it as the second axId child, right after getFirstAxId.
     */
    @Override
    public AxId getSecondAxId() {
        return axIds.get_Item(1);
    }

    @Override
    public BooleanElementParser getVaryColors() {
        return varyColors;
    }

    @Override
    public ExtensibleElementData getExtLst() {
        return extLst;
    }

    @Override
    public BooleanElementParser getMarker() {
        return marker;
    }

    public final StandardTypeElement getGrouping() {
        return grouping;
    }

    @Override
    public ChartLinesElementDataParser getDropLines() {
        return dropLines;
    }

    @Override
    public ChartLinesElementDataParser.SpPrAdder getDropLinesFactory() {
        return dropLinesFactory;
    }

    @Override
    public BooleanElementParser.AddValueDelegate getVaryColorsFactory() {
        return varyColorsFactory;
    }

    @Override
    public ChartLinesElementDataParser getHiLowLines() {
        return hiLowLines;
    }

    @Override
    public ChartLinesElementDataParser.SpPrAdder getHiLowLinesFactory() {
        return hiLowLinesFactory;
    }

    @Override
    public ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    @Override
    public DataLabelsElementData getDLbls() {
        return dLbls;
    }

    /**
     * The index of each name is its case number in the parseContent switch, and writeTo emits
     * children in this same order.
     */
    private static final NameTable elementNames = new NameTable(new String[] {
        "grouping",
        "varyColors",
        "ser",
        "dLbls",
        "dropLines",
        "hiLowLines",
        "upDownBars",
        "marker",
        "smooth",
        "axId",
        "extLst" });

    private LineSer.LineSerAppender appendSerDelegate;

    private UpDownBars upDownBars;

    private BooleanElementParser marker;

    private DataLabelsElementData.ElementGetter dLblsFactory;

    private BooleanElementParser smooth;

    private DataLabelsElementData.ElementSetter dLblsSetter;

    private ChartLinesElementDataParser.SpPrAdder dropLinesFactory;

    private BooleanElementParser.SetValueDelegate markerSetter;

    private ChartLinesElementDataParser.SpPrAccessor dropLinesSetter;

    private ChartLinesElementDataParser.SpPrAdder hiLowLinesFactory;

    /**
     * Holds every ser child in order; repeats are allowed here, unlike the single-valued fields.
     */
    private List<LineSer> series;

    /**
     * Typed as the concrete ExtensionListElement2, which is why setExtLst casts its argument.
     */
    private ExtensionListElement2 extLst;

    private BooleanElementParser varyColors;

    private BooleanElementParser.AddValueDelegate smoothFactory;

    private DataLabelsElementData dLbls;

    /**
     * This field and the other factory and setter fields are assigned only in initDelegates, so
     * they stay null until it runs, and the getters return them as they are.
     */
    private BooleanElementParser.AddValueDelegate varyColorsFactory;

    private BooleanElementParser.SetValueDelegate smoothSetter;

    private ChartLinesElementDataParser dropLines;

    private ExtensibleElementData.ExtensionListFactory extLstFactory;

    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    private ChartLinesElementDataParser.SpPrAccessor hiLowLinesSetter;

    private UpDownBars.UpDownBarsAdder upDownBarsFactory;

    private BooleanElementParser.SetValueDelegate varyColorsSetter;

    private UpDownBars.UpDownBarsSetter upDownBarsSetter;

    private ChartLinesElementDataParser hiLowLines;

    private KeywordHandler.KeywordFactory seriesFactory;

    private BooleanElementParser.AddValueDelegate markerFactory;
}
