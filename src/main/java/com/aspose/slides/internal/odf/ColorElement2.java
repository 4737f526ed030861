/*
 * Wraps exactly one colour choice, stored as a NamedValue that pairs the XML element name with a
 * colour object of the matching class. Parsing goes through the XmlReader constructor, whose
 * parseContent maps each recognised child name through colorNames to one of six colour classes.
 * writeTo uses the same table to cast the value back and write it under its stored name. Without a
 * reader, callers add the colour through getColorFactory, which creates an empty colour of the
 * requested kind and refuses a second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorElement2 extends XmlElementBase {
    private NamedValue colorValue;
    /**
     * The index order ties the three switches together: addColor, parseContent and writeTo must
     * all use the same position for each name.
     */
    private static final NameTable colorNames =
        new NameTable("scrgbClr", "srgbClr", "hslClr", "sysClr", "schemeClr", "prstClr");
    private NamedValue.NamedValueFactory colorFactory;

    public ColorElement2() {
        initialize();
    }

    public final NamedValue.NamedValueFactory getColorFactory() {
        return colorFactory;
    }

    public ColorElement2(XmlReader xml) {
        parseElement(xml);
    }

    /**
     * Backs the colour factory. Unlike parsing, it allows only one colour and throws if a value is
     * already set. It also throws for any name outside the table, so "foo" gives "Wrong element:
     * foo".
     */
    private NamedValue addColor(String colorName) {
        if (colorValue != null)
            throw new com.aspose.slides.exceptions.Exception("Color already is initialized.");
        NamedValue color;
        switch (colorNames.indexOf(colorName)) {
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
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", colorName));
        }
        colorValue = color;
        return colorValue;
    }

    /**
     * Reads no attributes, so the reader stays on the element and parseContent moves straight on
     * to the children.
     */
    private void readAttributes(XmlReader xml) {
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader xml) {
        String elementTo = xml.getName();
        readAttributes(xml);
        if (xml.isEmptyElement())
            return;
        // after skip() the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        // The skipped flag lets the loop look at the node that skip() left behind instead of
        // reading past it; at end of input the condition falls through to read().
        while (((skipped && !xml.isEof()) || xml.read())
                && (xml.getNodeType() != 15 || !StringHelper.areEqual(xml.getName(), elementTo))) {
            skipped = false;

            if (xml.getNodeType() != 1)
                continue;

            // If several colour children appear, each one overwrites colorValue and only the last
            // is kept; unrecognised children are skipped as whole subtrees.
            switch (colorNames.indexOf(xml.getName())) {
                case 0:
                    colorValue = new NamedValue("scrgbClr", new ScRgbColor(xml));
                    break;
                case 1:
                    colorValue = new NamedValue("srgbClr", new SrgbColor(xml));
                    break;
                case 2:
                    colorValue = new NamedValue("hslClr", new HslColor(xml));
                    break;
                case 3:
                    colorValue = new NamedValue("sysClr", new SystemColor(xml));
                    break;
                case 4:
                    colorValue = new NamedValue("schemeClr", new SchemeColor(xml));
                    break;
                case 5:
                    colorValue = new NamedValue("prstClr", new PresetColor(xml));
                    break;
                default:
                    xml.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String pfx, XmlWriter xml, String elementName) {
        xml.writeStartElement(pfx, elementName, null);

        // With no colour set the element is written empty; a stored name outside the table also
        // produces no child.
        if (colorValue != null)
            switch (colorNames.indexOf(colorValue.getName())) {
                case 0:
                    ((ScRgbColor) colorValue.getValue()).writeTo("a", xml, colorValue.getName());
                    break;
                case 1:
                    ((SrgbColor) colorValue.getValue()).writeTo("a", xml, colorValue.getName());
                    break;
                case 2:
                    ((HslColor) colorValue.getValue()).writeTo("a", xml, colorValue.getName());
                    break;
                case 3:
                    ((SystemColor) colorValue.getValue()).writeTo("a", xml, colorValue.getName());
                    break;
                case 4:
                    ((SchemeColor) colorValue.getValue()).writeTo("a", xml, colorValue.getName());
                    break;
                case 5:
                    ((PresetColor) colorValue.getValue()).writeTo("a", xml, colorValue.getName());
                    break;
            }

        xml.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // Exposes addColor as a delegate object; getDelegateId returns its fixed identifier
        // string.
        colorFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String colorName) {
                return addColor(colorName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData.AddColorInternal(System.String)";
            }
        };
    }

    public final NamedValue getColorValue() {
        return colorValue;
    }


    public abstract static class ColorSetter extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * create and createColor each return the other's result, so a call ends only if a subclass
     * overrides one of them.
     */
    public abstract static class ColorFactory extends com.aspose.slides.ms.System.Delegate {

        public ColorElement2 createColor() {
            return create();
        }

        public ColorElement2 create() {
            return createColor();
        }
    }
    
}
