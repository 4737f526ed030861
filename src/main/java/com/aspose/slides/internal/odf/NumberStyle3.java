/*
 * Holds one element with optional style:num-format and style:num-letter-sync attributes plus its
 * text, read from an XmlReader and written back by writeTo. parseContent takes the attributes
 * through readChildren while the reader is on the start tag, then walks the body to the matching
 * end tag, skipping child elements whole and appending text. writeTo emits each attribute and the
 * text only when it was set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberStyle3 extends XmlElementBase {
    @Override
    protected void reset() {
        // -1 marks the letter-sync flag as absent, so writeTo leaves that attribute out until
        // parseBoolean stores a read value.
        this.letterSync = -1;
    }

    private static final NameTable attributeNames = new NameTable("style:num-format", "style:num-letter-sync");

    private String numberFormat;
    private byte letterSync;
    private String textContent;

    public NumberStyle3() {
        initialize();
    }

    public NumberStyle3(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String rootName = reader.getName();
        readChildren(reader);
        if (reader.isEmptyElement())
            return;

        // after a skipped child element the reader already stands on the next node
        boolean processed = false;
        // Stops at the end tag named like this element, or when read fails at end of input;
        // children are consumed whole by skip, so their end tags never reach this check.
        while ((processed && !reader.isEOF() || reader.read())) {
            if (reader.getNodeType() == 15) // EndElement
            {
                if (StringHelper.stringEquals(reader.getName(), rootName))
                    break;
                processed = false;
            } else if (reader.getNodeType() == 1) { // StartElement
                attributeNames.indexOf(reader.getName());

                reader.skip();
                processed = true;
            } else if (reader.getNodeType() == 3 || reader.getNodeType() == 13 || reader.getNodeType() == 14) {
                // Text, whitespace and significant-whitespace nodes are appended in document
                // order, so a body of a, a skipped child, then b gives ab.
                this.textContent = StringHelper.concat(this.textContent, reader.getValue());

                processed = false;
            } else {
                processed = false;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        if (this.numberFormat != null)
            writer.writeAttributeString("style:num-format", this.numberFormat);
        if (this.letterSync != -1)
            writer.writeAttributeString("style:num-letter-sync", this.letterSync == 1 ? "true" : "false");

        if (this.textContent != null)
            writer.writeString(this.textContent);
        writer.writeEndElement();
    }

    private void readChildren(XmlReader reader) {
        boolean processed;
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are namespace declarations, not data, and are
            // ignored.
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;

            processed = false;
            // Matches on the local name first and retries with the name from readQualifiedName
            // only when no case hits; case numbers are positions in attributeNames, so both
            // switches must follow its order.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
            case 0:
                this.numberFormat = reader.getValue();
                processed = true;
                break /*case*/;
            case 1:
                this.letterSync = parseBoolean(reader.getValue());
                processed = true;
                break /*case*/;
            default:
                break /*case*/;
            }
            if (processed)
                continue;

            switch (attributeNames.indexOf(readQualifiedName(reader))) {
            case 0:
                this.numberFormat = reader.getValue();
                break /*case*/;
            case 1:
                this.letterSync = parseBoolean(reader.getValue());
                break /*case*/;
            default:
                break /*case*/;
            }
        }
        // Moves the reader from the last attribute back to the element, which isEmptyElement in
        // parseContent relies on.
        reader.moveToElement();
    }
}
