/*
 * Models one table cell element: its rowSpan, gridSpan, hMerge and vMerge attributes, plus
 * optional txBody, tcPr and extLst children. It reads these from an XmlReader and writes them back
 * through an XmlWriter. parseContent first reads the attributes through readAttributes, then walks
 * the child nodes, handing each known child to its own element class and skipping unknown ones.
 * Both steps use the same name table, so its index order fixes which switch case handles which
 * name. Delegates built in initDelegates expose add and set operations for the children, and
 * writeTo emits only non-default attributes, followed by whichever children are present.
 */
package com.aspose.slides.internal.odf;

public class TableCellElementData extends com.aspose.slides.internal.odf.XmlElementBase
{
    // Child element names (0-2) followed by attribute names (3-6)
    private static final com.aspose.slides.internal.util.NameTable knownElements = new com.aspose.slides.internal.util.NameTable("txBody",
            "tcPr",
            "extLst",
            "rowSpan",
            "gridSpan",
            "hMerge",
            "vMerge");

    public static abstract class ElementSetter extends com.aspose.slides.ms.System.Delegate
    {

    }

    public static abstract class ElementFactory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract TableCellElementData create();
    }


    /**
     * Defaults to 1 in reset. The setter does no range check, so 0 or a negative count is kept
     * and, being different from 1, is written out by writeTo.
     */
    private int rowSpan;
    public final void setRowSpan(int value)
    {
        this.rowSpan = value;
    }

    /**
     * Follows the same rule as rowSpan: 1 is the default and the value writeTo leaves out, while
     * gridSpan 3, for example, is written as gridSpan="3".
     */
    private int gridSpan;
    public final void setGridSpan(int value)
    {
        this.gridSpan = value;
    }

    /**
     * False by default, as is vMerge below; only a true value ever reaches the output.
     */
    private boolean hMerge;
    public final void setHMerge(boolean value)
    {
        this.hMerge = value;
    }

    private boolean vMerge;
    public final void setVMerge(boolean value)
    {
        this.vMerge = value;
    }

    /**
     * Null until a txBody child is parsed, added through the factory or set; while null, no txBody
     * is written.
     */
    private TextBodyElementData txBody;
    /**
     * Built in initDelegates. Each call goes to addTxBody, so a second call on the same cell
     * throws instead of replacing the body.
     */
    private TextBodyElementData.TextBodyFactory txBodyFactory;
    public final TextBodyElementData.TextBodyFactory getTxBodyFactory()
    {
        return txBodyFactory;
    }
    /**
     * Unlike the factory, this replaces any existing body through setTxBody without a check.
     */
    private TextBodyElementData.TextBodySetter txBodySetter;

    private TableCellProperties tcPr;
    /**
     * Forwards to addTcPr, which throws once this cell already has a tcPr.
     */
    private TableCellProperties.GetterDelegate tcPrFactory;
    public final TableCellProperties.GetterDelegate getTcPrFactory()
    {
        return tcPrFactory;
    }
    private TableCellProperties.SetterDelegate tcPrSetter;

    /**
     * Typed as ExtensionList2, so setExtLst casts whatever ExtensibleElementData it receives.
     */
    private ExtensionList2 extensionList;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
    {
        return extLstSetter;
    }


    public TableCellElementData()
    {
        initialize();
    }

    /**
     * Builds the cell from the reader's current element by way of the base class parseElement.
     */
    public TableCellElementData(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Kept so the loop below can recognise the end tag that closes this element.
        final String elementName = reader.getLocalName();
        // Attributes are read first; readAttributes moves the reader back to the element, so
        // isEmptyElement below tests the element and not its last attribute.
        readAttributes(reader);
        // A self-closing element has no children and no end tag, so reading further would consume
        // nodes that follow it.
        if (reader.isEmptyElement())
            return;
        // After skip() the reader already stands on the next node, so it is not read again.
        // Node type 15 is an end element, node type 1 an element.
        boolean unknownElement = false;
        // The next node is read unless the previous pass skipped an unknown child; in that case
        // skip has already advanced, and only EOF is checked. The loop stops at the end tag whose
        // local name equals elementName. For example, with <a:tc><a:foo/><a:txBody>…, foo is
        // skipped and txBody is examined on the next pass without another read, so it is not lost.
        while ((unknownElement && !reader.isEOF() || reader.read())
                && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName)))
        {
            unknownElement = false;
            // Text, whitespace and other non-element nodes are passed over.
            if (reader.getNodeType() != 1)
                continue;
            // Only indexes 0-2 are child names. A child element named like an attribute gets index
            // 3-6, falls to default and is skipped.
            switch (knownElements.indexOf(reader.getLocalName()))
            {
                case 0:
                    // A repeated child replaces the earlier one here, whereas addTxBody would
                    // throw.
                    this.txBody = new TextBodyElementData(reader);
                    break;
                case 1:
                    this.tcPr = new TableCellProperties(reader);
                    break;
                case 2:
                    this.extensionList = new ExtensionList2(reader);
                    break;
                default:
                    // skip moves past the whole unknown subtree, and the flag keeps the loop
                    // condition from reading once more and missing the node after it.
                    reader.skip();
                    unknownElement = true;
                    break;
            }
        }
    }

    @Override
    protected void reset()
    {
        // These defaults equal the values writeTo omits, so a cell with no span or merge
        // attributes writes back without them.
        this.rowSpan = 1;
        this.gridSpan = 1;
        this.hMerge = false;
        this.vMerge = false;
    }

    @Override
    protected void initDelegates()
    {
        // Each delegate forwards to a private add or set method of this instance; getDelegateId
        // returns a fixed identifier string.
        this.txBodyFactory = new TextBodyElementData.TextBodyFactory()
        {
            @Override
            public TextBodyElementData create()
            {
                return addTxBody();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellElementData.AddTxBodyInternal()";
            }
        };
        this.txBodySetter = new TextBodyElementData.TextBodySetter()
        {
            @Override
            public void set(TextBodyElementData value)
            {
                setTxBody(value);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellElementData.SetTxBodyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };
        this.tcPrFactory = new TableCellProperties.GetterDelegate()
        {
            @Override
            public TableCellProperties getTarget()
            {
                return addTcPr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellElementData.AddTcPrInternal()";
            }
        };
        this.tcPrSetter = new TableCellProperties.SetterDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellElementData.SetTcPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData)";
            }
        };
        this.extLstFactory = new ExtensibleElementData.ExtensionListFactory()
        {
            @Override
            public ExtensibleElementData create()
            {
                return addExtLst();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new ExtensibleElementData.ExtensionListSetter()
        {
            @Override
            public void set(ExtensibleElementData value)
            {
                setExtLst(value);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    protected void onInitialized()
    {
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Walks every attribute of the current element, leaving out namespace declarations that
        // carry the xmlns prefix.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // The first lookup uses the qualified name, so an unprefixed rowSpan matches at once.
            final int index = this.knownElements.indexOf(reader.getName());
            boolean handled = true;
            switch (index)
            {
                case 3:
                    rowSpan = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toInt32(reader.getValue());
                    break;
                case 4:
                    gridSpan = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toInt32(reader.getValue());
                    break;
                case 5:
                    hMerge = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                case 6:
                    vMerge = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                default:
                    handled = false;
            }

            // Retry the lookup with the name resolved by the base class
            if (!handled)
            {
                // The second try uses the name getAttributeLocalName gives. Names that still do
                // not match, or that match a child index 0-2, are ignored.
                final int nodeIndex = this.knownElements.indexOf(getAttributeLocalName(reader));
                switch (nodeIndex)
                {
                    case 3:
                        rowSpan = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 4:
                        gridSpan = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 5:
                        hMerge = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue());
                        break;
                    case 6:
                        vMerge = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue());
                        break;
                }
            }
        }
        // Returns the reader from its last attribute to the element itself, which parseContent
        // relies on before checking for an empty element and reading children.
        reader.moveToElement();
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String nodeName)
    {
        // The element name and prefix come from the caller, but the children below always use the
        // a prefix, whatever prefix was passed.
        writer.writeStartElement(prefix, nodeName, null);
        int rowSpan = this.rowSpan;
        if (rowSpan != 1)
            writer.writeAttributeString("rowSpan", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toString(rowSpan));

        int gridSpan = this.gridSpan;
        if (gridSpan != 1)
            writer.writeAttributeString("gridSpan", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toString(gridSpan));

        // Written only when true, so the attribute, when present, is always "1"; false is
        // expressed by leaving it out.
        if (this.hMerge)
            writer.writeAttributeString("hMerge", this.hMerge ? "1" : "0");
        if (this.vMerge)
            writer.writeAttributeString("vMerge", this.vMerge ? "1" : "0");
        // Children are written after all attributes, in the fixed order txBody, tcPr, extLst, each
        // only if present.
        if (this.txBody != null)
            this.txBody.writeTo("a", writer, "txBody");

        if (this.tcPr != null)
            this.tcPr.writeTo("a", writer, "tcPr");

        if (extensionList != null)
            extensionList.writeTo("a", writer, "extLst");

        writer.writeEndElement();
    }

    private TextBodyElementData addTxBody()
    {
        // Through this path a cell holds at most one body; setTxBody has no such check.
        if (txBody != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <txBody> element can be added.");

        return txBody = new TextBodyElementData();
    }

    private void setTxBody(TextBodyElementData value)
    {
        this.txBody = value;
    }

    private TableCellProperties addTcPr()
    {
        if (tcPr != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <tcPr> element can be added.");

        return tcPr = new TableCellProperties();
    }

    private ExtensibleElementData addExtLst()
    {
        if (this.extensionList !=null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

        return this.extensionList = new ExtensionList2();
    }

    /**
     * A value that is not an ExtensionList2 fails the cast with ClassCastException; null passes
     * and removes the list.
     */
    private void setExtLst(ExtensibleElementData value)
    {
        this.extensionList = (ExtensionList2)value;
    }

    public final int getRowSpan()
    {
        return rowSpan;
    }

    public final int getGridSpan()
    {
        return gridSpan;
    }

    public final TextBodyElementData getTxBody()
    {
        return txBody;
    }

    public final TableCellProperties getTcPr()
    {
        return tcPr;
    }

    /**
     * Returns the list under its base type, or null when the cell has none.
     */
    public final ExtensibleElementData getExtLst()
    {
        return extensionList;
    }
}
