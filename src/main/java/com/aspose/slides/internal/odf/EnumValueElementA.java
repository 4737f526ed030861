/*
 * Reads and writes an element whose only kept data is an integer val attribute, parsed and
 * formatted by EnumValueConverter. parseContent notes the element's local name, reads the
 * attributes, and, unless the element is empty, skips each child until it reaches the matching end
 * tag. writeTo emits the start tag, then w:val only when the value is nonzero, then the end tag.
 * Zero is both the reset value and the marker for an absent attribute, so a parsed value of zero
 * is written back as no attribute at all.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EnumValueElementA extends XmlElementBase
{
    /**
     * The single known attribute name; a lookup result of 0 means val.
     */
    private static final NameTable attributeNames = new NameTable("val");

    public EnumValueElementA()
    {
        initialize();
    }

    public EnumValueElementA(XmlReader dr)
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
        this.val = 0;
    }

    @Override
    protected void parseContent(XmlReader dr)
    {
        String xmlTag = dr.getLocalName();

        readAttributes(dr);

        if (dr.isEmptyElement())
            return;

        boolean classDecoded = false;
        // The loop ends on the end tag that matches xmlTag, or when read returns false, so input
        // that stops early ends parsing instead of looping.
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
        int valValue = this.val;
        // Zero counts as unset. For example, a freshly reset element produces a bare start and end
        // tag with no w:val.
        if (valValue != 0)
        {
            dw.writeAttributeString("w:val", EnumValueConverter.format(valValue));
        }
        dw.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
    }

    private void readAttributes(XmlReader dr)
    {
        // Each attribute is visited in turn. If val appears twice, the later value overwrites the
        // earlier one. Attributes with the xmlns prefix are namespace declarations and are skipped
        // before any lookup.
        while (dr.moveToNextAttribute())
        {
            if ("xmlns".equals(dr.getPrefix()))
                continue;

            boolean classDecoded;
            switch (attributeNames.indexOf(dr.getName()))
            {
                case 0:
                {
                    this.val = EnumValueConverter.parse(dr.getValue());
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

            // Reached only when the first lookup missed. For example, getName can return a
            // prefixed name such as w:val, which is not the bare entry in the table, so the name
            // from readQualifiedName is tried instead.
            switch (attributeNames.indexOf(qname))
            {
                case 0:
                {
                    this.val = EnumValueConverter.parse(dr.getValue());
                    break;
                }
            }
        }

        // Moves the reader from the last attribute back to the element node, so that
        // isEmptyElement and read in parseContent act on the element itself.
        dr.moveToElement();
    }

    private int val;
}
