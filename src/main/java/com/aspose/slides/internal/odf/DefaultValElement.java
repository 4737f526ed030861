package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Integer "val" attribute that defaults to 100. The default is left out on write.
 */
public class DefaultValElement extends XmlElementBase {

    public static abstract class DefaultValSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class DefaultValFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract DefaultValElement getElement();
        public final DefaultValElement getOrAdd() { return getElement(); }
    }

    private static final NameTable attrNames = new NameTable(new String[] { "val" });
    private int value;

    public DefaultValElement() {

        initialize();
    }

    @Override
    protected void reset() {
        // This must match the 100 tested in writeTo. Otherwise default elements would gain the
        // attribute, or non-default ones would lose it.
        value = 100;
    }

    public final int getValue() {
        return value;
    }

    public DefaultValElement(XmlReader reader) {

        parseElement(reader);
    }

    private void parseValue(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            boolean handled = false;
            // The attribute is matched by local name first, then by qualified name. A later match
            // overwrites an earlier one.
            switch (attrNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    value = XmlConvert.dPtFactory(reader.getAttributeValue());
                    handled = true;
                    break;
                default:
                    break;
            }
            if (!handled) {
                switch (attrNames.indexOf(readQualifiedName(reader))) {
                    case 0:
                        value = XmlConvert.dPtFactory(reader.getAttributeValue());
                        handled = true;
                        break;
                    default:
                        break;
                }
            }
        }
        // Returns to the element so parseContent can test isEmptyElement.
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
            // When the previous child was skipped, the reader is already on the next node, so no
            // read() is needed.
            if (!((useCurrentNode && !reader.isSkipped()) || reader.read())) {
                break;
            }
            // Node type 15 is EndElement and 1 is Element.
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), endTagName)) {
                break;
            }
            useCurrentNode = false;
            if (reader.getNodeType() == 1) {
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
        // Only the low 16 bits are compared with 100, so 100 and 65636 (0x10064) are both left
        // out. Any omitted value reads back as 100.
        if ((value & 0xFFFF) != 100) {
            writer.writeAttributeString("val", XmlConvert.format(value));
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
