/*
 * Carries a single optional id string for an XML element, read from the element's id attribute and
 * written back the same way. Parsing takes the attribute by its reported or qualified name and
 * consumes all child elements without keeping them. writeTo emits an empty element, adding id only
 * when it is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IdElement3 extends XmlElementBase {
    private static final NameTable idAttributeName = new NameTable("id");


    private String id;

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        id = value;
    }


    public IdElement3() {
        initialize();
    }

    public IdElement3(XmlReader odfReader) {
        parseElement(odfReader);
    }

    /**
     * Attributes other than id, under either name form, are ignored, as are namespace
     * declarations. The reader returns to the element afterwards so parseContent can test
     * isEmptyElement.
     */
    private void parseAttributes(XmlReader reader) {

        boolean handled;
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            handled = true;
            switch (idAttributeName.indexOf(reader.getName())) {
                case 0:
                    id = reader.getValue();
                    break;
                default:
                    handled = false;
                    break;
            }

            if (handled) {
                continue;
            }

            // fall back to the qualified attribute name
            switch (idAttributeName.indexOf(readQualifiedName(reader))) {
                case 0:
                    id = reader.getValue();
                    break;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void reset() {
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // A null id leaves the attribute out entirely, so an element read without id is written
        // back without one.
        if (id != null) {
            writer.writeAttributeString("id", id);
        }


        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();

        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so no read() is needed
        boolean skipped = false;
        // node type 1 is an element, 15 an end element
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), localName))) {
            skipped = false;

            if (reader.getNodeType() != 1) {
                continue;
            }

            // The table holds only an attribute name, so no child element has a case of its own
            // and each one is skipped with its subtree. Setting skipped keeps the loop condition
            // from reading past the node that skip already moved to.
            switch (idAttributeName.indexOf(reader.getLocalName())) {
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

}
