/*
 * Holds one string that is read from, and written back as, the char attribute of an element.
 * parseContent records the element name and reads attributes through parseAttributes. It then
 * steps past any child content up to the matching end tag. writeTo emits the element with char set
 * to the stored text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CharElement extends XmlElementBase
{
    private String text;

    private static final NameTable attributeNames = new NameTable("char");

    public final String getText()
    {
        return text;
    }

    public CharElement()
    {
        initialize();
    }


    @Override
    protected void reset()
    {
    }

    public CharElement(XmlReader reader)
    {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are skipped so they never reach the name lookups.
            if ("xmlns".equals(reader.getAttributePrefix()))
            {
                continue;
            }
            boolean attributeResolved = false;
            // "char" is the only name given to the table, so a result of 0 is what marks the char
            // attribute.
            if (attributeNames.add(reader.getAttributeLocalName()) == 0)
            {
                attributeResolved = true;
                text = reader.getAttributeValue();
            }
            // If the local name is not char, the prefixed name from readQualifiedName gets a
            // second lookup.
            if (!attributeResolved && attributeNames.add(readQualifiedName(reader)) == 0)
                text = reader.getAttributeValue();
        }
        // Returns the reader from its last attribute to the element node, so the isEmptyElement
        // check and later reads start from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String name = reader.getName();
        parseAttributes(reader);

        if (!reader.isEmptyElement())
        {
            boolean isCompleted = false;
            // After reader.skip the reader already stands on the next node. isCompleted lets that
            // node be examined without another read; otherwise read advances the reader and ends
            // the loop at end of input.
            while ((isCompleted && !reader.isEndOfInput()) || reader.read())
            {
                // node type 15: end element
                if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), name))
                {
                    break;
                }

                // node type 1: element
                if (reader.getNodeType() == 1)
                {
                    attributeNames.add(reader.getName());
                    reader.skip();
                    isCompleted = true;
                    continue;
                }
                isCompleted = false;
            }
        }
    }

    public final void setText(String value)
    {
        text = value;
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String name)
    {
        writer.writeStartElement(ns, name, null);

        // The attribute is written whether or not text was ever set.
        writer.writeAttributeString("char", text);

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates() {

    }
}
