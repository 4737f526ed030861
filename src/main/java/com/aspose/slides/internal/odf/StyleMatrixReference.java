/*
 * Reads and writes a style reference made of an unsigned 32-bit "idx" attribute and an optional
 * single color child of six kinds. Parsing goes through parseAttributes first, which fills index,
 * and then through the child loop in parseContent, which fills color. A color can also be built
 * through the factory from getColorFactory, which calls addColor, or set directly with setColor.
 * writeTo always writes idx and then lets the stored color write itself. One name table serves
 * both roles: indexes 0 to 5 are color element names and index 6 is the attribute name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The reference to a theme style.
 */
public class StyleMatrixReference extends XmlElementBase {
    /**
     * Entry 6, "idx", matters only as an attribute. A child element named idx reaches the default
     * branch of parseContent and is skipped, and addColor("idx") throws.
     */
    private static final NameTable styleMatrixNames = new NameTable("scrgbClr", "srgbClr", "hslClr", "sysClr", "schemeClr", "prstClr", "idx");
    private NamedValue color;
    private NamedValue.NamedValueFactory colorFactory;
    /**
     * Kept as a long so that the full unsigned 32-bit range fits. reset sets nothing, so it stays
     * 0 unless an idx attribute or setIndex sets it.
     */
    private long index;

    /**
     * Gets the color factory.
     *
     * @return The color factory.
     */
    public final NamedValue.NamedValueFactory getColorFactory() {
        return colorFactory;
    }

    /**
     * Gets the index.
     *
     * @return The index.
     */
    public final long getIndex() {
        return index;
    }

    /**
     * Gets the color.
     *
     * @return The color.
     */
    public final NamedValue getColor() {
        return color;
    }

    /**
     * Initializes a new instance of the {@link StyleMatrixReference} class.
     */
    public StyleMatrixReference() {
        initialize();
    }

    /**
     * Initializes a new instance of the {@link StyleMatrixReference} class by
     * element from the specified reader.
     *
     * @param reader The reader used to parse the element data.
     */
    public StyleMatrixReference(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Same scheme as the color-only element: it creates an empty color for colorRef, stores it and
     * returns it. It throws if a color already exists or if the name is not one of entries 0 to 5;
     * for example, "schemeClr" gives index 4 and a new SchemeColor.
     */
    private NamedValue addColor(String colorRef) {
        if (color != null) {
            throw new Exception("Color already is initialized.");
        }

        NamedValue namedValue;
        switch (styleMatrixNames.indexOf(colorRef)) {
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

        color = namedValue;
        return color;
    }

    private void parseAttributes(XmlReader reader) {
        // Namespace declarations are skipped, so only real attributes are matched.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean readFurther = true;
            // The plain attribute name is tried first. If it does not match, the name from
            // readQualifiedName is tried, so another form of the same name can still set index.
            switch (styleMatrixNames.indexOf(reader.getName())) {
                // Masking with 0xffffffffL keeps the low 32 bits, so the stored index lies in 0 to
                // 4294967295; a 32-bit pattern that reads as -1 becomes 4294967295.
                case 6:
                    // The index is an unsigned 32-bit value.
                    index = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                    readFurther = false;
                    break;
            }

            if (!readFurther)
                continue;

            switch (styleMatrixNames.indexOf(readQualifiedName(reader))) {
                case 6:
                    index = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
            }
        }

        // Returns the reader from the attributes to the element, which isEmptyElement and the
        // child loop need.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
    }

    /**
     * Sets the index.
     *
     * @param value The index.
     */
    public final void setIndex(long value) {
        // There is no range check, so a value outside the unsigned 32-bit range is kept as given
        // and written as given by writeTo.
        index = value;
    }

    /**
     * Sets the color.
     *
     * @param value The color.
     */
    public final void setColor(NamedValue value) {
        // Bypasses the one-color check in addColor and can replace or clear the color. The name
        // must be one of entries 0 to 5 for writeTo to write the color.
        color = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        final String elementName = reader.getLocalName();
        parseAttributes(reader);

        // An empty element has no children and no end tag, so the method stops here to avoid
        // reading sibling nodes.
        if (reader.isEmptyElement())
            return;

        // After a skip the reader already stands on the next node, so it is not read again.
        boolean readNextElement = true;
        for (; ; ) {
            // When a skip left the reader at the end of input, read is still called so that its
            // false result ends the loop.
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

            // A later color child replaces an earlier one, so the last one wins. Unknown children
            // and any child named idx are skipped whole.
            switch (styleMatrixNames.indexOf(reader.getLocalName())) {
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
                    // The reader already stands past the skipped child, so the next pass does not
                    // read again.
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
        // No namespace is passed when "a" is already bound to the DrawingML namespace; otherwise
        // its URI is passed.
        writer.writeStartElement(prefix, elementName, "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");

        // Written on every call, including the default 0 when no idx was parsed or set.
        writer.writeAttributeString("idx", XmlIntegerConverter.formatLong(index));

        if (color != null) {
            // A color whose name is "idx" or outside the table matches no case and is silently
            // left out.
            switch (styleMatrixNames.indexOf(color.getName())) {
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
        // Creation requests go to addColor, so colors built this way follow the one-color rule.
        // getDelegateId returns a fixed identifier string for this delegate.
        colorFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return addColor(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_StyleMatrixReferenceElementData.AddColorInternal(System.String)";
            }
        };
    }
}
