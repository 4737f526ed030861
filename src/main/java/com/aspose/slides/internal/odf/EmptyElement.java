package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Keeps no attributes and no children. Anything inside is skipped on read, and the element is
 * always written empty.
 */
public class EmptyElement extends XmlElementBase
{

    private static final NameTable textValues = new NameTable("");

    /**
     * Constructor of the class for internal use.
     */
    public EmptyElement()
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
    public EmptyElement(XmlReader xr)
    {
        parseElement(xr);
    }

    @Override
    protected void parseContent(XmlReader xr)
    {
        // Captured before the reader moves, to recognise the matching end tag. A nested element of
        // the same name is skipped whole, so it cannot end the loop early.
        String s = xr.getName();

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
                    // The table holds only the empty string and has no case, so every child is
                    // skipped.
                    switch (EmptyElement.textValues.indexOf(xr.getName()))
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
