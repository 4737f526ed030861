/*
 * Reads and writes an element whose only content is a spid attribute. Parsing takes the attribute
 * by local name or, failing that, by qualified name, then skips every child element. writeTo
 * produces an empty element carrying just that attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SpidElement extends XmlElementBase
{
    private String spid;

    public SpidElement()
    {
        initialize();
    }

    @Override
    protected void reset()
    {

    }

    private void readSpid(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Bare xmlns declarations are never taken as the spid value.
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            boolean requiredAttributeFound = false;

            if (requiredAttributeFound == false
                    && spidKey.indexOf(reader.getAttributeLocalName()) == spidIndex)
            {
                requiredAttributeFound = true;
                spid = reader.getAttributeValue();
            }

            // The qualified-name lookup runs only when the local name failed, so one attribute is
            // never matched twice; if several attributes match, the last one read wins.
            if (requiredAttributeFound == false
                    && spidKey.indexOf(readQualifiedName(reader)) == spidIndex)
            {
                spid = reader.getAttributeValue();
            }
        }
        // Moving back to the element lets the isEmptyElement check in parseContent see the
        // element, not its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void initDelegates()
    {

    }

    @Override
    protected void onInitialized()
    {

    }

    @Override
    public void writeTo(String namespace, XmlWriter writer, String nodeName)
    {
        writer.writeStartElement(namespace, nodeName, null);
        writer.writeAttributeString("spid", spid);
        writer.writeEndElement();
    }

    public SpidElement(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String name = reader.getName();
        readSpid(reader);
        if (reader.isEmptyElement())
            return;

        // node type 1 is an element, 15 an end element; after a skip the
        // reader already stands on the next node
        boolean skipped = false;
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15
                        || !StringExtensions.equals(reader.getName(), name)))
        {
            skipped = false;

            if (reader.getNodeType() != 1)
                continue;

            // The switch has only a default branch, so whatever index spidKey returns, each child
            // element is skipped along with its whole subtree.
            int i = spidKey.indexOf(reader.getName());
            switch (i)
            {
                default:
                    reader.skip();
                    skipped = true;
                    continue;
            }
        }
    }


    private static final NameTable spidKey = new NameTable("spid");

    private static final int spidIndex = 0;
}
