/*
 * Reads and writes an element that carries an optional text:fixed flag and the element's text
 * content. parseContent first passes the attributes to parseChildren. Unless the element is empty,
 * it then walks the content, collecting text and skipping type-1 nodes, until it meets the type-15
 * node with the element's own name. writeTo emits the element again under the caller's prefix and
 * name, writing the flag only if one was read and the text only if some was collected.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FixedField2 extends XmlElementBase {
    private static final NameTable fixedAttributeName;

    /**
     * Three-state flag. The -1 stored by reset means the attribute is absent, so writeTo leaves it
     * out; 1 is written as "true" and any other value as "false".
     */
    private byte fixed;

    /**
     * Stays null until a text-bearing node is met, so an element with no such content writes no
     * text.
     */
    private String textContent;

    public FixedField2() {
        initialize();
    }

    public FixedField2(XmlReader reader) {
        parseElement(reader);
    }

    @Override protected void initDelegates() {
    }

    @Override protected void onInitialized() {
    }

    @Override protected void reset() {
        this.fixed = -1;
    }

    @Override protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        parseChildren(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        boolean skipped = false;
        // If skipped is set, reader.skip() has already moved the reader onto the next node, so
        // read() is not called again. Calling it would step over that node, and that node may be
        // the one that ends the loop.
        while ((skipped && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), elementName))) {
            if (reader.getNodeType() == 1) {
                fixedAttributeName.indexOf(reader.getName());
                reader.skip();
                skipped = true;
            } else if ((reader.getNodeType() == 3) || (reader.getNodeType() == 13) ||
                (reader.getNodeType() == 14)) {
                // Node types 3, 13 and 14 each append their value, so content split over several
                // nodes is joined in document order.
                this.textContent = StringHelper.concat(this.textContent, reader.readValue());
                skipped = false;
            } else {
                skipped = false;
            }
        }
    }

    @Override public void writeTo(String parentPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(parentPrefix, elementName, null);
        if (this.fixed != -1) {
            writer.writeAttribute("text:fixed", this.fixed == 1 ? "true" : "false");
        }
        if (this.textContent != null) {
            writer.writeString(this.textContent);
        }
        writer.writeEndElement();
    }

    private void parseChildren(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are passed over, so they never reach the name
            // lookups.
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            boolean parsed = false;
            switch (fixedAttributeName.indexOf(reader.getAttributeLocalName())) {
            case 0:
                this.fixed = parseBoolean(reader.readValue());
                parsed = true;
                break;
            }
            if (!parsed) {
                // Fall back to the qualified attribute name
                String qName = readQualifiedName(reader);
                switch (fixedAttributeName.indexOf(qName)) {
                case 0:
                    this.fixed = parseBoolean(reader.readValue());
                    break;
                }
            }
        }
        reader.finishElement();
    }

    static {
        fixedAttributeName = new NameTable("text:fixed");
    }
}
