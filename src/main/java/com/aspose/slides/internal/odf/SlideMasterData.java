/*
 * Models a slide master element: reads its preserve attribute and eight kinds of child element
 * into typed fields, and writes them back as a p element in the presentation namespace. Parsing
 * goes through the reader constructor, readAttributes and parseContent, and each recognised child
 * replaces its field. Code that builds a master instead uses the adder delegates made in
 * initDelegates, each of which wraps a private add method that creates a child only when none is
 * present and throws otherwise. writeTo emits cSld and clrMap unconditionally and the other
 * children only when non-null, always in the same order, so cSld and clrMap must be set before
 * writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideMasterData extends XmlElementBase

{

    /**
     * Indexes 0 to 7 are the child elements handled by the switch in parseContent. Index 8,
     * "preserve", is only checked as an attribute name in readAttributes, so a child element with
     * that name is skipped.
     */
    private static final NameTable ElementNames = new NameTable("cSld", "clrMap", "sldLayoutIdLst", "transition",
        "timing", "hf", "txStyles", "extLst", "preserve");

    /**
     * Returns the delegate made in initDelegates; it is null until that method has run.
     */
    public final TimingData.TimingFactory getTimingAdder() {
        return timingAdder;
    }

    /**
     * Builds a master from code. onInitialized supplies default cSld and clrMap objects, because
     * writeTo writes both without a null check.
     */
    public SlideMasterData()

    {
        initialize();
    }

    /**
     * Fills the fields from the element the reader stands on. Only children found in the input are
     * set here, and the other fields stay null.
     */
    public SlideMasterData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * False is the default because writeTo leaves the attribute out when preserve is false.
     */
    @Override
    protected void reset() {
        this.preserve = false;
    }

    /**
     * These two children are the ones writeTo always writes, so they get empty defaults.
     */
    @Override
    protected void onInitialized() {
        this.cSld = new CommonSlideData();
        this.clrMap = new ColorMapElement();
    }

    /**
     * Each adder delegate forwards create or invoke to one of the private add methods below. Each
     * setter delegate reports an id string through getDelegateId. The hf and extLst setters also
     * route to setHf and setExtLst, while the other setters override only getDelegateId.
     */
    @Override
    protected void initDelegates() {

        sldLayoutIdLstAdder = new SlideLayoutIdList.AddDelegate() {
            @Override
            public SlideLayoutIdList invoke() {
                return addSldLayoutIdLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.AddSldLayoutIdLstInternal()";
            }
        };

        sldLayoutIdLstSetter = new SlideLayoutIdList.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.SetSldLayoutIdLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideLayoutIdListElementData)";
            }
        };

        transitionAdder = new AlternateContentTransition.AddDelegate() {
            @Override
            public AlternateContentTransition create() {
                return addTransition();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.AddTransitionInternal()";
            }
        };

        transitionSetter = new AlternateContentTransition.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.SetTransitionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_SlideTransitionElementData)";
            }
        };

        timingAdder = new TimingData.TimingFactory() {
            @Override
            public TimingData create() {
                return addTiming();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.AddTimingInternal()";
            }
        };

        timingSetter = new TimingData.TimingSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.SetTimingInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData)";
            }
        };

        hfAdder = new HeaderFooter.HeaderFooterAddExtLstDelegate() {
            @Override
            public HeaderFooter create() {
                return addHf();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.AddHfInternal()";
            }
        };

        // Unlike hfAdder, this replaces hf even when one is already present, because setHf does no
        // check.
        hfSetter = new HeaderFooter.HeaderFooterSetExtLstDelegate() {
            @Override
            public void setExtLst(HeaderFooter headerFooter) {
                setHf(headerFooter);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.SetHfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HeaderFooterElementData)";
            }
        };

        txStylesAdder = new SlideMasterTextStylesElement.SlideMasterTextStylesElementFactory() {
            @Override
            public SlideMasterTextStylesElement create() {
                return addTxStyles();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.AddTxStylesInternal()";
            }
        };

        txStylesSetter = new SlideMasterTextStylesElement.SlideMasterTextStylesElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.SetTxStylesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData)";
            }
        };

        extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.AddExtLstInternal()";
            }
        };

        // Goes through setExtLst, which casts the argument to ExtensionListModifyElement, so
        // another kind of ExtensibleElementData fails with a ClassCastException.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData extensionList) {
                setExtLst(extensionList);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final SlideLayoutIdList.AddDelegate getSldLayoutIdLstAdder() {
        return sldLayoutIdLstAdder;
    }

    private SlideLayoutIdList.AddDelegate sldLayoutIdLstAdder;
    private SlideLayoutIdList.AppendDelegate sldLayoutIdLstSetter;

    public final AlternateContentTransition.AddDelegate getTransitionAdder() {
        return transitionAdder;
    }

    private AlternateContentTransition.AddDelegate transitionAdder;
    private AlternateContentTransition.SetDelegate transitionSetter;
    private TimingData.TimingFactory timingAdder;
    private TimingData.TimingSetter timingSetter;

    private HeaderFooter.HeaderFooterAddExtLstDelegate hfAdder;
    private HeaderFooter.HeaderFooterSetExtLstDelegate hfSetter;
    private SlideMasterTextStylesElement.SlideMasterTextStylesElementFactory txStylesAdder;

    public final HeaderFooter.HeaderFooterAddExtLstDelegate getHfAdder() {
        return hfAdder;
    }

    public final SlideMasterTextStylesElement.SlideMasterTextStylesElementFactory getTxStylesAdder() {
        return txStylesAdder;
    }

    /**
     * Replaces hf unconditionally; the once-only rule applies only to addHf.
     */
    private void setHf(HeaderFooter headerFooter) {
        hf = headerFooter;
    }

    private SlideMasterTextStylesElement.SlideMasterTextStylesElementSetter txStylesSetter;

    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    /**
     * Only preserve is recognised, matched first by the attribute's written name and then by its
     * readQualifiedName form. Its text is converted by XmlIntegerConverter.toBoolean. Namespace
     * declarations and any other attributes leave the fields unchanged.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            if (ElementNames.indexOf(reader.getName()) == 8) {
                preserve = XmlIntegerConverter.toBoolean(reader.getValue());
                continue;
            }

            if (ElementNames.indexOf(readQualifiedName(reader)) == 8) {
                preserve = XmlIntegerConverter.toBoolean(reader.getValue());
                continue;
            }
        }

        // Returns the reader from the attributes to the element so that isEmptyElement and read in
        // parseContent act on the element itself.
        reader.moveToElement();
    }

    private void setExtLst(ExtensibleElementData extensionList) {
        this.extLst = (ExtensionListModifyElement) extensionList;
    }

    @Override
    protected void parseContent(XmlReader reader)

    {
        // The root's local name is captured first so the loop can stop at the matching end tag.
        String rootName = reader.getLocalName();

        readAttributes(reader);
        // A self-closing master has no children and no end tag; stopping here keeps the reader
        // from running into siblings. The cSld and clrMap fields are left unchanged in that case.
        if (reader.isEmptyElement()) return;

        // after a skip the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        // The isEof check ends the loop when a skip has reached the end of the input.
        while ((skipped && !reader.isEof()) || reader.read()) {
            skipped = false;

            // 15: end element
            if (reader.getNodeType() == 15 && (StringHelper.areEqual(reader.getLocalName(), rootName)))
                break;

            // 1: element
            if (reader.getNodeType() != 1)
                continue;

            String localName = reader.getLocalName();
            // Each recognised child is parsed by its own constructor, which consumes its subtree
            // and replaces the field. A repeated child, such as two timing elements, therefore
            // keeps the last one. This path does not go through the add methods, so duplicates
            // raise no exception here.
            switch (ElementNames.indexOf(localName)) {
                case 0:
                    cSld = new CommonSlideData(reader);
                    continue;
                case 1:
                    clrMap = new ColorMapElement(reader);
                    continue;
                case 2:
                    sldLayoutIdLst = new SlideLayoutIdList(reader);
                    continue;
                case 3:
                    transition = new AlternateContentTransition(reader);
                    continue;
                case 4:
                    timing = new TimingData(reader);
                    continue;
                case 5:
                    hf = new HeaderFooter(reader);
                    continue;
                case 6:
                    txStyles = new SlideMasterTextStylesElement(reader);
                    continue;
                case 7:
                    extLst = new ExtensionListModifyElement(reader);
                    continue;
            }

            // Unrecognised children, including one named preserve (index 8), are skipped whole, so
            // their end tags never reach the root check.
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String name, XmlWriter writer, String localName)

    {
        // Each namespace is declared on the element only when the writer has no prefix for it yet,
        // so declarations already made by an enclosing element are not repeated.
        writer.writeStartElement("p", localName, "http://schemas.openxmlformats.org/presentationml/2006/main");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null)
            writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math") == null)
            writer.writeAttributeString("xmlns", "m", null, "http://schemas.openxmlformats.org/officeDocument/2006/math");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main") == null)
            writer.writeAttributeString("xmlns", "w", null, "http://schemas.openxmlformats.org/wordprocessingml/2006/main");
        if (writer.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null)
            writer.writeAttributeString("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") == null)
            writer.writeAttributeString("xmlns", "wp", null, "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
        if (writer.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main") == null)
            writer.writeAttributeString("xmlns", "a14", null, "http://schemas.microsoft.com/office/drawing/2010/main");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/markup-compatibility/2006") == null)
            writer.writeAttributeString("xmlns", "mc", null, "http://schemas.openxmlformats.org/markup-compatibility/2006");
        if (writer.lookupPrefix("http://schemas.microsoft.com/office/powerpoint/2010/main") == null)
            writer.writeAttributeString("xmlns", "p14", null, "http://schemas.microsoft.com/office/powerpoint/2010/main");
        if (writer.lookupPrefix("http://schemas.microsoft.com/office/powerpoint/2012/main") == null)
            writer.writeAttributeString("xmlns", "p15", null, "http://schemas.microsoft.com/office/powerpoint/2012/main");
        if (writer.lookupPrefix("http://schemas.microsoft.com/office/powerpoint/2015/09/main") == null)
            writer.writeAttributeString("xmlns", "p159", null, "http://schemas.microsoft.com/office/powerpoint/2015/09/main");
        // The attribute is written only when preserve is true, so its value is always "1". A false
        // value is left out, matching the default set by reset.
        if (this.preserve)
            writer.writeAttribute("preserve", this.preserve ? "1" : "0");
        // Children are written in a fixed order, cSld first and extLst last, whatever their order
        // in the parsed input.
        cSld.writeTo("p", writer, "cSld");
        clrMap.writeTo("p", writer, "clrMap");
        // The optional children are written only when they were parsed or added.
        if (this.sldLayoutIdLst != null) this.sldLayoutIdLst.writeTo("p", writer, "sldLayoutIdLst");
        if (this.transition != null) this.transition.writeTo("p", writer, "transition");
        if (this.timing != null) this.timing.writeTo("p", writer, "timing");
        if (this.hf != null) this.hf.writeTo("p", writer, "hf");
        if (this.txStyles != null) this.txStyles.writeTo("p", writer, "txStyles");
        if (this.extLst != null) this.extLst.writeTo("p", writer, "extLst");
        writer.writeEndElement();
    }

    /**
     * Reflects either the parsed attribute or the false default from reset.
     */
    public final boolean getPreserve() {
        return preserve;
    }

    public final void setPreserve(boolean value) {
        preserve = value;
    }

    private boolean preserve;

    private CommonSlideData cSld;

    public final CommonSlideData getCSld() {
        return cSld;
    }

    private ColorMapElement clrMap;

    public final ColorMapElement getClrMap() {
        return clrMap;
    }

    private SlideLayoutIdList sldLayoutIdLst;

    public final SlideLayoutIdList getSldLayoutIdLst() {
        return sldLayoutIdLst;
    }

    private AlternateContentTransition transition;

    public final AlternateContentTransition getTransition() {
        return transition;
    }

    private TimingData timing;

    public final TimingData getTiming() {
        return timing;
    }

    private HeaderFooter hf;

    public final HeaderFooter getHf() {
        return hf;
    }

    private SlideMasterTextStylesElement txStyles;

    public final SlideMasterTextStylesElement getTxStyles() {
        return txStyles;
    }

    private ExtensionListModifyElement extLst;

    /**
     * Exposes the extension list through its base type, while the field keeps the concrete type
     * that setExtLst casts to.
     */
    public final ExtensibleElementData getExtLst() {
        return extLst;
    }


    /**
     * Throws if a list is already present, whether it came from parsing or from an earlier add.
     * For example, after parsing a master that has sldLayoutIdLst, calling the adder throws
     * instead of replacing it.
     */
    private SlideLayoutIdList addSldLayoutIdLst() {
        if (sldLayoutIdLst != null)
            throw new com.aspose.slides.exceptions.Exception(
                "Only one <"
                    + "sldLayoutIdLst"
                    + "> element can be "
                    + "added"
                    + ".");
        sldLayoutIdLst = new SlideLayoutIdList();
        return this.sldLayoutIdLst;
    }

    /**
     * Follows the same once-only rule as addSldLayoutIdLst, for transition.
     */
    private AlternateContentTransition addTransition() {
        if (transition != null)
            throw new com.aspose.slides.exceptions.Exception(
                "Only one <"
                    + "transition"
                    + "> element can be "
                    + "added"
                    + ".");
        transition = new AlternateContentTransition();
        return this.transition;
    }

    /**
     * Once-only creation of timing, reached through the delegate returned by getTimingAdder.
     */
    private TimingData addTiming() {
        if (timing != null)
            throw new com.aspose.slides.exceptions.Exception(
                "Only one <" + "timing" + "> element can be " + "added" + ".");
        timing = new TimingData();
        return this.timing;
    }

    /**
     * Once-only creation of hf. setHf, by contrast, can still replace the value afterwards.
     */
    private HeaderFooter addHf() {
        if (hf != null)
            throw new com.aspose.slides.exceptions.Exception(
                "Only one <" + "hf" + "> element can be " + "added" + ".");
        hf = new HeaderFooter();
        return this.hf;
    }

    /**
     * Once-only creation of txStyles, reached through getTxStylesAdder.
     */
    private SlideMasterTextStylesElement addTxStyles() {
        if (txStyles != null)
            throw new com.aspose.slides.exceptions.Exception(
                "Only one <" + "txStyles" + "> element can be " + "added" + ".");
        txStyles = new SlideMasterTextStylesElement();
        return this.txStyles;
    }

    /**
     * Creates the concrete ExtensionListModifyElement, so a list built here passes the cast in
     * setExtLst.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null)
            throw new com.aspose.slides.exceptions.Exception(
                "Only one <" + "extLst" + "> element can be " + "added" + ".");
        extLst = new ExtensionListModifyElement();
        return this.extLst;
    }
}
