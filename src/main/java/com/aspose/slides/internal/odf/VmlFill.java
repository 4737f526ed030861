/*
 * Copies a fill element's attributes from an XmlReader into fields and writes them back out as
 * attributes of one element. Parsing goes through parseContent, which calls readAttributes and
 * then skips any child elements until the element's own end tag. writeTo emits only the attributes
 * that are set, in the same order as the name table. Integer fields use 0 and string fields use
 * null to mean "absent", so an attribute missing on input is also missing on output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class VmlFill extends XmlElementBase {
    private String id;
    /**
     * Holds a code from BooleanValueParser; 0 means the attribute was not read or set, and writeTo
     * then leaves it out.
     */
    private int on;
    /**
     * Holds a code from FillTypeParser; 0 means absent, just as for on and obscured.
     */
    private int type;
    private int obscured;
    private String color;
    private String opacity;
    private String offset;
    private String color2;
    private String offset2;
    private String origin;
    private String matrix;

    public VmlFill() {
        initialize();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void reset() {
        // Only the three coded fields go back to 0, the "absent" value; the string fields keep
        // whatever they held.
        on = 0;
        type = 0;
        obscured = 0;
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * A name's position in this table is its case number in both switches of readAttributes, so
     * adding or reordering a name needs matching edits there and in writeTo.
     */
    private static final NameTable ATTRIBUTE_NAMES = new NameTable("id", "on", "type", "obscured", "color", "opacity", "offset", "color2", "offset2", "origin", "matrix");

    public VmlFill(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The local name is taken before readAttributes walks the attributes, and is later
        // compared against end tags to find this element's close.
        String rootName = reader.getLocalName();
        readAttributes(reader);
        // This test relies on readAttributes ending with moveToElement; a self-closing element has
        // no end tag to search for, so the reader is left on the element.
        if (reader.isEmptyElement()) {
            return;
        }
        boolean singleRead = false;
        // Child elements are skipped up to the closing tag of this element.
        do {
            // A read is needed on the first pass and after any non-element node, but not after
            // skip(), which already leaves the reader on the next node.
            if (!singleRead || reader.isEof()) {
                if (!reader.read()) {
                    break;
                }
            }
            singleRead = true;
            // Node type 15 is an end element. For example, with a fill element holding one empty
            // child element, the first read lands on the child, skip() moves to the parent's end
            // tag, and the next pass stops here.
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), rootName)) {
                break;
            }
            // Type 1 is an element; text, whitespace and other node types only cause another read.
            if (reader.getNodeType() != 1) {
                singleRead = false;
                continue;
            }
            ATTRIBUTE_NAMES.indexOf(reader.getLocalName());
            // skip() passes over the child's whole subtree, so nested end tags with the same local
            // name never reach the check above.
            reader.skip();
        } while (true);
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String elementName) {
        writer.writeStartElement(ns, elementName, null);
        // Each attribute is written only when its field is non-null or non-zero, in table order.
        if (id != null) {
            writer.writeAttributeString("id", id);
        }
        if (on != 0) {
            writer.writeAttributeString("on", BooleanValueParser.format(on));
        }
        if (type != 0) {
            writer.writeAttributeString("type", FillTypeParser.format(type));
        }
        if (obscured != 0) {
            writer.writeAttributeString("obscured", BooleanValueParser.format(obscured));
        }
        if (color != null) {
            writer.writeAttributeString("color", color);
        }
        if (opacity != null) {
            writer.writeAttributeString("opacity", opacity);
        }
        if (offset != null) {
            writer.writeAttributeString("offset", offset);
        }
        if (color2 != null) {
            writer.writeAttributeString("color2", color2);
        }
        if (offset2 != null) {
            writer.writeAttributeString("offset2", offset2);
        }
        if (origin != null) {
            writer.writeAttributeString("origin", origin);
        }
        if (matrix != null) {
            writer.writeAttributeString("matrix", matrix);
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            boolean handled = true;
            String prefix = reader.getPrefix();
            // Namespace declarations carry the xmlns prefix and are skipped so they never reach
            // the lookup.
            if ("xmlns".equals(prefix)) {
                continue;
            }
            // The first lookup uses getName; any result outside 0–10 falls to default and marks
            // the attribute unhandled.
            switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                case 0:
                    id = reader.getValue();
                    break;
                case 1:
                    on = BooleanValueParser.parse(reader.getValue());
                    break;
                case 2:
                    type = FillTypeParser.parse(reader.getValue());
                    break;
                case 3:
                    obscured = BooleanValueParser.parse(reader.getValue());
                    break;
                case 4:
                    color = reader.getValue();
                    break;
                case 5:
                    opacity = reader.getValue();
                    break;
                case 6:
                    offset = reader.getValue();
                    break;
                case 7:
                    color2 = reader.getValue();
                    break;
                case 8:
                    offset2 = reader.getValue();
                    break;
                case 9:
                    origin = reader.getValue();
                    break;
                case 10:
                    matrix = reader.getValue();
                    break;
                default:
                    handled = false;
                    break;
            }
            // Unknown name: retry the lookup with the qualified name.
            if (!handled) {
                // This switch has no default, so a name unmatched by both lookups leaves every
                // field unchanged.
                switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 0:
                        id = reader.getValue();
                        break;
                    case 1:
                        on = BooleanValueParser.parse(reader.getValue());
                        break;
                    case 2:
                        type = FillTypeParser.parse(reader.getValue());
                        break;
                    case 3:
                        obscured = BooleanValueParser.parse(reader.getValue());
                        break;
                    case 4:
                        color = reader.getValue();
                        break;
                    case 5:
                        opacity = reader.getValue();
                        break;
                    case 6:
                        offset = reader.getValue();
                        break;
                    case 7:
                        color2 = reader.getValue();
                        break;
                    case 8:
                        offset2 = reader.getValue();
                        break;
                    case 9:
                        origin = reader.getValue();
                        break;
                    case 10:
                        matrix = reader.getValue();
                        break;
                }
            }
        }
        // Returns the reader from the last attribute to the element itself, which parseContent
        // needs for isEmptyElement and the later reads.
        reader.moveToElement();
    }
}
