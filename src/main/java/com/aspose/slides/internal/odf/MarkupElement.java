/*
 * Holds an element that carries a required w:id and an optional displacedByCustomXml value, and
 * writes it back as an empty element. A reader goes through parseElement into parseContent, which
 * reads the attributes in parseChildren and then discards any child content. The displacement
 * value is kept as an int and converted by DisplacedByCustomXmlType in both directions. A value of
 * 0 makes writeTo leave that attribute out.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MarkupElement extends XmlElementBase
{
    private static final NameTable attributeNames = new NameTable("id", "displacedByCustomXml");

    /**
     * Copied as-is from the id attribute; writeTo asserts it is non-null and always writes it.
     */
    private String markupId;

    private int displacedByCustomXml;

    @Override
    protected void initDelegates()
    {
    }

    public MarkupElement()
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
        displacedByCustomXml = 0;
    }

    public MarkupElement(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        boolean skipped = false;
        // Captured before parseChildren moves the reader across the attributes. skip() consumes
        // nested subtrees whole, so a descendant with the same local name cannot end the loop
        // early.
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
                // skip() leaves the reader on the next node already, so the flag makes the loop
                // test check isEof instead of calling read() and losing that node.
                reader.skip();
                skipped = true;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        Debug.assertTrueMessage(markupId != null, "Required property \"W_Id\" is uninitialized.");
        writer.writeAttributeString("w:id", markupId);
        if (displacedByCustomXml != 0)
        {
            writer.writeAttributeString("w:displacedByCustomXml", DisplacedByCustomXmlType.toXmlValue(displacedByCustomXml));
        }
        writer.writeEndElement();
    }

    private void parseChildren(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations carry the xmlns prefix and hold no element data, so they are
            // passed over.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            int attributePosition;
            boolean handled = false;
            switch (attributePosition = attributeNames.indexOf(reader.getName()))
            {
                case 0:
                    markupId = reader.getValue();
                    handled = true;
                    break;
                case 1:
                    displacedByCustomXml = DisplacedByCustomXmlType.fromXmlValue(reader.getValue());
                    handled = true;
                    break;
            }
            if (!handled)
            {
                // Retry with the qualified name.
                attributePosition = attributeNames.indexOf(readQualifiedName(reader));
                // A name that matches neither lookup is ignored, and a repeated attribute
                // overwrites the value stored before it.
                switch (attributePosition)
                {
                    case 0:
                        markupId = reader.getValue();
                        break;
                    case 1:
                        displacedByCustomXml = DisplacedByCustomXmlType.fromXmlValue(reader.getValue());
                        break;
                }
            }
        }
        // Moves the reader from the last attribute back to the element node, so that
        // parseContent's isEmptyElement check applies to the element itself.
        reader.moveToElement();
    }
}
