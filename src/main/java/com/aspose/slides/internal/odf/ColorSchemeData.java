package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Class representing a color scheme element data.
 */
public class ColorSchemeData extends XmlElementBase {
    /**
     * Containing list of element names.
     */
    private static final NameTable NAMES = new NameTable(
            "dk1", "lt1", "dk2", "lt2",
            "accent1", "accent2", "accent3", "accent4",
            "accent5", "accent6", "hlink", "folHlink",
            "extLst", "name"
    );

    /**
     * Both delegates are built in initDelegates and handed to callers that add or replace the
     * extension list from outside the parser.
     */
    private ExtensibleElementData.ExtensionListFactory extListCreator;

    /**
     * Accent color 5.
     */
    private ColorElement2 accent5;

    /**
     * Accent color 6.
     */
    private ColorElement2 accent6;

    /**
     * Light color 1.
     */
    private ColorElement2 light1;

    /**
     * Light color 2.
     */
    private ColorElement2 light2;

    /**
     * Followed hyperlink color.
     */
    private ColorElement2 followedHyperlink;

    /**
     * Extension list.
     */
    private ExtensionList2 extList;

    private ExtensibleElementData.ExtensionListSetter extListSetter;

    /**
     * Dark color 1.
     */
    private ColorElement2 dark1;

    /**
     * Dark color 2.
     */
    private ColorElement2 dark2;

    /**
     * Accent color 1.
     */
    private ColorElement2 accent1;

    /**
     * Hyperlink color.
     */
    private ColorElement2 hyperlink;

    /**
     * Accent color 2.
     */
    private ColorElement2 accent2;

    /**
     * Name of the color scheme.
     */
    private String name;

    /**
     * Accent color 4.
     */
    private ColorElement2 accent4;

    /**
     * Accent color 3.
     */
    private ColorElement2 accent3;


    /**
     * Constructor.
     */
    public ColorSchemeData() {
        // The reader constructor does not go through this path, so the empty colour elements from
        // onInitialized exist only for schemes built in code.
        initialize();
    }

    /**
     * Gets the extension list setter.
     *
     * @return Extension list setter.
     */
    public final ExtensibleElementData.ExtensionListSetter getExtListSetter() {
        return extListSetter;
    }

    /**
     * Constructor.
     *
     * @param reader
     *            Xml reader instance.
     */
    public ColorSchemeData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Reads the attributes of the element.
     *
     * @param reader
     *            Xml reader instance.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not data and are never matched against the name table.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            // The plain name is tried first and the qualified name only when it does not match.
            // Any attribute other than name is ignored.
            switch (NAMES.indexOf(reader.getName())) {
                case 13:
                    this.name = reader.getValue();
                    break;
                default:
                    switch (NAMES.indexOf(readQualifiedName(reader))) {
                        case 13:
                            this.name = reader.getValue();
                            break;
                    }
            }
        }

        // Leaves the reader on the element node after the attribute walk, which isEmptyElement and
        // the child loop rely on.
        reader.moveToElement();
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void reset() {

    }

    /**
     * Sets the extension list.
     */
    private void setExtList(ExtensibleElementData element) {
        extList = (ExtensionList2) element;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void parseContent(XmlReader reader) {
        // The end tag is recognised by this local name, so it must be captured before the reader
        // moves.
        String localName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }

        // Node type 1 is an element start, 15 an element end; after a skip the reader is already advanced.
        boolean skipped = false;
        // After a skip the reader already sits on the next node, so it is not read again unless
        // input ran out. The loop stops at this element's end tag or at end of input.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15
                || !StringHelper.areEqual(reader.getLocalName(), localName))) {
            skipped = false;
            if (reader.getNodeType() == 1) {
                switch (NAMES.indexOf(reader.getLocalName())) {
                    // A repeated child replaces the earlier one without the duplicate check that
                    // createExtList applies.
                    case 0:
                        this.dark1 = new ColorElement2(reader);
                        break;
                    case 1:
                        this.light1 = new ColorElement2(reader);
                        break;
                    case 2:
                        this.dark2 = new ColorElement2(reader);
                        break;
                    case 3:
                        this.light2 = new ColorElement2(reader);
                        break;
                    case 4:
                        this.accent1 = new ColorElement2(reader);
                        break;
                    case 5:
                        this.accent2 = new ColorElement2(reader);
                        break;
                    case 6:
                        this.accent3 = new ColorElement2(reader);
                        break;
                    case 7:
                        this.accent4 = new ColorElement2(reader);
                        break;
                    case 8:
                        this.accent5 = new ColorElement2(reader);
                        break;
                    case 9:
                        this.accent6 = new ColorElement2(reader);
                        break;
                    case 10:
                        this.hyperlink = new ColorElement2(reader);
                        break;
                    case 11:
                        this.followedHyperlink = new ColorElement2(reader);
                        break;
                    case 12:
                        this.extList = new ExtensionList2(reader);
                        break;
                    default:
                        // Unknown children are skipped whole, including their subtree.
                        reader.skip();
                        skipped = true;
                        break;
                }
            }
        }
    }

    /**
     * Gets the name of the color scheme.
     *
     * @return The name of the color scheme.
     */
    public final String getName() {
        return name;
    }

    /**
     * Sets the name of the color scheme.
     *
     * @param value
     *            The name of the color scheme.
     */
    public final void setName(String value) {
        name = value;
    }

    /**
     * Write element to XML.
     *
     * @param prefix
     *            The prefix.
     * @param writer
     *            The XML writer.
     * @param localName
     *            The local name.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // The children are written in a fixed order: dk1, lt1, dk2, lt2, accent1 to accent6,
        // hlink, folHlink, then extLst. The name attribute is always written.
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttribute("name", this.name);
        this.dark1.writeTo("a", writer, "dk1");
        this.light1.writeTo("a", writer, "lt1");
        this.dark2.writeTo("a", writer, "dk2");
        this.light2.writeTo("a", writer, "lt2");
        this.accent1.writeTo("a", writer, "accent1");
        this.accent2.writeTo("a", writer, "accent2");
        this.accent3.writeTo("a", writer, "accent3");
        this.accent4.writeTo("a", writer, "accent4");
        this.accent5.writeTo("a", writer, "accent5");
        this.accent6.writeTo("a", writer, "accent6");
        this.hyperlink.writeTo("a", writer, "hlink");
        this.followedHyperlink.writeTo("a", writer, "folHlink");
        // The extension list is the only optional child and is left out when absent.
        if (this.extList != null) {
            this.extList.writeTo("a", writer, "extLst");
        }

        writer.writeEndElement();
    }

    /**
     * Extension list factory function.
     *
     * @return Extension list.
     */
    private ExtensibleElementData createExtList() {
        // Only one extension list may be created this way; a second call throws instead of
        // replacing the first.
        if (this.extList != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        this.extList = new ExtensionList2();
        return this.extList;
    }

    /**
     * Gets light color 1.
     *
     * @return Light color 1.
     */
    public final ColorElement2 getLight1() {
        return light1;
    }

    /**
     * Gets light color 2.
     *
     * @return Light color 2.
     */
    public final ColorElement2 getLight2() {
        return light2;
    }

    /**
     * Gets dark color 1.
     *
     * @return Dark color 1.
     */
    public final ColorElement2 getDark1() {
        return dark1;
    }

    /**
     * Gets dark color 2.
     *
     * @return Dark color 2.
     */
    public final ColorElement2 getDark2() {
        return dark2;
    }

    /**
     * Gets accent color 1.
     *
     * @return Accent color 1.
     */
    public final ColorElement2 getAccent1() {
        return accent1;
    }

    /**
     * Gets accent color 2.
     *
     * @return Accent color 2.
     */
    public final ColorElement2 getAccent2() {
        return accent2;
    }

    /**
     * Gets accent color 3.
     *
     * @return Accent color 3.
     */
    public final ColorElement2 getAccent3() {
        return accent3;
    }

    /**
     * Gets accent color 4.
     *
     * @return Accent color 4.
     */
    public final ColorElement2 getAccent4() {
        return accent4;
    }

    /**
     * Gets accent color 5.
     *
     * @return Accent color 5.
     */
    public final ColorElement2 getAccent5() {
        return accent5;
    }

    /**
     * Gets accent color 6.
     *
     * @return Accent color 6.
     */
    public final ColorElement2 getAccent6() {
        return accent6;
    }

    /**
     * Gets hyperlink color.
     *
     * @return Hyperlink color.
     */
    public final ColorElement2 getHyperlink() {
        return hyperlink;
    }

    /**
     * Gets followed hyperlink color.
     *
     * @return Followed hyperlink color.
     */
    public final ColorElement2 getFollowedHyperlink() {
        return followedHyperlink;
    }

    /**
     * Gets extension list.
     *
     * @return Extension list.
     */
    public final ExtensibleElementData getExtList() {
        return extList;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void onInitialized() {
        // A scheme built in code starts with twelve empty colour elements, so writeTo has an
        // object for every slot.
        this.dark1 = new ColorElement2();
        this.light1 = new ColorElement2();
        this.dark2 = new ColorElement2();
        this.light2 = new ColorElement2();
        this.accent1 = new ColorElement2();
        this.accent2 = new ColorElement2();
        this.accent3 = new ColorElement2();
        this.accent4 = new ColorElement2();
        this.accent5 = new ColorElement2();
        this.accent6 = new ColorElement2();
        this.hyperlink = new ColorElement2();
        this.followedHyperlink = new ColorElement2();
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void initDelegates() {
        // The delegate ids are fixed strings that identify each callback; changing them changes
        // identity for any code comparing delegates.
        extListCreator = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return createExtList();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeElementData.AddExtLstInternal()";
            }
        };

        extListSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData element) {
                setExtList(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeElementData.SetExtLstInternal(" +
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Factory delegate creating a color scheme element.
     */
    public abstract static class ExtListFactory extends Delegate {
        public abstract ColorSchemeData create();
    }

    /**
     * Setter delegate for a color scheme element.
     */
    public abstract static class ExtListSetter extends Delegate {

    }
}
