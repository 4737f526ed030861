/*
 * Holds one byte from the val attribute of an XML element, using the SByte conversions of
 * XmlIntegerConverter in both directions, with 0 as the value reset restores. Reading via
 * parseElement and parseContent takes val from the attributes and skips child elements up to the
 * element's own end tag. writeTo omits val when the value is 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ByteValElement extends XmlElementBase {
    private static final NameTable attrNames;
    private byte value;

    @Override
    protected void onInitialized() {
    }

    public ByteValElement() {
        this.initialize();
    }

    @Override
    protected void reset() {
        // Zero is also the value writeTo treats as the default and leaves out.
        this.value = 0;
    }

    public final byte getValue() {
        return this.value;
    }

    public ByteValElement(final XmlReader reader) {
        super();
        this.parseElement(reader);
    }

    /**
     * Namespace declarations are ignored; if val matches more than once, the last one wins.
     */
    private void parseAttributes(final XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            matchName:
            {
                if (ByteValElement.attrNames.indexOf(reader.getName()) == 0) {
                    this.value = XmlIntegerConverter.parseSByte(reader.getValue());
                    break matchName;
                }
                // fall back to the qualified name
                if (ByteValElement.attrNames.indexOf(this.readQualifiedName(reader)) == 0) {
                    this.value = XmlIntegerConverter.parseSByte(reader.getValue());
                    continue;
                }
            }
        }
        // Returns to the element node for the isEmptyElement test that follows in parseContent.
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
        // Saved before the attributes are walked, to match the closing tag in the loop.
        final String elementName = reader.getLocalName();
        this.parseAttributes(reader);
        // No children and no end tag on a self-closing element.
        if (reader.isEmptyElement()) {
            return;
        }
        int n = 0;
        // after a skip the reader already stands on the next node, so it only reads again at the end of input
        while ((n != 0 && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            if (reader.getNodeType() != 1) {
                n = 0;
                continue;
            }
            ByteValElement.attrNames.indexOf(reader.getLocalName());
            // Any child element is skipped whole; n = 1 tells the loop the reader already sits on
            // the next node.
            reader.skip();
            n = 1;
        }
    }

    @Override
    public void writeTo(final String s, final XmlWriter xmlWriter, final String s2) {
        xmlWriter.writeStartElement(s, s2, null);
        // Only a non-zero value gets a val attribute: value 0 writes a bare element, while -5 is
        // written through formatSByte.
        if (this.value != 0) {
            xmlWriter.writeAttribute("val", XmlIntegerConverter.formatSByte(this.value));
        }
        xmlWriter.writeEndElement();
    }

    static {
        attrNames = new NameTable(new String[]{"val"});
    }

    public abstract static class Loader extends Delegate {
    }

    public abstract static class Factory extends Delegate {
        public abstract ByteValElement create();
    }
}
