/*
 * Holds the four optional children of one chart element (tx, spPr, txPr, extLst) as typed objects.
 * parseContent reads them from an XmlReader by local name and skips anything else. writeTo emits
 * them again in a fixed order. No attributes are read or written. initDelegates wraps the private
 * add and set methods in delegate objects: an add method creates its child at most once and throws
 * on a second call, while a set method replaces the child outright. Parsing bypasses both and
 * assigns the fields directly.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An instance is built either empty, through the no-argument constructor, or from a reader. Each
 * child field stays null until it is read, created or set, and a null child is simply left out on
 * write.
 */
public class AxisTitleData extends XmlElementBase {
    public abstract static class Setter extends Delegate {
    }

    /**
     * Delegate type whose create() hands back an AxisTitleData. Nothing in this class implements
     * it; it is only declared here for other code to subclass.
     */
    public abstract static class Getter extends Delegate {
        public abstract AxisTitleData create();
    }

    /**
     * parseContent switches on the position returned here, so the order must match its cases: tx
     * 0, spPr 1, txPr 2, extLst 3. A name that hits no case goes to the default branch and is
     * skipped.
     */
    private static final NameTable childNames = new NameTable(new String[] { "tx", "spPr", "txPr", "extLst" });

    // @tx?: cx_CT_TextElementData
    private TextElementData tx;
    /**
     * The getter half of this pair goes through addTx, which refuses a second child. The setter
     * half goes through setTx, which overwrites with no check.
     */
    private TextElementData.AddContentDelegate txGetter;
    private TextElementData.AppendContentDelegate txSetter;

    /**
     * Only one delegate of each child's pair is exposed: the setter for tx and extLst, and the
     * getter for spPr and txPr.
     */
    public final TextElementData.AppendContentDelegate getTxSetter() {
        return txSetter;
    }

    // @spPr?: a_CT_ShapePropertiesElementData
    private ShapeProperties spPr;
    private ShapeProperties.Getter spPrGetter;
    private ShapeProperties.Setter2 spPrSetter;
    public final ShapeProperties.Getter getSpPrGetter() {
        return spPrGetter;
    }

    // @txPr?: a_CT_TextBodyElementData
    private TextBodyElementData txPr;
    private TextBodyElementData.TextBodyFactory txPrGetter;
    private TextBodyElementData.TextBodySetter txPrSetter;
    public final TextBodyElementData.TextBodyFactory getTxPrGetter() {
        return txPrGetter;
    }

    // @extLst?: cx_CT_ExtensionListElementData
    private ExtensionListData extLst;
    private ExtensionListData.ExtAdder extLstGetter;
    private ExtensionListData.ExtAppender extLstSetter;
    public final ExtensionListData.ExtAppender getExtLstSetter() {
        return extLstSetter;
    }

    /**
     * Gets cx_CT_TextElementData
     */
    public final TextElementData getTx() {
        // Returns null when no tx child was read, created or set.
        return tx;
    }

    /**
     * Gets a_CT_ShapePropertiesElementData
     */
    public final ShapeProperties getSpPr() {
        return spPr;
    }

    /**
     * Gets a_CT_TextBodyElementData
     */
    public final TextBodyElementData getTxPr() {
        return txPr;
    }

    /**
     * Gets cx_CT_ExtensionListElementData
     */
    public final ExtensionListData getExtLst() {
        return extLst;
    }

    /**
     * Creates cx_CT_TextElementData; only one may be added
     */
    private TextElementData addTx() {
        // The guard only limits creation through this method. parseContent and setTx still replace
        // an existing child without throwing.
        if (tx != null)
            throw new Exception("Only one <tx> element can be added.");

        return tx = new TextElementData();
    }

    /**
     * Creates a_CT_ShapePropertiesElementData; only one may be added
     */
    private ShapeProperties addSpPr() {
        if (spPr != null)
            throw new Exception("Only one <spPr> element can be added.");

        return spPr = new ShapeProperties();
    }

    /**
     * Creates a_CT_TextBodyElementData; only one may be added
     */
    private TextBodyElementData addTxPr() {
        if (txPr != null)
            throw new Exception("Only one <txPr> element can be added.");

        return txPr = new TextBodyElementData();
    }

    /**
     * Sets cx_CT_TextElementData
     */
    private void setTx(TextElementData tx) {
        // No guard here. Passing null clears the child, and writeTo then leaves out the tx
        // element.
        this.tx = tx;
    }

    /**
     * Sets a_CT_ShapePropertiesElementData
     */
    private void setSpPr(ShapeProperties spPr) {
        this.spPr = spPr;
    }

    /**
     * Sets a_CT_TextBodyElementData
     */
    private void setTxPr(TextBodyElementData txPr) {
        this.txPr = txPr;
    }

    /**
     * Sets cx_CT_ExtensionListElementData
     */
    private void setExtLst(ExtensionListData extLst) {
        this.extLst = extLst;
    }

    public AxisTitleData() {
        // initialize is inherited. This constructor reads nothing, so every child starts out null.
        initialize();
    }

    public AxisTitleData(XmlReader reader) {
        // Fills the children from the reader through the inherited parseElement. initDelegates is
        // never called from this class's own code, so the delegate fields are set only if the base
        // class calls it.
        parseElement(reader);
    }

    @Override
    protected void onInitialized() {
        // do nothing
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate forwards to exactly one private add or set method and returns a fixed
        // identifier string from getDelegateId.
        txGetter = new TextElementData.AddContentDelegate() {
            @Override
            public TextElementData createContent() {
                return addTx();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisTitleElementData.AddTxInternal()";
            }
        };
        txSetter = new TextElementData.AppendContentDelegate() {
            @Override
            public void appendTo(TextElementData data) {
                setTx(data);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisTitleElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TextElementData)";
            }
        };

        spPrGetter = new ShapeProperties.Getter() {
            @Override
            public ShapeProperties create() {
                return addSpPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisTitleElementData.AddSpPrInternal()";
            }
        };
        spPrSetter = new ShapeProperties.Setter2() {
            @Override
            public void set(ShapeProperties data) {
                setSpPr(data);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisTitleElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };

        txPrGetter = new TextBodyElementData.TextBodyFactory() {
            @Override
            public TextBodyElementData create() {
                return addTxPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisTitleElementData.AddTxPrInternal()";
            }
        };
        txPrSetter = new TextBodyElementData.TextBodySetter() {
            @Override
            public void set(TextBodyElementData data) {
                setTxPr(data);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisTitleElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };

        extLstGetter = new ExtensionListData.ExtAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisTitleElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensionListData.ExtAppender() {
            @Override
            public void apply(ExtensionListData data) {
                setExtLst(data);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisTitleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Reads nothing. It is still called before the empty-element check so that parseContent keeps
     * the same order of steps as types that do have attributes.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is captured before any read, because child constructors move the reader. The
        // loop needs this name to recognise this element's own end tag.
        final String name = reader.getLocalName();

        readAttributes(reader);

        // A self-closing element has no children and no end tag. Reading on would step into the
        // parent's remaining content.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node
        boolean skipReading = false;
        // After skip() the reader already stands on the next node, so read() is not called again.
        // At end of input the first test fails, read() runs, and its false result ends the loop.
        while ((skipReading && !reader.isEof()) || reader.read()) {
            // 15: end element
            if (reader.getNodeType() == 15
                    && StringHelper.equals(reader.getLocalName(), name)) {
                break;
            }

            // Cleared on every pass, so that after a child was parsed normally the next pass calls
            // read() again.
            skipReading = false;

            // 1: element
            if (reader.getNodeType() != 1) {
                continue;
            }

            // These branches assign directly, so a repeated child replaces the earlier one. For
            // example, two tx children leave only the second, and no exception is thrown.
            switch (childNames.indexOf(reader.getLocalName())) {
            case 0:
                tx = new TextElementData(reader);
                break;
            case 1:
                spPr = new ShapeProperties(reader);
                break;
            case 2:
                txPr = new TextBodyElementData(reader);
                break;
            case 3:
                extLst = new ExtensionListData(reader);
                break;
            default:
                // Skips the unknown element together with its whole subtree.
                reader.skip();
                skipReading = true;
                break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        // Children always go out in the order tx, spPr, txPr, extLst with prefix cx, whatever
        // prefix this element itself is given and whatever order they were read in.
        writer.writeStartElement(prefix, name, null);

        if (tx != null) tx.writeTo("cx", writer, "tx");
        if (spPr != null) spPr.writeTo("cx", writer, "spPr");
        if (txPr != null) txPr.writeTo("cx", writer, "txPr");
        if (extLst != null) extLst.writeTo("cx", writer, "extLst");

        writer.writeEndElement();
    }
}
