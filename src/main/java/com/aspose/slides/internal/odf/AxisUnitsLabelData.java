/*
 * Holds the same four optional children as AxisTitleData (tx, spPr, txPr, extLst) for the element
 * that AxisUnitsData stores in its unitsLabel field. parseContent fills the children from an
 * XmlReader and skips unknown elements. writeTo writes the non-null children in a fixed order
 * under prefix cx. No attributes are handled. The delegates from initDelegates offer a guarded
 * path, where add methods throw if the child exists, and an unguarded path, where set methods
 * overwrite it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AxisUnitsLabelData extends XmlElementBase {
    public abstract static class Setter extends Delegate {
    }

    /**
     * AxisUnitsData holds a delegate of this type whose create() calls its addUnitsLabel, yielding
     * a fresh empty AxisUnitsLabelData.
     */
    public abstract static class Getter extends Delegate {
        public abstract AxisUnitsLabelData create();
    }

    /**
     * The order fixes the case numbers in parseContent: tx 0, spPr 1, txPr 2, extLst 3. A name
     * that yields no case is skipped.
     */
    private static final NameTable childNames = new NameTable(new String[] { "tx", "spPr", "txPr", "extLst" });

    // @tx?: cx_CT_TextElementData
    private TextElementData tx;
    private TextElementData.AddContentDelegate txGetter;
    private TextElementData.AppendContentDelegate txSetter;

    /**
     * Hands out the unguarded tx setter. A caller can use it to replace or clear the tx child at
     * any time.
     */
    public final TextElementData.AppendContentDelegate getTxSetter() {
        return txSetter;
    }

    // @spPr?: a_CT_ShapePropertiesElementData
    private ShapeProperties spPr;
    private ShapeProperties.Getter spPrGetter;
    private ShapeProperties.Setter2 spPrSetter;
    /**
     * Hands out the guarded path: create() succeeds once and throws while spPr is non-null.
     */
    public final ShapeProperties.Getter getSpPrGetter() {
        return spPrGetter;
    }

    // @txPr?: a_CT_TextBodyElementData
    private TextBodyElementData txPr;
    private TextBodyElementData.TextBodyFactory txPrGetter;
    private TextBodyElementData.TextBodySetter txPrSetter;
    /**
     * Like the spPr getter, create() builds a txPr only if none exists yet.
     */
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
        // Throws when a tx child already exists, whether it came from parsing or from an earlier
        // call.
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
        // Overwrites with no check. A null argument clears the child, so writeTo leaves out tx.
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

    public AxisUnitsLabelData() {
        // Starts with all four children null; initialize is inherited.
        initialize();
    }

    public AxisUnitsLabelData(XmlReader reader) {
        // Reads the children through the inherited parseElement. This class never calls
        // initDelegates itself.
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
        // Every delegate below wraps exactly one private method and returns a fixed identifier
        // string from getDelegateId.
        txGetter = new TextElementData.AddContentDelegate() {
            @Override
            public TextElementData createContent() {
                return addTx();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisUnitsLabelElementData.AddTxInternal()";
            }
        };
        txSetter = new TextElementData.AppendContentDelegate() {
            @Override
            public void appendTo(TextElementData data) {
                setTx(data);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisUnitsLabelElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TextElementData)";
            }
        };

        spPrGetter = new ShapeProperties.Getter() {
            @Override
            public ShapeProperties create() {
                return addSpPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisUnitsLabelElementData.AddSpPrInternal()";
            }
        };
        spPrSetter = new ShapeProperties.Setter2() {
            @Override
            public void set(ShapeProperties data) {
                setSpPr(data);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisUnitsLabelElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };

        txPrGetter = new TextBodyElementData.TextBodyFactory() {
            @Override
            public TextBodyElementData create() {
                return addTxPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisUnitsLabelElementData.AddTxPrInternal()";
            }
        };
        txPrSetter = new TextBodyElementData.TextBodySetter() {
            @Override
            public void set(TextBodyElementData data) {
                setTxPr(data);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisUnitsLabelElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };

        extLstGetter = new ExtensionListData.ExtAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisUnitsLabelElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensionListData.ExtAppender() {
            @Override
            public void apply(ExtensionListData data) {
                setExtLst(data);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisUnitsLabelElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    /**
     * No attributes are read. The call in parseContent still comes before the empty-element test.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Saved before reading so the loop can match this element's end tag after child
        // constructors have advanced the reader.
        final String name = reader.getLocalName();

        readAttributes(reader);

        // A self-closing label has no content. Returning here keeps the loop from consuming the
        // parent's nodes.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node
        boolean skipReading = false;
        // After skip() the reader already sits on the next node, so another read() would lose that
        // node. At end of input, read() is called instead and its false result stops the loop.
        while ((skipReading && !reader.isEof()) || reader.read()) {
            // 15: end element
            if (reader.getNodeType() == 15
                    && StringHelper.equals(reader.getLocalName(), name)) {
                break;
            }

            // Reset each pass so that only the pass right after a skip() avoids calling read().
            skipReading = false;

            // 1: element
            if (reader.getNodeType() != 1) {
                continue;
            }

            // Direct assignment means the last occurrence wins. For example, spPr, then tx, then
            // spPr again leaves the second spPr and the one tx.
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
                // Discards the unrecognised element with everything nested inside it.
                reader.skip();
                skipReading = true;
                break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        // Output order is always tx, spPr, txPr, extLst under prefix cx, independent of the prefix
        // passed in or the order the children were parsed.
        writer.writeStartElement(prefix, name, null);

        if (tx != null) tx.writeTo("cx", writer, "tx");
        if (spPr != null) spPr.writeTo("cx", writer, "spPr");
        if (txPr != null) txPr.writeTo("cx", writer, "txPr");
        if (extLst != null) extLst.writeTo("cx", writer, "extLst");

        writer.writeEndElement();
    }
}
