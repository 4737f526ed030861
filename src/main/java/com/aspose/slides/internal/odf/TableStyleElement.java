/*
 * Describes one entry of a table style: a type, a size and an optional dxfId. Parsing reads the
 * three attributes and skips all child content. writeTo always writes type through
 * TableStyleTypeConverter and writes size and dxfId only when they differ from reset's defaults,
 * so an element left at its defaults is written with just its type.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableStyleElement extends XmlElementBase {

    public static abstract class TableStyleElementAppendDelegate extends Delegate {
    }

    public static abstract class TableStyleElementAddDelegate extends Delegate {
    }

    /**
     * Positions 0 to 2 match the switch cases in readAttributes: type, size, dxfId.
     */
    private static final NameTable attributeNames = new NameTable("type", "size", "dxfId");
    private int styleType;
    private long dxfId;
    private long size;

    public TableStyleElement() {
        initialize();
    }

    @Override
    protected void reset() {
        styleType = 0;
        // Size 1 is the value writeTo treats as implicit and omits.
        size = 1L;
        // the unsigned maximum marks an unset id, which is not written
        dxfId = 4294967295L;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public TableStyleElement(XmlReader desiredName) {
        parseElement(desiredName);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // non-zero only right after skip(), which has already advanced the reader
        int contentCount = 0;
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (true) {
            if (contentCount == 0 || reader.isEOF()) {
                if (!reader.read()) {
                    break;
                }
            }
            if (reader.getNodeType() == 15) {
                if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    break;
                }
                contentCount = 0;
                continue;
            }
            if (reader.getNodeType() != 1) {
                contentCount = 0;
                continue;
            }
            attributeNames.indexOf(reader.getLocalName());
            // Child elements carry nothing this class keeps. skip passes over each whole subtree,
            // and the raised contentCount stops the next pass from reading past the node skip
            // landed on.
            reader.skip();
            ++contentCount;
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String elementName) {
        writer.writeStartElement(ns, elementName, null);
        int attrValue = styleType;
        // The int code is turned back into its attribute text by the same converter readAttributes
        // uses in the other direction.
        writer.writeAttribute("type", TableStyleTypeConverter.toXmlValue(attrValue));

        // Example: size="3" parses to 3 and is written back. size="1", or no size at all, leaves 1
        // and the attribute is omitted.
        if ((size & 0xffffffffL) != 1L) {
            long attrValue1 = size;
            writer.writeAttribute("size", XmlIntegerConverter.toXmlString(attrValue1));
        }


        // A dxfId of 0 is still written as dxfId="0"; only the 4294967295 marker leaves the
        // attribute out.
        if ((dxfId & 0xffffffffL) != 4294967295L) {
            long attrValue1 = dxfId;
            writer.writeAttribute("dxfId", XmlIntegerConverter.toXmlString(attrValue1));
        }


        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (attributeNames.indexOf(reader.getName())) {
                case 0: {
                    styleType = TableStyleTypeConverter.fromXmlValue(reader.getValue());
                    continue;
                }
                case 1: {
                    size = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                    continue;
                }
                case 2: {
                    dxfId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                    continue;
                }
            }

            // Fallback for attributes whose literal name is not in the table: the
            // readQualifiedName result is matched against the same three cases.
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0: {
                    styleType = TableStyleTypeConverter.fromXmlValue(reader.getValue());
                    continue;
                }
                case 1: {
                    size = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                    continue;
                }
                case 2: {
                    dxfId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                    continue;
                }
            }
        }
        reader.moveToElement();
    }

}
