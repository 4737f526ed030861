/*
 * Holds a shadow effect: blur radius and distance in points, direction in degrees, and one
 * optional color chosen from six color element types. parseContent reads the blurRad, dist and dir
 * attributes, converting them from their integer units, then reads whichever color child appears.
 * writeTo converts the values back, omits zero values and writes the color under its element name.
 * The color is kept as a NamedValue, so that name selects the concrete color class on both read
 * and write. addColor lets a caller create the color once, through the delegate built in
 * initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShadowEffectElementData extends XmlElementBase {
    /**
     * Degrees, stored as the dir attribute divided by 60000; for example, dir="2700000" gives
     * 45.0.
     */
    private float direction;
    public final float getDirection() {
        return direction;
    }

    public final void setDirection(final float value) {
        direction = value;
    }

    /**
     * Points, taken from blurRad in EMU divided by 12700; for example, blurRad="19050" gives 1.5.
     */
    private double blurRadius;

    public final double getBlurRadius() {
        return blurRadius;
    }

    public final void setBlurRadius(final double value) {
        blurRadius = value;
    }

    /**
     * Also in points, converted from dist with the same factor of 12700.
     */
    private double distance;

    public final double getDistance() {
        return distance;
    }

    public final void setDistance(final double value) {
        distance = value;
    }

    /**
     * Null until a color child is parsed or addColor runs; its name is one of the six color
     * element names.
     */
    private NamedValue color;

    public final NamedValue getColor() {
        return color;
    }

    /**
     * Indexes 0 to 5 name the color children and map each one to its class in addColor,
     * parseContent and writeTo; indexes 6 to 8 are the attributes.
     */
    private static final NameTable attributeNames = new NameTable("scrgbClr", "srgbClr", "hslClr", "sysClr",
            "schemeClr", "prstClr", "blurRad", "dist", "dir");

    public ShadowEffectElementData() {
        initialize();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        addColorDelegate = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return addColor(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                        ".a_CT_InnerShadowEffectElementData.AddColorInternal(System.String)";
            }
        };
    }

    public ShadowEffectElementData(final XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Creates an empty color of the class that matches name and stores it. A second call fails,
     * and so does any name outside the six color names, including blurRad and the other attribute
     * names.
     */
    private NamedValue addColor(final String name) {
        if (color != null) {
            throw new Exception("Color already is initialized.");
        }

        switch (attributeNames.indexOf(name)) {
            case 0:
                color = new NamedValue("scrgbClr", new ScRgbColor()
                );
                break;
            case 1:
                color = new NamedValue("srgbClr", new SrgbColor()
                );
                break;
            case 2:
                color = new NamedValue("hslClr", new HslColor()
                );
                break;
            case 3:
                color = new NamedValue("sysClr", new SystemColor()
                );
                break;
            case 4:
                color = new NamedValue("schemeClr", new SchemeColor()
                );
                break;
            case 5:
                color = new NamedValue("prstClr", new PresetColor()
                );
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", name));
        }

        return color;
    }

    private void parseAttributes(final XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean isRecognized = true;
            switch (attributeNames.indexOf(reader.getName())) {
                case 6:
                    // The 12700.0 literal forces floating-point division, so 19050 becomes 1.5
                    // rather than a truncated 1.
                    blurRadius = XmlIntegerConverter.toInt64(reader.getValue()) / 12700.0;
                    break;
                case 7:
                    distance = XmlIntegerConverter.toInt64(reader.getValue()) / 12700.0;
                    break;
                case 8:
                    // The value is cast to float before dividing, so 5400000 gives 90.0 and 30
                    // gives 0.0005 rather than 0.
                    direction = (float)XmlIntegerConverter.toInt32(reader.getValue()) / 60000;
                    break;
                default:
                    isRecognized = false;
                    break;
            }

            if (!isRecognized) {
                // retry with the namespace-qualified attribute name
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 6:
                        blurRadius = XmlIntegerConverter.toInt64(reader.getValue()) / 12700.0;
                        break;
                    case 7:
                        distance = XmlIntegerConverter.toInt64(reader.getValue()) / 12700.0;
                        break;
                    case 8:
                        direction = (float)XmlIntegerConverter.toInt32(reader.getValue()) / 60000;
                        break;
                }
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // Zero is both the reset value and the value that writeTo omits, so an element without
        // these attributes is written back without them.
        blurRadius = 0;
        distance = 0;
        direction = 0F;
    }

    @Override
    protected void parseContent(final XmlReader reader) {
        final String localName = reader.getLocalName();
        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        boolean unknown = false;
        while ((unknown && !reader.isEof()) || reader.read()) {
            // node type 15 is an end element
            if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), localName)) {
                return;
            }

            unknown = false;
            // node type 1 is an element
            if (reader.getNodeType() == 1) {
                // A later color child overwrites an earlier one, unlike addColor, which throws
                // when a color is already set.
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        color = new NamedValue("scrgbClr", new ScRgbColor(reader)
                        );
                        break;
                    case 1:
                        color = new NamedValue("srgbClr", new SrgbColor(reader)
                        );
                        break;
                    case 2:
                        color = new NamedValue("hslClr", new HslColor(reader)
                        );
                        break;
                    case 3:
                        color = new NamedValue("sysClr", new SystemColor(reader)
                        );
                        break;
                    case 4:
                        color = new NamedValue("schemeClr", new SchemeColor(reader)
                        );
                        break;
                    case 5:
                        color = new NamedValue("prstClr", new PresetColor(reader)
                        );
                        break;
                    default:
                        // skipping already moves the reader to the next node
                        unknown = true;
                        reader.skip();
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(final String prefix, final XmlWriter writer, final String name) {
        writer.writeStartElement(prefix, name, null);

        // Converts back by rounding: 1.5 points times 12700 is 19050, written as blurRad="19050".
        // A zero value writes nothing.
        if (blurRadius != 0) {
            writer.writeAttribute("blurRad", XmlIntegerConverter.formatLong(TypeUtil.toInt64(MathHelper.round(blurRadius * 12700), 14)));
        }

        if (distance != 0) {
            writer.writeAttribute("dist", XmlIntegerConverter.formatLong(TypeUtil.toInt64(MathHelper.round(distance * 12700), 14)));
        }

        if (direction != 0) {
            // For example, 45.0 degrees times 60000 rounds to 2700000 for dir.
            writer.writeAttribute("dir", XmlIntegerConverter.formatInt(TypeUtil.toInt32(MathHelper.round(direction * 60000), 14)));
        }

        // A null color maps to -1 and matches no case, so no color child is written. Otherwise the
        // stored name picks the cast, which matches the class created for that name on read or in
        // addColor.
        switch (color == null ? -1 : attributeNames.indexOf(color.getName())) {
            case 0:
                ((ScRgbColor) color.getValue()).writeTo("a", writer, color.getName());
                break;
            case 1:
                ((SrgbColor) color.getValue()).writeTo("a", writer, color.getName());
                break;
            case 2:
                ((HslColor) color.getValue()).writeTo("a", writer, color.getName());
                break;
            case 3:
                ((SystemColor) color.getValue()).writeTo("a", writer, color.getName());
                break;
            case 4:
                ((SchemeColor) color.getValue()).writeTo("a", writer, color.getName());
                break;
            case 5:
                ((PresetColor) color.getValue()).writeTo("a", writer, color.getName());
                break;
        }

        writer.writeEndElement();
    }

    private NamedValue.NamedValueFactory addColorDelegate;

    /**
     * Exposes the factory that routes to addColor; it stays null until initDelegates assigns it.
     */
    public final NamedValue.NamedValueFactory getAddColorDelegate() {
        return addColorDelegate;
    }

    /**
     * Delegate subtype whose create method is declared to return a ShadowEffectElementData.
     */
    public abstract static class AddColorDelegate extends Delegate {
        public abstract ShadowEffectElementData create();
    }

    /**
     * Empty Delegate subtype with no members of its own.
     */
    public abstract static class SetColorDelegate extends Delegate {
    }
}
