/*
 * Holds one byte carried in the val attribute of an XML element, defaulting to 30 after reset.
 * Reading through parseElement and parseContent takes val from the attributes and skips any child
 * elements up to the matching end tag. writeTo writes an empty element and leaves val out when it
 * equals 30.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ByteValDefault30Element extends XmlElementBase {
    private static final NameTable attrNames;
    private byte value;

    public ByteValDefault30Element() {
        this.initialize();
    }

    @Override
    protected void reset() {
        // This is the default that writeTo leaves implicit; any other value is written as val.
        this.value = 30;
    }

    public final byte getValue() {
        return this.value;
    }

    public ByteValDefault30Element(final XmlReader reader) {
        super();
        this.parseElement(reader);
    }

    /**
     * Skips namespace declarations; a later matching val overwrites an earlier one.
     */
    private void parseAttributes(final XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            matchName:
            {
                if (ByteValDefault30Element.attrNames.indexOf(reader.getName()) == 0) {
                    this.value = XmlIntegerConverter.parseByte(reader.getValue());
                    break matchName;
                }
                // fall back to the qualified name
                if (ByteValDefault30Element.attrNames.indexOf(this.readQualifiedName(reader)) == 0) {
                    this.value = XmlIntegerConverter.parseByte(reader.getValue());
                    continue;
                }
            }
        }
        // Returns to the element node so parseContent can test isEmptyElement on the element
        // itself.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public final void setValue(final byte value) {
        this.value = value;
    }

    @Override
    protected void parseContent(final XmlReader reader) {
        // Kept before attributes are visited, to recognise the closing tag of this same element.
        final String elementName = reader.getLocalName();
        this.parseAttributes(reader);
        // Self-closing: there is nothing to read and no end tag to find.
        if (reader.isEmptyElement()) {
            return;
        }
        int n = 0;
        // after a skip the reader already stands on the next node, so it only reads again at the end of input
        while ((n != 0 && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            // Non-element nodes are ignored, and clearing n lets the next pass call read.
            if (reader.getNodeType() != 1) {
                n = 0;
                continue;
            }
            ByteValDefault30Element.attrNames.indexOf(reader.getLocalName());
            // Children are not modelled, so each is skipped with its whole subtree; n = 1 keeps
            // the loop from reading past the node the skip left it on.
            reader.skip();
            n = 1;
        }
    }

    @Override
    public void writeTo(final String s, final XmlWriter xmlWriter, final String s2) {
        xmlWriter.writeStartElement(s, s2, null);
        // Masking to 0..255 compares the unsigned byte with 0x1E, which is 30, the reset value.
        // Value 30 therefore writes a bare element with no val. A value of (byte)200 is held as
        // -56, masks to 200 and is written.
        if ((this.value & 0xFF) != 0x1E) {
            xmlWriter.writeAttribute("val", XmlIntegerConverter.formatByte(this.value));
        }
        xmlWriter.writeEndElement();
    }

    static {
        attrNames = new NameTable(new String[]{"val"});
    }

    public abstract static class Loader extends Delegate {
    }

    public abstract static class Factory extends Delegate {
        public abstract ByteValDefault30Element create();
    }
}
