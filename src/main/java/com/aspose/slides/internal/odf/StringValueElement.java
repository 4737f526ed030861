/*
 * Reads and writes an element whose single required attribute, val, is kept as a raw string. The
 * reader constructor parses at once: it reads the attributes, then skips every child node up to
 * the end tag matching the element's local name. writeTo asserts that val has been set and always
 * writes w:val. reset does nothing, so val stays null until parsing or other code assigns it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StringValueElement extends XmlElementBase
{
    /**
     * Index 0 is val; both lookups in readAttributes depend on it.
     */
    private static final NameTable attributeNames = new NameTable("val");

    public StringValueElement()
    {
        initialize();
    }

    public StringValueElement(XmlReader dr)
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
        // Ends on the end tag named like xmlTag, or when read returns false. Child elements are
        // consumed by skip.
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
        String vValue = this.val;
        // Only a debug assertion: with val null, execution still continues to writeAttributeString
        // with a null value.
        Debug.assertTrueMessage(null != vValue, "Required property \"W_Val\" is uninitialized.");
        dw.writeAttributeString("w:val", vValue);
        dw.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
    }

    private void readAttributes(XmlReader dr)
    {
        // Namespace declarations are skipped. A duplicate val overwrites the earlier one, and
        // other attributes are ignored.
        while (dr.moveToNextAttribute())
        {
            if ("xmlns".equals(dr.getPrefix()))
                continue;

            boolean classDecoded;
            switch (attributeNames.indexOf(dr.getName()))
            {
                case 0:
                {
                    // The raw attribute text is stored unchanged; an empty value is kept as an
                    // empty string, not as null.
                    this.val = dr.getValue();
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

            // Second lookup using readQualifiedName, reached only after the getName lookup fell
            // into the default case.
            switch (attributeNames.indexOf(qname))
            {
                case 0:
                {
                    this.val = dr.getValue();
                    break;
                }
            }
        }

        // Returns the reader from the attributes to the element node, which parseContent relies on
        // next.
        dr.moveToElement();
    }

    private String val;
}
