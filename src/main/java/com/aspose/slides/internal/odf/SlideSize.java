/*
 * Models an XML element that carries a slide's width, height and paper-size type as attributes.
 * Width and height arrive in EMU in the cx and cy attributes and are held in points: they are
 * divided by 12700 on read and multiplied back with rounding on write. Parsing reads the
 * attributes first, then discards every child element up to the matching end tag, so only
 * attributes survive a round trip. writeTo always emits cx and cy, but adds type only when it
 * differs from CUSTOM_TYPE.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideSize extends XmlElementBase {
    public static abstract class SizeFactory extends Delegate {
        public abstract SlideSize create();
    }
    public static abstract class SizeSetter extends Delegate {
    }
    /**
     * The index positions 0, 1 and 2 (cx, cy, type) are the case labels used by both switches in
     * readAttributes.
     */
    private static final NameTable attributeNames;

    static {
        attributeNames = new NameTable("cx", "cy", "type");
    }

    /**
     * Width and height are in points; reset sets them to NaN to mark a size that has not been read
     * or set.
     */
    private double width;
    private double height;
    private int type;
    /**
     * Paper-size code parsed from the string "custom". It is the default type and the one value
     * writeTo leaves out.
     */
    public static final int CUSTOM_TYPE;

    static {
        CUSTOM_TYPE = PaperSizes.parsePaperSize("custom");
    }

    public SlideSize()
    {
        initialize();

    }

    @Override
    protected void reset() {

        width = Double.NaN;
        height = Double.NaN;
        type = CUSTOM_TYPE;
    }

    /**
     * In points
     */
    public final double getWidth() {
        return width;
    }

    public SlideSize(XmlReader reader) {
        parseElement(reader);
    }

    // sizes are read in EMU and stored in points (12700 EMU per point)
    private void readAttributes(XmlReader reader)
    {while (reader.moveToNextAttribute()) {
            // Namespace declarations are passed over so they never reach the name lookup.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // A match on the raw attribute name is stored and the loop moves on; with no match,
            // the name is retried below in its qualified form. Example: cx="9144000" gives 9144000
            // / 12700 = 720 points.
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    width = XmlIntegerConverter.parseLong(reader.getValue())
                                 / 12700.0;
                    continue;
                case 1:
                    height = XmlIntegerConverter.parseLong(reader.getValue())
                                  / 12700.0;
                    continue;
                case 2:
                    type = PaperSizes.parsePaperSize(reader.getValue());
                    continue;
            }
            switch (attributeNames
                        .indexOf(readQualifiedName(reader))) {
                case 0:
                    width = XmlIntegerConverter.parseLong(reader.getValue()) / 12700.0;


                    break;
                case 1:
                    height = XmlIntegerConverter.parseLong(reader.getValue())
                                  / 12700.0;


                    break;
                case 2:
                    type = PaperSizes.parsePaperSize(reader.getValue());


                    break;
            }
        }

        // Returns the reader from the attributes to the element node, which parseContent then
        // tests with isEmptyElement.
        reader.moveToElement();
    }

    /**
     * In points
     */
    public final void setWidth(double value) {
        width = value;
    }

    public final void setHeight(double value) {
        height = value;
    }

    public final void setType(int value) {
        type = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String startName = reader.getLocalName();

        readAttributes(reader);

        // A self-closing element has no end tag, so the loop below would otherwise read on into
        // the following nodes.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node
        boolean skipped = false;
        // While skipped is set and the input has not ended, the current node is examined without
        // another read(), so the node after a skipped subtree is not lost.
        while ((skipped && !reader.isEof()) ||
                    reader.read()) {
            // node type 15: end element
            if ((reader.getNodeType() == 15) &&
                    StringHelper.areEqual(reader.getLocalName(),
                            startName)) {
                break;
            }

            skipped = false;
            // node type 1: element
            if (reader.getNodeType() == 1) {

                // There is only a default case, so every child element, whatever its name, is
                // skipped together with its subtree.
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    default:
                        reader.skip();
                        skipped = true;
                        break;
                }
            }
        }
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {

        writer.writeStartElement(prefix, localName, null);
        // Points are turned back into EMU and rounded: a width of 720.0 points is written as
        // cx="9144000".
        writer.writeAttributeString("cx",
                           XmlIntegerConverter.formatLong(TypeUtil
                                                              .toLong(MathHelper.round(width * 12700.0), 14)));
        writer.writeAttributeString("cy",
                           XmlIntegerConverter.formatLong(TypeUtil
                                                              .toLong(MathHelper.round(height * 12700.0), 14)));
        // A custom type is expressed by leaving the attribute out, which matches the default that
        // reset assigns.
        if (type != CUSTOM_TYPE) {
            writer.writeAttributeString("type",
                               PaperSizes.formatPaperSize(type));
        }

        writer.writeEndElement();
    }

    public final double getHeight() {
        return height;
    }

    public final int getType() {
        return type;
    }
}
