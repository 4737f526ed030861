/*
 * Holds one double taken from a val attribute and writes it back as an element carrying only that
 * attribute. Parsing reads the attributes first, then walks the element's children and skips every
 * one, since no child name is handled; reset stores NaN as the no-value state.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DoubleValue2   extends XmlElementBase
{
    /**
     * Its single entry "val" sits at index 0, the case readAttributes matches; no child element
     * reaches a handled case in parseContent.
     */
    private static final com.aspose.slides.internal.util.NameTable valNames =
            new com.aspose.slides.internal.util.NameTable("val");

    private double value;

    public DoubleValue2()
    {
        initialize();
    }

    protected   void reset()
    {
        value = Double.NaN;
    }

    public DoubleValue2(XmlReader reader)
    {
        parseElement(reader);
    }

    protected  void parseContent(XmlReader reader)
    {
        String localName;
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children, so reading on would consume nodes that belong to
        // the parent.
        if (reader.isEmptyElement()) return ;

        // After reader.skip() the reader already stands on the next node, so the loop must not
        // call read() again or that node would be passed over; isEof stops the loop at end of
        // input.
        boolean skipped = false;

        // node type 1 is an element, 15 an end element
        while ((skipped && !reader.isEof() || reader.read()) && (reader.getNodeType() != 15 || !Strings.areEqual(reader.getLocalName(), elementName)))
        {
            switch (reader.getNodeType())
            {
                case 1:
                {
                    localName = reader.getLocalName();
                    switch (valNames.indexOf(localName))
                    {
                       default:
                        {
                            reader.skip();
                            skipped = true;
                            break;
                        }
                    }
                    break;
                }
                default:
                {
                    skipped = false;
                    break;
                }
            }

        }

    }

    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttribute("val", XmlIntegerConverter.formatDouble(value));
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader)
    {
        String localName;
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix())) continue;

            boolean found = false;
            localName = reader.getName();

            // The plain name is tried first; only on a miss is the prefixed form from
            // readQualifiedName tried, so either spelling of val is accepted.
            switch (valNames.indexOf(localName))
            {
               case 0:
                {
                    value = parseDouble(reader.getValue());
                    found = true;
                    break;
                }
                default:
                    break;
            }

            if (found) continue;

            switch (valNames.indexOf(readQualifiedName(reader)))
            {
               case 0:
                {
                    value = parseDouble(reader.getValue());
                    break;
                }
                default:
                    break;
            }

        }
        // Returns the reader from the last attribute to the element itself, so isEmptyElement and
        // read() in parseContent act on the element.
        reader.moveToElement();
    }

    protected   void onInitialized() { }

    protected void initDelegates() { }
}
