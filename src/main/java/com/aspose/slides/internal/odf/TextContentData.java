/*
 * Reads an element while keeping none of its attributes or children, and writes it back as an
 * empty element. parseContent skips each child element with skipNode up to the end tag that
 * matches the element's own name, and writeTo emits only a start and end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextContentData extends XmlElementBase {
    private static final NameTable textTokens = new NameTable("");


    public TextContentData() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public TextContentData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        skipAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // set when skipNode() has already moved the reader to the next node
        boolean skipReading = false;
        // Reads on unless skipNode already advanced the reader and input remains; stops at an end
        // element (type 15) with this element's name.
        while ((skipReading && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementName))) {
            skipReading = false;
            if (reader.getNodeType() != 1)
                continue;
            // The switch has only a default case, so every child element is skipped and nothing is
            // stored.
            switch (textTokens.indexOf(reader.getName())) {
                default:
                    reader.skipNode();
                    skipReading = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        // Only prefix and name reach the output; content that was read is not reproduced.
        writer.writeStartElement(prefix, name, null);

        writer.writeEndElement();
    }

    private void skipAttributes(XmlReader reader) {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
