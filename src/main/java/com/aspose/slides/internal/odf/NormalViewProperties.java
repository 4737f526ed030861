/*
 * Models one XML element carrying view settings: five optional attributes (outline icons, splitter
 * snapping, the two bar states and single-view preference) plus the restoredLeft, restoredTop and
 * extLst children. Reading starts at the XmlReader constructor, which calls parseElement;
 * parseContent then takes the attributes through readAttributes and builds a ViewScale2 or
 * ExtensionListElement for each known child. writeTo emits an attribute only when it differs from
 * the value reset assigns, then writes the children. The extLst child can also be created or
 * replaced through the two delegates built in initDelegates, which wrap addExtLst and setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NormalViewProperties extends XmlElementBase {
    public static final int defaultVertBarState = WindowState.parse("restored");
    public static final int defaultHorzBarState = WindowState.parse("restored");
    /**
     * One lookup table serves both child elements and attributes. Indexes 0 to 2 are the child
     * names matched in parseContent, and 3 to 7 are the attribute names matched in readAttributes,
     * so the switch cases in both methods depend on this order.
     */
    private static final NameTable attributeIndex = new NameTable("restoredLeft", "restoredTop", "extLst", "showOutlineIcons", "snapVertSplitter", "vertBarState", "horzBarState", "preferSingleView");
    
    private ViewScale2 restoredLeft;
    private ViewScale2 restoredTop;
    private boolean showOutlineIcons;
    private boolean snapVertSplitter;
    private boolean preferSingleView;
    /**
     * Bar states are WindowState codes: parse converts the attribute text when reading, and toName
     * converts the code back when writing.
     */
    private int vertBarState;
    private int horzBarState;

    @Override
    protected void reset() {
        showOutlineIcons = true;
        snapVertSplitter = false;
        vertBarState = defaultVertBarState;
        horzBarState = defaultHorzBarState;
        preferSingleView = false;
    }


    /**
     * Walks every attribute of the current element and ignores those whose prefix is xmlns. Each
     * name is tried twice: first as returned by getName, then, if no case matched, as returned by
     * readQualifiedName. Indexes 0 to 2 are child names with no case here, so an attribute with
     * such a name is ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                // Set by any matching case, so the second lookup runs only for names the first one
                // missed.
                int handled = 0;
                int i = attributeIndex.indexOf(reader.getName());
                switch (i) {
                    case 3:
                        showOutlineIcons = XmlIntegerConverter.toBoolean(reader.getValue());
                        handled = 1;
                        break;

                    case 4:
                        snapVertSplitter = XmlIntegerConverter.toBoolean(reader.getValue());
                        handled = 1;
                        break;

                    case 5:
                        vertBarState = WindowState.parse(reader.getValue());
                        handled = 1;
                        break;

                    case 6:
                        horzBarState = WindowState.parse(reader.getValue());
                        handled = 1;
                        break;

                    case 7:
                        preferSingleView = XmlIntegerConverter.toBoolean(reader.getValue());
                        handled = 1;
                        break;

                }
                if (0 == handled) {
                    i = attributeIndex.indexOf(readQualifiedName(reader));
                    switch (i) {
                        case 3:
                            showOutlineIcons = XmlIntegerConverter.toBoolean(reader.getValue());
                            break;

                        case 4:
                            snapVertSplitter = XmlIntegerConverter.toBoolean(reader.getValue());
                            break;

                        case 5:
                            vertBarState = WindowState.parse(reader.getValue());
                            break;

                        case 6:
                            horzBarState = WindowState.parse(reader.getValue());
                            break;

                        case 7:
                            preferSingleView = XmlIntegerConverter.toBoolean(reader.getValue());
                            break;

                    }
                }
            }
        }

        // Returns the reader from the last attribute to the element node, which parseContent needs
        // before it calls isEmptyElement and read.
        reader.moveToElement();
    }


    @Override
    protected void parseContent(XmlReader reader) {
        // Remembers the element's own local name so the loop can tell its closing tag apart from
        // those of its children.
        String name = reader.getLocalName();

        readAttributes(reader);
        // A self-closing element has no children, so nothing after the attributes is read.
        if (reader.isEmptyElement()) return;

        // after skip() the reader already stands on the next node, so read() is not needed then
        boolean skipped = false;
        // Each pass reads the next node unless the previous pass skipped a child. The loop stops
        // at the end of input or at an end element (node type 15) with this element's name. Only
        // start elements (node type 1) are dispatched: known children are parsed by their own
        // reader constructors, and anything else is skipped whole.
        while ((skipped && !reader.isEOF() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name))) {
            skipped = false;
            if (reader.getNodeType() == 1) {
                int nameIndex = attributeIndex.indexOf(reader.getLocalName());
                switch (nameIndex) {
                    case 0:
                        restoredLeft = new ViewScale2(reader);
                        break;

                    case 1:
                        restoredTop = new ViewScale2(reader);
                        break;

                    case 2:
                        // Each extLst met while parsing replaces any earlier one; parsing does not
                        // apply the single-instance check of addExtLst.
                        extLst = new ExtensionListElement(reader);
                        break;

                    default:
                        reader.skip();
                        skipped = true;
                        break;
                }
            }
        }

    }


    /**
     * Creates the single allowed extension list; it is reached only through extLstAdder. It throws
     * if a list is already present, so an existing one is never replaced this way.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        return extLst = new ExtensionListElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);

        // showOutlineIcons defaults to true, so it is written only when false, and the value is
        // then always "0". The following booleans and bar states are likewise written only when
        // they differ from their own defaults.
        if (!showOutlineIcons) xmlWriter.writeAttributeString("showOutlineIcons", showOutlineIcons ? "1" : "0");

        if (snapVertSplitter) xmlWriter.writeAttributeString("snapVertSplitter", snapVertSplitter ? "1" : "0");

        if (vertBarState != defaultVertBarState) xmlWriter.writeAttributeString("vertBarState", WindowState.toName(vertBarState));

        if (horzBarState != defaultHorzBarState) xmlWriter.writeAttributeString("horzBarState", WindowState.toName(horzBarState));

        if (preferSingleView) xmlWriter.writeAttributeString("preferSingleView", preferSingleView ? "1" : "0");


        // All attributes must be written before these children. restoredLeft and restoredTop are
        // always written, and extLst only when present.
        restoredLeft.writeTo("p", xmlWriter, "restoredLeft");
        restoredTop.writeTo("p", xmlWriter, "restoredTop");
        if (extLst != null) extLst.writeTo("p", xmlWriter, "extLst");

        xmlWriter.writeEndElement();

    }


    public final boolean isPreferSingleView() {
        return preferSingleView;
    }

    public final void setPreferSingleView(boolean value) {
        preferSingleView = value;
    }


    public final int getHorzBarState() {
        return horzBarState;
    }

    public final void setHorzBarState(int value) {
        horzBarState = value;
    }


    public final ViewScale2 getRestoredLeft() {
        return restoredLeft;
    }


    public final ViewScale2 getRestoredTop() {
        return restoredTop;
    }


    public final boolean isShowOutlineIcons() {
        return showOutlineIcons;
    }

    public final void setShowOutlineIcons(boolean value) {
        showOutlineIcons = value;
    }


    public final boolean isSnapVertSplitter() {
        return snapVertSplitter;
    }

    public final void setSnapVertSplitter(boolean value) {
        snapVertSplitter = value;
    }


    public final int getVertBarState() {
        return vertBarState;
    }

    public final void setVertBarState(int value) {
        vertBarState = value;
    }


    /**
     * Builds the object directly from the element the reader currently stands on.
     */
    public NormalViewProperties(XmlReader reader) {
        parseElement(reader);
    }
    
    private ExtensionListElement extLst;
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    /**
     * Used through extLstSetter; the cast requires an ExtensionListElement, and any other subtype
     * raises a ClassCastException.
     */
    private void setExtLst(ExtensibleElementData value) { extLst = (ExtensionListElement) value; }
    
    public static abstract class ExtLstSetter extends com.aspose.slides.ms.System.Delegate {
    }
    public static abstract class ExtLstAdder extends com.aspose.slides.ms.System.Delegate {
        public abstract NormalViewProperties invoke();
    }

    public NormalViewProperties() {
        initialize();
    }

    @Override
    protected void onInitialized() {
        // Creates default scale children so that writeTo, which writes both of them
        // unconditionally, has content for a new instance.
        restoredLeft = new ViewScale2();
        restoredTop = new ViewScale2();
    }
    @Override
    protected void initDelegates() {
        // Each delegate pairs its operation with a fixed identifier string returned by
        // getDelegateId.
        extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return ((ExtensibleElementData)addExtLst());
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NormalViewPropertiesElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData value) {
                setExtLst(value);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NormalViewPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }
}
