/*
 * Models a scale element with a size attribute sz and a boolean autoAdjust. readAttributes accepts
 * sz either as a percentage ending in % or as an integer in thousandths, storing it as a float
 * percentage. writeTo picks between those two forms from the writer's usePercentFormat flag. Child
 * elements are skipped, and reset leaves scale as NaN until sz is read or setScale is called.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ViewScale2 extends XmlElementBase {
    private static final NameTable attributeIndex = new NameTable("sz", "autoAdjust");
    
    /**
     * Held as a percentage value; for example, both "50%" and "50000" give 50.0.
     */
    private float scale;
    private boolean autoAdjust;

    @Override
    protected void reset() {
        // NaN marks a scale that has not been given. autoAdjust true is the default that writeTo
        // omits.
        scale = Float.NaN;
        autoAdjust = true;
    }
    
    public final float getScale() {
        return scale;
    }


    
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                int handled = 0;
                int i = attributeIndex.indexOf(reader.getName());
                switch (i) {
                    case 0:
                        // "sz" is given either as a percentage ("50%") or in thousandths of a percent
                        if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                            // Strips the trailing % and parses the rest, so "12.5%" gives 12.5. In
                            // the else branch the integer is cast to float before dividing, so
                            // "12345" gives 12.345 rather than being truncated to 12.
                            scale = (float) XmlIntegerConverter.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                        } else scale = (float) XmlIntegerConverter.toInt(reader.getValue()) / 1000;
                        handled = 1;
                        break;

                    case 1:
                        autoAdjust = XmlIntegerConverter.toBoolean(reader.getValue());
                        handled = 1;
                        break;

                }
                if (0 == handled) {
                    // Same two conversions as above, for names found only through
                    // readQualifiedName.
                    i = attributeIndex.indexOf(readQualifiedName(reader));
                    switch (i) {
                        case 0:
                            if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                                scale = (float) XmlIntegerConverter.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                            } else scale = (float) XmlIntegerConverter.toInt(reader.getValue()) / 1000;
                            break;

                        case 1:
                            autoAdjust = XmlIntegerConverter.toBoolean(reader.getValue());
                            break;

                    }
                }
            }
        }

        reader.moveToElement();
    }


    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();

        readAttributes(reader);
        if (reader.isEmptyElement()) return;

        // after skip() the reader already stands on the next node, so read() is not needed then
        boolean skipped = false;
        while ((skipped && !reader.isEOF() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name))) {
            skipped = false;
            if (reader.getNodeType() == 1) {
                int nameIndex = attributeIndex.indexOf(reader.getLocalName());
                switch (nameIndex) {


                    default:
                        reader.skip();
                        skipped = true;
                        break;
                }
            }
        }

    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);

        // In percent form the scale goes through formatFloat with a % appended. Otherwise it is
        // multiplied by 1000 and rounded, so 12.345 becomes 12345, before type conversion and
        // formatting.
        xmlWriter.writeAttributeString("sz", xmlWriter.usePercentFormat ? StringHelper.concat(XmlIntegerConverter.formatFloat(this.scale), "%") : XmlIntegerConverter.formatNumber(TypeUtil.changeType(MathHelper.round(this.scale * 1000.0f), 14)));

        // autoAdjust defaults to true, so only false is written, and its value is then always "0".
        if (!autoAdjust) xmlWriter.writeAttributeString("autoAdjust", autoAdjust ? "1" : "0");


        xmlWriter.writeEndElement();
    }

    public final void setAutoAdjust(boolean value) {
        autoAdjust = value;
    }


    public final boolean isAutoAdjust() {
        return autoAdjust;
    }

    public ViewScale2(XmlReader reader) {
        parseElement(reader);
    }

    public ViewScale2() {
        initialize();
    }

    public final void setScale(float value) {
        scale = value;
    }


    @Override
    protected void onInitialized() {

    }


    @Override
    protected void initDelegates() {
    }

}
