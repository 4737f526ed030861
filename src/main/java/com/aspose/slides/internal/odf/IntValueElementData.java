/*
 * Reads an optional integer from a val attribute and writes it back, treating -1 as "not set".
 * reset puts -1 in value, and writeTo writes val only when value differs from -1, so an explicit
 * val="-1" does not survive a round trip. Any child elements are skipped during parsing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

public class IntValueElementData extends XmlElementBase {
    public static abstract class IntValueAddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class IntValueAppendDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public IntValueElementData() {
        initialize();
    }

    private static final NameTable valName = new NameTable("val");
    private int value;

    @Override
    protected void reset() {
        // Starting value that writeTo reads as "no val attribute".
        value = -1;
    }

    public IntValueElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // set after skip(), which already moved the reader to the next node
        int selfClosed = 0;
        String elementName = reader.getLocalName();

        // Attributes come before the empty check, so a self-closing tag still supplies its val.
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // The reader is not advanced again after a skip(), because skip() has already moved it on.
        while ((selfClosed != 0 && !reader.isEof()) || reader.read()) {
            selfClosed = 0;

            // 15: end element
            if (reader.getNodeType() == 15
                    && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName))
                break;

            // 1: element
            if (reader.getNodeType() != 1)
                continue;

            // There is no case for a child, so each child element is skipped whole.
            switch (valName.indexOf(reader.getLocalName())) {
                default:
                    reader.skip();
                    selfClosed = 1;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        // Example: value 12 gives val="12"; value -1, whether from reset or from val="-1", gives
        // no attribute.
        if (value != -1) {
            writer.writeAttributeString("val", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt32(value));
        }
        writer.writeEndElement();

    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are namespace declarations and are not looked up.
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            boolean processed = false;
            // A match on the raw name wins; otherwise the qualified name from readQualifiedName is
            // tried.
            switch (valName.indexOf(reader.getName())) {
                case 0:
                    value = XmlIntegerConverter.parseInt32(reader.getValue());
                    processed = true;
                    break;
            }
            if (processed){
                continue;
            }
            String qname = readQualifiedName(reader);
            switch (valName.indexOf(qname)) {
                case 0:
                    value = XmlIntegerConverter.parseInt32(reader.getValue());
                    break;
            }
        }

        // Leaves the reader on the element node so that parseContent continues from there.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
