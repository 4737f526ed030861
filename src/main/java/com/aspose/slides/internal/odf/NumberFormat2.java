/*
 * Holds a number format's formatCode string and sourceLinked flag, read from the attributes of one
 * XML element and written back as a single element. readAttributes fills both fields, and
 * parseContent then skips every child element. writeTo emits formatCode every time and
 * sourceLinked only when it was set, with -1 from reset marking it absent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberFormat2 extends XmlElementBase {
    /**
     * Position in this table is the case label readAttributes switches on: 0 for formatCode, 1 for
     * sourceLinked.
     */
    private static final com.aspose.slides.internal.util.NameTable attributes =
            new com.aspose.slides.internal.util.NameTable("formatCode", "sourceLinked");
    private String formatCode;

    public final String getFormatCode() {
        return formatCode;
    }

    public final void setFormatCode(String value) {
        formatCode = value;
    }

    private byte sourceLinked;

    public final byte getSourceLinked() {
        return sourceLinked;
    }

    public final void setSourceLinked(byte value) {
        sourceLinked = value;
    }

    @Override
    protected void reset() {
        // -1 means the attribute was not read, so writeTo leaves it out.
        sourceLinked = -1;
    }

    public NumberFormat2() {
        initialize();
    }

    public NumberFormat2(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String __parent = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;
        // set after skip(), which already moves the reader to the next node
        boolean readItem = false;
        // Reads a new node unless the last pass skipped. It stops at the end element (node type
        // 15, as in System.Xml's XmlNodeType) named like the element being parsed, or when input
        // runs out.
        while ((readItem && !reader.isEof() || reader.readNextNode())
                && !(reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), __parent))) {
            readItem = false;
            switch (reader.getNodeType()) {
                // Child elements (node type 1) hold nothing this class keeps, so each is skipped
                // whole. skip leaves the reader on the following node, which the next pass must
                // inspect without reading again.
                case 1:
                    attributes.indexOf(reader.getName());
                    reader.skip();
                    readItem = true;
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);

        writer.writeAttributeString("formatCode", formatCode);
        if (sourceLinked != -1) {
            writer.writeAttributeString("sourceLinked", sourceLinked == 1 ? "1" : "0");
        }
        writer.writeEndElement();
    }

    public abstract static class FormatHandler extends Delegate {
    }

    public abstract static class FormatFactory extends Delegate {
        public abstract NumberFormat2 create();
    }

    private void readAttributes(XmlReader reader) {
        // Namespace declarations are passed over. Each other attribute is matched by local name
        // first and, failing that, by what readQualifiedName returns.
        while (reader.moveToNextAttribute()) {
            boolean readItem = false;
            if ("xmlns".equals(reader.getAttributePrefix())) continue;
            switch (attributes.indexOf(reader.getLocalName())) {
                case 0:
                    formatCode = reader.getValue();
                    readItem = true;
                    break;
                case 1:
                    sourceLinked = parseBoolean(reader.getValue());
                    readItem = true;
                    break;
                default:
                    break;
            }
            if (!readItem) switch (attributes.indexOf(readQualifiedName(reader))) {
                case 0:
                    formatCode = reader.getValue();
                    break;
                case 1:
                    sourceLinked = parseBoolean(reader.getValue());
                    break;
                default:
                    break;
            }
        }
        // Moves the reader from the last attribute back to the element so parseContent can test
        // isEmptyElement on it.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {

    }
}
