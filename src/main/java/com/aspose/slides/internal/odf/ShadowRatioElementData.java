/*
 * Holds a ratio given by the n and d attributes, each read as an unsigned 32-bit integer into a
 * long. Parsing reads the two attributes and skips every child element. writeTo writes both
 * attributes back as integers, with no child content.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShadowRatioElementData extends XmlElementBase {
    // attribute names
    private static final NameTable ATTRIBUTE_NAMES = new NameTable(
            "n",

            "d");

    /**
     * Values are read as unsigned 32-bit, so parsed values lie from 0 to 4294967295; the setters
     * accept any long.
     */
    private long numerator;
    private long denominator;

    public ShadowRatioElementData() {
        initialize();
    }

    public ShadowRatioElementData(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        boolean found;

        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            found = true;

            // The plain name is tried first, then readQualifiedName's form; other attributes are
            // ignored. For n="1" d="2" the fields become 1 and 2.
            switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                case 0:
                    numerator = XmlIntegerConverter.toUInt32(reader.getValue());
                    break;
                case 1:
                    denominator = XmlIntegerConverter.toUInt32(reader.getValue());
                    break;
                default:
                    found = false;
                    break;
            }
            if (!found) {
                switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 0:
                        numerator = XmlIntegerConverter.toUInt32(reader.getValue());
                        break;
                    case 1:
                        denominator = XmlIntegerConverter.toUInt32(reader.getValue());
                        break;
                    default:
                        break;
                }
            }
        }
        // Returns to the element node so parseContent can test isEmptyElement.
        reader.moveToElement();
    }

    /**
     * Nothing is cleared here, so numerator and denominator keep their values.
     */
    @Override
    protected void reset() {
    }

    public final void setNumerator(long value) {
        numerator = value;
    }

    public final void setDenominator(long value) {
        denominator = value;
    }

    public final long getNumerator() {
        return numerator;
    }

    /**
     * Parses the content of the current element.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        boolean isEmpty;
        boolean needRead;
        readAttributes(reader);

        isEmpty = reader.isEmptyElement();
        if (isEmpty) {
            return;
        }
        needRead = false;
        // node type 1 is an element, 15 an end element; child elements are skipped
        while ((needRead && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name))) {
            if (reader.getNodeType() != 1) {
                needRead = false;
                continue;
            }
            ATTRIBUTE_NAMES.indexOf(reader.getLocalName());
            // Every child is skipped; needRead keeps the loop on the node where skip leaves the
            // reader, rather than reading past it.
            reader.skip();
            needRead = true;
        }
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localname) {
        writer.writeStartElement(prefix, localname, null);
        // Both attributes are always written, zero included; e.g. numerator 1 and denominator 2
        // give n="1" d="2".
        writer.writeAttribute("n", XmlIntegerConverter.fromInt64(numerator));
        writer.writeAttribute("d", XmlIntegerConverter.fromInt64(denominator));
        writer.writeEndElement();
    }
}
