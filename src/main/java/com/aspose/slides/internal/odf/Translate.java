/*
 * Holds an x and y offset, read from the tx and ty attributes of an XML element and written back
 * the same way. parseContent reads the attributes, then skips every child element until the end
 * tag with the opening name. Values ending in '%' keep their number, others are thousandths
 * divided by 1000, and writeTo omits any offset that is zero.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Translate extends XmlElementBase {
    /**
     * Index 0 maps to translateX and index 1 to translateY in readAttributes' switches.
     */
    private static final NameTable transformKeys = new NameTable(new String[] {
            "tx",
            "ty"
    });
    /**
     * Holds the offset after parsing: tx="1500" gives 1.5, and tx="40%" gives 40.
     */
    private float translateX;

    private float translateY;

    public Translate() {
        initialize();
    }

    @Override
    protected void reset() {
        translateX = 0;
        translateY = 0;
    }

    @Override
    protected void onInitialized() {}

    @Override
    protected void initDelegates() {}

    /**
     * Parses from the reader through the base class's parseElement; the no-argument constructor
     * calls initialize instead.
     */
    public Translate(XmlReader reader) {
        super();
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Taken before readAttributes, which returns the reader to the element, so isEmptyElement
        // applies to that element.
        String cycleElementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // After a skip the reader already stands on the next node, so it is only read again when that is not the case.
        int flowState = 0;
        while ((flowState != 0 && !reader.isEOF()) || reader.read()) {
            // 15: end element
            if (reader.getNodeType() == 15) {
                // Only this end tag closes the element; any other end tag clears flowState, and
                // reading goes on.
                if (StringHelper.areEqual(reader.getName(), cycleElementName)) {
                    return;
                }
                flowState = 0;
                continue;
            }
            // 1: element
            if (reader.getNodeType() != 1) {
                flowState = 0;
                continue;
            }
            int key = transformKeys.indexOf(reader.getName());
            // With no cases, every child element is skipped along with its subtree.
            switch (key) {
            default:
                reader.skip();
                break;
            }
            flowState = 1;
        }
    }

    @Override
    public void writeTo(String name, XmlWriter w, String ns) {
        // The namespace argument is always null here, whatever prefixes the writer has bound.
        w.writeStartElement(name, ns, null);
        if (translateX != 0) {
            // Without usePercent, 1.5 is written as the rounded 1500; with it, the value is
            // written as the formatted float followed by '%'.
            w.writeAttributeString("tx", w.usePercent
                    ? StringHelper.concat(XmlIntegerConverter.formatFloat(translateX), "%")
                    : XmlIntegerConverter.formatNumber(TypeUtil.convert(
                    Double.valueOf(MathHelper.round(translateX * 1000)),
                    14)));
        }
        if (translateY != 0) {
            w.writeAttributeString("ty", w.usePercent
                    ? StringHelper.concat(XmlIntegerConverter.formatFloat(translateY), "%")
                    : XmlIntegerConverter.formatNumber(TypeUtil.convert(
                    Double.valueOf(MathHelper.round(translateY * 1000)),
                    14)));
        }
        w.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        // A trailing '%' marks a percentage; otherwise the value is given in thousandths.
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not offsets and are passed over.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // A local-name match stores the value and continues the loop; only unmatched
            // attributes fall through to the qualified-name lookup below.
            int key = transformKeys.indexOf(reader.getLocalName());
            switch (key) {
            case 0:
                translateX = reader.getValue().charAt(reader.getValue().length() - 1) == '%'
                        ? (float) XmlIntegerConverter.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))
                        : XmlIntegerConverter.toInt32(reader.getValue()) / 1000.0F;
                continue;
            case 1:
                translateY = reader.getValue().charAt(reader.getValue().length() - 1) == '%'
                        ? (float) XmlIntegerConverter.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))
                        : XmlIntegerConverter.toInt32(reader.getValue()) / 1000.0F;
                continue;
            default:
                break;
            }
            int qnameKey = transformKeys.indexOf(readQualifiedName(reader));
            switch (qnameKey) {
            case 0:
                translateX = reader.getValue().charAt(reader.getValue().length() - 1) == '%'
                        ? (float) XmlIntegerConverter.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))
                        : XmlIntegerConverter.toInt32(reader.getValue()) / 1000.0F;
                break;
            case 1:
                translateY = reader.getValue().charAt(reader.getValue().length() - 1) == '%'
                        ? (float) XmlIntegerConverter.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))
                        : XmlIntegerConverter.toInt32(reader.getValue()) / 1000.0F;
                break;
            default:
                continue;
            }
        }
        // Leaves the reader on the element again for the empty-element check in parseContent.
        reader.moveToElement();
    }
}
