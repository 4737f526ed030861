/*
 * Represents an element carrying one integer val attribute converted by IntCodec. Reading takes
 * val from the attributes and skips every child element, and writeTo always writes val, because
 * there is no default to omit.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValElement extends XmlElementBase {

    public static abstract class ValSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class ValFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract ValElement getElement();
        /**
         * Returns whatever getElement supplies.
         */
        public final ValElement getOrAdd() { return getElement(); }
    }

    private static final NameTable attrNames = new NameTable(new String[] { "val" });
    /**
     * reset leaves this unassigned, so it keeps Java's default 0 until val is parsed or setValue
     * is called.
     */
    private int value;

    public ValElement() {

        initialize();
    }

    @Override
    protected void reset() {
    }

    public final int getValue() {
        return value;
    }

    public ValElement(XmlReader reader) {

        parseElement(reader);
    }

    private void parseValue(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // The xmlns namespace declaration carries no data and is ignored.
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            boolean handled = false;
            // Local name first, then readQualifiedName as a fallback; the last matching val read
            // wins.
            switch (attrNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    value = IntCodec.parseValue(reader.getAttributeValue());
                    handled = true;
                    break;
                default:
                    break;
            }
            if (!handled) {
                switch (attrNames.indexOf(readQualifiedName(reader))) {
                    case 0:
                        value = IntCodec.parseValue(reader.getAttributeValue());
                        handled = true;
                        break;
                    default:
                        break;
                }
            }
        }
        // Returns the reader to the element node so the emptiness check and reading loop that
        // follow act on the element itself.
        reader.moveToElement();
    }

    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String endTagName = reader.getName();
        boolean useCurrentNode = false;
        parseValue(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skipped child the reader already stands on the following node
        for (;;) {
            if (!((useCurrentNode && !reader.isSkipped()) || reader.read())) {
                break;
            }
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), endTagName)) {
                break;
            }
            useCurrentNode = false;
            if (reader.getNodeType() == 1) {
                // With only a default case, every child element is skipped and discarded.
                switch (attrNames.indexOf(reader.getName())) {
                    default:
                        reader.skip();
                        useCurrentNode = true;
                        continue;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // val is written on every call, so even a value of 0 produces the attribute.
        writer.writeAttributeString("val", IntCodec.formatValue(this.value));
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
