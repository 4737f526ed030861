/*
 * Holds the brightness and contrast of a luminance effect as percentages and converts them to and
 * from the XML attributes bright and contrast. Parsing reads the attributes first, trying the
 * plain name and then the qualified name, and then skips every child element. Writing emits only
 * non-zero values, either as percent strings or as thousandths, depending on the writer's
 * usePercentFormat flag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LuminanceEffect extends XmlElementBase {
    /**
     * The order fixes the switch indexes below: 0 is bright, 1 is contrast.
     */
    private static final NameTable attributeNames = new NameTable("bright", "contrast");
    /**
     * Stored in percent units, so 25 means 25 percent whichever of the two input forms supplied
     * it.
     */
    private float brightness;
    private float contrast;

    public LuminanceEffect() {
        initialize();
    }

    @Override
    protected void reset() {
        // Zero is also the value writeTo treats as absent, so a reset effect writes no attributes.
        brightness = 0;
        contrast = 0;
    }

    @Override
    protected void initDelegates() {

    }

    public final float getBrightness() {
        return brightness;
    }

    public final void setBrightness(float value) {
        brightness = value;
    }

    public final float getContrast() {
        return contrast;
    }

    public final void setContrast(float value) {
        contrast = value;
    }

    public LuminanceEffect(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are skipped so they are never read as brightness or contrast
            // values.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean processed = false;
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    // A trailing percent sign means the number is already a percentage, e.g. "25%"
                    // gives 25.0; otherwise the value is an integer in thousandths of a percent,
                    // e.g. "25000" gives 25000 / 1000 = 25.0. The value must be non-empty, because
                    // charAt(length - 1) on an empty string throws.
                    brightness = (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
                            ? (float) XmlIntegerConverter
                            .toDouble(StringHelper.substring(reader.getValue(), 0,
                                    reader.getValue().length() - 1))
                            : XmlIntegerConverter.toInt32(reader.getValue()) / 1000.0f;
                    processed = true;
                    break;
                case 1:
                    contrast = (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
                            ? (float) XmlIntegerConverter
                            .toDouble(StringHelper.substring(reader.getValue(), 0,
                                    reader.getValue().length() - 1))
                            : XmlIntegerConverter.toInt32(reader.getValue()) / 1000.0f;
                    processed = true;
                    break;
            }

            // The qualified-name lookup runs only when the plain name matched neither attribute.
            if (!processed) {
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0:
                        brightness = (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
                                ? (float) XmlIntegerConverter
                                .toDouble(StringHelper.substring(reader.getValue(), 0,
                                        reader.getValue().length() - 1))
                                : XmlIntegerConverter.toInt32(reader.getValue()) / 1000.0f;
                        break;
                    case 1:
                        contrast = (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
                                ? (float) XmlIntegerConverter
                                .toDouble(StringHelper.substring(reader.getValue(), 0,
                                        reader.getValue().length() - 1))
                                : XmlIntegerConverter.toInt32(reader.getValue()) / 1000.0f;
                        break;
                }
            }
        }

        // Moves the reader back from the attribute list to the element, so that isEmptyElement and
        // the child loop in parseContent see the element node.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) return;
        // after a skipped child element the reader already stands on the next node
        boolean first = true;
        while ((!first && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 /* EndElement */ || (!StringHelper.areEqual(reader.getLocalName(), localName)))) {
            // Child elements carry no data for this type and are skipped whole, leaving the reader
            // on the following node.
            if (reader.getNodeType() == 1 /* Element */) {
                String _tmp = reader.getLocalName();
                attributeNames.indexOf(_tmp);
                reader.skip();
            } else {
                first = true;
                continue;
            }
            first = false;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // Zero is left out rather than written. With percent format, 25.0 is written as
        // formatFloat of 25.0 followed by "%"; otherwise it becomes round(25.0 * 1000) = 25000,
        // the same thousandths form that the parser divides by 1000.
        if (brightness != 0f)
            writer.writeAttributeString("bright", writer.usePercentFormat
                    ? StringHelper.concat(XmlIntegerConverter.formatFloat(brightness), "%")
                    : XmlIntegerConverter.formatNumber(TypeUtil.convert(MathHelper.round(brightness * 1000), 14)));

        if (contrast != 0f)
            writer.writeAttributeString("contrast", writer.usePercentFormat
                    ? StringHelper.concat(XmlIntegerConverter.formatFloat(contrast), "%")
                    : XmlIntegerConverter.formatNumber(TypeUtil.convert(MathHelper.round(contrast * 1000), 14)));

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }
}
