/*
 * Reads and writes an element with a single type attribute, kept as an int and converted through
 * SimpleType in both directions. parseChildren picks up the attribute, parseContent discards any
 * child content, and writeTo always writes w:type. An element read without the attribute is
 * therefore written with whatever SimpleType returns for 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TypeElement extends XmlElementBase
{
    private static final NameTable attributeNames = new NameTable("type");

    private int type;

    @Override
    protected void initDelegates()
    {
    }

    public TypeElement()
    {
        initialize();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void reset()
    {
        type = 0;
    }

    public TypeElement(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        boolean skipped = false;
        // Captured before the attributes are visited; the loop runs until the end tag with this
        // local name.
        String name = reader.getLocalName();
        parseChildren(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        // Child elements are skipped until the element's end tag.
        while ((skipped && !reader.isEof() || reader.read()) && ((reader.getNodeType() != 15) || !StringHelper.areEqual(reader.getLocalName(), name)))
        {
            skipped = false;
            if (reader.getNodeType() == 1)
            {
                attributeNames.indexOf(reader.getLocalName());
                // The flag stops the loop test from calling read() right after skip(), which has
                // already moved the reader to the next node.
                reader.skip();
                skipped = true;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttributeString("w:type", SimpleType.toXmlValue(type));
        writer.writeEndElement();
    }

    private void parseChildren(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are not the type attribute and are passed over.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            int attributePosition;
            boolean handled = false;
            switch (attributePosition = attributeNames.indexOf(reader.getName()))
            {
                case 0:
                    type = SimpleType.fromXmlValue(reader.getValue());
                    handled = true;
                    break;
            }
            if (!handled)
            {
                // Retry with the qualified name.
                attributePosition = attributeNames.indexOf(readQualifiedName(reader));
                // Any other attribute name matches neither lookup and is ignored. A repeated type
                // attribute overwrites the earlier value.
                switch (attributePosition)
                {
                    case 0:
                        type = SimpleType.fromXmlValue(reader.getValue());
                        break;
                }
            }
        }
        // Returns the reader to the element node so the isEmptyElement check in parseContent sees
        // the element.
        reader.moveToElement();
    }
}
