/*
 * Reads and writes an element whose only recognised child is docPart, which is held as a
 * DocPartElement2. The no-argument constructor goes through initialize, and onInitialized gives it
 * an empty docPart. The reader constructor fills the field through parseElement and parseContent
 * instead. writeTo wraps the stored docPart in a start and end tag under the prefix and local name
 * it is given.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DocPartContainer extends XmlElementBase
{
    private static final NameTable attributeNames = new NameTable("docPart");

    private DocPartElement2 docPart;

    @Override
    protected void initDelegates()
    {
    }

    public DocPartContainer()
    {
        initialize();
    }

    @Override
    protected void onInitialized()
    {
        docPart = new DocPartElement2();
    }

    @Override
    protected void reset()
    {
    }

    public DocPartContainer(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        boolean skipped = false;
        String name = reader.getLocalName();
        parseChildren(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        // Only docPart is read; other child elements are skipped.
        while ((skipped && !reader.isEof() || reader.read()) && ((reader.getNodeType() != 15) || !StringHelper.areEqual(reader.getLocalName(), name)))
        {
            skipped = false;
            if (reader.getNodeType() == 1)
            {
                if (attributeNames.indexOf(reader.getLocalName()) == 0)
                {
                    // A later docPart child replaces an earlier one, so only the last one is kept.
                    docPart = new DocPartElement2(reader);
                }
                else
                {
                    reader.skip();
                    // After skip() the reader already sits on the node that follows the skipped
                    // subtree. Setting the flag makes the next loop test check isEof rather than
                    // call read(), which would pass over that node unseen.
                    skipped = true;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        docPart.writeTo("w", writer, "docPart");
        writer.writeEndElement();
    }

    private void parseChildren(XmlReader reader)
    {
    }
}
