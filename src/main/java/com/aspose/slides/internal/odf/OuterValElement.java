/*
 * Represents an element with one val attribute kept as an int through ValueCodec, with the value
 * for "outer" as its default. parseValue reads val from the attributes, parseContent then skips
 * every child element, and writeTo writes val only when it differs from the default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OuterValElement extends XmlElementBase {

    public static abstract class OuterValSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class OuterValFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract OuterValElement getElement();
    }

    private static final NameTable attrNames = new NameTable(new String[] { "val" });
    /**
     * The int ValueCodec yields for "outer"; reset restores it and writeTo omits val when the
     * value equals it.
     */
    public static final int defaultValue = ValueCodec.parseValue("outer");
    private int value;

    public OuterValElement() {

        initialize();
    }

    @Override
    protected void reset() {
        value = defaultValue;
    }

    public final int getValue() {
        return value;
    }

    public OuterValElement(XmlReader reader) {

        parseElement(reader);
    }

    private void parseValue(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // An attribute named exactly xmlns is a namespace declaration, not data, so it is
            // passed over.
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            boolean handled = false;
            // The local name is tried first, and the name from readQualifiedName only if that
            // fails. When several attributes match, the last one read sets value.
            switch (attrNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    value = ValueCodec.parseValue(reader.getAttributeValue());
                    handled = true;
                    break;
                default:
                    break;
            }
            if (!handled) {
                switch (attrNames.indexOf(readQualifiedName(reader))) {
                    case 0:
                        value = ValueCodec.parseValue(reader.getAttributeValue());
                        handled = true;
                        break;
                    default:
                        break;
                }
            }
        }
        // Moves the reader from the attributes back to the element node so isEmptyElement and read
        // in parseContent act on the element.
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
                // Only a default case exists, so every child element is skipped and none is kept
                // or written back.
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
        int value = this.value;
        // If value equals defaultValue, the output is an empty element with no val attribute; any
        // other value is written as ValueCodec.formatValue(value).
        if (value != defaultValue) {
            writer.writeAttributeString("val", ValueCodec.formatValue(value));
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
