/*
 * Reads and writes a range marker element with an integer id and an optional displacedByCustomXml
 * value converted by DisplacedByCustomXmlType. Parsing reads both attributes, then skips any child
 * nodes up to the matching end tag. writeTo emits displacedByCustomXml only when it is nonzero,
 * which is also the value reset assigns, and always emits w:id, even when no id was read, in which
 * case it writes the int default 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MarkupRangeElement extends XmlElementBase
{
    /**
     * Case 0 is displacedByCustomXml and case 1 is id; the switches below depend on this order.
     */
    private static final NameTable attributeNames = new NameTable("displacedByCustomXml", "id");

    public MarkupRangeElement()
    {
        initialize();
    }

    public MarkupRangeElement(XmlReader dr)
    {
        parseElement(dr);
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void reset()
    {
        // Only displacedByCustomXml is reset; id keeps its current value.
        this.displacedByCustomXml = 0;
    }

    @Override
    protected void parseContent(XmlReader dr)
    {
        String xmlTag = dr.getLocalName();

        readAttributes(dr);

        if (dr.isEmptyElement())
            return;

        boolean classDecoded = false;
        // The loop ends on the end tag matching xmlTag or when read returns false. Every child
        // element is skipped whole.
        while (true)
        {
            // After a skip the reader already stands on the next node
            if (!classDecoded || dr.isEof())
            {
                if (!dr.read())
                    break;
            }

            // 15: end element
            if (dr.getNodeType() == 15 && StringExtensions.areEqual(dr.getLocalName(), xmlTag))
                break;

            // 1: element; child elements are not kept
            if (dr.getNodeType() == 1)
            {
                String name = dr.getLocalName();
                attributeNames.indexOf(name);

                dr.skip();
                classDecoded = true;
            }
            else
            {
                classDecoded = false;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter dw, String name)
    {
        dw.writeStartElement(prefix, name, null);
        int displacedByCustomXmlValue = this.displacedByCustomXml;
        // Zero stands for absent. A parsed value that DisplacedByCustomXmlType converts to 0 is
        // therefore not written back.
        if (displacedByCustomXmlValue != 0)
        {
            dw.writeAttributeString("w:displacedByCustomXml", DisplacedByCustomXmlType.format(displacedByCustomXmlValue));
        }
        int idValue = this.id;
        // Required in the output: written whether or not an id attribute was present in the input.
        dw.writeAttributeString("w:id", XmlIntegerConverter.formatInt(idValue));
        dw.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
    }

    private void readAttributes(XmlReader dr)
    {
        // Attributes are handled in document order. A later duplicate replaces an earlier value,
        // and anything that matches neither name is ignored.
        while (dr.moveToNextAttribute())
        {
            if ("xmlns".equals(dr.getPrefix()))
                continue;

            boolean classDecoded;
            switch (attributeNames.indexOf(dr.getName()))
            {
                case 0:
                {
                    this.displacedByCustomXml = DisplacedByCustomXmlType.parse(dr.getValue());
                    classDecoded = true;
                    break;
                }
                case 1:
                {
                    this.id = XmlIntegerConverter.parseInt(dr.getValue());
                    classDecoded = true;
                    break;
                }
                default:
                    classDecoded = false;
                    break;
            }

            if (classDecoded)
                continue;

            // Fall back to the qualified attribute name
            String qname = readQualifiedName(dr);

            // Fallback lookup on the name from readQualifiedName, for names that the plain getName
            // lookup did not find in the table.
            switch (attributeNames.indexOf(qname))
            {
                case 0:
                {
                    this.displacedByCustomXml = DisplacedByCustomXmlType.parse(dr.getValue());
                    break;
                }
                case 1:
                {
                    this.id = XmlIntegerConverter.parseInt(dr.getValue());
                    break;
                }
            }
        }

        // Moving back to the element is needed before parseContent calls isEmptyElement on the
        // element.
        dr.moveToElement();
    }

    private int displacedByCustomXml;

    private int id;
}
