/*
 * Holds a font reference, which is a byte index from the "idx" attribute plus at most one colour
 * child of six kinds, stored as a name and value pair. Parsing reads idx first, then the colour
 * children; if several appear, the last one wins. Code that builds a reference uses either the
 * factory from getColorFactory, which refuses a second colour, or setColor, which replaces the
 * colour without any check. writeTo always emits idx, declares the drawing namespace only when
 * needed, and writes the colour under prefix "a" with its stored name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FontRef extends XmlElementBase {
    /**
     * Indices 0 to 5 are colour element names and index 6 is the attribute name, so one table
     * serves both attributes and children. A child element named "idx" matches no case in
     * parseContent and is skipped.
     */
    private static final NameTable colorNames = new NameTable("scrgbClr", "srgbClr", "hslClr", "sysClr", "schemeClr",
            "prstClr", "idx");
    /**
     * Stays 0 until an attribute or setIdx sets it, and reset changes neither this field nor
     * color.
     */
    private byte idx;
    private NamedValue.NamedValueFactory colorFactory;
    private NamedValue color;

    public FontRef() {
        initialize();
    }

    public final NamedValue.NamedValueFactory getColorFactory() {
        return colorFactory;
    }

    public FontRef(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * The existing colour is checked first, so a colour set by parsing, by setColor or by an
     * earlier call makes this throw. Any name outside the first six also throws; "idx" is index 6
     * and lands on the default case.
     */
    private NamedValue addColor(String elementName) {
        if (color != null) {
            throw new Exception("Color already is initialized.");
        }

        NamedValue result;
        switch (colorNames.indexOf(elementName)) {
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
            default:
                throw new Exception(StringExtensions.concat("Wrong element: ", elementName));
        }

        // The colour is stored only after its name has been accepted.
        color = result;
        return color;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean isParsed = false;
            // Only index 6 is acted on, and any other attribute is ignored. The text value is
            // converted through TickMarkType.parse.
            switch (colorNames.indexOf(reader.getName())) {
                case 6:
                    isParsed = true;
                    this.idx = TickMarkType.parse(reader.getValue());
                    break;
            }

            if (!isParsed) {
                switch (colorNames.indexOf(readQualifiedName(reader))) {
                    case 6:
                        idx = TickMarkType.parse(reader.getValue());
                        break;
                }
            }
        }

        // Moves the reader back to the element, so that isEmptyElement and the read loop test the
        // element and not its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
    }

    public final void setIdx(byte idx) {
        this.idx = idx;
    }

    public final void setColor(NamedValue color) {
        this.color = color;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // After a skip the reader already stands on the next node, so no read is needed.
        // Node type 1 is an element, 15 an end element.
        boolean flag = false;
        while ((flag && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getLocalName(), elementName))) {
            flag = false;
            if (reader.getNodeType() == 1) {
                NamedValue nv;
                // Unlike addColor, parsing does not throw on a second colour child; each one
                // replaces the one before.
                switch (colorNames.indexOf(reader.getLocalName())) {
                    case 0:
                        nv = new NamedValue("scrgbClr", new ScRgbColor(reader));
                        color = nv;
                        break;
                    case 1:
                        nv = new NamedValue("srgbClr", new SrgbColor(reader));
                        color = nv;
                        break;
                    case 2:
                        nv = new NamedValue("hslClr", new HslColor(reader));
                        color = nv;
                        break;
                    case 3:
                        nv = new NamedValue("sysClr", new SystemColor(reader));
                        color = nv;
                        break;
                    case 4:
                        nv = new NamedValue("schemeClr", new SchemeColor(reader));
                        color = nv;
                        break;
                    case 5:
                        nv = new NamedValue("prstClr", new PresetColor(reader));
                        color = nv;
                        break;
                    default:
                        flag = true;
                        reader.skip();
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // The namespace is declared only when "a" is not already bound to it.
        String namespace = "http://schemas.openxmlformats.org/drawingml/2006/main";
        // The test looks at prefix "a" whatever prefix the element itself is written with.
        if ("a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
            namespace = null;
        }

        writer.writeStartElement(prefix, localName, namespace);
        // idx is always written, even when it still holds its default of 0.
        writer.writeAttributeString("idx", TickMarkType.format(this.idx));

        if (color != null) {
            // With no colour, or with a name outside indices 0 to 5, no colour child is written.
            switch (colorNames.indexOf(color.getName())) {
                case 0:
                    ((ScRgbColor)color.getValue()).writeTo("a", writer, color.getName());
                    break;
                case 1:
                    ((SrgbColor)color.getValue()).writeTo("a", writer, color.getName());
                    break;
                case 2:
                    ((HslColor)color.getValue()).writeTo("a", writer, color.getName());
                    break;
                case 3:
                    ((SystemColor)color.getValue()).writeTo("a", writer, color.getName());
                    break;
                case 4:
                    ((SchemeColor)color.getValue()).writeTo("a", writer, color.getName());
                    break;
                case 5:
                    ((PresetColor)color.getValue()).writeTo("a", writer, color.getName());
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
        colorFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String elementName) {
                return addColor(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                        ".a_CT_FontReferenceElementData.AddColorInternal(System.String)";
            }
        };
    }

    public final byte getIdx() {
        return idx;
    }

    public final NamedValue getColor() {
        return color;
    }

    /** getIdx under the name the root package calls it by. */
    public final byte getIndex() {
        return getIdx();
    }

    /** setIdx under the name the root package calls it by. */
    public final void setIndex(byte idx) {
        setIdx(idx);
    }
}
