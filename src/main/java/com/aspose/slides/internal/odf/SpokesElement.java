/*
 * Holds a single spokes count read from an XML element's attribute and writes it back. Parsing
 * from an XmlReader matches the attribute by local name, then by qualified name, and skips every
 * child element. reset() sets the default of 4, and writeTo leaves the attribute out while the
 * count still equals that default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SpokesElement extends XmlElementBase {

    private static final NameTable attributeNames = new NameTable(
        "spokes");
    private long spokes;

    public SpokesElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // 4 is the value writeTo compares against, so a count of 4 never appears in the output.
        spokes = 4L;
    }

    public final long getSpokes() {
        return this.spokes;
    }

    public SpokesElement(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.hasNextAttribute()) {
            String attrName = reader.getAttributeName();
            if ("xmlns".equals(attrName)) {
                continue;
            }
            // A local-name miss falls to the default branch, which retries with the qualified name
            // and otherwise drops the attribute.
            switch (attributeNames.indexOf(reader.getLocalName())) {
            case 0:
                // Masking keeps the low 32 bits as an unsigned number, so a parsed -1 becomes
                // 4294967295.
                spokes = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                continue;
            default:
                // fall back to the qualified attribute name
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    spokes = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                    continue;
                }
                break;
            }
        }
        reader.finishAttributes();
    }

    /**
     * The value is stored without masking; writeTo masks before comparing, so 0x100000004L is
     * treated as 4 and omitted.
     */
    public final void setSpokes(long value) {
        spokes = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // node type 1 is an element, 15 an end element; after skipNode() the reader already stands on the next node
        boolean iterate = false;
        while ((iterate && !reader.hasNextChild() || reader.isAtStartElement())
            && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getName(), elementName))) {
            iterate = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            // Child elements are looked up but the result is not used and each one is skipped, so
            // only the attribute is kept.
            attributeNames.indexOf(reader.getName());
            reader.skipNode();
            iterate = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Example: a count of 4 writes a bare element, while a count of 6 writes spokes="6".
        if ((0xFFFFFFFFL & spokes) != 4L) {
            writer.writeAttributeString("spokes", XmlIntegerConverter.formatUnsignedInt(spokes));
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
