/*
 * Reads an element carrying a presentation:name attribute and text content, and writes both back.
 * parseContent reads the attribute through readAttributes, then appends every text or whitespace
 * node inside the element to text and skips each child element whole. writeTo emits the start tag,
 * the name attribute, the collected text when there is any, and the end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PresentationNameElement extends XmlElementBase {
    /**
     * Single-entry table, so index 0 is the only match.
     */
    private static final NameTable NAME_ATTRIBUTE = new NameTable("presentation:name");

    @Override
    protected void reset() {
    }

    private String name;
    /**
     * Stays null for an empty element or one with no text nodes, and writeTo then writes no text.
     */
    private String text;

    public final String getText() {
        return text;
    }

    public PresentationNameElement() {
        initialize();
    }

    public PresentationNameElement(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) continue;

            // Matched first by the name as read, then by readQualifiedName as a fallback.
            if (NAME_ATTRIBUTE.indexOf(reader.getName()) == 0)
                name = reader.getValue();
            else
                switch (NAME_ATTRIBUTE.indexOf(readQualifiedName(reader))) {
                    case 0:
                        name = reader.getValue();
                        break;
                    default:
                        break;
                }
        }
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no content or end tag to read.
        if (reader.isEmptyElement()) return;

        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // node type 1 is a start element, 15 an end element
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name))) {
            skipped = false;
            // Text pieces split by a skipped child are joined; for content "a<x/>c" the text
            // becomes "ac".
            int tt = reader.getNodeType();
            if (tt == 1) {
                // Every child element is skipped whatever its name, and the flag keeps the next
                // pass from calling read() again.
                NAME_ATTRIBUTE.indexOf(reader.getLocalName());
                reader.skip();
                skipped = true;
            } else if (tt == 3 || tt == 13 || tt == 14) {
                // text and whitespace nodes
                text = StringHelper.concat(text, reader.getValue());
            }
        }
    }

    @Override
    public void writeTo(String namespace, XmlWriter writer, String prefix) {
        writer.writeStartElement(namespace, prefix, null);

        // The name attribute is written on every call, whether or not it was read.
        writer.writeAttribute("presentation:name", name);
        if (text != null) writer.writeString(text);
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

}
