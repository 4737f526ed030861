/*
 * Holds at most one color of six kinds, each kept as a NamedValue that pairs the element name with
 * its color object. The color arrives either by parsing, where parseContent hands each child
 * element to the color class that matches its local name, or by building, where the factory from
 * getColorFactory calls addColor and that method refuses a second color. writeTo writes the
 * wrapper element and then lets the stored color write itself under its own name. All three paths
 * choose the color class through the same name table, so a name stored in the NamedValue must be
 * one of its six entries or the color is not written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The class that describes a color of any type.
 */
public class ColorChoice extends XmlElementBase {

    /**
     * The order of entries fixes the indexes 0 to 5 that the switches in addColor, parseContent
     * and writeTo use; reordering it would pair names with the wrong color classes.
     */
    private static final NameTable colorChoiceNames = new NameTable("scrgbClr", "srgbClr", "hslClr", "sysClr", "schemeClr", "prstClr");

    public abstract static class ColorFactory extends Delegate {

    }

    public abstract static class ColorFactoryBase extends Delegate {

    }

    /**
     * Null until a color is added or parsed; its name later picks the writing branch in writeTo.
     */
    private NamedValue color;
    /**
     * Set in initDelegates; colors built through it go through addColor and its one-color rule.
     */
    private NamedValue.NamedValueFactory colorFactory;

    /**
     * Initializes a new instance of the {@link ColorChoice} class.
     */
    public ColorChoice() {
        initialize();
    }

    /**
     * Gets the color factory.
     *
     * @return The color factory.
     */
    public final NamedValue.NamedValueFactory getColorFactory() {
        return colorFactory;
    }

    /**
     * Initializes a new instance of the {@link ColorChoice} class by element
     * from the specified reader.
     *
     * @param reader The reader used to parse the element data.
     */
    public ColorChoice(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Creates an empty color of the kind named by colorRef, stores it and returns it so that the
     * caller can fill it in. For example, "srgbClr" gives index 1 and a new SrgbColor, while any
     * name outside the table reaches the default branch and throws.
     */
    private NamedValue addColor(String colorRef) {
        if (this.color != null) {
            throw new Exception("Color already is initialized.");
        }

        NamedValue namedValue;
        switch (colorChoiceNames.indexOf(colorRef)) {
            case 0:
                namedValue = new NamedValue("scrgbClr", new ScRgbColor());
                break;
            case 1:
                namedValue = new NamedValue("srgbClr", new SrgbColor());
                break;
            case 2:
                namedValue = new NamedValue("hslClr", new HslColor());
                break;
            case 3:
                namedValue = new NamedValue("sysClr", new SystemColor());
                break;
            case 4:
                namedValue = new NamedValue("schemeClr", new SchemeColor());
                break;
            case 5:
                namedValue = new NamedValue("prstClr", new PresetColor());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", colorRef));
        }

        // The field is assigned only after the name has matched, so a call that throws leaves the
        // current color unchanged.
        color = namedValue;
        return color;
    }

    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is taken before the reader moves on, so the loop can tell which end tag closes
        // this element.
        final String elementName = reader.getLocalName();
        parseAttributes(reader);

        // An empty element has no children and no end tag, so reading on would consume nodes that
        // belong to its siblings.
        if (reader.isEmptyElement())
            return;

        // After a skip the reader already stands on the next node, so it is not read again.
        boolean readNextElement = true;
        for (; ; ) {
            // If a skip left the reader at the end of input, read is still called, and its false
            // result ends the loop.
            if (readNextElement || reader.isEOF()) {
                if (!reader.read()) {
                    break;
                }
            }

            readNextElement = true;
            // 15 is the end element node type.
            if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                break;
            }

            // 1 is the element node type.
            if (reader.getNodeType() != 1)
                continue;

            // Parsing does not apply the one-color rule of addColor: each later color child
            // replaces the earlier one, so the last one wins. Any other child is skipped whole.
            switch (colorChoiceNames.indexOf(reader.getLocalName())) {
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
                    reader.skip();
                    // skip has already moved past the child, so the next pass examines the current
                    // node without reading again.
                    readNextElement = false;
                    break;
            }
        }
    }

    /**
     * Writes an instance to XML using the specified writer.
     *
     * @param prefix      The namespace prefix of the element.
     * @param writer      The writer used to write the data.
     * @param elementName The local name of the element being written.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String elementName) {
        // If "a" is already bound to the DrawingML namespace, no namespace is passed. Otherwise
        // the namespace URI is passed with the element.
        writer.writeStartElement(prefix, elementName, "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");

        // With no color, only an empty wrapper element is written. A stored name outside the table
        // matches no case, so nothing is written for the color.
        if (color != null) {
            switch (colorChoiceNames.indexOf(color.getName())) {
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
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // The factory sends every creation request to addColor. getDelegateId returns a fixed
        // identifier string for this delegate.
        colorFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return addColor(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_SolidColorFillPropertiesElementData.AddColorInternal(System.String)";
            }
        };
    }

    /**
     * Gets the color.
     *
     * @return The color.
     */
    public final NamedValue getColor() {
        // Returns the stored NamedValue itself, or null when no color was added or parsed.
        return color;
    }
}
