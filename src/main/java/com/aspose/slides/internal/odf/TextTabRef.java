/*
 * Reads and writes one element whose only data is the text:tab-ref attribute, an unsigned 32-bit
 * number held in a long. parseAttributes fills the value, and parseContent skips any child
 * elements. writeTo emits the attribute only when it differs from the sentinel set by reset.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextTabRef extends XmlElementBase
{
    public TextTabRef()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // 0xFFFFFFFF marks the attribute as not set
        m_tabRef = 4294967295L & 0xFFFFFFFFL;
    }

    public TextTabRef(XmlReader reader)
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
        // The isEof test ends the loop when a skip has reached the end of the input, since read is
        // not called on that pass.
        for (; ((isNodeFounded && !reader.isEof()) || reader.read()) &&
            ((reader.getNodeType() != 15) ||
            (!com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), localName))); )
        {
            isNodeFounded = false;
            switch (reader.getNodeType())
            {
                case 1:
                    // With only a default branch, every child element is skipped. Other node types
                    // are ignored, so no content is kept.
                    switch (knownAttributes.indexOf(reader.getLocalName()))
                    {
                        default:
                            isNodeFounded = true;
                            reader.skip();
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);
        // The sentinel 4294967295 cannot be told apart from a parsed tab-ref of that same value,
        // so such a value is not written back.
        if ((m_tabRef & 0xFFFFFFFFL) != (4294967295L & 0xFFFFFFFFL))
            xmlWriter.writeAttributeString("text:tab-ref", XmlIntegerConverter.formatUInt32(m_tabRef));
        xmlWriter.writeEndElement();
    }

    /**
     * Tries the written attribute name first and then readQualifiedName's result. Any attribute
     * other than text:tab-ref is ignored.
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
                    // The cast to long and the mask keep the result between 0 and 4294967295. If
                    // parseUInt32 yields a Java int, a value such as 3000000000 arrives as
                    // -1294967296, and the mask turns it back into 3000000000.
                    m_tabRef = (long)(XmlIntegerConverter.parseUInt32(reader.getValue())) & 0xFFFFFFFFL;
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
                        m_tabRef = (long)(XmlIntegerConverter.parseUInt32(reader.getValue())) & 0xFFFFFFFFL;
                        break;
                }
            }
        }
        // Returns the reader to the element node before parseContent reads on.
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
        "text:tab-ref"
    );

    /**
     * A long holds the full unsigned 32-bit range, and writeTo masks it before comparing it with
     * the sentinel.
     */
    private long m_tabRef;
}
