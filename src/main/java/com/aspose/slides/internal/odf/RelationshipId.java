/*
 * Holds a relationship id read from an r:id attribute and writes it back on an otherwise empty
 * element. parseContent reads the start tag and lets parseAttributes capture the id. It then skips
 * every child element until the matching end tag. writeTo declares the relationships namespace
 * prefix when the writer lacks one, then writes the id.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelationshipId extends XmlElementBase {

    /**
     * The table holds only "r:id", prefix included. The local name of such an attribute is id, so
     * the first lookup in parseAttributes misses, and only the qualified-name lookup can match.
     */
    private static final NameTable relIdAttr = new NameTable("r:id");

    /**
     * Null until parsed; reset leaves it alone.
     */
    private String relId;

    public RelationshipId() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public RelationshipId(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String startName;
        startName = reader.readName();
        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // skip() already moves to the following node, so no read() is needed after it;
        // node type 15 is an end element, 1 an element
        boolean skipped = false;
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 ||
                    !StringHelper.equals(reader.readName(), startName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }

            // The switch has only a default branch, so every child element is skipped whole.
            switch (relIdAttr.indexOf(reader.readName())) {
                default: {
                    reader.skip();
                    skipped = true;
                   break; 
                }
            }
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        // Declares xmlns:r only when the writer has no prefix bound to the relationships
        // namespace, so no second declaration is written when an enclosing element has already
        // made one.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        // Written under the literal name r:id, without a null check on relId.
        writer.writeAttributeString("r:id", relId);
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (relIdAttr.indexOf(reader.getLocalName())) {
                case 0: {
                    relId = reader.readValue();
                   break; 
                }
                default: {
                    // not known by its local name, try the qualified name
                    switch (relIdAttr.indexOf(readQualifiedName(reader))) {
                        case 0: {
                            relId = reader.readValue();
                           break; 
                        }
                    }
                   break; 
                }
            }
        }

        // Returns the reader to the element so that isEmptyElement in parseContent tests the
        // element, not the last attribute.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Its abstract apply method receives the RelationshipId to act on.
     */
    public static abstract class ApplyDelegate extends Delegate {
    	public abstract void apply(RelationshipId thisRef);
    }

    public static abstract class AddDelegate extends Delegate {
    }

}
