/*
 * Reads and writes one XML element whose only data is a byte held in a "val" attribute.
 * parseContent loads the byte through readAttributes, then skips every child element until it
 * reaches the element's own end tag. writeTo emits the element again with the byte written as
 * text. getValue and setValue work on the same field that both of these paths use.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartValueElement extends XmlElementBase
{
    private static final com.aspose.slides.internal.util.NameTable valueNames = new com.aspose.slides.internal.util.NameTable(new String[]
    {
        "val"
    });

    public ChartValueElement()
    {
        initialize();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void reset()
    {
    }

    public final byte getValue()
    {
        return value;
    }


    public ChartValueElement(XmlReader reader)
    {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // A name that matches the table directly hits index 0. Any other name is retried with
            // the name from readQualifiedName, so "val" is accepted in either form. Namespace
            // declarations are passed over just above.
            switch (valueNames.indexOf(reader.getName()))
            {
                case 0:
                    value = XmlIntegerConverter.toByte(reader.getValue());
                    break;

                default:
                    switch (valueNames.indexOf(readQualifiedName(reader)))
                    {
                        case 0:
                            value = XmlIntegerConverter.toByte(reader.getValue());
                            break;
                    }
                    break;
            }
        }

        // Moves the reader back from the attributes to the element, so parseContent can test
        // isEmptyElement and read on from there.
        reader.moveToElement();
    }

    public abstract static class ValueFactory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract ChartValueElement create();
    }

    public abstract static class ValueSetterBase extends com.aspose.slides.ms.System.Delegate
    {
    }

    public final void setValue(byte value)
    {
        this.value = value;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Set after a child is skipped. skip already leaves the reader on the next node, so the
        // loop then tests that node instead of calling read and passing over it.
        boolean state0 = false;

        String localName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;

        // after a skipped element the reader already stands on the next node, so no read is needed
        while (state0 && !reader.isEof() || reader.read())
        {
            if (reader.getNodeType() == 1)
            {
                String childName = reader.getLocalName();
                switch (valueNames.indexOf(childName))
                {
                    default:
                        // Every child is skipped, because the switch has no case, not even for the
                        // one name in the table.
                        state0 = true;
                        reader.skip();
                        break;
                }
            } else
            {
                // Node type 15 is an end element. Only the end tag with this element's local name
                // stops the loop; any other node clears state0, so the next pass reads forward.
                if (reader.getNodeType() != 15 || !StringHelper.equals(reader.getLocalName(), localName))
                    state0 = false;
                else break;
            }
        }

    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        // The prefix argument is ignored, and the element always goes out under c14 with a fixed
        // namespace. val is written even when it still holds the field's default 0.
        writer.writeStartElement("c14", localName, "http://schemas.microsoft.com/office/drawing/2007/8/2/chart");

        writer.writeAttributeString("val", XmlIntegerConverter.toString(value));

        writer.writeEndElement();
    }

    private byte value;
}
