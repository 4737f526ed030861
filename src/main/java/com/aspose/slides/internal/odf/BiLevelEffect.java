/*
 * Keeps one threshold value taken from the thresh attribute of an XML element and writes it back
 * out. parseContent reads the attributes first, then skips every child element. A thresh value is
 * read as a percent string or as a plain number in thousandths, and both land on the same float
 * scale. writeTo uses the writer's percentMode flag to choose the output form, so "50%" read in
 * can be written back as 50000, and the reverse.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Threshold may be read as a percent or as a value in thousandths.
 */
public class BiLevelEffect extends XmlElementBase {
    /**
     * One-entry lookup table: indexOf gives 0 only for thresh, and any other name falls to the
     * default branches.
     */
    private static final NameTable THRESH_ATTR = new NameTable("thresh");
    private float threshold;

    public BiLevelEffect() {
        initialize();
    }

    @Override
    protected void reset() {
        // The threshold starts as NaN. parseAttributes replaces it only when a thresh attribute is
        // present, and setThreshold replaces it directly.
        threshold = Float.NaN;
    }

    public final float getThreshold() {
        return threshold;
    }

    public BiLevelEffect(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (THRESH_ATTR.indexOf(reader.getLocalName())) {
                case 0:
                    // A trailing percent sign marks a percent: "50%" has the sign cut off and
                    // parses to 50.0.
                    if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                        threshold = (float) XmlIntegerConverter.parseFloat(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                    } else {
                        // With no percent sign the number counts in thousandths: "50000" / 1000
                        // gives 50.0, the same value as "50%".
                        threshold = (float) (XmlIntegerConverter.parseFloat(reader.getValue()) / 1000.0F);
                    }
                    continue;
                default:
                    break;
            }

            // Runs only when the local name did not match. It retries the lookup on the qualified
            // name so that a prefixed attribute is still recognised.
            switch (THRESH_ATTR.indexOf(readQualifiedName(reader))) {
                case 0:
                    if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                        threshold = (float) XmlIntegerConverter.parseFloat(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                    } else {
                        threshold = (float) (XmlIntegerConverter.parseFloat(reader.getValue()) / 1000.0F);
                    }
            }
        }
        // Moves the reader back from the last attribute to the element node, so parseContent's
        // isEmptyElement and readNext work from the element itself.
        reader.moveToElement();
    }

    public final void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String startName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so no read is needed then
        boolean skipped = false;

        // node type 15 is an end tag, 1 a start tag
        while ((skipped && !reader.isEof() || reader.readNext()) && (reader.getNodeType() != 15 || !StringHelper.isEqual(reader.getName(), startName))) {
            skipped = false;

            if (reader.getNodeType() != 1) {
                continue;
            }

            // Every child start tag is skipped whole, whatever its name; the lookup result is not
            // used.
            THRESH_ATTR.indexOf(reader.getName());
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String tagName) {
        writer.writeStartElement(nsPrefix, tagName, null);

        // In percent mode 50.0 is written as the float text plus "%". Otherwise it is multiplied
        // by 1000 and rounded, so 50.0 becomes 50000 and 0.0004 becomes 0.
        writer.writeAttribute("thresh", writer.percentMode
                ? StringHelper.concat(XmlIntegerConverter.formatFloat(threshold), "%")
                : XmlIntegerConverter.formatInt(TypeUtil.castToInt(Double.valueOf(MathHelper.round(threshold * 1000.0F)), 14)));

        writer.writeEndElement();
    }
}
