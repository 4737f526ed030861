/*
 * Carries one optional integer read from a val attribute and writes it back. -1 is the "absent"
 * marker: reset sets it, and writeTo leaves out val while the value is -1, so a source val="-1" is
 * read but not written again. Child elements are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

public class IntValueElementAltData extends XmlElementBase {
    public static abstract class AltValueAddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class AltValueAppendDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public IntValueElementAltData() {
        initialize();
    }

    private static final NameTable altValName = new NameTable("val");
    private int altValue;

    @Override
    protected void reset() {
        // Marks "no val"; writeTo tests for this exact value.
        altValue = -1;
    }


    public IntValueElementAltData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement( reader);
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // set after skip(), which already moved the reader to the next node
        int selfClosed = 0;
        String elementName = reader.getLocalName();

        // Attributes are read before the empty-element check, so a self-closing tag with val="3"
        // still yields 3.
        readAttributes( reader);

        if (reader.isEmptyElement()) return;

        // A pending skip() means the reader already sits on the next node, so read() is not called
        // for it.
        while ((selfClosed != 0 && !reader.isEof()) || reader.read()) {
            selfClosed = 0;

            // 15: end element
            if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName)) break;

            // 1: element
            if (reader.getNodeType() != 1) continue;

            // Only the default case exists, so every child element is skipped with its subtree.
            switch (altValName.indexOf(reader.getLocalName())) {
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

        // Example: after val="7" this writes val="7"; after val="-1", or with no val at all, it
        // writes no attribute.
        if (altValue != -1) {
            writer.writeAttributeString("val", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt32(altValue));
        }
        writer.writeEndElement();

    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not data and are ignored.
            if ("xmlns".equals(reader.getPrefix())) continue;
            boolean processed = false;
            // The raw attribute name is matched first, and readQualifiedName is used only as a
            // fallback.
            switch (altValName.indexOf(reader.getName())) {
                case 0:
                    altValue = XmlIntegerConverter.parseInt32(reader.getValue());
                    processed = true;
                    break;
            }
            if (processed){
                continue;
            }
            String qname = readQualifiedName(reader);
            switch (altValName.indexOf(qname)) {
                case 0:
                    altValue = XmlIntegerConverter.parseInt32(reader.getValue());
                    break;
            }
        }

        // Moves back to the element so that parseContent can test isEmptyElement on it.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
