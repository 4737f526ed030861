/*
 * Holds a break element with two optional enumerated attributes, type and clear, each turned into
 * an int by its converter when read and back into text when written. The reader constructor passes
 * the reader to the inherited parseElement, and the parseContent override reads the attributes and
 * then steps past any child content without keeping it. writeTo writes each attribute only when
 * its int is non-zero, so a default element comes out with no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BreakElement extends XmlElementBase {
    /**
     * Index 0 is "type" and index 1 is "clear", matching the case numbers in both switches of
     * readAttributes.
     */
    private static final NameTable attributeNames = new NameTable("type", "clear");

    private int type;

    private int clear;

    public BreakElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // 0 is the value that writeTo reads as unset, so after this reset neither w:type nor
        // w:clear is written.
        this.type = 0;
        this.clear = 0;
    }

    public BreakElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // Skips the child elements up to the matching end element.
        outer:
        while (true) {
            // Reads one node at a time, or reuses the node left by skip(), until it reaches the
            // end tag with this element's name (node type 15) or the end of input.
            for (boolean skipped = false;
                    (skipped && !reader.isEof() || reader.read())
                            && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getName(), elementName));
                    skipped = true) {
                // Text, comments and other non-element nodes restart the outer loop, which resets
                // skipped so that the next step is a read().
                if (reader.getNodeType() != 1) {
                    continue outer;
                }
                attributeNames.indexOf(reader.getName());
                reader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String xmlNsDeclarationValue) {
        writer.writeStartElement(prefix, xmlNsDeclarationValue, null);
        int type = this.type;
        if (type != 0) {
            writer.writeAttributeString("w:type", BreakTypeConverter.toXmlValue(type));
        }

        int clear = this.clear;
        if (clear != 0) {
            writer.writeAttributeString("w:clear", BreakClearConverter.toXmlValue(clear));
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry no break data and are passed over.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean handled;
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    this.type = BreakTypeConverter.fromXmlValue(reader.getValue());
                    handled = true;
                    break;
                }

                case 1: {
                    this.clear = BreakClearConverter.fromXmlValue(reader.getValue());
                    handled = true;
                    break;
                }

                default: {
                    handled = false;
                    break;
                }
            }
            // Reached when the local name is not in the table; a qualified name that is also
            // absent matches no case and the attribute is dropped.
            if (!handled) {
                // Falls back to the qualified attribute name.
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0: {
                        this.type = BreakTypeConverter.fromXmlValue(reader.getValue());
                        break;
                    }

                    case 1: {
                        this.clear = BreakClearConverter.fromXmlValue(reader.getValue());
                        break;
                    }
                }
            }
        }
        // Puts the reader back on the element so that the empty-element test in parseContent looks
        // at the element, not at its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
