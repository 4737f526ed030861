/*
 * Reads and writes one element that carries a single text:fixed flag plus text content.
 * parseAttributes sets the tri-state flag, and parseContent joins the element's direct text nodes
 * while skipping every child element. writeTo emits the flag only when it was set, followed by the
 * collected text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextFixed extends XmlElementBase
{
    public TextFixed()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // -1 means the flag was not given, so writeTo leaves text:fixed out. m_text is not cleared
        // here.
        m_fixed = -1;
    }

    public TextFixed(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String localName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // after a skipped child element the reader already stands on the next node
        boolean isNodeFounded = false;
        // The isEof test ends the loop when a skip has run to the end of the input, because read
        // is not called on that pass to report it.
        for (; ((isNodeFounded && !reader.isEof()) || reader.read()) &&
            ((reader.getNodeType() != 15) ||
            (!com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), localName))); )
        {
            isNodeFounded = false;
            switch (reader.getNodeType())
            {
                case 1:
                    // The inner switch has only a default branch, so every child element is
                    // skipped whatever its name, along with any text inside it.
                    switch (knownAttributes.indexOf(reader.getLocalName()))
                    {
                        default:
                            isNodeFounded = true;
                            reader.skip();
                            break;
                    }
                    break;
                // Nodes of types 3, 13 and 14 lying directly in the element are joined into m_text
                // in the order they occur.
                case 3:
                case 13:
                case 14:
                    m_text = com.aspose.slides.ms.System.StringHelper.concat(m_text, reader.getValue());
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);
        // 1 writes "true" and any other set value writes "false".
        if (m_fixed != (byte)-1)
            xmlWriter.writeAttributeString("text:fixed", (m_fixed == 1) ? "true" : "false");
        if (m_text != null)
            xmlWriter.writeString(m_text);
        xmlWriter.writeEndElement();
    }

    /**
     * Looks up text:fixed by its written name, then by readQualifiedName's result. Other
     * attributes are ignored and are not written back.
     */
    private void parseAttributes(XmlReader reader)
    {
        for (; reader.moveToNextAttribute(); )
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean isAttributeFounded = true;
            switch (knownAttributes.indexOf(reader.getName()))
            {
                case 0:
                    m_fixed = parseBoolean(reader.getValue());
                    break;
                default:
                    isAttributeFounded = false;
                    break;
            }

            if (!isAttributeFounded)
            {
                switch (knownAttributes.indexOf(readQualifiedName(reader)))
                {
                    case 0:
                        m_fixed = parseBoolean(reader.getValue());
                        break;
                }
            }
        }
        // Returns the reader to the element so that parseContent continues from the element node.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    private static final NameTable knownAttributes = new NameTable
    (
        "text:fixed"
    );

    private byte m_fixed;

    private String m_text;
}
