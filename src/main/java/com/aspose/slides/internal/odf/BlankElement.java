/*
 * Consumes an element without keeping any of its attributes or content, and writes it out as a
 * bare start and end tag under the given prefix and name. parseContent reads forward until it
 * meets the closing tag that carries the element's own name, skipping each child subtree on the
 * way. Text and other node kinds are ignored. No state is stored, so an instance only records that
 * the element was present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BlankElement extends XmlElementBase
{

    private static final NameTable textValues = new NameTable("");

    /**
     * Constructor of the class for internal use.
     */
    public BlankElement()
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
    public BlankElement(XmlReader xr)
    {
        parseElement(xr);
    }

    @Override
    protected void parseContent(XmlReader xr)
    {
        // Used to recognise this element's own closing tag, since nested children are skipped
        // whole.
        String s = xr.getName();

        // The body of skipAttributes is empty, so no attribute is read and the reader is still on
        // the element node.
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
                // After a skip() the reader already sits on the next node, so read() is only
                // called when no skip happened or at end of input.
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
                    // Only a default branch exists, so every child element is passed over with
                    // skip().
                    switch (BlankElement.textValues.indexOf(xr.getName()))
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
        // The output carries no attributes or children, whatever the parsed element held.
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
