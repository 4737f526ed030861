/*
 * Models a DrawingML element whose content is not kept: parsing consumes and discards every child
 * element, and writing emits an empty element in the DrawingML main namespace. The only shared
 * state is a static name table built from a single empty name, and the result of its lookup is not
 * used.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DrawingMlElement extends XmlElementBase {
    private static final NameTable emptyNames = new NameTable("");

    public DrawingMlElement() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public DrawingMlElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        skipElement(reader);
        if (reader.isEmptyElement())
            return;

        // after a skipped child element the reader already stands on the next node
        boolean first = true;
        // The loop ends at the end tag whose local name matches the opening element, or when read
        // returns false at the end of input.
        while ((!first && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 /* EndElement */ || (!StringHelper.areEqual(reader.getLocalName(), localName)))) {

            if (reader.getNodeType() == 1 /* Element */) {
                emptyNames.indexOf(reader.getLocalName());
                reader.skip();
            } else {
                // Text, whitespace and other non-element nodes are passed over by reading the next
                // node on the following pass.
                first = true;
                continue;
            }

            first = false;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // The namespace argument is null when the writer already maps prefix a to the DrawingML
        // namespace, so no second declaration is written; otherwise the namespace URI is passed
        // explicitly.
        writer.writeStartElement(prefix, localName, "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null :
                "http://schemas.openxmlformats.org/drawingml/2006/main");
        writer.writeEndElement();
    }

    private void skipElement(XmlReader reader) {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

}
