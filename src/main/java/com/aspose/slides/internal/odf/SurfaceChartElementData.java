/*
 * Models a chart element whose children are an optional wireframe flag, any number of surface
 * series, optional band formats, any number of axis ids and an optional extension list, and parses
 * and serializes them. The reader constructor fills the fields through parseContent. The
 * no-argument constructor calls initialize, where reset creates the series and axis-id lists and
 * onInitialized adds nothing, so a fresh node starts with no axis ids. Outside code builds content
 * through the delegates from initDelegates, which call the private add and set methods. writeTo
 * then emits every stored child in a fixed order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SurfaceChartElementData extends SchemaNode {

    /**
     * The position in this table selects the parseContent branch: 0 wireframe, 1 ser, 2 bandFmts,
     * 3 axId, 4 extLst. Any name that does not give 0 to 4 takes the default branch and is
     * skipped.
     */
    private static final NameTable elementNames = new NameTable("wireframe", "ser", "bandFmts", "axId", "extLst");
    /**
     * Series in document order; writeTo emits them in this order.
     */
    private List<SurfaceSerElementData> sers;
    /**
     * Every entry is written back, so the count read from the document, or added through
     * axIdAdder, is the count emitted.
     */
    private List<AxId> axIds;
    private BooleanElementParser.AddValueDelegate wireframeAdder;
    private BooleanElementParser.SetValueDelegate wireframeSetter;
    private KeywordHandler.KeywordFactory serAdder;
    private SurfaceSerElementData.ElementFactory serAppender;
    private UnsupportedOuterXmlElementData.ObjectDefaultsAdder bandFmtsAdder;
    private UnsupportedOuterXmlElementData.ObjectDefaultsSetter bandFmtsSetter;
    private AxId.AxIdFactory axIdAdder;
    private AxId.AxIdSetter axIdSetter;
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private BooleanElementParser wireframe;
    private BandFormats bandFmts;
    private ExtensionListElement2 extLst;

    public SurfaceChartElementData() {
        initialize();
    }

    public SurfaceChartElementData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * The element takes no attributes of its own, so nothing is read here; the reader stays on the
     * element for the isEmptyElement check.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void reset() {
        // Both lists start empty; they must exist before parsing or any add delegate runs, since
        // those append to them.
        sers = new List<SurfaceSerElementData>();
        axIds = new List<AxId>();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Forwards to addWireframe, which throws if a wireframe is already present, so this
        // delegate succeeds only once per node.
        wireframeAdder = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addWireframe();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser." +
                        "XmlParser.cht_CT_SurfaceChartElementData." +
                        "AddWireframeInternal()";
            }
        };
        // Unlike the adder, this setter replaces any existing wireframe without checking.
        wireframeSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser booleanElementParser) {
                setWireframe(booleanElementParser);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser." +
                        "XmlParser.cht_CT_SurfaceChartElementData." +
                        "SetWireframeInternal(Aspose.Slides.PptxSerialization." +
                        "PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        // Each call appends a new, empty series to sers and returns it for the caller to fill.
        serAdder = new KeywordHandler.KeywordFactory() {
            @Override
            public KeywordHandler create() {
                return addSer();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser." +
                        "XmlParser.cht_CT_SurfaceChartElementData." +
                        "AddSerInternal()";
            }
        };
        serAppender = new SurfaceSerElementData.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser." +
                        "XmlParser.cht_CT_SurfaceChartElementData." +
                        "AppendSerInternal(Aspose.Slides.PptxSerialization." +
                        "PartParser.XmlParser.cht_CT_SurfaceSerElementData)";
            }
        };
        bandFmtsAdder = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser." +
                        "XmlParser.cht_CT_SurfaceChartElementData." +
                        "AddBandFmtsInternal()";
            }
        };
        // Goes through setBandFmts, whose cast to BandFormats throws ClassCastException for any
        // other subtype.
        bandFmtsSetter = new UnsupportedOuterXmlElementData.ObjectDefaultsSetter() {
            @Override
            public void invoke(UnsupportedOuterXmlElementData unsupportedOuterXmlElementData) {
                setBandFmts(unsupportedOuterXmlElementData);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser." +
                        "XmlParser.cht_CT_SurfaceChartElementData." +
                        "SetBandFmtsInternal(Aspose.Slides.PptxSerialization." +
                        "PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
            }
        };
        // Each call appends a new, empty AxId and returns it, so calling it three times yields
        // three axId elements on output.
        axIdAdder = new AxId.AxIdFactory() {
            @Override
            public AxId create() {
                return addAxId();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser." +
                        "XmlParser.cht_CT_SurfaceChartElementData." +
                        "AddAxIdInternal()";
            }
        };
        axIdSetter = new AxId.AxIdSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser." +
                        "XmlParser.cht_CT_SurfaceChartElementData." +
                        "AppendAxIdInternal(Aspose.Slides.PptxSerialization." +
                        "PartParser.XmlParser.cht_CT_SignedIntElementData)";
            }
        };
        // Forwards to addExtLst, which throws once an extension list exists.
        extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser." +
                        "XmlParser.cht_CT_SurfaceChartElementData." +
                        "AddExtLstInternal()";
            }
        };
        // Goes through setExtLst, which casts to ExtensionListElement2 and replaces any current
        // list.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData extensibleElementData) {
                setExtLst(extensibleElementData);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser." +
                        "XmlParser.cht_CT_SurfaceChartElementData." +
                        "SetExtLstInternal(Aspose.Slides.PptxSerialization." +
                        "PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    private void setBandFmts(UnsupportedOuterXmlElementData bandFmts) {
        // The cast throws ClassCastException for any argument that is not a BandFormats; null
        // passes through and clears the field.
        this.bandFmts = (BandFormats) bandFmts;
    }

    private void setExtLst(ExtensibleElementData extLst) {
        this.extLst = (ExtensionListElement2) extLst;
    }

    private void setWireframe(BooleanElementParser wireframe) {
        this.wireframe = wireframe;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // After a child constructor consumes its element, processed is false and read advances.
        // After skip, or after BandFormats parsing, which this code treats the same way, the
        // reader is already on the next node, so processed is true and that node is checked
        // without reading again. The loop stops at the end tag matching the start tag's local
        // name, or when read returns false.
        boolean processed = false;
        // node type 1 is an element, 15 an end element
        while ((processed && !reader.isEOF() || reader.read())
                && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), localName))) {
            if (reader.getNodeType() != 1) {
                processed = false;
                continue;
            }
            String elementName = reader.getLocalName();
            int elementId = elementNames.indexOf(elementName);
            switch (elementId) {
                case 0:
                    // A repeated wireframe element replaces the earlier one here; addWireframe, by
                    // contrast, throws.
                    this.wireframe = new BooleanElementParser(reader);
                    processed = false;
                    break;
                case 1:
                    // Each ser child is appended, so the series keep their document order.
                    sers.addItem(new SurfaceSerElementData(reader));
                    processed = false;
                    break;
                case 2:
                    bandFmts = new BandFormats(reader);
                    processed = true;
                    break;
                case 3:
                    // Every axId child is appended, for example two axId elements in the input
                    // give two entries and two axId elements in the output.
                    axIds.addItem(new AxId(reader));
                    processed = false;
                    break;
                case 4:
                    extLst = new ExtensionListElement2(reader);
                    processed = false;
                    break;
                default:
                    // Unknown children are dropped whole, and processed tells the loop that the
                    // reader already sits on the next node.
                    reader.skip();
                    processed = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String localName) {
        // The element itself uses the caller's namespace and name, while every child below is
        // written with the fixed prefix c.
        writer.writeStartElement(ns, localName, null);
        if (wireframe != null) {
            wireframe.writeTo("c", writer, "wireframe");
        }
        // The series enumerator is disposed in finally when it implements IDisposable, including
        // when a series write throws.
        List.Enumerator<SurfaceSerElementData> sers1 = sers.iterator();
        try {
            while (sers1.hasNext()) {
                sers1.next().writeTo("c", writer, "ser");
            }
        } finally {
            if (TypeUtil.isInstance(sers1, IDisposable.class)) {
                sers1.dispose();
            }
        }
        if (bandFmts != null) {
            bandFmts.writeTo("c", writer, "bandFmts");
        }
        // All axis ids are written in list order; with an empty list, no axId element is emitted
        // at all.
        List.Enumerator<AxId> axIds1 = axIds.iterator();
        try {
            while (axIds1.hasNext()) {
                axIds1.next().writeTo("c", writer, "axId");
            }
        } finally {
            if (TypeUtil.isInstance(axIds1, IDisposable.class)) {
                axIds1.dispose();
            }
        }
        if (extLst != null) {
            extLst.writeTo("c", writer, "extLst");
        }
        writer.writeEndElement();
    }

    private BooleanElementParser addWireframe() {
        if (wireframe != null) {
            // Only one wireframe is allowed through this path; a second call throws and leaves the
            // existing one unchanged.
            throw new com.aspose.slides.exceptions.Exception("Only one <wireframe> element can be added.");
        }
        // Assigns the new instance and returns it in one expression, so the caller fills in the
        // same object this node now holds.
        return wireframe = new BooleanElementParser();
    }

    private KeywordHandler addSer() {
        SurfaceSerElementData ser = new SurfaceSerElementData();
        sers.addItem(ser);
        return ser;
    }

    /**
     * Axis ids have no upper limit here; each call adds one more entry that writeTo will emit.
     */
    private AxId addAxId() {
        AxId axId = new AxId();
        axIds.addItem(axId);
        return axId;
    }

    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        // Assigns and returns the new list, so whatever the caller adds to it becomes part of this
        // node's output.
        return extLst = new ExtensionListElement2();
    }


    @Override
    public BooleanElementParser.AddValueDelegate getWireframeAdder() {
        return this.wireframeAdder;
    }

    @Override
    public AxId[] getChildren() {
        // Returns the axis ids as an AxId array in their stored order.
        return axIds.toArray(new AxId[0]);
    }

    @Override
    public AxId.AxIdFactory getAxIdAdder() {
        return this.axIdAdder;
    }

    @Override
    public BandFormats getBandFmts() {
        return bandFmts;
    }

    @Override
    public UnsupportedOuterXmlElementData.ObjectDefaultsSetter getBandFmtsSetter() {
        return this.bandFmtsSetter;
    }

    @Override
    public ExtensibleElementData getExtLst() {
        return extLst;
    }

    @Override
    public KeywordHandler[] getSers() {
        // Returns the series as a SurfaceSerElementData array, typed as KeywordHandler[] for the
        // interface.
        return sers.toArray(new SurfaceSerElementData[0]);
    }

    @Override
    public BooleanElementParser getWireframe() {
        return wireframe;
    }

    @Override
    public ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    @Override
    public KeywordHandler.KeywordFactory getSerAdder() {
        return serAdder;
    }

}
