/*
 * Reads an element while ignoring its attributes and everything inside it, and writes it back as
 * an empty element with the given prefix and name. parseContent moves the reader forward to the
 * element's own closing tag, so the caller's reader ends up past this element. writeTo emits only
 * a start and an end tag, so nothing that was read is kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BareElement extends XmlElementBase
{

    private static final NameTable textValues = new NameTable("");

    /**
     * Constructor of the class for internal use.
     */
    public BareElement()
    {
        initialize();
    }

    @Override
    protected void reset()
    {

    }

    /**
     * Constructor of the class for internal use.
     */
    public BareElement(XmlReader xr)
    {
        parseElement(xr);
    }

    @Override
    protected void parseContent(XmlReader xr)
    {
        // The element's own name is kept so the loop can recognise its matching closing tag.
        String s = xr.getName();

        // skipAttributes has an empty body, so the attributes are left unread and the reader stays
        // on the element node for the isEmptyElement check.
        skipAttributes(xr);
        if (xr.isEmptyElement())
        {
            return;
        }
        else
        {
            // set after skip(), which already leaves the reader on the next node
            boolean flag = false;
            do
            {
                // read() is called unless the last step was skip(); if read() fails, the loop ends
                // without finding the closing tag.
                if ((!flag || xr.isEof()) && !xr.read())
                    break;
                flag = false;

                switch (xr.getNodeType())
                {
                case 15: // end element
                    if (StringHelper.equals(xr.getName(), s))
                    {
                        return;
                    }
                    break;

                case 1: // element
                    // This switch has only a default branch, so every child element is skipped
                    // whatever the lookup returns.
                    switch (BareElement.textValues.indexOf(xr.getName()))
                    {
                    default:
                        xr.skip();
                        flag = true;
                        break;
                    }
                    break;
                }
            } while (true);
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xw, String xmlName)
    {
        // No attributes or children are written, so a round trip drops any content the source
        // element had.
        xw.writeStartElement(prefix, xmlName, null);

        xw.writeEndElement();
    }

    private void skipAttributes(XmlReader xr)
    {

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
