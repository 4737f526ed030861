/*
 * Reads an element and discards everything in it, then writes back only an empty element with the
 * requested prefix and name. parseAttributes does nothing, so every attribute is dropped.
 * parseContent skips every child element until it reaches the element's own end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IgnoredElementData2 extends XmlElementBase {
    /**
     * No switch case uses this table's entries, so every lookup lands in the default branch.
     */
    private static final NameTable attributeNames = new NameTable("");

    public IgnoredElementData2() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public IgnoredElementData2(final XmlReader reader) {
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
                // Only a default case exists, so each child subtree is skipped whatever the lookup
                // returns.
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
        // No namespace URI is passed and no attributes or children are written, so the output is
        // always an empty element.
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
