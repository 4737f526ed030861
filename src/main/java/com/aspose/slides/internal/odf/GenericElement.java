/*
 * Reads an element while discarding all of its attributes and children, and writes it back as an
 * empty element under the given prefix and local name with no namespace, so none of its content
 * survives a round trip.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GenericElement extends XmlElementBase
{
    /**
     * Holds only an empty name, so the lookup in parseContent never selects anything.
     */
    private static final NameTable names = new NameTable("");
    public GenericElement()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    public GenericElement(XmlReader reader)
    {
        parseElement(reader);
    }

    private void skipAttributes(XmlReader reader)
    {
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Kept so the loop stops at the closing node that matches this element and not at a nested
        // one.
        String endName = reader.getLocalName();
        skipAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        // after a skip the reader already stands on the next node
        boolean read = false;
        // Each child element is skipped whole, and read is set so the following iteration does not
        // advance past the node skip() already reached.
        while ((read && !reader.isEof()) || reader.read())
        {
            if (reader.getNodeType() == 15 &&
                    StringHelper.areEqual(reader.getLocalName(), endName))
            {
                return;
            }

            if (reader.getNodeType() != 1)
            {
                read = false;
                continue;
            }

            names.indexOf(reader.getLocalName());
            reader.skip();
            read = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        // Writes an empty element with no attributes or children.
        writer.writeStartElement(prefix, localName, null);
        writer.writeEndElement();
    }


}
