/*
 * Models the embed child of an OLE object: a followColorScheme display-mode code and an optional
 * extension list, read from an XmlReader and written back to an XmlWriter. Reading starts in
 * parseContent, which takes attributes through parseAttributes and then walks child nodes until
 * this element's own end tag. writeTo emits only values that differ from their defaults. The
 * extLst field is shared by three paths: the parse loop, the factory delegate that builds a new
 * list through addExtLst, and the setter delegate that replaces it.
 */
package com.aspose.slides.internal.odf;

public class OleEmbed extends com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * Parsed display-mode code; the value NONE marks it as absent, and writeTo then leaves the
     * attribute out.
     */
    private int followColorScheme;
    private com.aspose.slides.internal.odf.ExtensionListElement extLst;
    private com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListFactory extLstFactory;
    private com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter extLstSetter;

    public OleEmbed()
    {
        initialize();
    }

    @Override
    protected void onInitialized()
    {
    }
    @Override
    protected void initDelegates()
    {
        // The factory delegate creates the list through addExtLst, so a second creation throws
        // instead of replacing the first.
        extLstFactory = new ExtensibleElementData.ExtensionListFactory()
        {
            @Override
            public ExtensibleElementData create()
            {
                return OleEmbed.this.addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectEmbedElementData.AddExtLstInternal()";
            }
        };
        // The setter delegate replaces extLst without the duplicate check that the factory path
        // applies.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter()
        {
            @Override
            public void set(ExtensibleElementData value)
            {
                OleEmbed.this.setExtLst(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectEmbedElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public OleEmbed(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void reset()
    {
        // NONE is the value writeTo treats as unset, so after a reset no followColorScheme
        // attribute is written.
        followColorScheme = com.aspose.slides.internal.odf.OleEmbed.NONE;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Captured before the attributes are read; only an end tag with exactly this name ends the
        // loop below.
        String elementName = reader.getElementName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        outer:
        while (true)
        {
            // This becomes true after skipElement. While it is true, the next pass calls read()
            // only when hasMoreNodes() reports more nodes; otherwise it tests the node that
            // skipElement left current.
            boolean skipped = false;
            // node type 15 is an end element, 1 is an element
            while ((skipped && !reader.hasMoreNodes() || reader.read())
                    && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringExtensions.equals(reader.getElementName(), elementName)))
            {
                if (reader.getNodeType() != 1)
                {
                    // Text, whitespace and other non-element nodes restart the outer loop, which
                    // clears skipped and reads on.
                    continue outer;
                }
                // Only index 0, extLst, is a known child here. A child named followColorScheme
                // maps to index 1 and falls to default like any unknown element.
                switch (com.aspose.slides.internal.odf.OleEmbed.embedAttributeNames.indexOf(reader.getElementName()))
                {
                    case 0:
                        extLst = new ExtensionListElement(reader);
                        continue outer;
                    default:
                        // Unknown children are skipped whole, so their nested end tags never reach
                        // the name check.
                        reader.skipElement();
                        skipped = true;
                        continue;
                }
            }
            // Reached when read() reports no more input or when this element's end tag is current.
            return;
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String parentNamespace)
    {
        // The third writeTo argument serves as the element's local name, not as a namespace.
        // OleObject passes "embed" here, and the extension list is handed "extLst" the same way.
        writer.writeStartElement(prefix, parentNamespace, null);
        int scheme = followColorScheme;
        if (scheme != com.aspose.slides.internal.odf.OleEmbed.NONE)
        {
            // DrawingDisplayMode.format turns the stored code back into attribute text, the
            // reverse of the parse call in parseAttributes.
            writer.writeAttribute("followColorScheme", DrawingDisplayMode.format(scheme));
        }
        if (extLst != null)
        {
            extLst.writeTo("p", writer, "extLst");
        }
        writer.writeEndElement();
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Each attribute is matched first by its local name, then by the name readQualifiedName
        // returns. The handled flag stops the second lookup once the first has matched.
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations carry no element data and are passed over.
            if ("xmlns".equals(reader.getAttributePrefix()))
            {
                continue;
            }
            boolean handled = false;
            switch (com.aspose.slides.internal.odf.OleEmbed.embedAttributeNames.indexOf(reader.getAttributeLocalName()))
            {
                case 1:
                    followColorScheme = DrawingDisplayMode.parse(reader.getAttributeValue());
                    handled = true;
                    break;
            }
            if (handled)
            {
                continue;
            }
            switch (com.aspose.slides.internal.odf.OleEmbed.embedAttributeNames.indexOf(readQualifiedName(reader)))
            {
                case 1:
                    followColorScheme = DrawingDisplayMode.parse(reader.getAttributeValue());
                    break;
            }
        }
        // Moves the reader from the last attribute back to the element node, so that
        // isEmptyElement and read in parseContent act on the element itself.
        reader.moveToElement();
    }

    private com.aspose.slides.internal.odf.ExtensibleElementData addExtLst()
    {
        if (extLst != null)
        {
            // Keeps at most one extension list when building through the factory; the parse loop
            // assigns extLst without this check.
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionListElement();
        return extLst;
    }

    private void setExtLst(com.aspose.slides.internal.odf.ExtensibleElementData value)
    {
        // value must be an ExtensionListElement or null; any other ExtensibleElementData subtype
        // makes the cast throw ClassCastException.
        extLst = (ExtensionListElement)value;
    }

    private static final com.aspose.slides.internal.util.NameTable embedAttributeNames = new com.aspose.slides.internal.util.NameTable("extLst", "followColorScheme");
    /**
     * Computed once from the text "none" when the class loads; reset, writeTo and parsed values
     * are all compared against it.
     */
    public static final int NONE = DrawingDisplayMode.parse("none");
}
