/*
 * Reads and writes an element with a text:id attribute and an optional unsigned 32-bit
 * text:outline-level; content inside the element is skipped. parseChildren fills both fields from
 * the attributes, looking each name up first by local name and then by the name from
 * readQualifiedName. parseContent then steps over the children up to the type-15 node bearing the
 * element's name. writeTo always writes the id, and writes the level only when it differs from the
 * marker that reset stores.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IdOutlineElement extends XmlElementBase {
    private static final NameTable idOutlineAttributeNames;

    private String id;

    /**
     * Held in a long but kept to the unsigned 32-bit range by the mask applied on parse; all 32
     * low bits set is the unset marker.
     */
    private long outlineLevel;

    public IdOutlineElement() {
        initialize();
    }

    public IdOutlineElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override protected void initDelegates() {
    }

    @Override protected void onInitialized() {
    }

    @Override protected void reset() {
        // 4294967295 marks an unset outline level
        this.outlineLevel = 4294967295L;
    }

    @Override protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        parseChildren(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        boolean skipped = false;
        // When skipped is true, reader.skip() has already moved to the next node, so no extra
        // read() is made that could jump over the node ending the loop.
        while ((skipped && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), elementName))) {
            if (reader.getNodeType() == 1) {
                idOutlineAttributeNames.indexOf(reader.getName());
                reader.skip();
                skipped = true;
            } else {
                skipped = false;
            }
        }
    }

    @Override public void writeTo(String parentPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(parentPrefix, elementName, null);
        writer.writeAttribute("text:id", this.id);
        // Only the low 32 bits take part in the test. A stored 3 is written as "3", while a parsed
        // "4294967295" equals the marker and is left out just like an unset level.
        if ((this.outlineLevel & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttribute("text:outline-level",
                XmlIntegerConverter.formatUnsigned(this.outlineLevel));
        }
        writer.writeEndElement();
    }

    private void parseChildren(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            boolean parsed = false;
            switch (idOutlineAttributeNames.indexOf(reader.getAttributeLocalName())) {
            case 0:
                this.id = reader.readValue();
                parsed = true;
                break;
            case 1:
                String strValue = reader.readValue();
                // The mask keeps the low 32 bits of the parsed number, so the field never holds
                // more than 4294967295.
                long numValue = XmlIntegerConverter.parseUnsigned(strValue) & 0xffffffffL;
                this.outlineLevel = numValue;
                parsed = true;
                break;
            }
            if (!parsed) {
                // Fall back to the qualified attribute name
                String qName = readQualifiedName(reader);
                switch (idOutlineAttributeNames.indexOf(qName)) {
                case 0:
                    this.id = reader.readValue();
                    break;
                case 1:
                    String strValue1 = reader.readValue();
                    long numValue1 = XmlIntegerConverter.parseUnsigned(strValue1) & 0xffffffffL;
                    this.outlineLevel = numValue1;
                    break;
                }
            }
        }
        reader.finishElement();
    }

    static {
        idOutlineAttributeNames = new NameTable("text:id", "text:outline-level");
    }
}
