/*
 * Reads and writes an element with w, h and prst attributes. Width and height are stored divided
 * by 12700 and multiplied back, with rounding, on write. prst is kept as a code from BevelTypes.
 * writeTo leaves out each attribute that still holds its reset default, so an explicit default
 * value read in is dropped on output. Child elements are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PresetGeometry2 extends XmlElementBase {
    /**
     * Code parsed from "circle"; it is the default preset and the value that suppresses prst on
     * write.
     */
    public static final int CIRCLE = BevelTypes.parseBevelType("circle");

    /**
     * Indices 0, 1 and 2 map to w, h and prst in both attribute switches.
     */
    private static final NameTable ATTRS = new NameTable("w", "h", "prst");
    private double height;
    private double width;
    private int preset;

    public PresetGeometry2() {
        initialize();
    }

    @Override
    protected void reset() {
        // Defaults of 6.0 correspond to attribute values of 76200, since 76200 / 12700 = 6.0.
        width = 6.0;
        height = 6.0;
        preset = CIRCLE;
    }

    @Override
    protected void initDelegates() {
    }

    public final double getWidth() {
        return width;
    }

    public PresetGeometry2(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (ATTRS.indexOf(reader.getLocalName())) {
                case 0:
                    // The attribute is parsed as a long and divided by 12700: w="25400" gives
                    // width 2.0.
                    width = (double) (XmlIntegerConverter.parseLong(reader.getValue()) / 12700.0D);
                    continue;
                case 1:
                    height = (double) (XmlIntegerConverter.parseLong(reader.getValue()) / 12700.0D);
                    continue;
                case 2:
                    preset = BevelTypes.parseBevelType(reader.getValue());
                    continue;
                default:
                    break;
            }

            // Retries the lookup on the qualified name when the local name did not match.
            switch (ATTRS.indexOf(readQualifiedName(reader))) {
                case 0:
                    width = (double) (XmlIntegerConverter.parseLong(reader.getValue()) / 12700.0D);
                    break;
                case 1:
                    height = (double) (XmlIntegerConverter.parseLong(reader.getValue()) / 12700.0D);
                    break;
                case 2:
                    preset = BevelTypes.parseBevelType(reader.getValue());
            }
        }
        // Moves the reader back to the element so the empty-element check and the child loop start
        // from the element node.
        reader.moveToElement();
    }

    public final void setWidth(double width) {
        this.width = width;
    }

    public final void setHeight(double height) {
        this.height = height;
    }

    public final void setPreset(int preset) {
        this.preset = preset;
    }

    @Override
    protected void onInitialized() {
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

            // Every child start tag is skipped whole; the lookup result is not used.
            ATTRS.indexOf(reader.getName());
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String tagName) {
        writer.writeStartElement(nsPrefix, tagName, null);

        // The exact comparison with 6.0 means only a width of exactly 6.0 is left out; 6.000001 is
        // still written.
        if (width != 6.0) {
            // Multiplies back and rounds to a whole number: width 2.0 gives 25400, and 1.00001
            // gives 12700.127, which is written as 12700.
            writer.writeAttribute("w", XmlIntegerConverter.formatLong(TypeUtil.castToLong(MathHelper.round(width * 12700), 14)));
        }
        if (height != 6.0) {
            writer.writeAttribute("h", XmlIntegerConverter.formatLong(TypeUtil.castToLong(MathHelper.round(height * 12700), 14)));
        }
        // prst is written only when the preset differs from CIRCLE, so "circle" is never written
        // out explicitly.
        if (preset != CIRCLE) {
            writer.writeAttribute("prst", BevelTypes.formatBevelType(preset));
        }

        writer.writeEndElement();
    }

    /**
     * Empty delegate base types; PresetFactory only declares create().
     */
    public abstract static class ReaderBase extends Delegate {
    }

    public abstract static class PresetFactory extends Delegate {
        public abstract PresetGeometry2 create();
    }

    public final double getHeight() {
        return height;
    }

    public final int getPreset() {
        return preset;
    }
}
