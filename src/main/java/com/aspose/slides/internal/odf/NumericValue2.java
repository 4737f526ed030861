/*
 * Models one numeric point: an unsigned idx attribute plus the element's text, kept as a string.
 * Parsing reads idx, then takes the value of the next node as the text. writeTo writes idx and
 * that text back inside a single element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumericValue2 extends XmlElementBase {
    private static final com.aspose.slides.internal.util.NameTable attributes =
            new com.aspose.slides.internal.util.NameTable("idx");
    /**
     * Unsigned 32-bit index held in a long, so values above 2147483647 stay positive.
     */
    private long idx;

    public final long getIdx() {
        return idx;
    }

    public final void setIdx(long value) {
        idx = value;
    }

    private String value;

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    @Override
    protected void reset() {
    }

    public NumericValue2() {
        initialize();
    }

    public NumericValue2(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        reader.getName();
        readAttributes(reader);
        // An empty element has no text node, so value is left as it was.
        if (reader.isEmptyElement()) return;
        // the element's text content
        reader.readNextNode();
        // Only one node is read, and the reader stays on it rather than on the end tag; the
        // enclosing loop reads on from there.
        value = reader.getValue();
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);

        // idx is always written, and the text follows as the element's content.
        writer.writeAttributeString("idx", XmlIntegerConverter.formatLong(idx));
        writer.writeString(value);
        writer.writeEndElement();
    }

    public abstract static class PointAppender extends Delegate {
    }

    public abstract static class PointFactory extends Delegate {
        public abstract NumericValue2 create();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            boolean readItem = false;
            if ("xmlns".equals(reader.getAttributePrefix())) continue;
            switch (attributes.indexOf(reader.getLocalName())) {
                // The mask turns a 32-bit result such as -1 into 4294967295, keeping idx
                // non-negative.
                case 0:
                    // unsigned 32-bit value
                    idx = XmlIntegerConverter.parseUnsigned(reader.getValue()) & 0xffffffffL;
                    readItem = true;
                    break;
                default:
                    break;
            }
            if (!readItem) switch (attributes.indexOf(readQualifiedName(reader))) {
                case 0:
                    idx = XmlIntegerConverter.parseUnsigned(reader.getValue()) & 0xffffffffL;
                    break;
                default:
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {

    }
}
