/*
 * Reads and writes an element carrying a single relationship id in the r:id attribute.
 * parseContent collects the attribute through readAttributes, then skips any child content up to
 * the element's end tag. writeTo emits the element and declares the r prefix for the relationships
 * namespace when the writer has no prefix bound to it. The class has no accessor for relId, so it
 * is set only by parsing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelationshipIdRef extends XmlElementBase
{
    /**
     * The table holds the prefixed name "r:id", so the local-name lookup in readAttributes, which
     * sees the name without its prefix, does not match it. The attribute is picked up only when
     * the qualified name from readQualifiedName equals "r:id".
     */
    private static final NameTable relIdAttrName = new NameTable("r:id");
    private String relId;

    public RelationshipIdRef()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
    }

    public RelationshipIdRef(XmlReader xr)
    {
        parseElement(xr);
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
        // Ends on the end tag (type 15) that has this element's name; child elements (type 1) are
        // skipped without being kept.
        while ((skipped && !xr.isEOF() || xr.read())
                && (xr.getNodeType() != 15 || !StringHelper.equals(xr.getName(), elName)))
        {
            skipped = false;
            if (xr.getNodeType() != 1)
            {
                continue;
            }
            relIdAttrName.indexOf(xr.getName());
            xr.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter xw, String name)
    {
        xw.writeStartElement(ns, name, null);

        // A null prefix means the relationships namespace is not in scope on the writer. In that
        // case xmlns:r is declared on this element before the literal "r:id" name is written;
        // otherwise the existing declaration is reused.
        String prefix = xw.getPrefixOfNamespace("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        if (prefix == null)
        {
            xw.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        xw.writeAttributeString("r:id", relId);

        xw.writeEndElement();
    }

    private void readAttributes(XmlReader xr)
    {
        while (xr.moveToNextAttribute())
        {
            if ("xmlns".equals(xr.getAttributePrefix()))
            {
                continue;
            }
            boolean _isKnown = true;
            switch (relIdAttrName.indexOf(xr.getAttributeLocalName()))
            {
                case 0:
                    relId = xr.getAttributeValue();
                    break;
                default:
                    _isKnown = false;
            }
            if (!_isKnown)
            {
                String qName = readQualifiedName(xr);
                switch (relIdAttrName.indexOf(qName))
                {
                    case 0:
                        relId = xr.getAttributeValue();
                        break;
                }
            }
        }
        xr.moveToElement();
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
        public abstract void handle(RelationshipIdRef element);
    }

    public static abstract class ElementListener extends Delegate
    {
    }
}
