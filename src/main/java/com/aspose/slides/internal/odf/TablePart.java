/*
 * Models one table-part reference element that carries a single relationship id. The element can
 * be read from an XML stream and written back to one. The reader constructor hands the stream to
 * the inherited parseElement. parseContent reads the attributes and then walks past any children
 * without keeping them, and writeTo emits the element with its r:id attribute. The relationship id
 * is the only state, shared by the accessors, the parser and the writer.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TablePart extends XmlElementBase {

    /**
     * addNew simply forwards to the subclass's create, so a holder can pass out a way to make a
     * new part.
     */
    public static abstract class AddPartDelegate extends Delegate {
        public abstract TablePart create();
        public final TablePart addNew() { return create(); }
    }

    public static abstract class AppendPartDelegate extends Delegate {
    }

    private static final NameTable relIdAttributes = new NameTable("r:id");
    private String relationshipId;

    public TablePart() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }


    public final String getRelationshipId() {
        return relationshipId;
    }


    public final void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public TablePart(XmlReader desiredName) {
        parseElement(desiredName);
    }

    /**
     * Attributes with the xmlns prefix are skipped. The literal name is matched first and the
     * inherited readQualifiedName result second, and "r:id" is the table's only entry, at index 0.
     * The final moveToElement puts the reader back on the element, so the empty-element test and
     * later reads refer to it.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            if (relIdAttributes.indexOf(reader.getName()) == 0) {
                relationshipId = reader.getValue();
                continue;
            }

            if (relIdAttributes.indexOf(readQualifiedName(reader)) == 0) {
                relationshipId = reader.getValue();
                continue;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // non-zero only right after skip(), which has already advanced the reader
        int contentCount = 0;
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (true) {
            if (contentCount == 0 || reader.isEOF()) {
                if (!reader.read()) {
                    break;
                }
            }
            // Node type 15 is an end element in XmlReader's numbering. Only the end tag whose
            // local name equals the one captured before the attributes were read ends the loop.
            if (reader.getNodeType() == 15) {
                if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    break;
                }
                contentCount = 0;
                continue;
            }
            // Node type 1 is an element; text, whitespace and other non-element nodes are passed
            // over.
            if (reader.getNodeType() != 1) {
                contentCount = 0;
                continue;
            }
            relIdAttributes.indexOf(reader.getLocalName());
            reader.skip();
            ++contentCount;
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String elementName) {
        writer.writeStartElement(ns, elementName, null);
        // The r prefix is declared only when the writer has no prefix bound to the relationships
        // namespace, so it is not repeated where an enclosing element already binds it.
        String nsTemp = writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        if (nsTemp == null) {
            writer.writeQualifiedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        String attrValue = relationshipId;
        writer.writeAttribute("r:id", attrValue);

        writer.writeEndElement();
    }

}
