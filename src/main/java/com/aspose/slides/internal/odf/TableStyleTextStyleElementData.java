package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableStyleTextStyleElementData extends XmlElementBase {
    /**
     * Both defaults come from parsing the same token "def", so they hold the same value; b and i
     * are written only when their field differs from it.
     */
    public final static int defaultBold = IntConverter.parse("def");
    public final static int defaultItalic = IntConverter.parse("def");
    /**
     * One table serves both children and attributes. Indices 0 and 1 are font choices, 2 to 7 are
     * color forms, 8 is the extension list, and 9 and 10 are the b and i attributes. parseContent,
     * the add methods and writeTo all switch on these positions.
     */
    private final static NameTable childNames = new NameTable("font", "fontRef", "scrgbClr", "srgbClr", "hslClr",
            "sysClr", "schemeClr", "prstClr", "extLst", "b", "i");
    private int bold;
    private int italic;
    private NamedValue fontStyle;
    private NamedValue color;
    private ExtensionList2 extLst;

    public TableStyleTextStyleElementData() {
        initialize();
    }

    public TableStyleTextStyleElementData(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            // Attribute names are looked up in the child table, so only positions 9 and 10 are
            // acted on. An attribute named like a child, such as font, falls through to the
            // qualified-name retry and is then ignored.
            switch (childNames.indexOf(reader.getAttributeLocalName())) {
                case 9:
                    setBold(IntConverter.parse(reader.getAttributeValue()));
                    break;
                case 10:
                    setItalic(IntConverter.parse(reader.getAttributeValue()));
                    break;
                default:
                    switch (childNames.indexOf(readQualifiedName(reader))) {
                        case 9:
                            setBold(IntConverter.parse(reader.getAttributeValue()));
                            break;
                        case 10:
                            setItalic(IntConverter.parse(reader.getAttributeValue()));
                            break;
                    }
                    break;
            }
        }
        // Moves back from the attributes to the element so that parseContent's empty-element check
        // and closing-name comparison apply to the element.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String tag = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // After skipping an unknown child the reader is already on the next node.
        boolean hasChild = false;
        // Ends at a type-15 node named like this element. After a skip, the short-circuit avoids
        // hasMoreContent, so the node already reached is dispatched.
        while ((hasChild && !reader.isEof() || reader.hasMoreContent()) && (reader.getNodeType() != 15
                || !StringHelper.equals(reader.getName(), tag))) {
            hasChild = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            switch (childNames.indexOf(reader.getName())) {
                case 0:
                    // A later font or fontRef child overwrites the earlier choice, whereas
                    // addThemeableFontStyles throws when a font is already set.
                    fontStyle = new NamedValue("font", new FontElementData(reader));
                    break;
                case 1:
                    fontStyle = new NamedValue("fontRef", new FontRef(reader));
                    break;
                case 2:
                    // Every color form lands in the one color slot, so when there are several
                    // color children only the last survives.
                    color = new NamedValue("scrgbClr", new ScRgbColor(reader));
                    break;
                case 3:
                    color = new NamedValue("srgbClr", new SrgbColor(reader));
                    break;
                case 4:
                    color = new NamedValue("hslClr", new HslColor(reader));
                    break;
                case 5:
                    color = new NamedValue("sysClr", new SystemColor(reader));
                    break;
                case 6:
                    color = new NamedValue("schemeClr", new SchemeColor(reader));
                    break;
                case 7:
                    color = new NamedValue("prstClr", new PresetColor(reader));
                    break;
                case 8:
                    extLst = new ExtensionList2(reader);
                    break;
                default:
                    hasChild = true;
                    reader.skip();
                    break;
            }
        }
    }

    @Override
    protected void initDelegates() {
        // Each delegate pairs a string id with a call into a private method of this instance, so
        // callers reach the add and set logic only through these objects.
        themeableFontStylesFactory = new NamedValue.NamedValueFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleTextStyleElementData.AddThemeableFontStylesInternal(System.String)";
            }

            @Override
            public NamedValue create(String name) {
                return addThemeableFontStyles(name);
            }
        };
        colorFactory = new NamedValue.NamedValueFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleTextStyleElementData.AddColorInternal(System.String)";
            }

            @Override
            public NamedValue create(String name) {
                return addColor(name);
            }
        };
        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleTextStyleElementData.AddExtLstInternal()";
            }

            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }
        };
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleTextStyleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void set(ExtensibleElementData value) {
                setExtLst(value);
            }
        };
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void reset() {
        // Restores only bold and italic; the font, color and extension-list fields are left as
        // they are.
        bold = defaultBold;
        italic = defaultItalic;
    }

    /**
     * Specifies that subsequent characters should be displayed in italics.
     */
    public final int getItalic() {
        return italic;
    }

    public final void setItalic(int value) {
        italic = value;
    }

    /**
     * Specifies that subsequent characters should be displayed in bold.
     */
    public final int getBold() {
        return bold;
    }

    public final void setBold(int value) {
        bold = value;
    }

    /**
     * Defines the out-of-line fonts to be used within this text style.
     */
    public final NamedValue getFontStyle() {
        return fontStyle;
    }

    /**
     * Defines the color to be used to display text.
     */
    public final NamedValue getColor() {
        return color;
    }

    /**
     * Defines a list of future extensions to this styling definition. See
     * extLst.
     */
    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    private NamedValue.NamedValueFactory themeableFontStylesFactory;

    /**
     * Adds a new <b>NamedValue</b> to <b>Font</b> collection. This element defines
     * the out-of-line fonts to be used within this text style.
     */
    public final NamedValue.NamedValueFactory getThemeableFontStylesFactory() {
        return themeableFontStylesFactory;
    }

    /**
     * Builds an empty font holder for name. For example, "fontRef" maps to index 1 and yields a
     * NamedValue wrapping a new FontRef. A name outside positions 0 and 1, such as "srgbClr",
     * throws, and any call made after a font is already set throws first.
     */
    private NamedValue addThemeableFontStyles(String name) {
        if (fontStyle != null)
            throw new Exception("ThemeableFontStyles already is initialized.");
        NamedValue result;
        switch (childNames.indexOf(name)) {
            case 0:
                result = new NamedValue("font", new FontElementData());
                break;
            case 1:
                result = new NamedValue("fontRef", new FontRef());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", name));
        }
        fontStyle = result;
        return fontStyle;
    }

    private NamedValue.NamedValueFactory colorFactory;

    /**
     * Adds new <b>Color</b> collection.
     */
    public final NamedValue.NamedValueFactory getColorFactory() {
        return colorFactory;
    }

    /**
     * Works like addThemeableFontStyles over positions 2 to 7: "hslClr" gives index 4 and a new
     * HslColor, while a second call, or a font or attribute name such as "b", throws.
     */
    private NamedValue addColor(String name) {
        if (color != null)
            throw new Exception("Color already is initialized.");
        NamedValue result;
        switch (childNames.indexOf(name)) {
            case 2:
                result = new NamedValue("scrgbClr", new ScRgbColor());
                break;
            case 3:
                result = new NamedValue("srgbClr", new SrgbColor());
                break;
            case 4:
                result = new NamedValue("hslClr", new HslColor());
                break;
            case 5:
                result = new NamedValue("sysClr", new SystemColor());
                break;
            case 6:
                result = new NamedValue("schemeClr", new SchemeColor());
                break;
            case 7:
                result = new NamedValue("prstClr", new PresetColor());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", name));
        }
        color = result;
        return color;
    }

    private ExtensibleElementData.ExtensionListFactory extLstFactory;

    /**
     * Adds new <b>ExtensionList2</b> collection.
     */
    public final ExtensibleElementData.ExtensionListFactory getExtLstFactory() {
        return extLstFactory;
    }

    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    /**
     * Sets <b>ExtensionList2</b> object.
     */
    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    private void setExtLst(ExtensibleElementData newExtLst) {
        // The cast accepts only ExtensionList2, so another ExtensibleElementData subtype raises
        // ClassCastException, while null clears the list. Unlike addExtLst, this replaces an
        // existing list without complaint.
        extLst = (ExtensionList2) newExtLst;
    }

    private ExtensibleElementData addExtLst() {
        if (extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        extLst = new ExtensionList2();
        return extLst;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String tag) {
        writer.writeStartElement(prefix, tag, null);

        if (bold != defaultBold)
            writer.writeAttributeString("b", IntConverter.format(bold));

        if (italic != defaultItalic)
            writer.writeAttributeString("i", IntConverter.format(italic));

        // The stored name, not the value's runtime type, picks the cast; a name outside positions
        // 0 and 1 writes nothing for the font.
        if (fontStyle != null)
            switch ((childNames.indexOf(fontStyle.getName()))) {
                case 0:
                    ((FontElementData) fontStyle.getValue()).writeTo("a", writer, fontStyle.getName());
                    break;
                case 1:
                    ((FontRef) fontStyle.getValue()).writeTo("a", writer, fontStyle.getName());
                    break;
            }

        // Color follows the same scheme: positions 2 to 7 select the cast, and any other name
        // emits no color child.
        if (color != null)
            switch ((childNames.indexOf(color.getName()))) {
                case 2:
                    ((ScRgbColor) color.getValue()).writeTo("a", writer, color.getName());
                    break;
                case 3:
                    ((SrgbColor) color.getValue()).writeTo("a", writer, color.getName());
                    break;
                case 4:
                    ((HslColor) color.getValue()).writeTo("a", writer, color.getName());
                    break;
                case 5:
                    ((SystemColor) color.getValue()).writeTo("a", writer, color.getName());
                    break;
                case 6:
                    ((SchemeColor) color.getValue()).writeTo("a", writer, color.getName());
                    break;
                case 7:
                    ((PresetColor) color.getValue()).writeTo("a", writer, color.getName());
                    break;
            }

        if (extLst != null)
            extLst.writeTo("a", writer, "extLst");

        writer.writeEndElement();
    }

    /**
     * Delegate shape for code that produces an instance of this element; only the abstract create
     * is declared.
     */
    public abstract static class ElementFactory extends Delegate {
        public abstract TableStyleTextStyleElementData create();
    }

    /**
     * Declares no members beyond those inherited from Delegate.
     */
    public abstract static class ExtLstSetter extends Delegate {

    }
}
