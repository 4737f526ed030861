/*
 * Models one category element with a type string and an unsigned 32-bit priority, read from the
 * type and pri attributes and written back as both. Parsing reads the attributes first and then
 * skips every child element, so only the attribute data survives a round trip. The static
 * attrNames table drives the attribute matching.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

public class CategoryData extends XmlElementBase {
    public static abstract class CategoryAddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class CategoryAppendDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public CategoryData() {
        initialize();
    }

    /**
     * Index 0 maps to type and index 1 maps to pri in readAttributes.
     */
    private static final NameTable attrNames = new NameTable("type","pri");
    private long priority;
    private String type;
    @Override
    protected void reset() {
    }
    public final String getType() {
        return type;
    }


    public CategoryData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations with the xmlns prefix carry no data and are passed over.
            if ("xmlns".equals(reader.getPrefix())) continue;
            boolean processed = false;
            // The raw name is tried first; the qualified name from readQualifiedName is looked up
            // only when the raw name matches neither entry.
            switch (attrNames.indexOf(reader.getName())) {
                case 0:
                    type = reader.getValue();
                    processed = true;
                    break;
                case 1:
                    // The mask keeps priority within 0..4294967295: if the parser yields a
                    // negative int such as -1, it becomes 4294967295 instead of a negative long.
                    priority = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    processed = true;
                    break;
            }
            if (processed) {
                continue;
            }
            String qname = readQualifiedName(reader);
            switch (attrNames.indexOf(qname)) {
                case 0:
                    type = reader.getValue();
                    break;
                case 1:
                    priority = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
            }
        }

        // Moves the reader from the attributes back to the element node, so that isEmptyElement
        // and read() in parseContent act on the element itself.
        reader.moveToElement();
    }


    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // set after skip(), which already moved the reader to the next node
        int selfClosed = 0;
        String elementName = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement()) return;

        while ((selfClosed != 0 && !reader.isEof()) || reader.read()) {
            selfClosed = 0;

            // 15: end element
            if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName)) break;

            // 1: element
            if (reader.getNodeType() != 1) continue;

            // The switch has only a default, so every child element is skipped and this element
            // keeps no child data.
            switch (attrNames.indexOf(reader.getLocalName())) {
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
        // Both attributes are always written; a priority that was never read keeps the long
        // default of 0 and comes out as pri="0".
        writer.writeAttributeString("type", type);
        writer.writeAttributeString("pri", XmlIntegerConverter.formatUInt32(priority));
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
