/*
 * Holds one custom property reference: a name and a relationship id, both read from attributes.
 * parseContent reads those attributes and skips any child elements up to the matching end tag.
 * writeTo emits an empty element carrying name and r:id, and first declares the r prefix if the
 * writer has no prefix bound to the relationships namespace yet. reset sets nothing, so a field
 * whose attribute was absent stays null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomProperty extends XmlElementBase {
    /**
     * Position in this table drives the switch in readAttributes: 0 is name and 1 is r:id.
     */
    private static final NameTable attributeNames = new NameTable("name", "r:id");
    private String name;
    private String rId;

    public CustomProperty() {
        this.initialize();
    }

    @Override
    protected void reset() {
    }

    public CustomProperty(XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementStackName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // Node type 1 is an element, 15 an end element.
        readNext:
        while (true) {
            // Stops at the matching end tag or when no node can be read. After a skip the reader
            // is already on the next node, so it is not read again.
            for (boolean afterSkip = false; (afterSkip && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementStackName)); afterSkip = true) {
                if (reader.getNodeType() != 1) {
                    continue readNext;
                }

                attributeNames.indexOf(reader.getName());
                // Children carry nothing kept here and are skipped with their subtrees.
                reader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // name is written first and always, before the namespace declaration and r:id.
        writer.writeAttributeString("name", this.name);
        // The declaration is added only when no prefix is bound yet, so an enclosing declaration
        // is reused rather than repeated.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        writer.writeAttributeString("r:id", this.rId);
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (true) {
            while (reader.moveToNextAttribute()) {
                String localName = reader.getPrefix();
                if ("xmlns".equals(localName)) {
                    continue;
                }

                localName = reader.getLocalName();
                boolean success = false;
                // name matches here on its local name. r:id has the local name id, so it normally
                // matches only in the second lookup, which uses the result of readQualifiedName.
                switch (attributeNames.indexOf(localName)) {
                    case 0:
                        this.name = reader.getValue();
                        success = true;
                        break;
                    case 1:
                        this.rId = reader.getValue();
                        success = true;
                        break;
                    default:
                        break;
                }

                // A match on the local name finishes this attribute, so the qualified lookup runs
                // only for names the first lookup missed.
                if (success) {
                    continue;
                }

                localName = this.readQualifiedName(reader);
                switch (attributeNames.indexOf(localName)) {
                    case 0:
                        this.name = reader.getValue();
                        break;
                    case 1:
                        this.rId = reader.getValue();
                        break;
                }
            }

            // Returns the reader to the element so the isEmptyElement check in parseContent
            // applies to the element itself.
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

    /**
     * Has no members of its own; it only gives a delegate type for custom property entries.
     */
    public abstract static class AppendCustomPropertyDelegate extends Delegate {
    }

    public abstract static class AddCustomPropertyDelegate extends Delegate {
    }
}
