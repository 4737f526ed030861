/*
 * Holds one value-animation timing element: a common behavior child plus optional by, from and to
 * numbers and a bounce-end percentage. parseContent reads the attributes first, then reads a cBhvr
 * child and skips every other child. writeTo writes the attributes that are set and then cBhvr.
 * reset marks unset floats with NaN, and writeTo leaves out each attribute still holding that
 * marker.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimateValueBehavior extends XmlElementBase {
    /**
     * Created in onInitialized and replaced when a cBhvr child is read; writeTo writes it
     * unconditionally.
     */
    private CommonBehavior behaviorCore;
    /**
     * by, from and to are stored divided by 60000, so the attribute "120000" is held as 2.0. NaN
     * means the attribute is absent.
     */
    private float byValue;
    private float toValue;
    private float fromValue;
    private float bounceEnd;

    public AnimateValueBehavior() {
        super();
        this.initialize();
    }

    @Override
    protected void reset() {
        this.byValue = Float.NaN;
        this.fromValue = Float.NaN;
        this.toValue = Float.NaN;
        this.bounceEnd = Float.NaN;
    }

    @Override
    protected void onInitialized() {
        this.behaviorCore = new CommonBehavior();
    }

    /**
     * Left empty: this element keeps no factory or delegate objects.
     */
    @Override
    protected void initDelegates() {
    }

    public final float getByValue() {
        return byValue;
    }

    public AnimateValueBehavior(XmlReader reader) {
        load(reader);
    }

    /**
     * Index 0 is the only child element name and indices 1–4 are attribute names. An attribute
     * literally named cBhvr falls to the default branch.
     */
    private static final NameTable ATTRIBUTE_NAMES =
            new NameTable(
                    "cBhvr", "by", "from", "to", "p14:bounceEnd");

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            boolean parsed = true;
            switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 1: {
                    byValue =
                            XmlIntegerConverter.parseInt64Digits(reader.getValue()) / 60000.0F;
                    break;
                }
                case 2: {
                    fromValue =
                            XmlIntegerConverter.parseInt64Digits(reader.getValue()) / 60000.0F;
                    break;
                }
                case 3: {
                    toValue =
                            XmlIntegerConverter.parseInt64Digits(reader.getValue()) / 60000.0F;
                    break;
                }
                case 4: {
                    // A trailing '%' means a plain percentage, so "25%" gives 25.0. Otherwise the
                    // value is in thousandths of a percent, so "25000" also gives 25.0.
                    bounceEnd = reader.getValue().charAt(reader.getValue().length() - 1) == '%'
                            ? (float) XmlIntegerConverter.parseDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1))
                            : XmlIntegerConverter.parseInteger(reader.getValue()) / 1000.0F;
                    break;
                }
                default: {
                    parsed = false;
                    break;
                }
            }
            // Not matched by local name: try the qualified name.
            if (!parsed) {
                // This catches the prefixed p14:bounceEnd, whose local name does not match the
                // table entry. Other unmatched names are ignored.
                switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 1: {
                        byValue =
                                XmlIntegerConverter.parseInt64Digits(reader.getValue()) / 60000.0F;
                        break;
                    }
                    case 2: {
                        fromValue =
                                XmlIntegerConverter.parseInt64Digits(reader.getValue()) / 60000.0F;
                        break;
                    }
                    case 3: {
                        toValue =
                                XmlIntegerConverter.parseInt64Digits(reader.getValue()) / 60000.0F;
                        break;
                    }
                    case 4: {
                        bounceEnd = reader.getValue().charAt(reader.getValue().length() - 1) == '%'
                                ? (float) XmlIntegerConverter.parseDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1))
                                : XmlIntegerConverter.parseInteger(reader.getValue()) / 1000.0F;
                        break;
                    }
                    default: {
                        break;
                    }
                }

            }
        }
        // Puts the reader back on the element node for the isEmptyElement test in parseContent.
        reader.moveToElement();
    }

    public final void setByValue(float value) {
        byValue = value;
    }

    public final void setToValue(float value) {
        toValue = value;
    }

    public final void setFromValue(float value) {
        fromValue = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Kept so the loop can detect this element's own end tag.
        String name = reader.getElementName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        label:
        for (;;) {
            // Node type 15 is an end element, 1 is an element.
            for (boolean reading = false; (reading && !reader.isEof() || reader.isStartElement())
                    && (reader.getNodeType() != 15
                        || !StringExtensions.equals(reader.getElementName(), name)); reading = true) {
                if (reader.getNodeType() != 1) {
                    continue label;
                }
                // Only cBhvr is read here. Any other child, such as one named by or to, is skipped
                // with skipElement. The update clause then sets reading, so the loop goes on until
                // end of input or the end tag.
                if (ATTRIBUTE_NAMES.indexOf(reader.getElementName()) == 0) {
                    behaviorCore = new CommonBehavior(reader);
                    continue label;
                }
                reader.skipElement();
            }
            // Reached once the loop condition fails.
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Written back multiplied by 60000 and rounded, so 2.0 becomes 120000.
        if (!FloatHelper.isNaN(byValue)) {
            writer.writeAttributeString(
                    "by",
                    XmlIntegerConverter.formatInteger(
                            TypeUtil.toDigits(
                                    MathHelper.round(byValue * 60000.0F),
                                    14)));
        }
        if (!FloatHelper.isNaN(fromValue)) {
            writer.writeAttributeString(
                    "from",
                    XmlIntegerConverter.formatInteger(
                            TypeUtil.toDigits(
                                    MathHelper.round(fromValue * 60000.0F),
                                    14)));
        }
        if (!FloatHelper.isNaN(toValue)) {
            writer.writeAttributeString(
                    "to",
                    XmlIntegerConverter.formatInteger(
                            TypeUtil.toDigits(
                                    MathHelper.round(toValue * 60000.0F),
                                    14)));
        }
        if (!FloatHelper.isNaN(bounceEnd)) {
            writer.writeAttributeString(
                    "p14:bounceEnd", writer.usePercent ? StringExtensions.concat(XmlIntegerConverter.formatNumber(bounceEnd), "%") : XmlIntegerConverter.formatInteger(
                            TypeUtil.toDigits(
                                    Double.valueOf(MathHelper.round(bounceEnd * 1000.0F)),
                                    14)));
        }
        // cBhvr comes after every attribute, since attributes must be written before any child
        // content.
        behaviorCore.writeTo("p", writer, "cBhvr");
        writer.writeEndElement();
    }

    public final CommonBehavior getBehaviorCore() {
        return behaviorCore;
    }

    public final float getFromValue() {
        return fromValue;
    }

    public final float getToValue() {
        return toValue;
    }
}
