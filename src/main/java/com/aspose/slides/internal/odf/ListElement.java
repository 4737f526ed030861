/*
 * Reads and writes a list element. It has an optional list-header child, any number of list-item
 * children, and the text:style-name and text:continue-numbering attributes. parseContent calls
 * readAttributes, then builds a TextListElement for a header and an OdfListItem for each item
 * until the matching end tag. writeTo emits the attributes, the header and the items in that
 * order. parseContent, addListItem (reached through the itemAdder delegate), writeTo and getItems
 * all share one item list kept in insertion order.
 */
package com.aspose.slides.internal.odf;

public class ListElement extends com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * Indices 0 and 1 are child element local names used by parseContent. Indices 2 and 3 are
     * qualified attribute names used by readAttributes. The switch cases depend on this order.
     */
    private static final com.aspose.slides.internal.util.NameTable childNames = new com.aspose.slides.internal.util.NameTable(
            "list-header",
            "list-item",
            "text:style-name",
            "text:continue-numbering"
    );

    private com.aspose.slides.internal.odf.OdfListItem.ListItemFactory itemAdder;

    private com.aspose.slides.internal.odf.OdfListItem.ListItemSetter itemAppender;

    private String styleName;

    private com.aspose.slides.internal.odf.TextListElement header;

    /**
     * -1 after reset means not set. writeTo writes "true" for 1, "false" for other values, and
     * nothing for -1.
     */
    private byte continueNumbering;

    /**
     * Created by reset. parseContent and addListItem append to it, and writeTo and getItems read
     * it in insertion order.
     */
    private com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.odf.OdfListItem> items;

    private com.aspose.slides.internal.odf.TextListElement.ElementFactory headerAdder;

    private com.aspose.slides.internal.odf.TextListElement.ParserBase headerSetter;

    public ListElement()
    {
        initialize();
    }

    public final com.aspose.slides.internal.odf.OdfListItem.ListItemFactory getItemAdder()
    {
        return itemAdder;
    }

    public ListElement(com.aspose.slides.ms.System.Xml.XmlReader aXmlReader)
    {
        parseElement(aXmlReader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader aXmlReader)
    {
        while (aXmlReader.moveToNextAttribute()) {

            if ("xmlns".equals(aXmlReader.getPrefix())) {
                continue;
            }

            boolean handled = false;

            // The name as written is matched first. Only indices 2 and 3 have cases, so a name
            // that lands on an element entry falls to default.
            switch (
                    com.aspose.slides.internal.odf.ListElement.childNames.indexOf(
                            aXmlReader.getName())) {
                case 2:

                    styleName = aXmlReader.getValue();

                    handled = true;
                    break;
                case 3:

                    continueNumbering = parseBoolean(aXmlReader.getValue());

                    handled = true;
                    break;
                default:
                    break;
            }

            // When the name as written did not match, readQualifiedName supplies a second name for
            // the same lookup.
            if (!handled) {
                switch (
                        com.aspose.slides.internal.odf.ListElement.childNames.indexOf(
                                readQualifiedName(aXmlReader))) {
                    case 2:

                        styleName = aXmlReader.getValue();

                        break;
                    case 3:

                        continueNumbering = parseBoolean(aXmlReader.getValue());

                        break;
                    default:
                        break;
                }
            }
        }

        // Returns to the element after the last attribute, so the isEmptyElement check in
        // parseContent sees the element.
        aXmlReader.moveToElement();
    }

    @Override
    protected void reset()
    {
        continueNumbering = -1;
        items = new com.aspose.slides.Collections.Generic.List<OdfListItem>();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader aXmlReader)
    {
        String startName;

        String localName;

        // skip() already moves the reader on, so the next read() is left out
        boolean skipped = false;

        startName = aXmlReader.getLocalName();

        readAttributes(aXmlReader);

        if (aXmlReader.isEmptyElement()) {
            return;
        }

        // A skipped child leaves the reader already on the next node, so that pass tests only for
        // end of input before using it. Otherwise read() advances the reader.
        while (skipped && !aXmlReader.isEof() || aXmlReader.read()) {

            skipped = false;

            if (aXmlReader.getNodeType() == 1) {

                localName = aXmlReader.getLocalName();

                switch (com.aspose.slides.internal.odf.ListElement.childNames.indexOf(localName)) {

                    case 0:

                        // A later list-header replaces an earlier one, so only the last header is
                        // kept and written.
                        header = new com.aspose.slides.internal.odf.TextListElement(aXmlReader);

                        break;
                    case 1:

                        com.aspose.slides.internal.odf.OdfListItem item =
                                new com.aspose.slides.internal.odf.OdfListItem(aXmlReader);

                        // Items are appended as they are met, so three list-item children end up
                        // at positions 0, 1 and 2 in document order.
                        items.addItem(item);

                        break;
                    // Any other element is skipped with its subtree, and skipped records that the
                    // reader has already moved.
                    default:

                        aXmlReader.skip();

                        skipped = true;

                        break;
                }

                continue;
            }

            if (aXmlReader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.areEqual(
                    aXmlReader.getLocalName(),
                    startName)) {
                break;
            }
        }

    }

    public final void setStyleName(String value)
    {
        styleName = value;
    }

    @Override
    public void writeTo(
            String aPrefix,
            com.aspose.slides.internal.imageutil.XmlWriter aXmlWriter,
            String localName)
    {
        String styleNameValue;

        byte continueNumberingValue;

        com.aspose.slides.internal.odf.TextListElement headerValue;

        aXmlWriter.writeStartElement(aPrefix, localName, null);

        styleNameValue = styleName;

        if (styleNameValue != null) {
            aXmlWriter.writeAttributeString("text:style-name", styleNameValue);
        }

        continueNumberingValue = continueNumbering;

        if (continueNumberingValue != -1) {
            aXmlWriter.writeAttributeString("text:continue-numbering", continueNumberingValue == 1 ? "true" : "false");
        }

        headerValue = header;

        if (headerValue != null) {
            headerValue.writeTo("text", aXmlWriter, "list-header");
        }

        // Items are written after the header, each as a list-item under the text prefix, whatever
        // prefix they were read with.
        com.aspose.slides.Collections.Generic.List.Enumerator<OdfListItem> enumerator =
                items
                        .iterator();

        try {

            while (enumerator.hasNext()) {

                enumerator.next().writeTo("text", aXmlWriter, "list-item");
            }

        } finally {

            // Runs in finally, so the enumerator is disposed even if an item's writeTo throws; it
            // is disposed only when it implements IDisposable.
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(
                    enumerator,
                    com.aspose.slides.ms.System.IDisposable.class)) {
                enumerator.dispose();
            }

        }

        aXmlWriter.writeEndElement();
    }

    /**
     * Appends a new empty item at the end of the list and returns it so the caller can fill it in.
     * itemAdder.create calls this.
     */
    private com.aspose.slides.internal.odf.OdfListItem addListItem()
    {
        com.aspose.slides.internal.odf.OdfListItem item = new com.aspose.slides.internal.odf.OdfListItem();
        items.addItem(item);
        return item;
    }

    /**
     * Returns the items as an array in insertion order.
     */
    public final com.aspose.slides.internal.odf.OdfListItem[] getItems()
    {
        return items.toArray(new OdfListItem[0]);
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Apart from itemAdder, whose create appends through addListItem, these delegates only
        // supply a fixed identifier from getDelegateId.
        headerAdder = new com.aspose.slides.internal.odf.TextListElement.ElementFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListElementData.AddListHeaderInternal()";
            }
        };

        headerSetter = new com.aspose.slides.internal.odf.TextListElement.ParserBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListElementData.SetListHeaderInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextListItemContentElementData)";
            }
        };

        itemAdder = new com.aspose.slides.internal.odf.OdfListItem.ListItemFactory()
        {
            @Override
            public com.aspose.slides.internal.odf.OdfListItem create()
            {
                return addListItem();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListElementData.AddListItemInternal()";
            }
        };

        itemAppender = new com.aspose.slides.internal.odf.OdfListItem.ListItemSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListElementData.AppendListItemInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListItemElementData)";
            }
        };
    }

    public final String getStyleName()
    {
        return styleName;
    }

    public final com.aspose.slides.internal.odf.TextListElement getHeader()
    {
        return header;
    }
}
