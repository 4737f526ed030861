/*
 * Keeps one chart data-label element in memory, reading it from an XmlReader and writing it back
 * through an XmlWriter. Parsing first takes the idx and pos attributes. It then walks the child
 * elements, building a numFmt, spPr, txPr, visibility or extLst object or collecting separator
 * text, and skips every other child. Each child lives in its own field, and writeTo emits the
 * non-null ones in a fixed order, always under the cx prefix. Code that builds a label instead of
 * parsing one uses the add delegates, which create a child once and throw on a second attempt,
 * plus the public setters for idx, pos and separator.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataLabelData extends XmlElementBase {
    /**
     * Delegate type whose create method returns a new DataLabelData.
     */
    public static abstract class Factory extends Delegate {
        public abstract DataLabelData create();
    }
    public static abstract class Setter extends Delegate {
    }

    /**
     * One name list serves both lookups, and indexOf returns a name's position in it. Positions 0
     * to 5 select child elements in parseContent, and 6 (idx) and 7 (pos) select attributes in
     * readAttributes. Reordering or inserting names changes which case each name reaches in both
     * switches.
     */
    private static final NameTable childOrder = new NameTable(new String[]{
        "numFmt", "spPr", "txPr", "visibility", "separator", "extLst", "idx", "pos"
    });

    /**
     * Each add delegate wraps a create method that makes a child only while its field is still
     * null. Each set delegate that overrides a set or apply method forwards to a private setter,
     * which stores the given object without that check.
     */
    private NumberFormat2.FormatFactory addNumFmtDelegate;
    private NumberFormat2.FormatHandler setNumFmtDelegate;
    private NumberFormat2 cNumFmt;
    private ShapeProperties spPr;
    private ShapeProperties.Getter addSpPrDelegate;
    private ShapeProperties.Setter2 setSpPrDelegate;
    private TextBodyElementData txPr;
    private DataLabelVisibilities.VisibilitiesAddDelegate addVisibilityDelegate;
    private TextBodyElementData.TextBodyFactory addTxPrDelegate;
    private TextBodyElementData.TextBodySetter setTxPrDelegate;
    private DataLabelVisibilities visibility;
    private DataLabelVisibilities.VisibilitiesSetDelegate setVisibilityDelegate;
    private ExtensionListData.ExtAdder addExtLstDelegate;
    private ExtensionListData extLst;
    private ExtensionListData.ExtAppender setExtLstDelegate;
    /**
     * An unsigned 32-bit value held in a long. writeTo always emits it, so a label that never set
     * it writes the default 0.
     */
    private long idx;
    /**
     * A code from DataLabelPosition.parse. The value 0 means no position: writeTo then omits the
     * attribute, and reset restores this value.
     */
    private int pos;
    /**
     * Stays null unless a separator child is read or setSeparator is called. While it is null,
     * writeTo writes no separator element.
     */
    private String separator;

    public DataLabelData() {
        initialize();
    }

    public DataLabelData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
        // Only pos is cleared here; idx, separator and the child objects keep whatever values they
        // hold.
        pos = 0;
    }

    @Override
    protected void onInitialized() {}

    /**
     * Builds the delegate objects that outside builders reach through the public getters. Each
     * getDelegateId returns a fixed identifier string for the add or set operation that delegate
     * stands for.
     */
    @Override
    protected void initDelegates() {
        addNumFmtDelegate = new NumberFormat2.FormatFactory() {
            @Override
            public NumberFormat2 create() {
                return createNumFmt();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.AddNumFmtInternal()";
            }
        };
        setNumFmtDelegate = new NumberFormat2.FormatHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.SetNumFmtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumberFormatElementData)";
            }
        };
        addSpPrDelegate = new ShapeProperties.Getter() {
            @Override
            public ShapeProperties get() {
                return createSpPr();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.AddSpPrInternal()";
            }
        };
        setSpPrDelegate = new ShapeProperties.Setter2() {
            @Override
            public void set(ShapeProperties spPr) {
                setSpPr(spPr);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        addTxPrDelegate = new TextBodyElementData.TextBodyFactory() {
            @Override
            public TextBodyElementData create() {
                return createTxPr();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.AddTxPrInternal()";
            }
        };
        setTxPrDelegate = new TextBodyElementData.TextBodySetter() {
            @Override
            public void set(TextBodyElementData txPr) {
                setTxPr(txPr);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };
        addVisibilityDelegate = new DataLabelVisibilities.VisibilitiesAddDelegate() {
            @Override
            public DataLabelVisibilities create() {
                return createVisibility();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.AddVisibilityInternal()";
            }
        };
        setVisibilityDelegate = new DataLabelVisibilities.VisibilitiesSetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.SetVisibilityInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelVisibilitiesElementData)";
            }
        };
        addExtLstDelegate = new ExtensionListData.ExtAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new ExtensionListData.ExtAppender() {
            @Override
            public void apply(ExtensionListData extLst) {
                setExtLst(extLst);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    public final NumberFormat2.FormatFactory getAddNumFmtDelegate() {
        return addNumFmtDelegate;
    }

    /**
     * Walks every attribute of the current element, passing over namespace declarations with the
     * xmlns prefix, and fills idx or pos. Any other attribute is read past and dropped. The first
     * lookup uses the local name; the name from readQualifiedName is tried only when that lookup
     * matches neither case.
     */
    private void readAttributes(XmlReader reader) {
        boolean parsed;
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            parsed = false;
            switch (childOrder.indexOf(reader.getLocalName())) {
            case 6:
                // Masking with 0xFFFFFFFFL keeps the low 32 bits as a non-negative long. For
                // example, an int result of -1 becomes 4294967295 rather than a negative idx.
                idx = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                parsed = true;
                break;
            case 7:
                pos = DataLabelPosition.parse(reader.getValue());
                parsed = true;
                break;
            }
            if (parsed)
                continue;
            String parsedString = readQualifiedName(reader);
            switch (childOrder.indexOf(parsedString)) {
            case 6:
                idx = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                break;
            case 7:
                pos = DataLabelPosition.parse(reader.getValue());
                break;
            }
        }
        // Moves the reader off the last attribute and back to the element node. parseContent
        // relies on this to test isEmptyElement and read the children from there.
        reader.moveToElement();
    }

    public final void setPos(int newVal) {
        pos = newVal;
    }

    public final void setIdx(long newVal) {
        idx = newVal;
    }

    /**
     * These private setters overwrite without the one-only check the create methods apply.
     * parseContent uses them, so a repeated child element in the input replaces the earlier one.
     */
    private void setSpPr(ShapeProperties spPr) {
        this.spPr = spPr;
    }

    private void setTxPr(TextBodyElementData txPr) {
        this.txPr = txPr;
    }

    private void setExtLst(ExtensionListData extLst) {
        this.extLst = extLst;
    }

    /**
     * The parent name is taken before readAttributes moves the reader, and it is what ends the
     * loop on the matching end tag. An element written as empty stops right after its attributes.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        String parentName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // after a skipped element the reader already stands on the next node
        boolean canReadNext = false;
        // When canReadNext is set and moveToNextSibling returns false, the body runs again on the
        // current node without calling read. In every other case read advances the reader, and a
        // false result from read ends the loop.
        while ((canReadNext && !reader.moveToNextSibling()) ? true : reader.read()) {
            canReadNext = false;
            // node type 15 is an end element, 1 a start element
            if (reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), parentName))
                break;
            if (reader.getNodeType() != 1)
                continue;
            // Any name whose index is not 0 to 5 falls to default and is skipped whole. This
            // includes idx and pos if they appear as child elements instead of attributes.
            switch (childOrder.indexOf(reader.getName())) {
            case 0:
                cNumFmt = new NumberFormat2(reader);
                break;
            case 1:
                setSpPr(new ShapeProperties(reader));
                break;
            case 2:
                setTxPr(new TextBodyElementData(reader));
                break;
            case 3:
                visibility = new DataLabelVisibilities(reader);
                break;
            case 4:
                // The first readValue gives the separator text. For a non-empty element, the loop
                // keeps reading nodes and appending each one's value until the reader stands on an
                // end node, so several value nodes end up in one string.
                separator = reader.readValue();
                if (reader.isEmptyElement())
                    break;
                while (reader.getNodeType() != 15) {
                    reader.read();
                    separator = StringHelper.concat(separator, reader.readValue());
                }
                break;
            case 5:
                setExtLst(new ExtensionListData(reader));
                break;
            default:
                // skip moves past the whole unknown element including its children. canReadNext
                // then tells the loop header to try moveToNextSibling before reading.
                reader.skip();
                canReadNext = true;
                break;
            }
        }
    }

    public final void setSeparator(String newVal) {
        separator = newVal;
    }

    /**
     * Only the outer element uses the passed prefix and local name. The idx and pos attributes are
     * written before any child so they attach to the start tag. For example, idx 3 with pos 0 and
     * only a separator set yields an idx attribute and one cx:separator child.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttributeString("idx", XmlIntegerConverter.toUnsignedString(idx));
        if (pos != 0)
            writer.writeAttributeString("pos", DataLabelPosition.format(pos));
        if (cNumFmt != null)
            cNumFmt.writeTo("cx", writer, "numFmt");
        if (spPr != null)
            spPr.writeTo("cx", writer, "spPr");
        if (txPr != null)
            txPr.writeTo("cx", writer, "txPr");
        if (visibility != null)
            visibility.writeTo("cx", writer, "visibility");
        if (separator != null)
            writeText("cx", writer, "separator", separator, false);
        if (extLst != null)
            extLst.writeTo("cx", writer, "extLst");

        writer.writeEndElement();
    }

    /**
     * Backs the add delegate. A second getAddNumFmtDelegate().create() on the same label throws,
     * even when the first numFmt came from parsing rather than from the delegate. The other create
     * methods below follow the same rule for their own child.
     */
    private NumberFormat2 createNumFmt() {
        if (cNumFmt != null)
            throw new Exception("Only one <numFmt> element can be added.");
        cNumFmt = new NumberFormat2();
        return cNumFmt;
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

    private DataLabelVisibilities createVisibility() {
        if (visibility != null)
            throw new Exception("Only one <visibility> element can be added.");
        visibility = new DataLabelVisibilities();
        return visibility;
    }

    /**
     * Returns null unless a separator was parsed or set.
     */
    public final String getSeparator() {
        return separator;
    }

    public final DataLabelVisibilities.VisibilitiesAddDelegate getAddVisibilityDelegate() {
        return addVisibilityDelegate;
    }

    public final ExtensionListData.ExtAppender getSetExtLstDelegate() {
        return setExtLstDelegate;
    }

    public final ExtensionListData getExtLst() {
        return extLst;
    }

    /**
     * Returns the masked value, always between 0 and 4294967295 after parsing.
     */
    public final long getIdx() {
        return idx;
    }

    /**
     * Returns 0 when no pos attribute was read or set.
     */
    public final int getPos() {
        return pos;
    }

    /**
     * Returns the numFmt child, parsed or created, or null.
     */
    public final NumberFormat2 getNumFmt() {
        return cNumFmt;
    }

    public final ShapeProperties getSpPr() {
        return spPr;
    }

    public final ShapeProperties.Getter getAddSpPrDelegate() {
        return addSpPrDelegate;
    }

    public final TextBodyElementData getTxPr() {
        return txPr;
    }

    public final TextBodyElementData.TextBodyFactory getAddTxPrDelegate() {
        return addTxPrDelegate;
    }

    /**
     * Returns the visibility child, parsed or created, or null.
     */
    public final DataLabelVisibilities getVisibility() {
        return visibility;
    }
}
