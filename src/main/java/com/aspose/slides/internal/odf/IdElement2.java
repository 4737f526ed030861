/*
 * Reads and writes an element whose only data is a text:id attribute; everything inside the
 * element is skipped. parseContent reads the attributes through parseChildren. For a non-empty
 * element, it then advances past each child until it reaches the type-15 node bearing the
 * element's name. writeTo emits the element with the id attribute and no content.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IdElement2 extends XmlElementBase {
    private static final NameTable idAttributeName;

    /**
     * reset leaves this alone, so it holds whatever the attribute walk last assigned.
     */
    private String id;

    public IdElement2() {
        initialize();
    }

    public IdElement2(XmlReader reader) {
        parseElement(reader);
    }

    @Override protected void initDelegates() {
    }

    @Override protected void onInitialized() {
    }

    @Override protected void reset() {
    }

    @Override protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        parseChildren(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        boolean skipped = false;
        // skipped records that reader.skip() already advanced the reader, so the loop tests that
        // node instead of reading past it.
        while ((skipped && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), elementName))) {
            if (reader.getNodeType() == 1) {
                idAttributeName.indexOf(reader.getName());
                reader.skip();
                skipped = true;
            } else {
                skipped = false;
            }
        }
    }

    @Override public void writeTo(String parentPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(parentPrefix, elementName, null);
        // Written on every call with no null check, whether or not an id was read.
        writer.writeAttribute("text:id", this.id);
        writer.writeEndElement();
    }

    private void parseChildren(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            boolean parsed = false;
            // The local name is tried first. If it does not hit index 0, the name from
            // readQualifiedName is tried, and a match on either lookup sets id.
            switch (idAttributeName.indexOf(reader.getAttributeLocalName())) {
            case 0:
                this.id = reader.readValue();
                parsed = true;
                break;
            }
            if (!parsed) {
                // Fall back to the qualified attribute name
                String qName = readQualifiedName(reader);
                switch (idAttributeName.indexOf(qName)) {
                case 0:
                    this.id = reader.readValue();
                    break;
                }
            }
        }
        reader.finishElement();
    }

    static {
        idAttributeName = new NameTable("text:id");
    }
}
