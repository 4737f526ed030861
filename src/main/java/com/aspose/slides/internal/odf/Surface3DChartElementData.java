/*
 * Models a chart element whose children are an optional wireframe flag, any number of surface
 * series, optional band formats, axis ids and an optional extension list, and reads and writes
 * them as XML. The reader constructor fills the fields through parseContent. The no-argument
 * constructor calls initialize: reset creates the two lists, and onInitialized, which depends on
 * axIds already existing, seeds three empty AxId entries. writeTo emits the children in a fixed
 * order and always writes exactly three axId elements through the first, second and third
 * accessors. The delegates built in initDelegates route outside add and set requests to the
 * private add and set methods.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Surface3DChartElementData extends SchemaNode {

    /**
     * The position in this table selects the parseContent branch: 0 wireframe, 1 ser, 2 bandFmts,
     * 3 axId, 4 extLst. Any name that does not give 0 to 4 goes to the default branch and is
     * skipped.
     */
    private static final NameTable elementNames = new NameTable("wireframe", "ser", "bandFmts", "axId", "extLst");
    /**
     * Series are kept in document order, and writeTo emits them in that same order.
     */
    private List<SurfaceSerElementData> sers;
    /**
     * writeTo reads this list only at indexes 0, 1 and 2, so it must hold at least three entries
     * when the element is written.
     */
    private List<AxId> axIds;
    private BooleanElementParser.AddValueDelegate wireframeAdder;
    private BooleanElementParser.SetValueDelegate wireframeSetter;
    private KeywordHandler.KeywordFactory serAdder;
    private SurfaceSerElementData.ElementFactory serAppender;
    private UnsupportedOuterXmlElementData.ObjectDefaultsAdder bandFmtsAdder;
    private UnsupportedOuterXmlElementData.ObjectDefaultsSetter bandFmtsSetter;
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private ExtensionListElement2 extLst;
    private BooleanElementParser wireframe;
    private BandFormats bandFmts;


    public Surface3DChartElementData() {
        initialize();
    }

    public Surface3DChartElementData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
        sers = new List<SurfaceSerElementData>();
        axIds = new List<AxId>();
    }

    @Override
    protected void onInitialized() {
        // Three entries are added so that getFirstAxId, getSecondAxId and getThirdAxId have
        // objects at indexes 0, 1 and 2.
        axIds.addItem(new AxId());
        axIds.addItem(new AxId());
        axIds.addItem(new AxId());
    }

    @Override
    protected void initDelegates() {
        // Forwards to addWireframe, which throws if a wireframe is already present, so this
        // delegate can succeed only once per node.
        wireframeAdder = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addWireframe();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser." +
                        "XmlParser.cht_CT_Surface3DChartElementData." +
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
                        "XmlParser.cht_CT_Surface3DChartElementData." +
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
                        "XmlParser.cht_CT_Surface3DChartElementData." +
                        "AddSerInternal()";
            }
        };
        serAppender = new SurfaceSerElementData.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser." +
                        "XmlParser.cht_CT_Surface3DChartElementData." +
                        "AppendSerInternal(Aspose.Slides.PptxSerialization." +
                        "PartParser.XmlParser.cht_CT_SurfaceSerElementData)";
            }
        };
        bandFmtsAdder = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser." +
                        "XmlParser.cht_CT_Surface3DChartElementData." +
                        "AddBandFmtsInternal()";
            }
        };
        // Goes through setBandFmts, which casts to BandFormats, so passing any other
        // UnsupportedOuterXmlElementData subtype fails with ClassCastException.
        bandFmtsSetter = new UnsupportedOuterXmlElementData.ObjectDefaultsSetter() {
            @Override
            public void invoke(UnsupportedOuterXmlElementData unsupportedOuterXmlElementData) {
                setBandFmts(unsupportedOuterXmlElementData);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser." +
                        "XmlParser.cht_CT_Surface3DChartElementData." +
                        "SetBandFmtsInternal(Aspose.Slides.PptxSerialization." +
                        "PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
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
                        "XmlParser.cht_CT_Surface3DChartElementData." +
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
                        "XmlParser.cht_CT_Surface3DChartElementData." +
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

        // Child constructors that consume their own element leave processed false, so read
        // advances to the next node. Skip, and BandFormats parsing, which this code treats the
        // same way, leave the reader on the next node already, so processed is true and that node
        // is examined without another read.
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
                    // Each ser child is appended, so the series keep the order in which they
                    // appear in the document.
                    sers.addItem(new SurfaceSerElementData(reader));
                    processed = false;
                    break;
                case 2:
                    bandFmts = new BandFormats(reader);
                    processed = true;
                    break;
                case 3:
                    // Parsed ids are appended to axIds. writeTo writes only indexes 0 to 2, so any
                    // ids after the third are read but not written back.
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
        // Exactly three axId elements are always written, taken from indexes 0, 1 and 2 in that
        // order.
        getFirstAxId().writeTo("c", writer, "axId");
        getSecondAxId().writeTo("c", writer, "axId");
        getThirdAxId().writeTo("c", writer, "axId");
        if (extLst != null) {
            extLst.writeTo("c", writer, "extLst");
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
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
    public AxId getFirstAxId() {
        return axIds.get_Item(0);
    }

    @Override
    public AxId getSecondAxId() {
        return axIds.get_Item(1);
    }

    @Override
    public BandFormats getBandFmts() {
        return bandFmts;
    }

    @Override
    public AxId getThirdAxId() {
        return axIds.get_Item(2);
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
