/*
 * Parses the attributes of a web-publishing properties element and its optional extLst child into
 * fields, then writes them back with defaults left out. parseAttributes fills the flags, image
 * size, encoding and colour mode, converting imgSz and clr through SlideSizeType and ColorModes;
 * parseContent then reads an extLst child into an ExtensionListElement and skips all others.
 * reset() sets the defaults and writeTo emits an attribute only when its value differs, using the
 * same converters in reverse. initDelegates wraps addExtLst and setExtLst in delegate objects held
 * in extLstGetter and extLstSetter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class WebPropertiesElement extends XmlElementBase {

    /**
     * Both defaults are computed once at class load by parsing fixed names; reset() assigns them
     * and writeTo omits imgSz and clr while they equal these codes.
     */
    public static final int defaultImgSz = SlideSizeType.parse("800x600");
    public static final int defaultClr = ColorModes.parseColorMode("whiteTextOnBlack");

    /**
     * extLst sits at index 0 although it is a child element: parseAttributes has no case 0, so an
     * attribute of that name is ignored, while parseContent uses index 0 to recognise the child.
     */
    private static final NameTable attributeNames = new NameTable(
        "extLst",
        "showAnimation",
        "resizeGraphics",
        "allowPng",
        "relyOnVml",
        "organizeInFolders",
        "useLongFilenames",
        "imgSz",
        "encoding",
        "clr");
    private boolean organizeInFolders;
    private boolean useLongFilenames;
    private int imgSz;
    private String encoding;
    private boolean showAnimation;
    private int clr;
    private boolean resizeGraphics;
    private ExtensionListElement extLst;
    private boolean allowPng;
    private ExtensibleElementData.ExtensionListFactory extLstGetter;
    private boolean relyOnVml;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    public WebPropertiesElement() {
        initialize();
    }

    /**
     * Creates the extension list on request through extLstGetter; a call made when a list is
     * already held, from an earlier call or from parsing, throws.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        return (extLst = new ExtensionListElement());
    }

    public WebPropertiesElement(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.hasNextAttribute()) {
            String attrName = reader.getAttributeName();
            if ("xmlns".equals(attrName)) {
                continue;
            }
            // Case labels start at 1 because index 0 names the extLst child, not an attribute.
            switch (attributeNames.indexOf(reader.getLocalName())) {
            case 1:
                showAnimation = XmlIntegerConverter.parseBool(reader.getValue());
                continue;
            case 2:
                resizeGraphics = XmlIntegerConverter.parseBool(reader.getValue());
                continue;
            case 3:
                allowPng = XmlIntegerConverter.parseBool(reader.getValue());
                continue;
            case 4:
                relyOnVml = XmlIntegerConverter.parseBool(reader.getValue());
                continue;
            case 5:
                organizeInFolders = XmlIntegerConverter.parseBool(reader.getValue());
                continue;
            case 6:
                useLongFilenames = XmlIntegerConverter.parseBool(reader.getValue());
                continue;
            case 7:
                // The text becomes a size code through SlideSizeType.parse, and writeTo turns it
                // back with SlideSizeType.toName.
                imgSz = SlideSizeType.parse(reader.getValue());
                continue;
            case 8:
                // encoding is kept as the raw attribute text, with no conversion.
                encoding = reader.getValue();
                continue;
            case 9:
                // clr holds a ColorModes code that writeTo turns back into a name with
                // getColorModeName.
                clr = ColorModes.parseColorMode(reader.getValue());
                continue;
            // Same branches keyed by qualified name; the extLst name at index 0 and any unknown
            // name fall to the break and are ignored.
            default:
                // fall back to the qualified attribute name
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 1:
                    showAnimation = XmlIntegerConverter.parseBool(reader.getValue());
                    continue;
                case 2:
                    resizeGraphics = XmlIntegerConverter.parseBool(reader.getValue());
                    continue;
                case 3:
                    allowPng = XmlIntegerConverter.parseBool(reader.getValue());
                    continue;
                case 4:
                    relyOnVml = XmlIntegerConverter.parseBool(reader.getValue());
                    continue;
                case 5:
                    organizeInFolders = XmlIntegerConverter.parseBool(reader.getValue());
                    continue;
                case 6:
                    useLongFilenames = XmlIntegerConverter.parseBool(reader.getValue());
                    continue;
                case 7:
                    imgSz = SlideSizeType.parse(reader.getValue());
                    continue;
                case 8:
                    encoding = reader.getValue();
                    continue;
                case 9:
                    clr = ColorModes.parseColorMode(reader.getValue());
                    continue;
                }
                break;
            }
        }
        reader.finishAttributes();
    }

    @Override
    protected void reset() {
        showAnimation = false;
        resizeGraphics = true;
        allowPng = false;
        relyOnVml = false;
        organizeInFolders = true;
        useLongFilenames = true;
        imgSz = defaultImgSz;
        // writeTo writes encoding only when it differs from this reset value.
        encoding = "";
        clr = defaultClr;
    }

    private void setExtLst(ExtensibleElementData value) {
        // The cast throws ClassCastException for any other ExtensibleElementData subtype; null
        // passes the cast and leaves no list to write.
        extLst = (ExtensionListElement)value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Captured before the attributes are read so the loop can recognise this element's own end
        // tag.
        String elementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // node type 1 is an element, 15 an end element; after skipNode() the reader already stands on the next node
        boolean iterate = false;
        // Only an end tag matching the captured name stops the loop, so nested end tags with other
        // names do not end parsing.
        while ((iterate && !reader.hasNextChild() || reader.isAtStartElement())
            && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getName(), elementName))) {
            iterate = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            // An extLst child replaces any list already held, unlike addExtLst, which throws in
            // that case; iterate stays false because skipNode() is not called for this child.
            if (attributeNames.indexOf(reader.getName()) == 0) {
                extLst = new ExtensionListElement(reader);
                continue;
            }
            // Every other child element is skipped unread.
            reader.skipNode();
            iterate = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Flags that default to false are written only when true, so this ternary, like those for
        // allowPng and relyOnVml, always yields "1".
        if (showAnimation) {
            writer.writeAttributeString("showAnimation", (showAnimation ? "1" : "0"));
        }

        // Flags that default to true are written only when false, so this ternary always yields
        // "0"; organizeInFolders and useLongFilenames follow the same rule.
        if (!resizeGraphics) {
            writer.writeAttributeString("resizeGraphics", (resizeGraphics ? "1" : "0"));
        }

        if (allowPng) {
            writer.writeAttributeString("allowPng", (allowPng ? "1" : "0"));
        }

        if (relyOnVml) {
            writer.writeAttributeString("relyOnVml", (relyOnVml ? "1" : "0"));
        }

        if (!organizeInFolders) {
            writer.writeAttributeString("organizeInFolders", (organizeInFolders ? "1" : "0"));
        }

        if (!useLongFilenames) {
            writer.writeAttributeString("useLongFilenames", (useLongFilenames ? "1" : "0"));
        }

        // Example: after reset() imgSz equals defaultImgSz and is omitted; any other code is
        // written as its SlideSizeType name.
        if (imgSz != defaultImgSz) {
            writer.writeAttributeString("imgSz", SlideSizeType.toName(imgSz));
        }

        if (!"".equals(encoding)) {
            writer.writeAttributeString("encoding", encoding);
        }

        if (clr != defaultClr) {
            writer.writeAttributeString("clr", ColorModes.getColorModeName(clr));
        }

        if (extLst != null) {
            // The extension list is always written with prefix "p", whatever prefix this element
            // received.
            extLst.writeTo("p", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Both delegates call back into this instance: the factory adds the list through
        // addExtLst, with its one-list check, and the setter assigns it through setExtLst.
        extLstGetter = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return WebPropertiesElement.this.addExtLst();
            }

            @Override
            public String getDelegateId() {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_WebPropertiesElementData.AddExtLstInternal()";

            }
        };
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData value) {
                WebPropertiesElement.this.setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_WebPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Empty delegate types; the delegates built in initDelegates are
     * ExtensibleElementData.ExtensionListFactory and ExtensionListSetter instances instead.
     */
    abstract public static class ExtLstGetter extends com.aspose.slides.ms.System.Delegate {
    }

    abstract public static class ExtLstSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
