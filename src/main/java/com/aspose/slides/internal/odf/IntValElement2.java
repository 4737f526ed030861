/*
 * Stores one int taken from the m:val attribute through IntegerConverter.parseInt and written with
 * formatInt. Constructing from a reader runs parseElement, which leads to parseContent.
 * parseContent reads the attribute and then skips every child element up to the element's end tag.
 * writeTo emits only the tag and its m:val attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

public class IntValElement2 extends XmlElementBase
{
    public static abstract class IntValAdder extends com.aspose.slides.ms.System.Delegate
    {}

    public static abstract class IntValSetter extends com.aspose.slides.ms.System.Delegate
    {
        public abstract void accept(IntValElement2 object);
    }

    private int value;

    public IntValElement2()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // Zeroes the value. The other lifecycle hooks here do nothing.
        value = 0;
    }

    public final int getValue()
    {
        return value;
    }

    public IntValElement2(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseElement(reader);
    }

    private static final NameTable valName = new NameTable("m:val");

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        boolean hnsa = true;

        // xmlns-prefixed attributes are namespace declarations and are skipped. The raw name is
        // checked before the readQualifiedName form, and the continue keeps a raw-name match from
        // being parsed a second time.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            hnsa = valName.indexOf(reader.getName()) == 0;
            if (hnsa)
                value = IntegerConverter.parseInt(reader.getValue());

            if (hnsa)
                continue;

            hnsa = valName.indexOf(readQualifiedName(reader)) == 0;
            if (hnsa)
                value = IntegerConverter.parseInt(reader.getValue());
        }

        // Moves back from the attributes to the element so the emptiness check applies to the
        // element itself.
        reader.moveToElement();
    }

    public final void setValue(int value)
    {
        this.value = value;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        boolean hnsa = false;

        // Recorded before attributes are read; the matching end tag with this local name ends the
        // loop.
        String stopName = reader.getLocalName();

        readAttributes(reader);

        // A self-closed element has no content, so parsing stops here with value as readAttributes
        // left it.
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

            // Each child element and its subtree is skipped. The flag lets the loop use the node
            // that skip() moved to without calling read() again.
            reader.skip();
            hnsa = true;
        }
    }

    @Override
    public void writeTo(String tagPrefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName)
    {
        writer.writeStartElement(tagPrefix, localName, null);
        // Written even when value is 0.
        writer.writeAttribute("m:val", IntegerConverter.formatInt(value));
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
