/*
 * Holds one byte carried in the val attribute of an XML element, with 2 as the value reset
 * restores. The reader constructor goes through parseElement. The reading override parseContent
 * takes val from the attributes, then skips every child element up to the element's own end tag.
 * writeTo emits an empty element that carries val on every call, so a value of 2 is written out
 * explicitly rather than left implicit.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ByteValDefault2Element extends XmlElementBase {
    /**
     * Single-entry table: index 0 is val, so a lookup result of 0 means the val attribute.
     */
    private static final NameTable attrNames;
    private byte value;

    public ByteValDefault2Element() {
        this.initialize();
    }

    @Override
    protected void reset() {
        this.value = 2;
    }

    public final byte getValue() {
        return this.value;
    }

    public ByteValDefault2Element(final XmlReader reader) {
        super();
        this.parseElement(reader);
    }

    /**
     * Visits every attribute except namespace declarations; if val matches more than once, the
     * last match overwrites value.
     */
    private void parseAttributes(final XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            matchName:
            {
                if (ByteValDefault2Element.attrNames.indexOf(reader.getName()) == 0) {
                    this.value = XmlIntegerConverter.parseByte(reader.getValue());
                    break matchName;
                }
                // fall back to the qualified name
                if (ByteValDefault2Element.attrNames.indexOf(this.readQualifiedName(reader)) == 0) {
                    this.value = XmlIntegerConverter.parseByte(reader.getValue());
                    continue;
                }
            }
        }
        // Moves back from the last attribute to the element node, which the isEmptyElement check
        // in parseContent depends on.
        reader.moveToElement();
    }

    @Override
    protected void initDelegates() {
    }

    public final void setValue(final byte value) {
        this.value = value;
    }

    @Override
    protected void parseContent(final XmlReader reader) {
        // Taken before the attribute walk moves the reader, so the loop can spot this element's
        // own end tag.
        final String elementName = reader.getLocalName();
        this.parseAttributes(reader);
        // A self-closing element has neither children nor an end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }
        int n = 0;
        // after a skip the reader already stands on the next node, so it only reads again at the end of input
        while ((n != 0 && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            // Text, whitespace and other non-element nodes are passed over; n = 0 makes the next
            // pass read forward.
            if (reader.getNodeType() != 1) {
                n = 0;
                continue;
            }
            ByteValDefault2Element.attrNames.indexOf(reader.getLocalName());
            // Child elements hold nothing kept here, so each is skipped whole, and n = 1 stops the
            // next pass from reading over the node the skip landed on.
            reader.skip();
            n = 1;
        }
    }

    @Override
    public void writeTo(final String s, final XmlWriter xmlWriter, final String s2) {
        xmlWriter.writeStartElement(s, s2, null);
        xmlWriter.writeAttribute("val", XmlIntegerConverter.formatByte(this.value));
        xmlWriter.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    static {
        attrNames = new NameTable(new String[]{"val"});
    }

    public abstract static class Loader extends Delegate {
    }

    public abstract static class Factory extends Delegate {
        public abstract ByteValDefault2Element create();
    }

    /** getValue under the name the root package calls it by. */
    public final byte getVal() {
        return getValue();
    }
}
