/*
 * Holds a chart trendline-label element in memory: it has no attributes, only optional layout, tx,
 * numFmt, spPr, txPr and extLst children. parseContent turns the reader's children into these
 * child objects. Outside builders use the add delegates to create each child once, with a throw on
 * a second attempt, and the set delegates to store a child they supply. writeTo emits whichever
 * children are present, in list order, under the c prefix. The extLst field has the narrower type
 * ExtensionListElement2, while the delegates and the getter use ExtensibleElementData, so
 * setExtLst casts what it receives.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TrendlineLblData extends XmlElementBase {
    /**
     * Delegate type whose create method returns a new TrendlineLblData.
     */
    public static abstract class Factory extends Delegate {
        public abstract TrendlineLblData create();
    }
    public static abstract class Setter extends Delegate {
    }

    /**
     * indexOf positions 0 to 5 pick the child handler in parseContent. writeTo emits the children
     * in the same order.
     */
    private static final NameTable childOrder = new NameTable(new String[]{
        "layout", "tx", "numFmt", "spPr", "txPr", "extLst"
    });

    private LayoutElement.LayoutElementGetter addLayoutDelegate;
    private LayoutElement layout;
    private TxElement.TxElementGetter addTxDelegate;
    private TxElement tx;
    private NumFormat.NumFormatFactory addNumFmtDelegate;
    private NumFormat numFmt;
    private ShapeProperties.Getter addSpPrDelegate;
    private ShapeProperties spPr;
    private TextBodyElementData.TextBodyFactory addTxPrDelegate;
    private TextBodyElementData txPr;
    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
    /**
     * Stored as ExtensionListElement2: createExtLst creates that type, and setExtLst casts into
     * it.
     */
    private ExtensionListElement2 extLst;
    /**
     * The set delegates that override a set or apply method forward to the private setters below.
     * Those setters replace any existing child without checking.
     */
    private LayoutElement.LayoutElementSetter setLayoutDelegate;
    private TxElement.TxElementSetter setTxDelegate;
    private NumFormat.FormatApplier setNumFmtDelegate;
    private ShapeProperties.Setter2 setSpPrDelegate;
    private TextBodyElementData.TextBodySetter setTxPrDelegate;
    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;

    public TrendlineLblData() {
        initialize();
    }

    public TrendlineLblData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {}

    @Override
    protected void onInitialized() {}

    /**
     * Builds the delegate objects handed out by the public getters. Each getDelegateId returns a
     * fixed identifier string for its add or set operation, and each add delegate calls the
     * matching create method.
     */
    @Override
    protected void initDelegates() {
        addLayoutDelegate = new LayoutElement.LayoutElementGetter() {
            @Override
            public LayoutElement get() {
                return createLayout();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.AddLayoutInternal()";
            }
        };
        setLayoutDelegate = new LayoutElement.LayoutElementSetter() {
            @Override
            public void set(LayoutElement layout) {
                setLayout(layout);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.SetLayoutInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LayoutElementData)";
            }
        };
        addTxDelegate = new TxElement.TxElementGetter() {
            @Override
            public TxElement get() {
                return createTx();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.AddTxInternal()";
            }
        };
        setTxDelegate = new TxElement.TxElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TxElementData)";
            }
        };
        addNumFmtDelegate = new NumFormat.NumFormatFactory() {
            @Override
            public NumFormat create() {
                return createNumFmt();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.AddNumFmtInternal()";
            }
        };
        setNumFmtDelegate = new NumFormat.FormatApplier() {
            @Override
            public void apply(NumFormat numFmt) {
                setNumFmt(numFmt);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.SetNumFmtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumFmtElementData)";
            }
        };
        addSpPrDelegate = new ShapeProperties.Getter() {
            @Override
            public ShapeProperties get() {
                return createSpPr();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.AddSpPrInternal()";
            }
        };
        setSpPrDelegate = new ShapeProperties.Setter2() {
            @Override
            public void set(ShapeProperties spPr) {
                setSpPr(spPr);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        addTxPrDelegate = new TextBodyElementData.TextBodyFactory() {
            @Override
            public TextBodyElementData create() {
                return createTxPr();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.AddTxPrInternal()";
            }
        };
        setTxPrDelegate = new TextBodyElementData.TextBodySetter() {
            @Override
            public void set(TextBodyElementData newVal) {
                setTxPr(newVal);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };
        addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return createExtLst();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData extLst) {
                setExtLst(extLst);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final LayoutElement.LayoutElementSetter getSetLayoutDelegate() {
        return setLayoutDelegate;
    }

    public final TxElement.TxElementGetter getAddTxDelegate() {
        return addTxDelegate;
    }

    /**
     * Reads nothing: this element keeps no attributes. The reader stays on the element node, which
     * is where parseContent's isEmptyElement check needs it.
     */
    private void readAttributes(XmlReader reader) {
    }

    private void setLayout(LayoutElement layout) {
        this.layout = layout;
    }

    private void setNumFmt(NumFormat numFmt) {
        this.numFmt = numFmt;
    }

    private void setSpPr(ShapeProperties spPr) {
        this.spPr = spPr;
    }

    private void setTxPr(TextBodyElementData txPr) {
        this.txPr = txPr;
    }

    /**
     * Precondition: the argument must be an ExtensionListElement2 or null. Any other
     * ExtensibleElementData, including one handed to the set delegate, makes the cast throw
     * ClassCastException.
     */
    private void setExtLst(ExtensibleElementData extLst) {
        this.extLst = (ExtensionListElement2)extLst;
    }

    /**
     * Consumes child nodes until the end tag that matches the element's own name. A repeated child
     * replaces the earlier one, because the setters and the tx assignment do not check for an
     * existing value.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        String parentName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // after a skipped element the reader already stands on the next node
        boolean canReadNext = false;
        // After a skip, a false result from moveToNextSibling runs the body again on the current
        // node without calling read. Otherwise read advances the reader, and a false result from
        // read ends the loop.
        while ((canReadNext && !reader.moveToNextSibling()) ? true : reader.read()) {
            canReadNext = false;
            // node type 15 is an end element, 1 a start element
            if (reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), parentName))
                break;
            if (reader.getNodeType() != 1)
                continue;
            // Only indexes 0 to 5 have handlers; any other result, such as an unlisted child name,
            // goes to default.
            switch (childOrder.indexOf(reader.getName())) {
            case 0:
                setLayout(new LayoutElement(reader));
                break;
            case 1:
                tx = new TxElement(reader);
                break;
            case 2:
                setNumFmt(new NumFormat(reader));
                break;
            case 3:
                setSpPr(new ShapeProperties(reader));
                break;
            case 4:
                setTxPr(new TextBodyElementData(reader));
                break;
            case 5:
                setExtLst(new ExtensionListElement2(reader));
                break;
            default:
                // skip moves past the unknown element and its subtree. canReadNext makes the next
                // loop test try moveToNextSibling first.
                reader.skip();
                canReadNext = true;
                break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // Only the outer element takes the caller's prefix; the children always go out under c. A
        // label with no children writes just the start and end tags.
        writer.writeStartElement(prefix, localName, null);
        if (layout != null)
            layout.writeTo("c", writer, "layout");
        if (tx != null)
            tx.writeTo("c", writer, "tx");
        if (numFmt != null)
            numFmt.writeTo("c", writer, "numFmt");
        if (spPr != null)
            spPr.writeTo("c", writer, "spPr");
        if (txPr != null)
            txPr.writeTo("c", writer, "txPr");
        if (extLst != null)
            extLst.writeTo("c", writer, "extLst");

        writer.writeEndElement();
    }

    /**
     * Backs the layout add delegate and throws if a layout is already present, whether it was
     * parsed or created earlier. The other create methods apply the same rule to their own child.
     */
    private LayoutElement createLayout() {
        if (layout != null)
            throw new Exception("Only one <layout> element can be added.");
        layout = new LayoutElement();
        return layout;
    }

    private TxElement createTx() {
        if (tx != null)
            throw new Exception("Only one <tx> element can be added.");
        tx = new TxElement();
        return tx;
    }

    private NumFormat createNumFmt() {
        if (numFmt != null)
            throw new Exception("Only one <numFmt> element can be added.");
        numFmt = new NumFormat();
        return numFmt;
    }

    private ShapeProperties createSpPr() {
        if (spPr != null)
            throw new Exception("Only one <spPr> element can be added.");
        spPr = new ShapeProperties();
        return spPr;
    }

    private TextBodyElementData createTxPr() {
        if (txPr != null)
            throw new Exception("Only one <txPr> element can be added.");
        txPr = new TextBodyElementData();
        return txPr;
    }

    /**
     * Returns the new list as ExtensibleElementData while storing it as ExtensionListElement2, so
     * getExtLst later returns this same object.
     */
    private ExtensibleElementData createExtLst() {
        if (extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        extLst = new ExtensionListElement2();
        return extLst;
    }

    /**
     * Returns the stored ExtensionListElement2 through its wider ExtensibleElementData type, or
     * null.
     */
    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    public final ShapeProperties.Setter2 getSetSpPrDelegate() {
        return setSpPrDelegate;
    }

    public final TextBodyElementData.TextBodyFactory getAddTxPrDelegate() {
        return addTxPrDelegate;
    }

    public final ExtensibleElementData.ExtensionListSetter getSetExtLstDelegate() {
        return setExtLstDelegate;
    }

    public final LayoutElement getLayout() {
        return layout;
    }

    /**
     * Returns the tx child, parsed or created, or null.
     */
    public final TxElement getTx() {
        return tx;
    }

    public final NumFormat getNumFmt() {
        return numFmt;
    }

    public final ShapeProperties getSpPr() {
        return spPr;
    }

    public final TextBodyElementData getTxPr() {
        return txPr;
    }

    /**
     * Returns the numFmt setter delegate, which forwards to setNumFmt and so replaces any existing
     * numFmt.
     */
    public final NumFormat.FormatApplier getSetNumFmtDelegate() {
        return setNumFmtDelegate;
    }
}
