/*
 * Holds one byte taken from the m:val attribute of an element, converted in by parseAltByte and
 * out by formatAltByte. Parsing from a reader goes through parseElement into parseContent.
 * parseContent reads the attributes, then skips child elements until it reaches the element's own
 * end tag. writeTo emits an empty element that carries only m:val, so child content does not
 * survive a read followed by a write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

public class AltByteValElement extends XmlElementBase
{
    public static abstract class AltByteValAdder extends com.aspose.slides.ms.System.Delegate
    {}

    /**
     * Callback taking an element; apply just forwards to accept.
     */
    public static abstract class AltByteValSetter extends com.aspose.slides.ms.System.Delegate
    {
        public abstract void accept(AltByteValElement object);
        public final void apply(AltByteValElement p) { accept(p); }
    }

    private byte value;

    public AltByteValElement()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
    }

    public final byte getValue()
    {
        return value;
    }

    public AltByteValElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseElement(reader);
    }

    private static final NameTable valName = new NameTable("m:val");

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        boolean hnsa = true;

        // Namespace declarations (prefix xmlns) are passed over. A match is tried first on the raw
        // name, e.g. m:val, and only if that fails on the name from readQualifiedName, so one
        // attribute is never parsed twice.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            hnsa = valName.indexOf(reader.getName()) == 0;
            if (hnsa)
                value = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseAltByte(reader.getValue());

            if (hnsa)
                continue;

            hnsa = valName.indexOf(readQualifiedName(reader)) == 0;
            if (hnsa)
                value = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseAltByte(reader.getValue());
        }

        // Brings the reader back from the last attribute to the element, so isEmptyElement and the
        // later read() act on the element node.
        reader.moveToElement();
    }

    public final void setValue(byte value)
    {
        this.value = value;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        boolean hnsa = false;

        // Taken before readAttributes moves the reader; this local name marks the closing tag that
        // ends the loop.
        String stopName = reader.getLocalName();

        readAttributes(reader);

        // An empty element has no end tag to wait for. value keeps what readAttributes set, or
        // stays 0 on a fresh instance if m:val was absent.
        if (reader.isEmptyElement())
            return;

        // after a skip the reader already stands on the next node
        while ((hnsa && !reader.isEof()) || reader.read())
        {
            hnsa = false;

            // node type 15: end element
            if ((reader.getNodeType() == 15)
                    && (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), stopName)))
                break;

            // node type 1: element
            if (reader.getNodeType() != 1)
                continue;

            valName.indexOf(reader.getLocalName());

            // Children carry no data here, so each is skipped with its whole subtree. The flag
            // stops the next pass from calling read() and losing the sibling the skip landed on.
            reader.skip();
            hnsa = true;
        }
    }

    @Override
    public void writeTo(String tagPrefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName)
    {
        writer.writeStartElement(tagPrefix, localName, null);
        // Written even when value is 0, since the field has no unset state.
        writer.writeAttribute("m:val", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatAltByte(value));
        writer.writeEndElement();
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
