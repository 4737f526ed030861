/*
 * Holds a DrawingML preset shadow: the prst preset, the dist distance, the dir direction, and at
 * most one color child chosen from six color kinds. Parsing reads the three attributes, converting
 * EMUs to points and 60000ths of a degree to degrees. It then walks the child elements, builds a
 * color object of the matching kind from the reader, and skips anything else. writeTo reverses the
 * unit conversions, leaves out dist and dir when they are zero, and writes the color under its
 * stored name with prefix a; colorFactory lets callers add the color child by name through
 * createColor.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

// PPT: a:CT_PresetShadowEffectElementData
public class PresetShadowEffectData extends XmlElementBase {
    // child element names [0..5] and attribute names [6..8]
    private static final NameTable ATTRIBUTE_NAMES = new NameTable(
            "scrgbClr",
            "srgbClr",
            "hslClr",
            "sysClr",
            "schemeClr",
            "prstClr",
            "prst",
            "dist",
            "dir");

    /**
     * Index returned by ShadowNames.indexOfShadow for prst; ShadowNames.shadowName turns it back
     * into a name on write.
     */
    private int presetType;
    private float angle;
    private double distance;
    /**
     * Color child paired with its element name; the name selects the concrete color class on
     * write, so the name and the value's class must match.
     */
    private NamedValue color;
    private NamedValue.NamedValueFactory colorFactory;

    /**
     * Gets the delegate used to create the color child.
     */
    public final NamedValue.NamedValueFactory getColorFactory() {
        return colorFactory;
    }

    public PresetShadowEffectData() {
        initialize();
    }

    public PresetShadowEffectData(XmlReader reader) {
        parseElement(reader);
    }

    public abstract static class ShadowSetterBase extends Delegate {
    }

    public abstract static class ShadowColorFactory extends Delegate {
        public abstract PresetShadowEffectData create();
    }

    /**
     * Makes an empty color of the kind named by localname and stores it; e.g. "hslClr" has index 2
     * and yields an HslColor. It fails when a color is already set, and for any other name,
     * including the attribute names prst, dist and dir at indexes 6 to 8.
     */
    private NamedValue createColor(String localname) {
        if (color != null) {
            throw new Exception("Color already is initialized.");
        }

        NamedValue result;
        switch (ATTRIBUTE_NAMES.indexOf(localname)) {
            case 0:
                result = new NamedValue("scrgbClr", new ScRgbColor());
                break;

            case 1:
                result = new NamedValue("srgbClr", new SrgbColor());
                break;

            case 2:
                result = new NamedValue("hslClr", new HslColor());
                break;

            case 3:
                result = new NamedValue("sysClr", new SystemColor());
                break;

            case 4:
                result = new NamedValue("schemeClr", new SchemeColor());
                break;

            case 5:
                result = new NamedValue("prstClr", new PresetColor());
                break;

            default: {
                throw new Exception(StringHelper.concat("Wrong element: ", localname));
            }
        }
        color = result;
        return color;
    }

    private void readAttributes(XmlReader reader) {
        boolean found;

        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not data attributes and are passed over.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            found = true;

            switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                case 6:
                    presetType = ShadowNames.indexOfShadow(reader.getValue());
                    break;

                case 7:
                    // dist is in EMUs, 12700 per point; e.g. dist="38100" gives 3.0.
                    distance = XmlIntegerConverter.toInt64(reader.getValue()) / 12700.0;
                    break;

                case 8:
                    // dir is in 60000ths of a degree; e.g. dir="5400000" gives 90.0.
                    angle = XmlIntegerConverter.toInt32(reader.getValue()) / 60000f;
                    break;
                default:
                    found = false;
                    break;
            }
            if (!found) {
                // When the plain name matches none of prst, dist or dir, the lookup is retried
                // with the name from readQualifiedName; attributes that match neither form are
                // ignored.
                switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 6:
                        presetType = ShadowNames.indexOfShadow(reader.getValue());
                        break;

                    case 7:
                        distance = XmlIntegerConverter.toInt64(reader.getValue()) / 12700.0;
                        break;

                    case 8:
                        angle = XmlIntegerConverter.toInt32(reader.getValue()) / 60000f;
                        break;
                    default:
                        break;
                }
            }
        }
        // Returns the reader from the last attribute to the element node, which isEmptyElement and
        // the child loop below rely on.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // Only the distance and angle go back to zero here; presetType and color keep their
        // values.
        distance = 0;
        angle = 0;
    }

    public final void setDistance(double value) {
        distance = value;
    }

    public final void setAngle(float value) {
        angle = value;
    }

    public final void setPresetType(int value) {
        presetType = value;
    }

    /**
     * Parses the content of the current element.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        boolean isEmpty;
        boolean needRead;
        readAttributes(reader);

        isEmpty = reader.isEmptyElement();
        if (isEmpty) {
            return;
        }

        // needRead is true after reader.skip, which already leaves the reader on the following
        // node; the loop then tests that node instead of calling read and passing over it.
        needRead = false;

        // node type 1 is an element, 15 an end element; stops at this element's end tag
        while ((needRead && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name))) {
            if (reader.getNodeType() != 1) {
                needRead = false;
                continue;
            }
            switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 0:
                    // Unlike createColor, parsing does not refuse a second color child: a later
                    // one replaces the earlier one.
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
                    // Any child other than the six color elements is skipped along with its whole
                    // subtree.
                    reader.skip();
                    needRead = true;

                    continue;
            }

            needRead = false;
        }
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localname) {
        writer.writeStartElement(prefix, localname, null);
        // prst is always written, even when presetType still holds the int default of zero.
        writer.writeAttribute("prst", ShadowNames.shadowName(presetType));
        if (distance != 0) {
            // Converts back to EMUs, rounding first; e.g. 3.0 points gives 38100. A zero distance
            // leaves dist out.
            writer.writeAttribute("dist",
                    XmlIntegerConverter.fromInt64(TypeUtil.toInt64(MathHelper.round(distance * 12700.0), 14)));
        }
        if (angle != 0) {
            // Degrees go back to 60000ths, rounded; e.g. 90.0 gives 5400000. A zero angle leaves
            // dir out.
            writer.writeAttribute("dir",
                    XmlIntegerConverter.fromInt32(TypeUtil.toInt32(MathHelper.round(angle * 60000.0f), 14)));
        }
        if (color != null) {
            // The stored name picks the cast, so its value must be the class that createColor or
            // parseContent pairs with that name.
            final int i = ATTRIBUTE_NAMES.indexOf(color.getName());
            switch (i) {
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

                default:
                    break;
            }
        }


        writer.writeEndElement();
    }

    public final int getPresetType() {
        return presetType;
    }

    public final float getAngle() {
        return angle;
    }

    public final NamedValue getColor() {
        return color;
    }

    public final double getDistance() {
        return distance;
    }

    @Override
    protected void initDelegates() {
        // Set up in initDelegates; create forwards the requested element name to createColor, so
        // adding a color through this delegate follows the same one-color rule.
        colorFactory = new NamedValue.NamedValueFactory() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PresetShadowEffectElementData.AddColorInternal(System.String)";
            }

            @Override
            public NamedValue create(String localName) {
                return createColor(localName);
            }
        };
    }
}
