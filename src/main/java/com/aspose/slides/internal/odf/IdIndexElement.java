/*
 * Reads and writes an element that carries two unsigned 32-bit numbers in its "id" and "idx"
 * attributes, held as longs. parseAttributes fills the fields, and parseContent then skips any
 * child content up to the element's closing tag. writeTo always writes both attributes back,
 * including values that were never set. The setters let callers build the element without parsing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IdIndexElement extends XmlElementBase
{

    private static final NameTable attrNames = new NameTable("id", "idx");
    /**
     * A long holds the full unsigned 32-bit range; if "id" is absent it stays 0 and is written as
     * "0".
     */
    private long identifier;
    private long index;

    /**
     * Constructor of the class for internal use.
     */
    public IdIndexElement()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    public final long getIdentifier()
    {
        return this.identifier;
    }

    /**
     * Constructor of the class for internal use.
     */
    public IdIndexElement(XmlReader xr)
    {
        parseElement(xr);
    }

    private void parseAttributes(XmlReader xr)
    {
        // Each attribute is matched first by local name and then by the name readQualifiedName
        // returns; attributes named "xmlns" are skipped.
        while (xr.moveToNextAttribute())
        {
            if ("xmlns".equals(xr.getAttributeName()))
            {
                continue;
            }
            boolean flag2 = false;
            switch (attrNames.indexOf(xr.getAttributeLocalName()))
            {
                case 0:
                    // The mask keeps only the low 32 bits, so a parsed -1 is stored as 4294967295.
                    identifier = (XmlIntegerConverter.parseInteger(xr.getAttributeValue()) & 0xFFFFFFFFL);
                    flag2 = true;
                    break;
                case 1:
                    index = (XmlIntegerConverter.parseInteger(xr.getAttributeValue()) & 0xFFFFFFFFL);
                    flag2 = true;
                    break;
            }
            // A local-name match skips the second lookup, so each attribute sets at most one
            // field.
            if (flag2)
            {
                continue;
            }
            switch (attrNames.indexOf(readQualifiedName(xr)))
            {
                case 0:
                    identifier = (XmlIntegerConverter.parseInteger(xr.getAttributeValue()) & 0xFFFFFFFFL);
                    break;
                case 1:
                    index = (XmlIntegerConverter.parseInteger(xr.getAttributeValue()) & 0xFFFFFFFFL);
                    break;
            }
        }
        // Moves back from the last attribute to the element node, so the isEmptyElement check and
        // the content loop in parseContent start from the element itself.
        xr.moveToElement();
    }

    public final void setIdentifier(long value)
    {
        this.identifier = value;
    }

    public final void setIndex(long value)
    {
        this.index = value;
    }

    @Override
    protected void parseContent(XmlReader xr)
    {
        String s = xr.getName();
        parseAttributes(xr);
        if (xr.isEmptyElement())
            return;

        // set after skip(), which already leaves the reader on the next node
        boolean flag1 = false;
        do
        {
            // After skip() the reader is already on the next node, so read() runs only when no
            // skip happened or at end of input.
            if ((!flag1 || xr.isEof()) && !xr.read())
            {
                break;
            }
            flag1 = false;
            switch (xr.getNodeType())
            {
            case 15: // end element
                if (StringHelper.equals(xr.getName(), s))
                {
                    return;
                }
                break;

            case 1: // element
                // Child names are looked up in the attribute table, but only the default branch
                // exists, so every child is skipped.
                switch (attrNames.indexOf(xr.getName()))
                {
                default:
                    xr.skip();
                    flag1 = true;
                    break;
                }
                break;
            }
        } while (true);
    }

    @Override
    public void writeTo(String prefix, XmlWriter xw, String xmlName)
    {
        xw.writeStartElement(prefix, xmlName, null);

        // Values that came from parsing were masked, so they are written in the range 0 to
        // 4294967295.
        xw.writeAttributeString("id", XmlIntegerConverter.formatLong(identifier));
        xw.writeAttributeString("idx", XmlIntegerConverter.formatLong(index));

        xw.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    public final long getIndex()
    {
        return this.index;
    }

    public abstract static class IdFactory extends Delegate
    {
        public abstract IdIndexElement create();
    }


    public abstract static class AppendDelegate extends Delegate
    {
    }

    public abstract static class Handler2 extends Delegate {
    }
}
