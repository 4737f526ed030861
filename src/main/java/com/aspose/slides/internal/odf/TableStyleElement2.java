/*
 * Holds a table style name, a text style name and a paragraph style name in each of the two
 * namespaces. Parsing runs through parseContent, which fills the fields from attributes via
 * readAttributes and then skips any child element. writeTo writes the four attributes in a fixed
 * order and checks each field with a debug assertion before writing it. Getters expose only the
 * table and text style names.
 */
package com.aspose.slides.internal.odf;

public class TableStyleElement2 extends com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * The order here fixes the cases in readAttributes: 0 and 1 are table names, 2 and 3 are text
     * names, unlike the order of the fields below.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable("table:style-name", "table:paragraph-style-name", "text:style-name", "text:paragraph-style-name");
    private String tableStyleName;
    private String textStyleName;
    private String tableParagraphStyleName;
    private String textParagraphStyleName;

    public TableStyleElement2()
    {
        initialize();
    }

    /**
     * Empty, since the four names have no default other than null.
     */
    @Override
    protected void reset()
    {
    }

    public final String getTableStyleName()
    {
        return this.tableStyleName;
    }

    public final String getTextStyleName()
    {
        return this.textStyleName;
    }

    public TableStyleElement2(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        parseElement(xr);
    }

    // Matches each attribute by its name first and falls back to its qualified name.
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        // A repeated match for the same index leaves the last value read.
        while (xr.moveToNextAttribute())
        {
            // Namespace declarations are skipped because they are not part of this element's data.
            if ("xmlns".equals(xr.getPrefix()))
                continue;
            boolean readSuccess = false;
            switch (attributeNames.indexOf(xr.getName()))
            {
                case 0:
                    this.tableStyleName = xr.getValue();
                    readSuccess = true;
                    break;
                case 1:
                    this.tableParagraphStyleName = xr.getValue();
                    readSuccess = true;
                    break;
                case 2:
                    this.textStyleName = xr.getValue();
                    readSuccess = true;
                    break;
                case 3:
                    this.textParagraphStyleName = xr.getValue();
                    readSuccess = true;
                    break;
            }
            if (readSuccess)
                continue;
            // Used only after the written name found no match; an attribute that misses both
            // lookups changes nothing.
            switch (attributeNames.indexOf(readQualifiedName(xr)))
            {
                case 0:
                    this.tableStyleName = xr.getValue();
                    break;
                case 1:
                    this.tableParagraphStyleName = xr.getValue();
                    break;
                case 2:
                    this.textStyleName = xr.getValue();
                    break;
                case 3:
                    this.textParagraphStyleName = xr.getValue();
                    break;
            }
        }
        // Leaves the reader on the element rather than on its last attribute, which the
        // empty-element test in parseContent needs.
        xr.moveToElement();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        // Read first because, once readAttributes walks the attributes, getLocalName would report
        // attribute names instead.
        String currentName = xr.getLocalName();
        readAttributes(xr);
        // Self-closing elements end here, as there is no closing node to look for.
        if (xr.isEmptyElement())
            return;
        boolean elementSkipped = false;
        // After a skip the reader already stands on the next node, so only the end of input is checked.
        while ((elementSkipped && !xr.isEof() || xr.read())
                && (xr.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.areEqual(xr.getLocalName(), currentName)))
        {
            elementSkipped = false;
            if (xr.getNodeType() != 1)
                continue;
            attributeNames.indexOf(xr.getLocalName());
            // The whole child subtree is consumed, leaving the reader already on the next node.
            xr.skip();
            elementSkipped = true;
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xw, String localName)
    {
        xw.writeStartElement(prefix, localName, null);
        // The assertions check each field for null, yet every attribute is still written through
        // the same unconditional call, in the order table style, table paragraph style, text
        // style, text paragraph style.
        com.aspose.slides.internal.diagnostics.Debug.assertTrueMessage(this.tableStyleName != null, "Required property \"Table_StyleName\" is uninitialized.");
        xw.writeAttributeString("table:style-name", this.tableStyleName);
        com.aspose.slides.internal.diagnostics.Debug.assertTrueMessage(this.tableParagraphStyleName != null, "Required property \"Table_ParagraphStyleName\" is uninitialized.");
        xw.writeAttributeString("table:paragraph-style-name", this.tableParagraphStyleName);
        com.aspose.slides.internal.diagnostics.Debug.assertTrueMessage(this.textStyleName != null, "Required property \"Text_StyleName\" is uninitialized.");
        xw.writeAttributeString("text:style-name", this.textStyleName);
        com.aspose.slides.internal.diagnostics.Debug.assertTrueMessage(this.textParagraphStyleName != null, "Required property \"Text_ParagraphStyleName\" is uninitialized.");
        xw.writeAttributeString("text:paragraph-style-name", this.textParagraphStyleName);
        xw.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }
    @Override
    protected void initDelegates() { }
    public static abstract class ReaderBase extends com.aspose.slides.ms.System.Delegate
    {
    }

    public static abstract class WriterBase extends com.aspose.slides.ms.System.Delegate
    {
    }
}
