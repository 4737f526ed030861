/*
 * Reads and writes the o:v attribute of an element as raw text. parseContent reads the attribute
 * and then skips every child element, and writeTo emits the stored text under the name o:v.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class VmlVersionAttributes extends XmlElementBase {
    /**
     * The single entry carries a prefix, so only the readQualifiedName lookup in parseAttributes
     * can match it.
     */
    private static final NameTable attributeNames = new NameTable("o:v");
    /**
     * Holds the text exactly as read. It stays null until an o:v attribute is found, and reset
     * does not change it.
     */
    private String officeVersion;

    public VmlVersionAttributes() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public VmlVersionAttributes(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();

        parseAttributes(reader);

        // Returns for a self-closing element. Otherwise the loop skips each child until this
        // element's end tag.
        if (reader.isEmptyElement()) return;

        // after a skipped child element the reader only advances again once it is at the end
        boolean skipped = false;
        // node type 15 is an end element, 1 an element
        while ((skipped && !reader.isEof() || reader.isStartElement())
                && (reader.getNodeType() != 15 || !StringHelper.isSameName(reader.getName(), elementName))) {
            if (reader.getNodeType() != 1) {
                skipped = false;
                continue;
            }
            attributeNames.indexOf(reader.getName());
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(nsPrefix, elementName, null);

        // o:v is written on every call, whether or not it was read.
        writer.writeAttributeString("o:v", officeVersion);

        writer.writeEndElement();
    }

    /**
     * Looks up each attribute by local name and then by qualified name. Any attribute other than
     * o:v is ignored, and a repeated o:v keeps its last value.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) continue;
            boolean anyAttributeParsed = false;
            String attributeName = reader.getAttributeLocalName();
            switch (attributeNames.indexOf(attributeName)) {
                case 0:
                    officeVersion = reader.getValue();
                    anyAttributeParsed = true;

                    break;

            }
            if (!anyAttributeParsed) {
                attributeName = readQualifiedName(reader);
                switch (attributeNames.indexOf(attributeName)) {
                    case 0:
                        officeVersion = reader.getValue();
                        break;

                }
            }
        }
        // Moves the reader from the attributes back to the element, so that parseContent can
        // continue from the element.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
