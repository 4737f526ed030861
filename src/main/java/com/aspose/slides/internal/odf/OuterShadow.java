/*
 * Reads and writes a shadow effect element made of nine numeric, alignment and flag attributes
 * plus at most one color child of six possible kinds. On read, parseAttributes converts each
 * attribute by division, and parseContent builds the color from a matching child and skips any
 * other child. writeTo multiplies the values back, rounds them and writes only the attributes that
 * differ from the defaults set in reset, followed by the color child. A color can also be created
 * empty through the factory built in initDelegates, which refuses to replace an existing color.
 */
package com.aspose.slides.internal.odf;

public class OuterShadow
    extends com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * Indices 0 to 5 are the color element names used by createColor, parseContent and writeTo.
     * Indices 6 to 14 are the attribute names used by parseAttributes, so the order of the entries
     * is tied to every case label in the class.
     */
    private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable("scrgbClr",
        "srgbClr",
        "hslClr",
        "sysClr",
        "schemeClr",
        "prstClr",
        "blurRad",
        "dist",
        "dir",
        "sx",
        "sy",
        "kx",
        "ky",
        "algn",
        "rotWithShape");
    /**
     * alignment is set to this value by reset, and writeTo writes algn only when alignment differs
     * from it.
     */
    public static final byte defaultAlign = com.aspose.slides.internal.odf.PlacementCodes.parseCode("b");
    private float skewX;
    private float skewY;
    private byte alignment;
    private boolean rotateWithShape;
    private double distance;
    private com.aspose.slides.internal.odf.NamedValue color;
    private double blurRadius;
    private float direction;
    /**
     * Held as a plain number with 100 as the default; both 50% and 50000 in the file become 50.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Created by initDelegates and returned by getColorFactory; it is null until initDelegates has
     * run.
     */
    private com.aspose.slides.internal.odf.NamedValue.NamedValueFactory colorFactory;

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void reset() {
        // These defaults mirror the checks in writeTo, so an instance left at these values with no
        // color writes an element with no attributes and no children.
        blurRadius = 0;
        distance = 0;
        direction = 0;
        scaleX = 100;
        scaleY = 100;
        skewX = 0;
        skewY = 0;
        alignment = defaultAlign;
        rotateWithShape = true;
    }

    @Override
    protected void initDelegates() {
        // The factory passes each name to createColor, so a caller that builds the element without
        // a reader gets the same one-color rule and the same accepted names.
        colorFactory = new com.aspose.slides.internal.odf.NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return OuterShadow.this.createColor(name);
            }

            @Override
            public String getDelegateId() {
                // Returns a fixed identifier string for the delegate, which does not depend on any
                // state.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_OuterShadowEffectElementData.AddColorInternal(System.String)";
            }
        };
    }

    /**
     * Builds an empty color of the kind named, stores it as the single color and returns it for
     * the caller to fill in.
     */
    private NamedValue createColor(String name) {
        // Only one color is allowed: a second call throws even when the name is valid, and the
        // stored color is left unchanged.
        if (color != null) {
            throw new com.aspose.slides.exceptions.Exception("Color already is initialized.");
        }

        switch (elementNames.indexOf(name)) {
            case 0:
                color = new NamedValue("scrgbClr", new ScRgbColor());
                break;

            case 1:
                color = new NamedValue("srgbClr", new SrgbColor());
                break;

            case 2:
                color = new NamedValue("hslClr", new HslColor());
                break;

            case 3:
                color = new NamedValue("sysClr", new SystemColor());
                break;

            case 4:
                color = new NamedValue("schemeClr", new SchemeColor());
                break;

            case 5:
                color = new NamedValue("prstClr", new PresetColor());
                break;

            // Any name outside indices 0 to 5, including an attribute name such as dist, is
            // rejected with that name in the message.
            default:
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
        }

        return color;
    }

    public OuterShadow() {
        initialize();
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getName())) {
                continue;
            }

            // The local name is looked up first; a miss sets parsed to false so that the qualified
            // name is tried below.
            boolean parsed = true;
            switch (elementNames.indexOf(reader.getLocalName())) {
                case 6:
                    // The value is divided by 12700.0 into a double, so blurRad 38100 becomes 3.0;
                    // writeTo multiplies by 12700 and rounds it back to 38100.
                    blurRadius = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseInt(reader.getValue()) / 12700.0;
                    break;
                case 7:
                    distance = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseInt(reader.getValue()) / 12700.0;
                    break;
                case 8:
                    // Parsed as a long and divided by 60000, so dir 5400000 becomes 90.0 and dir
                    // 2700000 becomes 45.0.
                    direction = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseLong(reader.getValue()) / 60000.0F;
                    break;
                case 9:
                    // "50%" is taken as a percent and stays 50. A plain "50000" is
                    // divided by 1000, so both forms give 50.
                    scaleX = reader.getValue().charAt(reader.getValue().length() - 1) == '%'
                        ? (float)com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseFloat(com.aspose.slides.ms.System.StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))
                        : com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseFloat(reader.getValue()) / 1000.0F;
                    break;
                case 10:
                    // An empty value has no last character to check, so charAt throws
                    // StringIndexOutOfBoundsException here, as it does in the sx branch.
                    scaleY = reader.getValue().charAt(reader.getValue().length() - 1) == '%'
                        ? (float)com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseFloat(com.aspose.slides.ms.System.StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))
                        : com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseFloat(reader.getValue()) / 1000.0F;
                    break;
                case 11:
                    // Skew uses the same division as dir, so kx -600000 becomes -10.0.
                    skewX = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseLong(reader.getValue()) / 60000.0F;
                    break;
                case 12:
                    skewY = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseLong(reader.getValue()) / 60000.0F;
                    break;
                case 13:
                    // The raw text goes to PlacementCodes.parseCode, and writeTo turns the code
                    // back into text with formatCode.
                    alignment = com.aspose.slides.internal.odf.PlacementCodes.parseCode(reader.getValue());
                    break;
                case 14:
                    // Parsed by parseBoolean; writeTo writes rotWithShape only when this value
                    // ends up false.
                    rotateWithShape = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                default:
                    parsed = false;
                    break;
            }

            // Fall back to the qualified name when the local name is not known
            if (!parsed)
            {
                // The qualified-name pass repeats the same conversions; a name that matches
                // neither way, or that matches a color index from 0 to 5, leaves every field as it
                // was.
                switch (elementNames.indexOf(readQualifiedName(reader)))
                {
                    case 6:
                        blurRadius = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseInt(reader.getValue()) / 12700.0;
                        break;
                    case 7:
                        distance = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseInt(reader.getValue()) / 12700.0;
                        break;
                    case 8:
                        direction = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseLong(reader.getValue()) / 60000.0F;
                        break;
                    case 9:
                        scaleX = reader.getValue().charAt(reader.getValue().length() - 1) == '%'
                            ? (float)com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseFloat(com.aspose.slides.ms.System.StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))
                            : com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseFloat(reader.getValue()) / 1000.0F;
                        break;
                    case 10:
                        scaleY = reader.getValue().charAt(reader.getValue().length() - 1) == '%'
                            ? (float)com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseFloat(com.aspose.slides.ms.System.StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))
                            : com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseFloat(reader.getValue()) / 1000.0F;
                        break;
                    case 11:
                        skewX = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseLong(reader.getValue()) / 60000.0F;
                        break;
                    case 12:
                        skewY = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseLong(reader.getValue()) / 60000.0F;
                        break;
                    case 13:
                        alignment = com.aspose.slides.internal.odf.PlacementCodes.parseCode(reader.getValue());
                        break;
                    case 14:
                        rotateWithShape = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getValue());
                        break;
                }
            }
        }
        // Moves back to the element node so that parseContent can test isEmptyElement on the
        // element itself.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Saved before the attribute pass so that the loop can recognise this element's own end
        // tag.
        String elementName = reader.getElementName();
        parseAttributes(reader);

        // A self-closing element has no children and no end tag, so the loop must not run.
        if (reader.isEmptyElement())
            return;

        // Set after skipping a child element; the skip already moved the reader on
        boolean shouldReadNext = false;

        // After a skip the || short-circuits and hasNext is not called, so the node the skip
        // landed on is examined instead of being passed over.
        while ((shouldReadNext && !reader.isFinished()) || reader.hasNext())
        {
            // node type 15: end element
            if (reader.getNodeType() == 15 &&
                com.aspose.slides.ms.System.StringHelper.isSameName(reader.getElementName(), elementName))
                break;

            // node type 1: start element
            if (reader.getNodeType() == 1)
            {
                // A color child is read by the reader constructor of its color type. Unlike
                // createColor, nothing is checked here, so a later color child replaces an earlier
                // one.
                switch (elementNames.indexOf(reader.getElementName()))
                {
                    case 0:
                        color = new NamedValue("scrgbClr", new ScRgbColor(reader));
                        break;

                    case 1:
                        color = new NamedValue("srgbClr", new SrgbColor(reader));
                        break;

                    case 2:
                        color = new NamedValue("hslClr", new HslColor(reader));
                        break;

                    case 3:
                        color = new NamedValue("sysClr", new SystemColor(reader));
                        break;

                    case 4:
                        color = new NamedValue("schemeClr", new SchemeColor(reader));
                        break;

                    case 5:
                        color = new NamedValue("prstClr", new PresetColor(reader));
                        break;

                    default:
                        // Any other child is skipped whole, including one named like an attribute
                        // such as dist.
                        reader.skipElement();
                        shouldReadNext = true;
                        continue;
                }
            }
            // After a color child or a non-element node the flag is cleared, so the next pass
            // advances with hasNext.
            shouldReadNext = false;
        }
    }

    public final com.aspose.slides.internal.odf.NamedValue.NamedValueFactory getColorFactory() {
        return colorFactory;
    }

    public final double getBlurRadius() {
        return blurRadius;
    }

    public OuterShadow(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    public void writeTo(String namespace, com.aspose.slides.internal.imageutil.XmlWriter writer, String elementName)
    {
        writer.writeStartElement(namespace, elementName, null);
        // Each attribute is written only when it differs from its reset value, and the read
        // conversion is undone: 3.0 times 12700 rounds to blurRad 38100.
        if (blurRadius != 0) {
            writer.writeAttributeString("blurRad",
                com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatLong(com.aspose.slides.internal.util.TypeUtil.castToLong(com.aspose.slides.ms.System.MathHelper.round(blurRadius * 12700.0), 14)));
        }
        if (distance != 0) {
            writer.writeAttributeString("dist",
                com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatLong(com.aspose.slides.internal.util.TypeUtil.castToLong(com.aspose.slides.ms.System.MathHelper.round(distance * 12700.0), 14)));
        }
        if (direction != 0) {
            // A direction of 45.0 times 60000 gives dir 2700000, which is written through
            // formatInt.
            writer.writeAttributeString("dir",
                com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(com.aspose.slides.internal.util.TypeUtil.castToInt(com.aspose.slides.ms.System.MathHelper.round(direction * 60000.0F), 14)));
        }
        if (scaleX != 100) {
            // writer.usePercent picks the form: scaleX 50 is written as 50% when the flag is set,
            // and otherwise as 50000 after multiplying by 1000 and rounding.
            writer.writeAttributeString("sx", writer.usePercent ? com.aspose.slides.ms.System.StringHelper.concat(com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatFloat(scaleX), "%") :
                        com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(com.aspose.slides.internal.util.TypeUtil.castToInt(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(scaleX * 1000.0F)), 14)));
        }
        if (scaleY != 100) {
            writer.writeAttributeString("sy", writer.usePercent ? com.aspose.slides.ms.System.StringHelper.concat(com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatFloat(scaleY), "%") :
                        com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(com.aspose.slides.internal.util.TypeUtil.castToInt(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(scaleY * 1000.0F)), 14)));
        }
        if (skewX != 0) {
            // A skewX of -10.0 times 60000 gives kx -600000.
            writer.writeAttributeString("kx",
                com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(com.aspose.slides.internal.util.TypeUtil.castToInt(com.aspose.slides.ms.System.MathHelper.round(skewX * 60000.0F), 14)));
        }
        if (skewY != 0) {
            writer.writeAttributeString("ky",
                com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(com.aspose.slides.internal.util.TypeUtil.castToInt(com.aspose.slides.ms.System.MathHelper.round(skewY * 60000.0F), 14)));
        }
        if (alignment != defaultAlign)
        {
            writer.writeAttributeString("algn",
                com.aspose.slides.internal.odf.PlacementCodes.formatCode(alignment));
        }

        // rotWithShape is written only when the flag is false, the opposite of its true default.
        if (rotateWithShape != true)
        {
            writer.writeAttributeString("rotWithShape",
                rotateWithShape ? "1" : "0");
        }
        // The color child is written after every attribute, under the fixed namespace a and the
        // element name stored in the NamedValue; the index of that name picks the cast for the
        // value.
        if (color != null)
        {
            switch (elementNames.indexOf(color.getName())) {
                case 0:
                    ((com.aspose.slides.internal.odf.ScRgbColor)color.getValue()).writeTo(
                        "a", writer, color.getName());
                    break;

                case 1:
                    ((com.aspose.slides.internal.odf.SrgbColor)color.getValue()).writeTo(
                        "a", writer, color.getName());
                    break;

                case 2:
                    ((com.aspose.slides.internal.odf.HslColor)color.getValue()).writeTo(
                        "a", writer, color.getName());
                    break;

                case 3:
                    ((com.aspose.slides.internal.odf.SystemColor)color.getValue()).writeTo(
                        "a", writer, color.getName());
                    break;

                case 4:
                    ((com.aspose.slides.internal.odf.SchemeColor)color.getValue()).writeTo(
                        "a", writer, color.getName());
                    break;

                case 5:
                    ((com.aspose.slides.internal.odf.PresetColor)color.getValue()).writeTo(
                        "a", writer, color.getName());
                    break;
            }
        }
        writer.writeEndElement();
    }

    public final float getDirection() {
        return direction;
    }

    public final void setScaleX(float value) {
        scaleX = value;
    }

    public final float getScaleX() {
        return scaleX;
    }

    public final void setScaleY(float value) {
        scaleY = value;
    }

    public final float getScaleY() {
        return scaleY;
    }

    public final void setSkewX(float value) {
        skewX = value;
    }

    public final float getSkewY() {
        return skewY;
    }

    public final void setSkewY(float value) {
        skewY = value;
    }

    public final float getSkewX() {
        return skewX;
    }

    /**
     * A value equal to defaultAlign makes writeTo leave algn out.
     */
    public final void setAlignment(byte value) {
        alignment = value;
    }

    public final byte getAlignment() {
        return alignment;
    }

    public final void setRotateWithShape(boolean value) {
        rotateWithShape = value;
    }

    public final boolean isRotateWithShape() {
        return rotateWithShape;
    }

    public final void setDistance(double value) {
        distance = value;
    }

    public final double getDistance() {
        return distance;
    }

    public final com.aspose.slides.internal.odf.NamedValue getColor() {
        return color;
    }

    /**
     * Takes the divided value, not the file value, so 3.0 is written as blurRad 38100.
     */
    public final void setBlurRadius(double value) {
        blurRadius = value;
    }

    /**
     * Takes the divided value, so 90.0 is written as dir 5400000.
     */
    public final void setDirection(float value) {
        direction = value;
    }

    /**
     * An empty abstract delegate type with no members of its own.
     */
    public abstract static class ShadowFactoryBase extends com.aspose.slides.ms.System.MulticastDelegate
    {
    }

    /**
     * An abstract delegate type whose implementations return an OuterShadow from createShadow.
     */
    public abstract static class ShadowFactory extends com.aspose.slides.ms.System.MulticastDelegate
    {
        public abstract com.aspose.slides.internal.odf.OuterShadow createShadow();
    }
}
