/*
 * Reads and writes an element whose only kept data is the ref attribute. parseContent takes ref
 * from the attributes via readAttributes, then reads past any child content to the element's end
 * tag without keeping it. writeTo emits the element with ref alone. reset sets nothing, so ref
 * stays unset unless a parsed element supplied it, and getRef is its only accessor.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ReferenceElement2 extends XmlElementBase
{
    private static final NameTable refAttrName = new NameTable(new String[]{"ref"});

    private String ref;

    public final String getRef()
    {
        return ref;
    }

    public ReferenceElement2()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
    }

    public ReferenceElement2(XmlReader xr)
    {
        parseElement(xr);
    }

    private void readAttributes(XmlReader xr)
    {
        // Namespace declarations are skipped. ref is matched by local name first, then by the
        // qualified name from readQualifiedName, and all other attributes are dropped.
        while (xr.moveToNextAttribute())
        {
            if ("xmlns".equals(xr.getAttributePrefix()))
            {
                continue;
            }
            boolean _isKnown = true;
            switch (refAttrName.indexOf(xr.getAttributeLocalName()))
            {
                case 0:
                    this.ref = xr.getAttributeValue();
                    break;
                default:
                    _isKnown = false;
            }
            if (!_isKnown)
            {
                String qName = readQualifiedName(xr);
                switch (refAttrName.indexOf(qName))
                {
                    case 0:
                        this.ref = xr.getAttributeValue();
                }
            }
        }
        // Moves back to the element node so that parseContent's isEmptyElement check reads the
        // element, not the last attribute.
        xr.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader xr)
    {
        String elName = xr.getName();

        readAttributes(xr);
        if (xr.isEmptyElement())
        {
            return;
        }
        // skip() already moves to the next node, so after it the reader is only read again at the end of input
        boolean skipped = false;
        // Stops at the end tag (node type 15) that has the start tag's name; child elements (node
        // type 1) are skipped whole.
        while ((skipped && !xr.isEOF() || xr.read())
                && (xr.getNodeType() != 15 || !StringHelper.equals(xr.getName(), elName)))
        {
            skipped = false;
            if (xr.getNodeType() != 1)
            {
                continue;
            }
            refAttrName.indexOf(xr.getName());
            xr.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter xw, String name)
    {
        xw.writeStartElement(ns, name, null);

        // Written unconditionally, since this class has no default value for ref to compare
        // against.
        xw.writeAttributeString("ref", this.ref);

        xw.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    public static abstract class ElementHandler extends Delegate
    {
        public abstract void handle(ReferenceElement2 element);

    }

    public static abstract class ElementListener extends Delegate
    {
    }
}
