/*
 * Holds one byte that is read from and written to an XML element's val attribute. Parsing walks
 * the element's attributes and stores val through setValue, then reads past any child elements up
 * to the matching end tag and drops them. writeTo emits an empty element that carries only val.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ByteValueElement2 extends XmlElementBase {


    /**
     * Delegate type whose get yields a ByteValueElement2 instance.
     */
    public static abstract class ByteValueGetter extends com.aspose.slides.ms.System.Delegate {

        public abstract ByteValueElement2 get();
    }


    public static abstract class ByteValueSetter extends com.aspose.slides.ms.System.Delegate {

    }

    /**
     * Single-entry name table, so an index of 0 always means the attribute is val.
     */
    private static final NameTable valNames;
    private byte value;


    public ByteValueElement2() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    static {
        valNames = new NameTable("val");
    }

    public final byte getValue() {
        return value;
    }

    public ByteValueElement2(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are namespace declarations, not data, so they are
            // passed over before any name lookup.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean caught = false;
            if (valNames.indexOf(reader.getName()) == 0) {
                setValue(XmlIntegerConverter.toByte(reader.getValue()));
                caught = true;
            } else {
                caught = false;
            }
            // fall back to the qualified name when the plain name did not match
            if (!caught) {
                // The qualified-name lookup runs only when the plain name did not match, so a val
                // found by its plain name is not set twice.
                switch (valNames.indexOf((readQualifiedName(reader)))) {
                    case 0:
                        setValue(XmlIntegerConverter.toByte(reader.getValue()));
                        break;
                }
            }
        }
        // Moves the reader from the last attribute back to the element node, so that
        // parseContent's isEmptyElement and read calls act on the element itself.
        reader.moveToElement();
    }


    public final void setValue(byte value) {
        this.value = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag, so the child loop must not run.
        if (reader.isEmptyElement()) {
            return;
        }

        // processed is true when the reader already sits on the next node; the loop then checks
        // that node instead of calling read, which would step over it. The loop stops at the end
        // tag whose local name equals the start tag's, or when read returns false.
        boolean processed = false;
        // node type 1 is an element, 15 an end element
        while ((processed && !reader.isEOF() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getLocalName(), name))) {
            if (reader.getNodeType() != 1) {
                processed = false;
                continue;
            }
            String localName = reader.getLocalName();
            valNames.indexOf(localName);
            // Each child element is skipped whole, and skip leaves the reader on the following
            // node, which is why processed is set to true.
            reader.skip();
            processed = true;
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String localName) {
        writer.writeStartElement(ns, localName, null);
        // val is written on every call, including when it still holds Java's default of 0.
        writer.writeAttributeString("val", XmlIntegerConverter.toString(this.value));
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
