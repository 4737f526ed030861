/*
 * Stores a name code and an unsigned 32-bit index parsed from two attributes, and writes both back
 * as attributes. The name goes through AuditTypeConverter.parse when read and
 * AuditTypeConverter.format when written; the index goes through XmlIntegerConverter both ways.
 * Child elements are skipped, and both attributes are written every time, whether or not they were
 * read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfTableIndexElement extends XmlElementBase
{
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable("table:name", "table:index");
    /**
     * Integer code from AuditTypeConverter.parse. reset sets it to 0, and writeTo formats whatever
     * value it holds.
     */
    private int nameCode;
    /**
     * Kept in a long so that the whole unsigned 32-bit range, 0 to 4294967295, fits without
     * turning negative.
     */
    private long index;

    @Override
    protected void initDelegates()
    {

    }

    @Override
    protected void onInitialized()
    {

    }

    @Override
    protected void parseContent(XmlReader r)
    {
        int k = 0;
        String elementName = r.getLocalName();
        readAttributes(r);
        if ((r.isEmptyElement()))
        {
            return;
        }

        // k is set only right after a skip, which already moved the reader forward
        for (; k != 0 && !r.isEof() || (r.read()); )
        {
            int b = r.getNodeType();
            k = 0;
            // 15: end element, 1: element
            if (b == 15)
            {
                if (com.aspose.slides.ms.System.Strings.areEqual(r.getLocalName(), elementName))
                {
                    return;
                }
            }
            else if (b == 1)
            {
                String nameX = r.getLocalName();
                b = attributeNames.indexOf(nameX);
                // Every child element is skipped, because the switch has no case other than
                // default.
                switch (b)
                {
                    default:
                    {
                        r.skip();
                        k = 1;
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void reset()
    {
        // reset clears nameCode to 0; index is not touched here.
        nameCode = 0;
    }

    private void readAttributes(XmlReader r)
    {
        while (r.moveToNextAttribute())
        {
            boolean flag = false;
            String attrName = r.getName();
            if ("xmlns".equals(r.getPrefix()))
            {
                continue;
            }

            int b = attributeNames.indexOf(attrName);
            switch (b)
            {
                case 0:
                {
                    nameCode = AuditTypeConverter.parse(r.getValue());
                    flag = true;
                    break;
                }
                case 1:
                {
                    // The mask keeps only the low 32 bits as a non-negative long. If the converter
                    // yields the bit pattern of 4294967295 as the int -1, index becomes 4294967295
                    // rather than -1.
                    index = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(r.getValue()) & 0xFFFFFFFFL;
                    flag = true;
                    break;
                }
            }
            if (flag)
            {
                continue;
            }

            // Retries with the readQualifiedName form of the name when the written name matched
            // neither entry.
            switch (attributeNames.indexOf(readQualifiedName(r)))
            {
                case 0:
                {
                    nameCode = AuditTypeConverter.parse(r.getValue());
                    break;
                }
                case 1:
                {
                    index = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(r.getValue()) & 0xFFFFFFFFL;
                    break;
                }
            }
        }
        r.moveToElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter w, String name)
    {
        w.writeStartElement(prefix, name, null);
        // Both attributes are written unconditionally, name first and then index. On a new element
        // with nothing parsed, a nameCode of 0 and an index of 0 are formatted.
        w.writeAttributeString("table:name", AuditTypeConverter.format(nameCode));
        w.writeAttributeString("table:index", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.format(index));
        w.writeEndElement();
    }

    public OdfTableIndexElement()
    {
        initialize();
    }

    public OdfTableIndexElement(XmlReader r)
    {
        parseElement(r);
    }

    public static abstract class OdfTableIndexSetDelegate extends com.aspose.slides.ms.System.Delegate
    {

    }
    public static abstract class OdfTableIndexAddDelegate extends com.aspose.slides.ms.System.Delegate
    {

    }
}
