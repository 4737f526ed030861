/*
 * Models one legend entry: a series index, at most one choice between a delete flag and text
 * properties, and an optional extension list. The choice is stored as a NamedValue whose name,
 * "delete" or "txPr", decides both how its value is cast and which tag is written. parseContent
 * fills the fields from child elements. Code that builds an entry uses the delegates from
 * initDelegates, whose add methods refuse a second choice or extension list. writeTo emits idx,
 * then the choice, then extLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LegendEntryElement extends XmlElementBase {

    public static abstract class LegendEntrySetter extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * create is a final alias that simply returns what the subclass's getElement returns.
     */
    public static abstract class LegendEntryFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract LegendEntryElement getElement();
        public final LegendEntryElement create() { return getElement(); }
    }

    /**
     * Positions are shared by parseContent, addDeleteOrContent and writeTo. Index 1 must stay
     * "delete" and index 2 must stay "txPr", because those numbers also decode a NamedValue's
     * name.
     */
    private static final NameTable childNames = new NameTable(
            new String[] { "idx", "delete", "txPr", "extLst" });
    /**
     * Assigned only in onInitialized and when an idx child is parsed; writeTo uses it without a
     * null check.
     */
    private SeriesIndexElement index;
    private NamedValue.NamedValueFactory deleteOrContentFactory;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    /**
     * Holds whichever of delete or txPr was seen, since the two are mutually exclusive.
     */
    private NamedValue deleteOrContent;
    private ExtensionListElement2 extLst;

    public LegendEntryElement() {

        initialize();
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    public LegendEntryElement(XmlReader reader) {

        parseElement(reader);
    }

    /**
     * The non-null check runs first, so any name throws once a choice exists. For example, "txPr"
     * maps to index 2 and stores a NamedValue named "txPr" around an empty TextBodyElementData.
     * "idx", "extLst" or an unknown name reaches default and throws.
     */
    private NamedValue addDeleteOrContent(String name) {
        if (deleteOrContent != null) {
            throw new com.aspose.slides.exceptions.Exception("DeleteOrContent already is initialized.");
        }
        NamedValue nV;
        switch (childNames.indexOf(name)) {
            case 1:
                nV = new NamedValue("delete", new BooleanElementParser());
                break;
            case 2:
                nV = new NamedValue("txPr", new TextBodyElementData());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        deleteOrContent = nV;
        return deleteOrContent;
    }

    private void parseChildren(XmlReader reader) {
    }

    @Override
    protected void reset() {
    }

    private void setExtLst(ExtensibleElementData extLst) {
        this.extLst = (ExtensionListElement2) extLst;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String endTagName = reader.getName();
        boolean useCurrentNode = false;
        parseChildren(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skipped child the reader already stands on the following node
        for (;;) {
            if (!((useCurrentNode && !reader.isSkipped()) || reader.read())) {
                break;
            }
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), endTagName)) {
                break;
            }
            useCurrentNode = false;
            if (reader.getNodeType() == 1) {
                switch (childNames.indexOf(reader.getName())) {
                    case 0:
                        this.index = new SeriesIndexElement(reader);
                        continue;
                    case 1:
                        // Parsing bypasses addDeleteOrContent, so delete followed by txPr keeps
                        // only the txPr, without error.
                        this.deleteOrContent = new NamedValue("delete", new BooleanElementParser(reader));
                        continue;
                    case 2:
                        this.deleteOrContent = new NamedValue("txPr", new TextBodyElementData(reader));
                        continue;
                    case 3:
                        this.extLst = new ExtensionListElement2(reader);
                        continue;
                    default:
                        reader.skip();
                        useCurrentNode = true;
                        continue;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Requires index to be non-null; it is written on every call, so idx is always the first
        // child.
        this.index.writeTo("c", writer, "idx");
        if (this.deleteOrContent != null) {
            // The stored name picks the cast: "delete" goes to BooleanElementParser and "txPr" to
            // TextBodyElementData. Any other name matches no case and writes nothing for the
            // choice.
            switch (childNames.indexOf(this.deleteOrContent.getName())) {
                case 1:
                    ((BooleanElementParser) this.deleteOrContent.getValue()).writeTo("c", writer, this.deleteOrContent.getName());
                    break;
                case 2:
                    ((TextBodyElementData) this.deleteOrContent.getValue()).writeTo("c", writer, this.deleteOrContent.getName());
                    break;
            }
        }
        if (this.extLst != null) {
            this.extLst.writeTo("c", writer, "extLst");
        }
        writer.writeEndElement();
    }

    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        ExtensionListElement2 extLst = new ExtensionListElement2();
        this.extLst = extLst;
        return extLst;
    }

    public final NamedValue getDeleteOrContent() {
        return deleteOrContent;
    }

    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    @Override
    protected void onInitialized() {
        // Gives an initialized entry a default index so writeTo has something to write for idx.
        this.index = new SeriesIndexElement();
    }

    @Override
    protected void initDelegates() {
        deleteOrContentFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String localName) {
                return addDeleteOrContent(localName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendEntryElementData.AddDeleteOrContentInternal(System.String)";
            }
        };

        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendEntryElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData extLst) {
                setExtLst(extLst);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendEntryElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final NamedValue.NamedValueFactory getDeleteOrContentFactory() {
        return deleteOrContentFactory;
    }

    public final SeriesIndexElement getIdx() {
        return index;
    }
}
