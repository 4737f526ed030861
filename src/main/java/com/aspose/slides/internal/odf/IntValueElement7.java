/*
 * Holds one int that is parsed and formatted by OverlayMode and travels in an XML element's "val"
 * attribute. Parsing reads the attributes first, matching each one by local name and then by
 * qualified name, and then skips any child elements. writeTo emits the element with the formatted
 * value as its only attribute. Callers can also read and replace the value directly through
 * getValue and setValue, and reset sets it back to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValueElement7 extends XmlElementBase {
    private static final NameTable valueKeys;
    private int value;

    public final int getValue() {
        return this.value;
    }

    @Override
    protected void reset() {
        // 0 is the value kept when no "val" attribute is present; writeTo still writes it, passing
        // it through OverlayMode.format.
        this.value = 0;
    }

    public IntValueElement7() {
        initialize();
    }

    public IntValueElement7(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Child elements are not stored; they are skipped up to the closing tag.
        boolean reading = false;
        // The loop runs while the reader can read, or while a child was just skipped and the
        // reader is not at the end of a node. It stops at the node of type 15 whose name equals
        // elementName.
        while ((reading && !reader.isEndOfNode() || reader.canRead()) && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementName))) {
            if (reader.getNodeType() != 1) {
                reading = false;
                continue;
            }
            this.valueKeys.indexOf(reader.getName());
            reading = true;
            reader.skip();
        }
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations with the xmlns prefix are skipped, so they are never matched
            // against "val".
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }

            boolean foundInStatic = false;
            switch (this.valueKeys.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    // The attribute text becomes whatever int OverlayMode.parse assigns to it, and
                    // writeTo turns that int back into text with OverlayMode.format, so both
                    // conversions must stay in step for a value to round-trip.
                    this.value = OverlayMode.parse(reader.getAttributeValue());
                    foundInStatic = true;
                    break;
                default:
                    break;
            }

            // Unknown local name: retry the lookup with the qualified attribute name.
            if (!foundInStatic) {
                switch (this.valueKeys.indexOf(this.readQualifiedName(reader))) {
                    case 0:
                        this.value = OverlayMode.parse(reader.getAttributeValue());
                        break;
                    default:
                        break;
                }
            }
        }
        // Returns the reader from the last attribute to the element, so parseContent's
        // isEmptyElement check reads the element itself.
        reader.moveToElement();
    }

    public final void setValue(final int value) {
        this.value = value;
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        String ns = null;
        writer.writeStartElement(prefix, name, ns);
        // "val" is always written, even when the value is still the reset default of 0.
        writer.writeAttributeString("val", OverlayMode.format(this.value));
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    static {
        valueKeys = new NameTable(new String[]{"val"});
    }

    public abstract static class IntValueGetter extends Delegate {
    }

    /**
     * Subclasses supply applyTo, which receives the element to act on; nothing in this class
     * creates or calls one.
     */
    public abstract static class IntValueSetter extends Delegate {
        public abstract void applyTo(IntValueElement7 element);
    }
}
