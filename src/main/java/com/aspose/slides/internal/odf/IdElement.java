/*
 * Reads and writes an element holding a single integer id attribute, using XmlIntegerConverter in
 * both directions. Parsing reads the attributes, then skips every child node until the end tag
 * matching the element's own local name. Unlike the optional-value elements, writeTo always emits
 * w:id, and reset does not touch id, so an element that never parsed an id writes the int default
 * of 0 formatted by formatInt.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IdElement extends XmlElementBase
{
    /**
     * Index 0 stands for id in both attribute switches.
     */
    private static final NameTable attributeNames = new NameTable("id");

    public IdElement()
    {
        initialize();
    }

    public IdElement(XmlReader dr)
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
    }

    @Override
    protected void parseContent(XmlReader dr)
    {
        String xmlTag = dr.getLocalName();

        readAttributes(dr);

        if (dr.isEmptyElement())
            return;

        boolean classDecoded = false;
        // Stops at the matching end tag or when read fails. Child elements are consumed by skip
        // and never stored.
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
        int idValue = this.id;
        // Written unconditionally; there is no sentinel value for an absent id.
        dw.writeAttributeString("w:id", XmlIntegerConverter.formatInt(idValue));
        dw.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
    }

    private void readAttributes(XmlReader dr)
    {
        // Namespace declarations are ignored. If id occurs more than once, the last value parsed
        // is kept.
        while (dr.moveToNextAttribute())
        {
            if ("xmlns".equals(dr.getPrefix()))
                continue;

            boolean classDecoded;
            switch (attributeNames.indexOf(dr.getName()))
            {
                case 0:
                {
                    // parseInt is given the raw attribute text; no range check happens here.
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

            // Retries the lookup with the qualified name when getName did not match the bare table
            // entry, for example a prefixed w:id.
            switch (attributeNames.indexOf(qname))
            {
                case 0:
                {
                    this.id = XmlIntegerConverter.parseInt(dr.getValue());
                    break;
                }
            }
        }

        // Leaves the reader on the element rather than on an attribute, so the empty-element test
        // in parseContent works.
        dr.moveToElement();
    }

    private int id;
}
