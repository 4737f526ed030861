/*
 * Carries a style reference whose only data is the ref attribute. parseAttributes reads that
 * attribute, the content loop skips every child element, and writeTo writes an element carrying
 * just that attribute when it is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StyleReference extends XmlElementBase {
    private static final NameTable refNames;

    static {
        refNames = new NameTable(new String[] { "ref" });

    }

    public StyleReference() {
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

    public StyleReference(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The element name must be captured before parseAttributes, which moves across the
        // attributes and returns to the element only at its end.
        String parentElementName = reader.getName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;
        // after skip() the reader already stands on the next node, so it is not read again
        boolean read = false;
        while ((read && !reader.isEof() || reader.hasNextContent()) &&
                !(reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), parentElementName))) {
            read = false;
            if (reader.getNodeType() != 1)
                continue;
            // The switch has only a default branch, so every child element is skipped whatever its
            // name, including one called ref.
            switch (refNames.getIndex(reader.getName())) {
                default:
                    reader.skip();
                    read = true;
                    continue;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // A null ref, as on a freshly constructed instance, gives an element with no attributes
        // and no children.
        if (this.ref != null)
            writer.writeAttributeString("ref", this.ref);
        writer.writeEndElement();
    }

    private String ref;

    private void parseAttributes(XmlReader reader) {
        // Namespace declarations named xmlns are passed over. An attribute counts as ref if its
        // local name is ref or, failing that, if readQualifiedName yields ref, and any other
        // attribute is ignored.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            switch (refNames.getIndex(reader.getAttributeLocalName())) {
                case 0:
                    this.ref = reader.getAttributeValue();
                    continue;
                default:
                    if (refNames.getIndex(readQualifiedName(reader)) != 0) {
                        continue;
                    }
                    break;
            }
            this.ref = reader.getAttributeValue();
        }

        // Moving back to the element node lets the isEmptyElement test and the child loop in
        // parseContent act on the element rather than on its last attribute.
        reader.moveToElement();
    }
}
