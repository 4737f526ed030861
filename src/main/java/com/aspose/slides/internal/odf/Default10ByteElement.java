/*
 * Holds one byte for an XML element's val attribute, with 10 as the default. parseContent fills
 * the byte from the attributes, then walks and discards all child elements until this element's
 * end tag. writeTo writes val only when the byte differs from 10.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Default10ByteElement extends XmlElementBase {
    private static final NameTable valAttr = new NameTable("val");
    private byte value;

    public Default10ByteElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // This matches the literal in writeTo, so a reset element writes no val attribute.
        this.value = 10;
    }

    public final byte getValue() {
        return this.value;
    }

    public Default10ByteElement(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            boolean processed = false;
            // The plain name is checked first; the qualified name is tried only when that misses,
            // which keeps each attribute to a single parse.
            if (valAttr.indexOf(reader.getName()) == 0) {
                processed = true;
                this.value = XmlIntegerConverter.parseByte(reader.getValue());
            }
            if (!processed &&
                    valAttr.indexOf(readQualifiedName(reader)) == 0)
                this.value = XmlIntegerConverter.parseByte(reader.getValue());
        }
        // isEmptyElement is asked right after this, so the reader must be back on the element
        // node.
        reader.moveToElement();
    }

    public final void setValue(byte value) {
        this.value = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no end tag to look for, so the walk is not entered.
        if (reader.isEmptyElement())
            return;
        // Walks the child nodes until the end tag of this element.
        outer:
        while (true) {
            boolean firstIter = true;
            while (((!firstIter && !reader.needsRead()) || reader.read())
                    && ((reader.getNodeType() != 15) || !StringHelper.areEqual(reader.getLocalName(), localName))) {
                firstIter = false;
                // Non-element nodes restart the outer loop; firstIter is reset there, so the next
                // test reads a new node.
                if (reader.getNodeType() != 1)
                    continue outer;
                valAttr.indexOf(reader.getLocalName());
                // Child elements carry nothing stored here and are skipped with their subtrees.
                reader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        // This is a plain byte comparison: 10 writes nothing, and 11 writes val through
        // formatByte.
        if (this.value != 10)
            writer.writeAttributeString("val", XmlIntegerConverter.formatByte(this.value));
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class Default10ByteHandler extends Delegate {
    }

    /**
     * Delegate whose subclasses supply create to build a new element.
     */
    public static abstract class Default10ByteFactory extends Delegate {
        public abstract Default10ByteElement create();
    }
}
