/*
 * Holds four boolean attributes, two choice groups and two optional children. The present field
 * keeps whichever of present, browse or kiosk occurred, and sldAll keeps whichever of sldAll,
 * sldRg or custShow occurred; each is a NamedValue pairing the element name with its object.
 * Parsing reads the attributes first, then dispatches each child element by its position in
 * elementNames. Writing emits only the attributes that differ from the reset defaults, then the
 * children. initDelegates wraps the private add and set methods in factory objects, and each add
 * method refuses a second element of its kind.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShowPropertiesElement extends XmlElementBase {
    private ExtensionListElement extLst;
    /**
     * Holds the slide-range choice. Its name selects which of three element types the value is,
     * and writeTo casts by that name.
     */
    private NamedValue sldAll;
    /**
     * Holds the presentation-mode choice, named present, browse or kiosk, with value types
     * IgnoredElement, ShowScrollbarElement or RestartElement respectively.
     */
    private NamedValue present;
    private boolean useTimings;
    private ColorElement2 penClr;
    private boolean showAnimation;
    private boolean loop;
    private boolean showNarration;


    private NamedValue.NamedValueFactory presentFactory;
    private NamedValue.NamedValueFactory sldAllFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private ColorElement2.ColorFactory penClrFactory;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ColorElement2.ColorSetter penClrSetter;


    /**
     * Positions in this table are relied on: 0 to 2 are the presentation-mode choices, 3 to 5 the
     * slide-range choices, 6 penClr, 7 extLst, and 8 to 11 the boolean attributes named by the
     * constants below. Reordering it breaks every switch and index check in this class.
     */
    private static final NameTable elementNames = new NameTable("present", "browse", "kiosk", "sldAll", "sldRg", "custShow", "penClr", "extLst", "loop", "showNarration", "showAnimation", "useTimings");
    private static final int IDX_LOOP = 8;
    private static final int IDX_SHOW_NARRATION = 9;
    private static final int IDX_SHOW_ANIMATION = 10;
    private static final int IDX_USE_TIMINGS = 11;
    

    public ShowPropertiesElement() {
        initialize();
    }

    /**
     * Allows one pen colour per element; a second call throws rather than replacing the existing
     * one.
     */
    private ColorElement2 addPenClr() {
        if (penClr != null)
            throw new Exception("Only one <penClr> element can be added.");
        return penClr = new ColorElement2();
    }


    public ShowPropertiesElement(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Builds an empty presentation-mode value from a name, accepting only table positions 0 to 2.
     * For example, addPresent("kiosk") finds index 2 and stores a NamedValue holding a new
     * RestartElement, while addPresent("sldAll") finds index 3 and throws the wrong-element
     * exception. Once present is set, further calls are refused.
     */
    private NamedValue addPresent(String name) {
        if (present != null)
            throw new Exception("present already is initialized.");
        int index = elementNames.indexOf(name);
        NamedValue value;
        if (index == 0)
            value = new NamedValue("present", new IgnoredElement());
        else if (index == 1)
            value = new NamedValue("browse", new ShowScrollbarElement());
        else if (index == 2)
            value = new NamedValue("kiosk", new RestartElement());
        else
            throw new Exception(StringHelper.concat("Wrong element: ", name));
        present = value;
        return present;
    }

    /**
     * Uses the same scheme for the slide-range group, accepting positions 3 to 5: sldAll, sldRg
     * and custShow map to IgnoredElement, TimeRangeElement and SlideIdRef.
     */
    private NamedValue addSldAll(String name) {
        if (sldAll != null)
            throw new Exception("sldAll already is initialized.");
        int index = elementNames.indexOf(name);
        NamedValue value;
        if (index == 3)
            value = new NamedValue("sldAll", new IgnoredElement());
        else if (index == 4)
            value = new NamedValue("sldRg", new TimeRangeElement());
        else if (index == 5)
            value = new NamedValue("custShow", new SlideIdRef());
        else
            throw new Exception(StringHelper.concat("Wrong element: ", name));
        sldAll = value;
        return sldAll;
    }

    private void readAttributes(final XmlReader reader) {
        boolean b;
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) continue;
            b = false;
            // Only the four attribute positions have cases. An attribute that shares a child
            // element's name, such as present, is therefore ignored.
            switch (elementNames.indexOf(reader.getAttributeLocalName())) {
                case IDX_LOOP:
                    loop = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    b = true;
                    break;
                case IDX_SHOW_NARRATION:
                    showNarration = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    b = true;
                    break;
                case IDX_SHOW_ANIMATION:
                    showAnimation = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    b = true;
                    break;
                case IDX_USE_TIMINGS:
                    useTimings = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    b = true;
                    break;
            }

            // The qualified name is tried only when the local name matched none of the four, so an
            // attribute is never applied twice.
            if (!b)
                switch (elementNames.indexOf(readQualifiedName(reader))) {
                    case IDX_LOOP:
                        loop = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                        break;
                    case IDX_SHOW_NARRATION:
                        showNarration = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                        break;
                    case IDX_SHOW_ANIMATION:
                        showAnimation = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                        break;
                    case IDX_USE_TIMINGS:
                        useTimings = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                        break;
                }
        }
        // Returns to the element node, so parseContent's empty-element check and child loop begin
        // from the element and not from its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // These defaults are mirrored in writeTo: loop and showNarration are written only when
        // true, and showAnimation and useTimings only when false.
        loop = false;
        showNarration = false;
        showAnimation = true;
        useTimings = true;
    }

    @Override
    protected void initDelegates() {
        // Routes creation through addPresent, so a factory call made after present is set throws
        // instead of overwriting it.
        presentFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return addPresent(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.AddpresentInternal(System.String)";
            }
        };

        sldAllFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return addSldAll(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.AddsldAllInternal(System.String)";
            }
        };

        penClrFactory = new ColorElement2.ColorFactory() {
            @Override
            public ColorElement2 createColor() {
                return addPenClr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.AddPenClrInternal()";
            }
        };

        penClrSetter = new ColorElement2.ColorSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.SetPenClrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)";
            }
        };

        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.AddExtLstInternal()";
            }
        };

        // Hands the given list to setExtLst, which casts it to ExtensionListElement.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData element) {
                setExtLst(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }


    /**
     * Replaces any existing list without the one-only check that addExtLst makes. A null argument
     * clears it, and an ExtensibleElementData of another subtype makes the cast throw
     * ClassCastException.
     */
    private void setExtLst(ExtensibleElementData element) {
        extLst = (ExtensionListElement) element;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // isB is true only while a skipped child has already left the reader on the next node
        for (boolean isB = false; (isB && !reader.isEof() || reader.isAtStart()); ) {
            isB = false;
            if (reader.getNodeType() == 15)
                if (StringHelper.equals(reader.getName(), name))
                    return;
            if (reader.getNodeType() != 1) continue;
            // Unlike the add methods, parsing assigns the fields directly, so a later child of the
            // same group replaces an earlier one instead of throwing. For example, browse followed
            // by kiosk leaves present holding the kiosk value.
            switch (elementNames.indexOf(reader.getName())) {
                case 0:
                    present = new NamedValue("present", new IgnoredElement(reader));
                    break;
                case 1:
                    present = new NamedValue("browse", new ShowScrollbarElement(reader));
                    break;
                case 2:
                    present = new NamedValue("kiosk", new RestartElement(reader));
                    break;
                case 3:
                    sldAll = new NamedValue("sldAll", new IgnoredElement(reader));
                    break;
                case 4:
                    sldAll = new NamedValue("sldRg", new TimeRangeElement(reader));
                    break;
                case 5:
                    sldAll = new NamedValue("custShow", new SlideIdRef(reader));
                    break;
                case 6:
                    penClr = new ColorElement2(reader);
                    break;
                case 7:
                    extLst = new ExtensionListElement(reader);
                    break;
                // Unknown names land here, including the four attribute names at positions 8 to
                // 11. A child element named loop therefore does not set the loop flag.
                default:
                    reader.moveNext();
                    isB = true;
                    break;
            }
        }
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        boolean bloop = loop;
        // Inside each guard the value is fixed, so loop and showNarration can only be written as
        // "1", and showAnimation and useTimings only as "0".
        if (bloop)
            writer.writeAttributeString("loop", bloop ? "1" : "0");
        boolean bshowNarration = showNarration;
        if (bshowNarration)
            writer.writeAttributeString("showNarration", bshowNarration ? "1" : "0");
        boolean bshowAnimation = showAnimation;
        if (!bshowAnimation)
            writer.writeAttributeString("showAnimation", bshowAnimation ? "1" : "0");
        boolean buseTimings = useTimings;
        if (!buseTimings)
            writer.writeAttributeString("useTimings", buseTimings ? "1" : "0");
        // The stored name chooses the cast, so the value must be the type that addPresent and
        // parseContent pair with that name. A name outside positions 0 to 2 writes nothing.
        if (present != null)
            if (elementNames.indexOf(present.getName()) == 0)
                ((IgnoredElement)present.getValue()).writeTo("p", writer, present.getName());
            else if (elementNames.indexOf(present.getName()) == 1)
                ((ShowScrollbarElement)present.getValue()).writeTo("p", writer, present.getName());
            else if (elementNames.indexOf(present.getName()) == 2)
                ((RestartElement)present.getValue()).writeTo("p", writer, present.getName());
        if (sldAll != null)
            if (elementNames.indexOf(sldAll.getName()) == 3)
                ((IgnoredElement)sldAll.getValue()).writeTo("p", writer, sldAll.getName());
            else if (elementNames.indexOf(sldAll.getName()) == 4)
                ((TimeRangeElement)sldAll.getValue()).writeTo("p", writer, sldAll.getName());
            else if (elementNames.indexOf(sldAll.getName()) == 5)
                ((SlideIdRef)sldAll.getValue()).writeTo("p", writer, sldAll.getName());
        // Children are written in the order presentation-mode group, slide-range group, penClr,
        // extLst, whatever order they were read in.
        if (penClr != null)
            penClr.writeTo("p", writer, "penClr");
        if (extLst != null)
            extLst.writeTo("p", writer, "extLst");
        writer.writeEndElement();
    }


    /**
     * Creates the list only when none is stored, whether it came from parsing, setExtLst or an
     * earlier call; otherwise it throws.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        return extLst = new ExtensionListElement();
    }

    @Override
    protected void onInitialized() {
    }

    public abstract static class ShowPropertiesSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ShowPropertiesFactory extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ShowFactory extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ShowSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
