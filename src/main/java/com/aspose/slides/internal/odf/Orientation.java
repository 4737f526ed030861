/*
 * Models an element that carries a single dir attribute. The attribute is stored as an
 * OrientationValues byte and defaults to the code for "horz". parseContent reads the attribute
 * through parseAttributes and then skips every child element up to the matching end tag. writeTo
 * writes dir only when it differs from the default.
 */
package com.aspose.slides.internal.odf;

public class Orientation extends com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * OrientationValues code; DEFAULT_DIR is treated as absent.
     */
    private byte dir;

    public Orientation()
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

    @Override
    protected void reset()
    {
        // Resetting to DEFAULT_DIR means writeTo emits no dir attribute until the value is
        // changed.
        dir = com.aspose.slides.internal.odf.Orientation.DEFAULT_DIR;
    }

    public final byte getDir()
    {
        return dir;
    }

    public Orientation(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseElement(reader);
    }

    public final void setDir(byte dir)
    {
        this.dir = dir;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Name used to find this element's own end tag.
        String elementName = reader.getElementName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        outer:
        while (true)
        {
            // After a skip, read() runs only while hasMoreNodes() reports more nodes; otherwise
            // the current node is checked as it stands.
            boolean skipped = false;
            // node type 15 is an end element, 1 is an element
            while ((skipped && !reader.hasMoreNodes() || reader.read())
                    && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringExtensions.equals(reader.getElementName(), elementName)))
            {
                if (reader.getNodeType() != 1)
                {
                    continue outer;
                }
                // The switch has no case, so every child element, even one named dir, is skipped.
                switch (com.aspose.slides.internal.odf.Orientation.dirAttributeName.indexOf(reader.getElementName()))
                {
                    default:
                        // Skipping the whole subtree keeps nested end tags away from the name
                        // check.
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
        byte dirValue = dir;
        // The default direction is left out, so a reset element writes an empty tag.
        if (dirValue != com.aspose.slides.internal.odf.Orientation.DEFAULT_DIR)
        {
            writer.writeAttribute("dir", OrientationValues.format(dirValue));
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
            // Tries the local name first, then falls back to the name from readQualifiedName. The
            // handled flag stops the fallback after a match.
            switch (com.aspose.slides.internal.odf.Orientation.dirAttributeName.indexOf(reader.getAttributeLocalName()))
            {
                case 0:
                    dir = OrientationValues.parse(reader.getAttributeValue());
                    handled = true;
                    break;
            }
            if (handled)
            {
                continue;
            }
            switch (com.aspose.slides.internal.odf.Orientation.dirAttributeName.indexOf(readQualifiedName(reader)))
            {
                case 0:
                    dir = OrientationValues.parse(reader.getAttributeValue());
                    break;
            }
        }
        // Returns the reader to the element node for the checks in parseContent.
        reader.moveToElement();
    }

    private static final com.aspose.slides.internal.util.NameTable dirAttributeName = new com.aspose.slides.internal.util.NameTable("dir");
    /**
     * Parsed once from the text "horz" when the class loads. reset and writeTo compare against
     * this code.
     */
    public static final byte DEFAULT_DIR = OrientationValues.parse("horz");
}
