/*
 * Models an element whose only data is the boolean thruBlk attribute, false by default.
 * parseContent reads that attribute through parseAttributes and then skips every child element
 * until this element's end tag. writeTo writes the attribute only when it is true, as "1".
 */
package com.aspose.slides.internal.odf;

public class ThruBlock extends com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * False is both the default and the value left out when writing.
     */
    private boolean thruBlk;

    public ThruBlock()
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
    }

    public ThruBlock(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseElement(reader);
    }

    public final boolean getThruBlk()
    {
        return thruBlk;
    }

    public final void setThruBlk(boolean thruBlk)
    {
        this.thruBlk = thruBlk;
    }

    @Override
    protected void reset()
    {
        // After a reset, writeTo produces an element with no attributes.
        thruBlk = false;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Remembered so that only the end tag with this name stops the child scan.
        String elementName = reader.getElementName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        outer:
        while (true)
        {
            // After skipElement, read() is called only while hasMoreNodes() reports more nodes;
            // with none left, the current node is tested.
            boolean skipped = false;
            // node type 15 is an end element, 1 is an element
            while ((skipped && !reader.hasMoreNodes() || reader.read())
                    && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringExtensions.equals(reader.getElementName(), elementName)))
            {
                if (reader.getNodeType() != 1)
                {
                    // Non-element nodes restart the outer loop, clearing the skip flag.
                    continue outer;
                }
                // No child element is recognized; the lookup always ends in default.
                switch (com.aspose.slides.internal.odf.ThruBlock.thruBlkAttributeName.indexOf(reader.getElementName()))
                {
                    default:
                        // Unknown subtrees are skipped whole so that their end tags are not
                        // checked against this element's name.
                        reader.skipElement();
                        skipped = true;
                        continue;
                }
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String parentNamespace)
    {
        writer.writeStartElement(prefix, parentNamespace, null);
        boolean thruBlkValue = thruBlk;
        // Within this branch the flag is true, so the written text is always "1".
        if (thruBlkValue)
        {
            writer.writeAttribute("thruBlk", thruBlkValue ? "1" : "0");
        }
        writer.writeEndElement();
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributePrefix()))
            {
                continue;
            }
            boolean handled = false;
            // Matches by local name first; readQualifiedName's form is tried only when this fails.
            switch (com.aspose.slides.internal.odf.ThruBlock.thruBlkAttributeName.indexOf(reader.getAttributeLocalName()))
            {
                case 0:
                    // Both matching passes use the same parseBoolean converter.
                    thruBlk = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    handled = true;
                    break;
            }
            if (handled)
            {
                continue;
            }
            switch (com.aspose.slides.internal.odf.ThruBlock.thruBlkAttributeName.indexOf(readQualifiedName(reader)))
            {
                case 0:
                    thruBlk = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
            }
        }
        // Moves back to the element so that parseContent can test isEmptyElement.
        reader.moveToElement();
    }

    private static final com.aspose.slides.internal.util.NameTable thruBlkAttributeName = new com.aspose.slides.internal.util.NameTable("thruBlk");
}
