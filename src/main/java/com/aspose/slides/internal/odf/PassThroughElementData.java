/*
 * Consumes an element on read without keeping any attribute or child, and on write emits an empty
 * element with the given prefix and name. parseContent calls parseAttributes, which is empty here,
 * then skips each child until it reaches the end tag that matches the element's local name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PassThroughElementData extends XmlElementBase {
    private static final NameTable attributeNames = new NameTable("");

    public PassThroughElementData() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public PassThroughElementData(final XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(final XmlReader reader) {
        final String localName = reader.getLocalName();
        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        boolean unknown = false;
        while ((unknown && !reader.isEof()) || reader.read()) {
            // node type 15 is an end element
            if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), localName)) {
                return;
            }

            unknown = false;
            // node type 1 is an element
            if (reader.getNodeType() == 1) {
                // Only a default case exists, so the lookup result never changes the outcome and
                // each child subtree is skipped.
                switch (attributeNames.indexOf(reader.getLocalName())) {

                    default:
                        // skipping already moves the reader to the next node
                        unknown = true;
                        reader.skip();
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(final String prefix, final XmlWriter writer, final String name) {
        // Nothing read earlier is kept, so the written element is always empty, whatever the input
        // held.
        writer.writeStartElement(prefix, name, null);

        writer.writeEndElement();
    }

    private void parseAttributes(final XmlReader reader) {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
