/*
 * Represents an element that carries nothing. Reading skips every child element up to the end tag
 * with the element's own name, and readHeader reads no attributes. Writing produces an empty
 * element under the given namespace and name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EmptyElementThree extends XmlElementBase
{
    private static final NameTable elementNames = new NameTable("");

    public EmptyElementThree()
    {
         initialize();
    }

    public EmptyElementThree(XmlReader reader)
    {
        parseElement(reader);
    }


    @Override
    protected void reset()
    {
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String name = reader.getName();
        readHeader(reader);

        if (!reader.isEmptyElement())
        {
            boolean isCompleted = false;
            // A skipped child leaves the reader on the node after it, so isCompleted keeps read
            // from running on the next pass. Text and other non-element nodes clear the flag, so
            // reading resumes.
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
                    elementNames.add(reader.getName());
                    reader.skip();
                    isCompleted = true;
                    continue;
                }
                isCompleted = false;
            }
        }
    }


    @Override
    public void writeTo(String ns, XmlWriter writer, String name)
    {
        writer.writeStartElement(ns, name, null);

        writer.writeEndElement();
    }

    /**
     * Empty body: the element's attributes are never looked at.
     */
    private void readHeader(XmlReader reader)
    {
    }

    @Override
    protected void onInitialized()
    {
    }


    @Override
    protected void initDelegates() {

    }
}
