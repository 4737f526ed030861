/*
 * Holds the two optional attributes of one element, embed and show, reading them from an XmlReader
 * and writing them back. parseContent first hands the reader to readAttributes, then reads past
 * any child content up to the matching end tag, so nothing nested is kept. reset sets the
 * defaults, embed false and show equal to showAll. writeTo omits any attribute still at its
 * default, so a default object writes as a bare empty element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ObjectSettings extends XmlElementBase
{
    /**
     * Default for show; writeTo compares against it to decide whether the show attribute is
     * emitted.
     */
    public static final int showAll = ShowModes.fromName("all");
    private static final NameTable attributeNames = new NameTable(new String[]{"embed", "show"});

    private boolean embed;
    private int show;

    public ObjectSettings()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        this.embed = false;
        this.show = showAll;
    }

    public ObjectSettings(XmlReader xr)
    {
        parseElement(xr);
    }

    @Override
    protected void parseContent(XmlReader xr)
    {
        // Captured before readAttributes moves the reader, so the loop can recognise this
        // element's own end tag by name.
        String elName = xr.getName();

        readAttributes(xr);
        if (xr.isEmptyElement())
        {
            return;
        }
        // skip() already moves to the next node, so after it the reader is only read again at the end of input
        boolean skipped = false;
        // In XmlNodeType numbering, 15 is EndElement and 1 is Element. The loop stops at the end
        // tag that carries the start tag's name, or when read() reports no more input.
        while ((skipped && !xr.isEOF() || xr.read())
                && (xr.getNodeType() != 15 || !StringHelper.equals(xr.getName(), elName)))
        {
            skipped = false;
            if (xr.getNodeType() != 1)
            {
                continue;
            }
            attributeNames.indexOf(xr.getName());
            xr.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter xw, String name)
    {
        xw.writeStartElement(ns, name, null);

        // Only a true value is written, so the value is always "1"; false is the default and is
        // omitted.
        if (this.embed)
        {
            xw.writeAttributeString("embed", this.embed ? "1" : "0");
        }
        if (this.show != showAll)
        {
            xw.writeAttributeString("show", ShowModes.toName(this.show));
        }

        xw.writeEndElement();
    }

    private void readAttributes(XmlReader xr)
    {
        // Namespace declarations (prefix xmlns) are passed over. Each other attribute is matched
        // first by local name and, failing that, by the qualified name from readQualifiedName;
        // attributes matching neither are ignored.
        while (xr.moveToNextAttribute())
        {
            if ("xmlns".equals(xr.getAttributePrefix()))
            {
                continue;
            }
            boolean _isKnown = true;
            switch (attributeNames.indexOf(xr.getAttributeLocalName()))
            {
                case 0:
                    this.embed = XmlIntegerConverter.parseBoolean(xr.getAttributeValue());
                    break;
                case 1:
                    this.show = ShowModes.fromName(xr.getAttributeValue());
                    break;
                default:
                    _isKnown = false;
            }
            if (!_isKnown)
            {
                String qName = readQualifiedName(xr);
                switch (attributeNames.indexOf(qName))
                {
                    case 0:
                        this.embed = XmlIntegerConverter.parseBoolean(xr.getAttributeValue());
                        break;
                    case 1:
                        this.show = ShowModes.fromName(xr.getAttributeValue());
                }
            }
        }
        // Returns the reader from the last attribute to the element node, which the isEmptyElement
        // check and the content loop in parseContent rely on.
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
        public abstract void handle(ObjectSettings element);

    }

    public static abstract class ElementListener extends Delegate
    {
    }
}
