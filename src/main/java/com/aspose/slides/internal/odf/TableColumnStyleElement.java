/*
 * Holds four style names for a table column, two in the table namespace and two in the text
 * namespace. parseContent fills them through readAttributes and skips every child element. writeTo
 * writes all four attributes in a fixed order, each preceded by a debug assertion that its field
 * is non-null. Only the table and text style names have getters; the two paragraph style names are
 * read back only by writeTo.
 */
package com.aspose.slides.internal.odf;

public class TableColumnStyleElement extends com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * readAttributes maps indexes 0 and 1 to the table fields and 2 and 3 to the text fields; the
     * field declarations below follow a different order.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable("table:style-name", "table:paragraph-style-name", "text:style-name", "text:paragraph-style-name");
    private String tableStyleName;
    private String textStyleName;
    private String tableParagraphStyleName;
    private String textParagraphStyleName;

    public TableColumnStyleElement()
    {
        initialize();
    }

    /**
     * Nothing to restore, as the four names start null and are set only by readAttributes.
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

    public TableColumnStyleElement(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        parseElement(xr);
    }

    // Matches each attribute by its name first and falls back to its qualified name.
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        // When two attributes map to the same index, the later one overwrites the earlier.
        while (xr.moveToNextAttribute())
        {
            // Namespace declarations carry no style name and are passed over.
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
            // Reached only when the written name matched no entry; if the qualified name misses as
            // well, the attribute is ignored.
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
        // Puts the reader back on the element so parseContent can test whether it is self-closing.
        xr.moveToElement();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        // Taken before the attributes are visited, since the reader then stands on attribute nodes
        // and getLocalName would report their names.
        String currentName = xr.getLocalName();
        readAttributes(xr);
        // A self-closing element has no children or closing node, so nothing more is read.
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
            // The child is skipped as a whole, and the reader ends up on the following node, so
            // the next pass must not read again.
            xr.skip();
            elementSkipped = true;
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xw, String localName)
    {
        xw.writeStartElement(prefix, localName, null);
        // Each write is preceded by an assertion on its field, but the writes carry no null check
        // of their own; the attribute order here is the output order.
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
