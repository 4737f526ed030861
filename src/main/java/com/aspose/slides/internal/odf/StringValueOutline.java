/*
 * Reads and writes an element with a text:string-value attribute and an optional unsigned 32-bit
 * text:outline-level; content inside the element is skipped. parseChildren fills both fields from
 * the attributes. parseContent then steps over the children up to the type-15 node bearing the
 * element's name. writeTo always writes the string value, and writes the level only when it
 * differs from the marker that reset stores.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StringValueOutline extends XmlElementBase {
    private static final NameTable stringAttributeNames;

    private String stringValue;

    /**
     * A long kept to the unsigned 32-bit range by the mask applied on parse; all 32 low bits set
     * means unset.
     */
    private long outlineLevel;

    public StringValueOutline() {
        initialize();
    }

    public StringValueOutline(XmlReader reader) {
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
        // When skipped is true, reader.skip() has already moved on, so no extra read() is made;
        // that read could step over the node that ends the loop.
        while ((skipped && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), elementName))) {
            if (reader.getNodeType() == 1) {
                stringAttributeNames.indexOf(reader.getName());
                reader.skip();
                skipped = true;
            } else {
                skipped = false;
            }
        }
    }

    @Override public void writeTo(String parentPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(parentPrefix, elementName, null);
        // Written on every call with no null check, whether or not the attribute was read.
        writer.writeAttribute("text:string-value", this.stringValue);
        // Only the low 32 bits are compared. A level of 2 writes "2", while a parsed "4294967295"
        // equals the marker and is omitted like an unset level.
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
            // The local name is looked up first. If it matches neither index, the name from
            // readQualifiedName is tried with the same cases, and an unmatched attribute is
            // ignored.
            switch (stringAttributeNames.indexOf(reader.getAttributeLocalName())) {
            case 0:
                this.stringValue = reader.readValue();
                parsed = true;
                break;
            case 1:
                String strValue = reader.readValue();
                // The mask keeps the low 32 bits of the parsed number, so outlineLevel never
                // exceeds 4294967295.
                long numValue = XmlIntegerConverter.parseUnsigned(strValue) & 0xffffffffL;
                this.outlineLevel = numValue;
                parsed = true;
                break;
            }
            if (!parsed) {
                // Fall back to the qualified attribute name
                String qName = readQualifiedName(reader);
                switch (stringAttributeNames.indexOf(qName)) {
                case 0:
                    this.stringValue = reader.readValue();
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
        stringAttributeNames = new NameTable("text:string-value", "text:outline-level");
    }
}
