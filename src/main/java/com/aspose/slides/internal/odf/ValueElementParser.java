/*
 * Reads and writes an element whose only data is a val attribute, converted to and from an int by
 * CrossesMapper. parseContent reads the attributes first, then skips every child element until the
 * matching end tag, so child content never changes the value. writeTo emits a single element that
 * carries only the val attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValueElementParser extends XmlElementBase {
    private static final NameTable valName = new NameTable(
            "val");
    /**
     * If no val attribute is found, parsing leaves this field unchanged.
     */
    private int value;

    public ValueElementParser() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    /**
     * @return the value
     */
    public final int getValue() {
        return this.value;
    }

    public ValueElementParser(XmlReader reader) {
        loadFrom(reader);
    }

    private void readAttributes(XmlReader reader) {

        while (reader.moveToNextAttribute()) {
            // Namespace declarations with the xmlns prefix are ignored.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean handled = false;
            // The attribute name is matched first as read, then through getName(reader) as a
            // fallback. Either match stores the parsed value, and a later val attribute overwrites
            // an earlier one.
            if (valName.compare(reader.getName()) == 0) {
                handled = true;
                this.value = CrossesMapper.parseCrosses(reader.getValue());
            }
            if (!handled) {
                if (valName.compare(getName(reader)) == 0) {
                    this.value = CrossesMapper.parseCrosses(reader.getValue());
                }
            }
        }
        // Returns the reader from the attributes to the element node, which isEmptyElement and the
        // read loop in parseContent rely on.
        reader.moveToElement();
    }

    /**
     * @param value the value to set
     */
    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        boolean isEmpty = false;
        String endName = reader.getLocalName();
        readAttributes(reader);
        isEmpty = reader.isEmptyElement();
        if (isEmpty) {
            return;
        }
        // after a skipped child the reader already stands on the next node
        boolean skipped = false;
        // Ends at end of input or at the end tag whose local name matches this element's; node
        // type 15 is an end element and 1 a start element.
        while (((skipped && !reader.isEof()) || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), endName))) {
            if (reader.getNodeType() != 1) {
                skipped = false;
                continue;
            }
            valName.compare(reader.getLocalName());
            // Every child element is skipped whole, whatever its name.
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String c, XmlWriter writer, String localName) {
        writer.writeStartElement(c, localName, null);

        // formatCrosses turns the value back into text; it is the counterpart of parseCrosses,
        // which is used when reading.
        writer.writeAttributeString("val", CrossesMapper.formatCrosses(this.value));
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

}
