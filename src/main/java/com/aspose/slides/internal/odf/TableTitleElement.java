/*
 * Holds a title text, a display flag and a list of paragraph children. parseContent reads the two
 * attributes through readAttributes, then turns each child whose local name is p into an
 * ErrorParagraphElement and appends it, skipping any other child. writeTo writes the attributes
 * that are set and then every paragraph as a text:p element, in the order they were read.
 * initDelegates builds two delegate fields that each report a fixed identifier string.
 */
package com.aspose.slides.internal.odf;

public class TableTitleElement extends com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * One table serves both children and attributes: index 0 matches p children in parseContent,
     * while readAttributes handles only 1 and 2, so an attribute named p is ignored.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable("p", "table:title", "table:display");
    private String title;
    /**
     * Created by reset; parseContent appends to it and writeTo walks it in order.
     */
    private com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.odf.ErrorParagraphElement> paragraphs;
    private boolean display;
    private com.aspose.slides.internal.odf.ErrorParagraphElement.AddParagraphDelegate addParagraphHandler;
    private com.aspose.slides.internal.odf.ErrorParagraphElement.AppendParagraphDelegate appendParagraphHandler;

    public TableTitleElement()
    {
        initialize();
    }

    /**
     * display falls back to false, and replacing the list discards any paragraphs held before.
     */
    @Override
    protected void reset()
    {
        this.display = false;
        this.paragraphs = new com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.odf.ErrorParagraphElement>();
    }

    public TableTitleElement(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        parseElement(xr);
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        // Captured before readAttributes moves the reader onto attribute nodes, as the loop needs
        // the element's own name to find its end.
        String currentName = xr.getLocalName();
        readAttributes(xr);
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
            // Matched by local name, so a p child is taken whatever its prefix.
            switch (attributeNames.indexOf(xr.getLocalName()))
            {
                case 0:
                    // The paragraph is built from the reader at the child node; continue leaves
                    // elementSkipped false, so the next pass reads forward.
                    com.aspose.slides.internal.odf.ErrorParagraphElement el = new com.aspose.slides.internal.odf.ErrorParagraphElement(xr);
                    this.paragraphs.addItem(el);
                    continue;
            }
            // Any child other than p is skipped whole, which leaves the reader on the following
            // node.
            xr.skip();
            elementSkipped = true;
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xw, String localName)
    {
        xw.writeStartElement(prefix, localName, null);
        if (this.title != null)
            xw.writeAttributeString("table:title", this.title);
        // Written only when true, since false is the default and is left out.
        if (this.display)
            xw.writeAttributeString("table:display", this.display ? "true" : "false");
        // The enumerator is disposed in finally when it implements IDisposable, even if writing a
        // paragraph fails.
        com.aspose.slides.Collections.Generic.List.Enumerator<com.aspose.slides.internal.odf.ErrorParagraphElement> iterator = this.paragraphs.iterator();
        try
        {
            while (iterator.hasNext())
            {
                com.aspose.slides.internal.odf.ErrorParagraphElement item = iterator.next();
                // Each paragraph is written with the text prefix and local name p, regardless of
                // how it was named on input.
                item.writeTo("text", xw, "p");
            }
        }
        finally
        {
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(iterator, com.aspose.slides.ms.System.IDisposable.class))
                iterator.dispose();
        }
        xw.writeEndElement();
    }

    // Matches each attribute by its name first and falls back to its qualified name.
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        while (xr.moveToNextAttribute())
        {
            // Namespace declarations are not title data and are passed over.
            if ("xmlns".equals(xr.getPrefix()))
                continue;
            boolean readSuccess = false;
            switch (attributeNames.indexOf(xr.getName()))
            {
                case 1:
                    this.title = xr.getValue();
                    readSuccess = true;
                    break;
                case 2:
                    this.display = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(xr.getValue());
                    readSuccess = true;
                    break;
            }
            if (readSuccess)
                continue;
            switch (attributeNames.indexOf(readQualifiedName(xr)))
            {
                case 1:
                    this.title = xr.getValue();
                    break;
                case 2:
                    this.display = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(xr.getValue());
                    break;
            }
        }
        // Returns to the element so parseContent's empty-element test applies to the element, not
        // an attribute.
        xr.moveToElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    /**
     * Builds the add and append paragraph delegates, each of which only reports a fixed identifier
     * through getDelegateId.
     */
    @Override
    protected void initDelegates()
    {
        addParagraphHandler = new com.aspose.slides.internal.odf.ErrorParagraphElement.AddParagraphDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_HelpMessageElementData.AddPInternal()";
            }
        };
        appendParagraphHandler = new com.aspose.slides.internal.odf.ErrorParagraphElement.AppendParagraphDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_HelpMessageElementData.AppendPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData)";
            }
        };
    }

    public static abstract class ReaderBase extends com.aspose.slides.ms.System.Delegate
    {
    }

    public static abstract class WriterBase extends com.aspose.slides.ms.System.Delegate
    {
    }
}
