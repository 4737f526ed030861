/*
 * Holds a reference to a shape through up to three optional string attributes: a name, a shape id
 * and an r:id relationship id, all kept as raw text. parseContent reads them through
 * readAttributes and steps past any child content. writeTo writes each one that is non-null;
 * before r:id it adds an xmlns:r declaration for the relationships namespace when the writer finds
 * no prefix for it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeReferenceElement extends XmlElementBase {
    /**
     * The case numbers in readAttributes follow this order. The third entry is the qualified
     * "r:id", and the local name of that attribute is "id", so the local-name lookup cannot find
     * it and only the qualified-name lookup can.
     */
    private static final NameTable attributeNames = new NameTable("name", "shapeid", "r:id");

    private String name;

    private String relationId;

    private String shapeId;

    public ShapeReferenceElement() {
        initialize();
    }

    /**
     * Clears nothing; the three strings keep whatever they held before.
     */
    @Override
    protected void reset() {
    }

    public ShapeReferenceElement(XmlReader reader) {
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
            // Loops until the end tag with this element's name (node type 15) or end of input,
            // skipping each child element whole and re-reading after any other node.
            for (boolean skipped = false;
                    (skipped && !reader.isEof() || reader.read())
                            && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getName(), elementName));
                    skipped = true) {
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
        String name = this.name;
        if (name != null) {
            writer.writeAttributeString("w:name", name);
        }

        String shapeId = this.shapeId;
        if (shapeId != null) {
            writer.writeAttributeString("w:shapeid", shapeId);
        }

        // Of the three attributes, only the relationship id lives in another namespace, so only
        // this one may need a namespace declaration.
        if (relationId != null) {
            // A null result means no prefix is found for the relationships namespace, so xmlns:r
            // is written on this element before r:id; if a prefix is found, no declaration is
            // added.
            String prefix1 = writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            if (prefix1 == null) {
                writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            }
            writer.writeAttributeString("r:id", relationId);
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations, including an xmlns:r on the input, are not stored as data.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean handled;
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    this.name = reader.getValue();
                    handled = true;
                    break;
                }

                case 1: {
                    this.shapeId = reader.getValue();
                    handled = true;
                    break;
                }

                case 2: {
                    this.relationId = reader.getValue();
                    handled = true;
                    break;
                }

                default: {
                    handled = false;
                    break;
                }
            }
            // For example, r:id has the local name "id", so the first switch falls to default and
            // this lookup with the qualified name decides whether it reaches case 2.
            if (!handled) {
                // Falls back to the qualified attribute name.
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0: {
                        this.name = reader.getValue();
                        break;
                    }

                    case 1: {
                        this.shapeId = reader.getValue();
                        break;
                    }

                    case 2: {
                        this.relationId = reader.getValue();
                        break;
                    }
                }
            }
        }
        // Leaves the reader on the element rather than on its last attribute, as parseContent
        // needs for its empty-element test.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class ChildElements extends Delegate {
    }

    public static abstract class ChildAttributes extends Delegate {
    }
}
