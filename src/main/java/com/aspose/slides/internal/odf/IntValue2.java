/*
 * Reads and writes an element whose only data is a signed 32-bit integer in the val attribute. The
 * reader constructor passes the reader to parseElement, which reaches parseContent. parseContent
 * reads the attributes and then skips any child elements. writeTo writes val on every call, so an
 * element read without val is written with the field's Java default of 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with a single integer "val" attribute.
 */
public class IntValue2 extends XmlElementBase
{
    @Override
    protected void reset() {

    }

    private static final NameTable attributeNames = new NameTable(new String[] {
            "val",  //$NON-NLS-1$
    });

    private int value;

    public IntValue2()
    {
        initialize();
    }


    public IntValue2(XmlReader r)
    {
        parseElement(r);
    }

    @Override
    protected void parseContent(XmlReader r)
    {
        String tagName = r.getLocalName();
        boolean tagAlreadyRead = false;
        readAttributes(r);

        // A self-closing element has no children, so returning here avoids reading into the
        // following sibling.
        if (r.isEmptyElement())
        {
            return;
        }

        while (true)
        {
            // read() is called unless a previous skip() already left the reader on an unexamined
            // node, and a false result ends the loop.
            if (!(tagAlreadyRead && !r.isEof() || r.read()))
            {
                break;
            }

            tagAlreadyRead = false;
            // node type 15: end element; 1: element
            if (r.getNodeType() == 15 && StringHelper.areEqual(r.getLocalName(), tagName))
            {
                break;
            }

            if (r.getNodeType() == 1)
            {
                attributeNames.indexOf(r.getLocalName());
                r.skip(); tagAlreadyRead = true;
            }
        }
    }

    @Override
    public void writeTo(String parentName, XmlWriter w, String elemName)
    {
        w.writeStartElement(parentName, elemName, null);

        // For example, val="-7" is parsed by toInt32 into -7 and written back as "-7".
        w.writeAttributeString("val", XmlIntegerConverter.int32ToString(value)); //$NON-NLS-1$

        w.writeEndElement();
    }

    private void readAttributes(XmlReader r)
    {
        final NameTable attrs = attributeNames;

        while (r.moveToNextAttribute())
        {
            // Namespace declarations appear as attributes to the reader but hold no data here, so
            // they are passed over.
            if ("xmlns".equals(r.getPrefix())) //$NON-NLS-1$
            {
                continue;
            }
            boolean processed = false;
            int attrNameId = attrs.indexOf(r.getName());
            switch (attrNameId)
            {
                case 0:
                    value = XmlIntegerConverter.toInt32(r.getValue());
                    processed = true;
                    break;
            }

            // If the name as written did not match, the form from readQualifiedName is tried
            // against the same table, and any other attribute is ignored.
            if (!processed)
            {
                String attrName = readQualifiedName(r);
                switch (attrs.indexOf(attrName))
                {
                    case 0:
                        value = XmlIntegerConverter.toInt32(r.getValue());
                        break;
                }
            }
        }

        // This moves the reader back from the attributes to the element so that parseContent can
        // test isEmptyElement on it.
        r.moveToElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

}
