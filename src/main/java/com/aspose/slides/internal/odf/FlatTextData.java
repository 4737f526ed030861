/*
 * Holds one number taken from the element's "z" attribute and stored divided by 12700. The number
 * is multiplied back and rounded when written. Child elements carry nothing and are skipped. A
 * value of zero is left out of the output, so zero and a missing attribute read back the same.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FlatTextData extends XmlElementBase {
    private static final NameTable attributeNames = new NameTable("z");
    /**
     * Holds the scaled value. reset sets it to 0, which writeTo treats as absent.
     */
    private double value;

    public FlatTextData() {
        initialize();
    }

    @Override
    protected void reset() {
        this.value = 0;
    }

    public final double getValue() {
        return value;
    }

    public FlatTextData(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not data attributes and are passed over.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean isParsed = false;
            // The attribute is matched first by its plain name, then by the name from
            // readQualifiedName when the plain one missed. For example, z="25400" sets value to
            // 2.0.
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    isParsed = true;
                    this.value = XmlIntegerConverter.toLong(reader.getValue()) / 12700.0;
                    break;
            }

            if (!isParsed) {
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0:
                        value = XmlIntegerConverter.toLong(reader.getValue()) / 12700.0;
                        break;
                }
            }
        }

        // Moves the reader back from the last attribute to the element, so that isEmptyElement and
        // the read loop in parseContent test the element itself.
        reader.moveToElement();
    }

    public final void setValue(double value) {
        this.value = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // After a skip the reader already stands on the next node, so no read is needed.
        // Node type 1 is an element, 15 an end element.
        boolean flag = false;
        while ((flag && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getLocalName(), elementName))) {
            flag = false;
            if (reader.getNodeType() == 1) {
                // The table holds only an attribute name and this switch has no cases, so every
                // child element goes to default and is skipped.
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    default:
                        flag = true;
                        reader.skip();
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // For example, a value of 2.0 is written as z="25400". A value of 0.00001 is non-zero but
        // scales to 0.127, which rounds to 0, so the attribute is written as 0.
        if (value != 0) {
            String valueStr = XmlIntegerConverter.toString(TypeUtil.convertTo(MathHelper.round(value * 12700), 14));
            writer.writeAttributeString("z", valueStr);
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * A delegate type whose create must return a FlatTextData. No implementation of it is given
     * here.
     */
    public static abstract class FlatTextFactory extends Delegate {
        abstract public FlatTextData create();
    }
}
