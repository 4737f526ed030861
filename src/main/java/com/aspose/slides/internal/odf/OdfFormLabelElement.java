/*
 * Reads and writes an ODF form label element that carries a form:label attribute and free text
 * content. parseContent reads the attribute through readAttributes, then gathers text and
 * whitespace nodes up to the element's end tag while skipping child elements. writeTo emits the
 * attribute and the gathered text inside one element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfFormLabelElement extends XmlElementBase {
    /**
     * A single-entry table, so index 0 is its only possible match.
     */
    private static final NameTable labelAttributeName = new NameTable("form:label");
    private String label;
    /**
     * Joins every text and whitespace node in document order; it stays null when the element has
     * none, and writeTo then writes no content.
     */
    private String text;

    public OdfFormLabelElement() {
        initialize();
    }

    public OdfFormLabelElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elemName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }
        // After a skip the reader already stands on the next node, so it is not advanced again
        for (boolean empty = false; (empty && !reader.isEof() || reader.hasNextNode())
                && (reader.getNodeType() != 15 /* end element */ || !StringHelper
                .isEqual(reader.getLocalName(), elemName)); ) {
            empty = false;
            switch (reader.getNodeType()) {
                case 1: // element
                    // The lookup result is discarded, so every child element, known or not, is
                    // skipped with its subtree. Text on both sides still joins without a
                    // separator: a, then <x/>, then b gives ab.
                    labelAttributeName.indexOf(reader.getLocalName());
                    reader.skip();
                    empty = true;
                    break;
                case 3: // text
                case 13: // whitespace
                case 14: // significant whitespace
                    // Whitespace-only nodes are kept too, so indentation inside the element
                    // becomes part of the text.
                    text = StringHelper.concat(text, reader.getValue());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (label != null) {
            writer.writeAttributeString("form:label", label);
        }
        if (text != null) {
            writer.writeString(text);
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }

            boolean processed = true;
            switch (labelAttributeName.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    label = reader.getValue();
                    break;
                default:
                    processed = false;
                    break;
            }
            if (processed) {
                continue;
            }

            // Retry with the qualified name built from the attribute's namespace
            switch (labelAttributeName.indexOf(readQualifiedName(reader))) {
                case 0:
                    label = reader.getValue();
                    break;
            }
        }
        // Puts the reader back on the element so the isEmptyElement check and the loop in
        // parseContent start from it.
        reader.moveToElement();
    }

    /**
     * An empty delegate type that adds no members to Delegate; subclasses give their identifier
     * through getDelegateId, as the anonymous delegates of the other elements do.
     */
    public static abstract class SetterDelegate extends com.aspose.slides.ms.System.Delegate {

    }

    public static abstract class AdderDelegate extends com.aspose.slides.ms.System.Delegate {

    }
}
