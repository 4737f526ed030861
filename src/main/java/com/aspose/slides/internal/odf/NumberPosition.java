/*
 * Represents an element with a number:position attribute and optional character content, read from
 * an XmlReader and written back with an XmlWriter. parseContent first reads the attribute through
 * parseAttributes. It then gathers text, whitespace and significant-whitespace nodes into the text
 * field until the end tag with the element's own name, and skips child elements whole. Unlike
 * optional settings, position is written on every call to writeTo, even when it is 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberPosition extends XmlElementBase {
    private static final NameTable POSITION_ATTRIBUTE = new NameTable("number:position");

    public static abstract class NumberPositionSource extends Delegate {
    }

    public static abstract class NumberPositionContent extends Delegate {
    }

    private int position;
    private String text;

    public NumberPosition() {
        initialize();
    }

    /**
     * Nothing is reset, so a fresh instance keeps the Java defaults: position 0 and text null.
     */
    @Override
    protected void reset() {
    }

    public NumberPosition(XmlReader reader) {
        parseElement(reader);
    }


    @Override
    protected void onInitialized() {
    }


    @Override
    protected void initDelegates() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        boolean skip = false;
        // The loop ends at the end tag carrying this name, or when read() reports no more input.
        String currElement = reader.getName();
        parseAttributes(reader);
        // An empty element has no text to gather, so text stays as it was.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so read() is only needed otherwise
        while ((skip && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), currElement))) {   // END_ELEMENT
            skip = false;
            switch (reader.getNodeType()) {
                case 1: // XmlNodeType.Element
                    // A child element's subtree is skipped. Setting skip keeps the loop from
                    // calling read() on the node that skip() already moved to, which may be text
                    // that belongs to this element.
                    POSITION_ATTRIBUTE.indexOf(reader.getName());
                    reader.skip();
                    skip = true;
                    break;
                case 3: // XmlNodeType.Text
                case 13: // XmlNodeType.Whitespace
                case 14: // XmlNodeType.SignificantWhitespace
                    // Pieces are added in document order, so content split by a skipped child, as
                    // in "ab " followed by "c", is built up across several passes.
                    text = StringHelper.append(text, reader.getValue());
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The text namespace is declared as xmlns:odftext whenever lookupPrefix finds no prefix
        // bound to it, regardless of the field values.
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
            writer.writeAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
        }
        writer.writeAttributeString("number:position", XmlIntegerConverter.formatInt(position));
        // Content is written only when something was gathered, so an element without text comes
        // out with just its attribute.
        if (text != null) {
            writer.writeString(text);
        }
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are namespace declarations and are skipped.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean accepted = false;
            int index;
            // The local name is tried first. If it does not match, the name from readQualifiedName
            // is tried, and any other attribute is ignored.
            switch (index = POSITION_ATTRIBUTE.indexOf(reader.getLocalName())) {
                case 0: // number:position
                    position = XmlIntegerConverter.parseInt(reader.getValue());
                    accepted = true;
                    break;
            }
            if (!accepted) {
                switch (index = POSITION_ATTRIBUTE.indexOf(readQualifiedName(reader))) {
                    case 0:  // number:position
                        position = XmlIntegerConverter.parseInt(reader.getValue());
                        break;

                }
            }
        }
        // Leaves the reader on the element rather than its last attribute, ready for the content
        // loop.
        reader.moveToElement();
    }


}
