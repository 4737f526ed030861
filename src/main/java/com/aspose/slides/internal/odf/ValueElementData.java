/*
 * Holds one float read from the val attribute of an element, accepting either a percent string or
 * an integer in thousandths. It writes the value back in the form the writer's percentFormat flag
 * selects, and child elements are skipped on reading.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValueElementData extends XmlElementBase {
    /**
     * NaN after reset marks a value that was not set.
     */
    private float value;

    public final float getValue() {
        return value;
    }

    public final void setValue(float value) {
        this.value = value;
    }

    public ValueElementData(XmlReader reader) {
        parseElement(reader);
    }

    public ValueElementData() {
        initialize();
    }

    private static final NameTable attributeMap;

    static {
        attributeMap = new NameTable("val");
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            boolean known = false;
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // val must be non-empty, since its last character is read first. A trailing % is
            // stripped and the rest parsed as a double, so "12.5%" gives 12.5; otherwise the text
            // is an integer divided by 1000, so "12500" also gives 12.5.
            switch (attributeMap.getIndex(reader.getName())) {
                case 0:
                    value = (reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? (float) XmlIntegerConverter.toDouble(com.aspose.slides.ms.System.StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (XmlIntegerConverter.toInt32(reader.getValue()) / 1000f);
                    known = true;
                    break;
            }

            if (!known) {
                // Same conversion, tried with the name from readQualifiedName when the name as
                // read is not val.
                switch (attributeMap.getIndex(readQualifiedName(reader))) {
                    case 0:
                        value = (reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? (float) XmlIntegerConverter.toDouble(com.aspose.slides.ms.System.StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : (XmlIntegerConverter.toInt32(reader.getValue()) / 1000f);
                        break;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        // A self-closing element has no content and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }
        boolean skipRead = false;
        // node type 1 starts an element, 15 ends one
        while ((skipRead && !reader.isEOF() || reader.read())
                && (reader.getNodeType() != 15
                        || !com.aspose.slides.ms.System.StringExtensions.equals(reader.getLocalName(), elementName))) {
            skipRead = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            attributeMap.getIndex(reader.getLocalName());
            // skip() already moves to the next node, so skipRead keeps the loop head from calling
            // read() and passing over it.
            reader.skip();
            skipRead = true;
        }
    }

    @Override
    protected void reset() {
        // NaN rather than zero, so an unset value stays distinct from a real 0.
        value = Float.NaN;
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        // For a value of 12.5 the attribute is the formatted float plus "%" in percent form, or
        // 12.5 times 1000 rounded, 12500, in thousandths; 12.3456 becomes 12346, so the
        // thousandths form keeps three decimals.
        writer.writeStartElement(ns, name, null);

        // percent form with a '%' suffix, otherwise thousandths
        writer.writeAttributeString("val", writer.percentFormat
                ? com.aspose.slides.ms.System.StringExtensions.concat(XmlIntegerConverter.formatFloat(value), "%")
                : XmlIntegerConverter.formatDouble(TypeUtil.unbox(Double.valueOf(MathHelper.round(value * 1000.0F)), 14)));

        writer.writeEndElement();
    }
}
