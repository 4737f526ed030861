/*
 * Holds one control entry read from XML and written back: an unsigned shape id, a relationship id
 * and an optional name, all taken from attributes. parseContent reads the attributes first and
 * then skips every child element up to the matching end tag, so nothing nested is kept. writeTo
 * emits one empty element with shapeId, r:id and, if set, name, and declares the r prefix when the
 * writer does not know it yet. The two nested delegate types have no members of their own;
 * ControlsElement subclasses them anonymously.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ControlElement2 extends XmlElementBase {
    /**
     * Attributes are matched by position in this table: 0 is shapeId, 1 is r:id and 2 is name. The
     * switch cases in readAttributes depend on that order.
     */
    private static final NameTable attributeNames = new NameTable("shapeId", "r:id", "name");
    /**
     * Kept as a long so the full unsigned 32-bit range fits without turning negative.
     */
    private long shapeId;
    private String name;
    private String rId;

    public ControlElement2() {
        this.initialize();
    }

    @Override
    protected void reset() {
    }

    public ControlElement2(XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is captured before the attributes are read so the loop below can stop at this
        // element's own end tag. Children are skipped whole, so a descendant with the same name
        // cannot end it early.
        String elementStackName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // Node type 1 is an element, 15 an end element.
        readNext:
        while (true) {
            // A failed read also ends the loop. After a skip the reader already sits on the next
            // node, so only end of input is tested and no read is made, which would lose that
            // node.
            for (boolean afterSkip = false; (afterSkip && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementStackName)); afterSkip = true) {
                if (reader.getNodeType() != 1) {
                    continue readNext;
                }

                attributeNames.indexOf(reader.getName());
                // Child elements hold nothing this class keeps, and skip passes over each whole
                // subtree.
                reader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // Always written, even if never set. formatUnsigned turns the stored long back into
        // unsigned text.
        writer.writeAttributeString("shapeId", XmlIntegerConverter.formatUnsigned(this.shapeId));
        // The r prefix is declared only when the writer has no prefix bound to the relationships
        // namespace, so a declaration from an enclosing element is not repeated.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        writer.writeAttributeString("r:id", this.rId);
        if (this.name != null) {
            writer.writeAttributeString("name", this.name);
        }

        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (true) {
            // Attributes with the xmlns prefix are passed over. An attribute written r:id has
            // local name id, so it can match only in the second lookup, which uses the name from
            // readQualifiedName.
            while (reader.moveToNextAttribute()) {
                String localName = reader.getPrefix();
                if ("xmlns".equals(localName)) {
                    continue;
                }

                localName = reader.getLocalName();
                boolean success = false;
                switch (attributeNames.indexOf(localName)) {
                    case 0:
                        // The mask keeps the parsed 32 bits unsigned. If the parser yields the int
                        // -1 for the text 4294967295, the mask turns it back into 4294967295L
                        // rather than a negative long.
                        this.shapeId = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                        success = true;
                        break;
                    case 1:
                        this.rId = reader.getValue();
                        success = true;
                        break;
                    case 2:
                        this.name = reader.getValue();
                        success = true;
                        break;
                    default:
                        break;
                }

                if (!success) {
                    localName = this.readQualifiedName(reader);
                    switch (attributeNames.indexOf(localName)) {
                        case 0:
                            this.shapeId = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                            break;
                        case 1:
                            this.rId = reader.getValue();
                            break;
                        case 2:
                            this.name = reader.getValue();
                            break;
                    }
                }
            }

            // Moves the reader from its last attribute back to the element, so the isEmptyElement
            // check in parseContent tests the element and not an attribute.
            reader.moveToElement();
            return;
        }
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class AppendControlDelegate extends Delegate {
    }

    public abstract static class AddControlDelegate extends Delegate {
    }
}
