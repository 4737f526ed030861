/*
 * Holds one boolean read from and written to the val attribute of a chart element. Parsing takes
 * val from the attribute list, rejects any other attribute with an exception, and skips all child
 * elements; when val is absent the value stays true, the default set in reset. writeTo emits the
 * value as "1" or "0". The nested delegate classes let other parsers create or store an instance
 * through callbacks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BooleanElementParser extends XmlElementBase {
    BooleanElementParser() {
        this.initialize();
    }

    BooleanElementParser(XmlReader reader) {
        this.parseElement(reader);
    }

    private static final NameTable VALUE_NAMES;

    static {
        VALUE_NAMES = new NameTable("val");
    }

    /**
     * Attributes in the element's own namespace are matched by local name, others by qualified
     * name, so a prefixed val from another namespace is not accepted and throws.
     */
    private void readAttributes(XmlReader reader) {
        String odfNamespace = reader.getNamespaceUri();
        while (reader.moveToNextAttribute()) {
            // Prefixed namespace declarations are not data and are passed over.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            String odfName = StringExtensions.equals(reader.lookupNamespace(reader.getPrefix()), odfNamespace) ? reader.getLocalName() : reader.getName();

            switch (VALUE_NAMES.indexOf(odfName)) {
                case 0:
                    value = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;

                default:
                    throw new Exception(StringExtensions.concat("Unknown attribute \"", reader.getName(), "\""));
            }
        }

        // Returns the reader from the last attribute to the element node, which isEmptyElement and
        // the child loop in parseContent need.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // Makes a missing val attribute read as true.
        value = true;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // after a skip the reader is not advanced again
        boolean skipped = false;
        while ((skipped && !reader.isEof()) || reader.read()) {
            skipped = false;

            int nodeType = reader.getNodeType();
            // 15: end element
            if (nodeType == 15 && StringExtensions.equals(reader.getLocalName(), elementName))
                break;

            // 1: element
            if (nodeType != 1)
                continue;

            // No child element is recognised, so each one is skipped whole.
            switch (VALUE_NAMES.indexOf(reader.getLocalName())) {
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        // Always writes val, even when it equals the true default.
        writer.writeAttributeString("val", value ? "1" : "0");

        writer.writeEndElement();
    }

    private boolean value;

    public final boolean getValue() {
        return value;
    }

    public final void setValue(boolean value) {
        this.value = value;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class AddValueDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract BooleanElementParser create();
    }

    public static abstract class SetValueDelegate extends com.aspose.slides.ms.System.Delegate {
        /**
         * Each default forwards to the other, so a subclass overrides one of them.
         */
        public void accept(BooleanElementParser value) {
            set(value);
        }

        public void set(BooleanElementParser val) {
            accept(val);
        }
    }

    public abstract static class Creator extends com.aspose.slides.ms.System.Delegate {
        public abstract BooleanElementParser create();
    }

    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate {
        public void accept(BooleanElementParser value) {
            set(value);
        }
        public void set(BooleanElementParser newValue) {
            accept(newValue);
        }
    }

    public abstract static class Adder extends com.aspose.slides.ms.System.Delegate {
        public abstract BooleanElementParser create();
    }

    /** getValue under the name the root package calls it by. */
    public final boolean getVal() {
        return getValue();
    }

    /** getValue under the name the root package calls it by. */
    public final boolean isTrue() {
        return getValue();
    }

    /** getValue under the name the root package calls it by. */
    public final boolean isVal() {
        return getValue();
    }
}
