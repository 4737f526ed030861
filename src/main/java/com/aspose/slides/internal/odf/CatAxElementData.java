/*
 * Holds the child elements of a chart category-axis element, reads them from an XmlReader and
 * writes them back through an XmlWriter. readElements parses them: it dispatches each child start
 * tag by the tag's position in the shared elementNames table and builds the matching child object
 * directly from the reader. writeElements writes them in that same table order under the "c"
 * prefix and skips optional children that are null. Code that builds an axis without XML gets
 * factory delegates from the get*Factory methods instead; each delegate calls a private add method
 * that creates one empty child and refuses a second. The crosses and crossesAt children share one
 * crossing slot, and the slot's name says which one it holds.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CatAxElementData extends ChartElementBase {

    /**
     * Axis id child; writeElements writes it without a null check, so it must be set by
     * onInitialized or by a parsed axId child before writing.
     */
    private AxId axId;
    /**
     * Scaling child; required like axId, because writeElements always writes it.
     */
    private ScalingElementParser scaling;
    /**
     * Optional delete flag; null means no delete element is written, and addDelete fills it only
     * while it is still null.
     */
    private BooleanElementParser delete;
    /**
     * Axis position child; writeElements always writes it, so it must be non-null before writing.
     */
    private IntElement axPos;
    private ChartLinesElementDataParser majorGridlines;
    private ChartLinesElementDataParser minorGridlines;
    private TitleElement title;
    private NumFormat numFmt;
    private CrossElement majorTickMark;
    private CrossElement minorTickMark;
    private NextToElement tickLblPos;
    private ShapeProperties spPr;
    private TextBodyElementData txPr;
    /**
     * Id of the crossing axis; always written, between txPr and the crossing value.
     */
    private AxId crossAx;
    /**
     * Holds either a "crosses" value (a ValueElementParser) or a "crossesAt" value (a
     * DoubleValue); the NamedValue's name is the only record of which one, and writeElements casts
     * the value according to that name.
     */
    private NamedValue crossing;
    private BooleanElementParser auto;
    private ValElement lblAlgn;
    private DefaultValElement lblOffset;
    private SkipElement tickLblSkip;
    private SkipElement tickMarkSkip;
    private BooleanElementParser noMultiLvlLbl;
    private ExtensionListElement2 extLst;

    /**
     * Delegate fields filled by initDelegates; the factory-style ones create a child through an
     * add method, and the setter-style ones store a child handed in by the caller.
     */
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private ExtensibleElementData.ExtensionListFactory extLstGetter;
    private BooleanElementParser.AddValueDelegate deleteGetter;

    private BooleanElementParser.SetValueDelegate deleteSetter;

    private ChartLinesElementDataParser.SpPrAdder majorGridlinesGetter;

    private ChartLinesElementDataParser.SpPrAccessor majorGridlinesSetter;

    private ChartLinesElementDataParser.SpPrAdder minorGridlinesGetter;

    private ChartLinesElementDataParser.SpPrAccessor minorGridlinesSetter;

    private TitleElement.TitleFactory titleGetter;

    private TitleElement.TitleBase titleSetter;

    private NumFormat.NumFormatFactory numFmtGetter;

    private NumFormat.FormatApplier numFmtSetter;

    private CrossElement.ElementFactory majorTickMarkGetter;

    private CrossElement.ElementHandler majorTickMarkSetter;

    private CrossElement.ElementFactory minorTickMarkGetter;

    private CrossElement.ElementHandler minorTickMarkSetter;

    private NextToElement.ElementFactory tickLblPosGetter;

    private NextToElement.ElementHandler tickLblPosSetter;

    private ShapeProperties.Getter spPrGetter;

    private ShapeProperties.Setter2 spPrSetter;

    private TextBodyElementData.TextBodyFactory txPrGetter;

    private TextBodyElementData.TextBodySetter txPrSetter;

    private NamedValue.NamedValueFactory crossingFactory;

    private BooleanElementParser.AddValueDelegate autoGetter;

    private BooleanElementParser.SetValueDelegate autoSetter;

    private ValElement.ValFactory lblAlgnGetter;

    private ValElement.ValSetter lblAlgnSetter;

    private DefaultValElement.DefaultValFactory lblOffsetGetter;

    private DefaultValElement.DefaultValSetter lblOffsetSetter;

    private SkipElement.SkipGetter tickLblSkipGetter;

    private SkipElement.SkipSetter tickLblSkipSetter;

    private SkipElement.SkipGetter tickMarkSkipGetter;

    private SkipElement.SkipSetter tickMarkSkipSetter;

    private BooleanElementParser.AddValueDelegate noMultiLvlLblGetter;

    private BooleanElementParser.SetValueDelegate noMultiLvlLblSetter;

    /**
     * Zero-based positions in this table are the case labels used by addCrossing, readElements and
     * writeElements: "axId" is 0, "crossAx" 13, "crosses" 14, "crossesAt" 15 and "extLst" 22.
     * Inserting or reordering a name shifts every later index, so the switches must change with
     * it. The order is also the order in which writeElements emits the children.
     */
    private static final NameTable elementNames = new NameTable("axId", "scaling", "delete", "axPos", "majorGridlines",
            "minorGridlines", "title", "numFmt", "majorTickMark", "minorTickMark", "tickLblPos", "spPr", "txPr",
            "crossAx", "crosses", "crossesAt", "auto", "lblAlgn", "lblOffset", "tickLblSkip", "tickMarkSkip",
            "noMultiLvlLbl", "extLst");

    /**
     * Prepares an axis built in code rather than parsed, through the base class's initialize step.
     */
    public CatAxElementData() {
        initialize();
    }

    /**
     * Parses the axis from a reader positioned on the axis element, through the base class's
     * parseElement.
     */
    public CatAxElementData(XmlReader reader) {

        parseElement(reader);
    }

    /**
     * Creates the crossing slot from a child name. For example, addCrossing("crossesAt") looks up
     * index 15 and stores a NamedValue named "crossesAt" that wraps a new DoubleValue.
     * addCrossing("axId") finds index 0, falls to default and throws.
     */
    private NamedValue addCrossing(String name) {
        NamedValue namedValue;
        // Only one crossing may be created this way: a second call throws even when it asks for
        // the other name, so it cannot switch "crosses" to "crossesAt".
        if (crossing != null) {
            throw new Exception("Crossing already is initialized.");
        }

        // Only the two crossing names are accepted; any other name, known to the table or not,
        // reaches the default branch and throws.
        switch (elementNames.indexOf(name)) {
            case 14:
                namedValue = new NamedValue("crosses", new ValueElementParser());
                break;
            case 15:
                namedValue = new NamedValue("crossesAt", new DoubleValue());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", name));
        }
        // The slot is stored before returning, so the caller fills the same object this axis will
        // later write.
        crossing = namedValue;
        return crossing;
    }

    @Override
    protected void onInitialized() {
        axId = new AxId();
        scaling = new ScalingElementParser();
        axPos = new IntElement();
        crossAx = new AxId();
    }

    @Override
    protected void reset() {
    }

    private void skipHeader(XmlReader reader) {
    }

    @Override
    protected void initDelegates() {
        // create goes through addDelete, so a second create on the same axis throws instead of
        // replacing the existing delete element.
        deleteGetter = new BooleanElementParser.AddValueDelegate() {

            @Override
            public BooleanElementParser create() {
                return CatAxElementData.this.addDelete();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddDeleteInternal()";
            }
        };
        // accept replaces the delete field with the given element and has no duplicate check,
        // unlike the factory above; passing null clears the element so it is not written.
        deleteSetter = new BooleanElementParser.SetValueDelegate() {

            @Override
            public void accept(BooleanElementParser element) {
                CatAxElementData.this.setDelete(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetDeleteInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };

        // Produces an empty majorGridlines child via addMajorGridlines; the one-instance rule
        // lives in that method.
        majorGridlinesGetter = new ChartLinesElementDataParser.SpPrAdder() {
            @Override
            public ChartLinesElementDataParser create() {
                return CatAxElementData.this.addMajorGridlines();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddMajorGridlinesInternal()";
            }
        };

        majorGridlinesSetter = new ChartLinesElementDataParser.SpPrAccessor() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetMajorGridlinesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartLinesElementData)";
            }
        };

        // Same pattern as the major gridlines factory, but fills the separate minorGridlines
        // field.
        minorGridlinesGetter = new ChartLinesElementDataParser.SpPrAdder() {
            @Override
            public ChartLinesElementDataParser create() {
                return CatAxElementData.this.addMinorGridlines();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddMinorGridlinesInternal()";
            }
        };

        minorGridlinesSetter = new ChartLinesElementDataParser.SpPrAccessor() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetMinorGridlinesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartLinesElementData)";
            }
        };

        // Creates the axis title through addTitle; the title is optional and written only when
        // present.
        titleGetter = new TitleElement.TitleFactory() {

            @Override
            public TitleElement create() {
                return CatAxElementData.this.addTitle();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddTitleInternal()";
            }
        };

        titleSetter = new TitleElement.TitleBase() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetTitleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData)";
            }
        };

        numFmtGetter = new NumFormat.NumFormatFactory() {

            @Override
            public NumFormat create() {
                return CatAxElementData.this.addNumFmt();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddNumFmtInternal()";
            }
        };

        // apply stores the given NumFormat directly through setNumFmt, overwriting any format
        // created earlier by the factory.
        numFmtSetter = new NumFormat.FormatApplier() {

            @Override
            public void apply(NumFormat format) {
                CatAxElementData.this.setNumFmt(format);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetNumFmtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumFmtElementData)";
            }
        };

        // Major and minor tick marks are both CrossElement objects, but each factory fills its own
        // field, so creating one never blocks the other.
        majorTickMarkGetter = new CrossElement.ElementFactory() {

            @Override
            public CrossElement create() {
                return CatAxElementData.this.addMajorTickMark();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddMajorTickMarkInternal()";
            }
        };

        majorTickMarkSetter = new CrossElement.ElementHandler() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetMajorTickMarkInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TickMarkElementData)";
            }
        };

        minorTickMarkGetter = new CrossElement.ElementFactory() {

            @Override
            public CrossElement create() {
                return CatAxElementData.this.addMinorTickMark();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddMinorTickMarkInternal()";
            }
        };

        minorTickMarkSetter = new CrossElement.ElementHandler() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetMinorTickMarkInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TickMarkElementData)";
            }
        };

        // Creates the tick label position child through addTickLblPos.
        tickLblPosGetter = new NextToElement.ElementFactory() {

            @Override
            public NextToElement create() {
                return CatAxElementData.this.addTickLblPos();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddTickLblPosInternal()";
            }
        };

        tickLblPosSetter = new NextToElement.ElementHandler() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetTickLblPosInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TickLblPosElementData)";
            }
        };

        // Uses get rather than create as its factory method, but still calls addSpPr and throws on
        // a second call.
        spPrGetter = new ShapeProperties.Getter() {

            @Override
            public ShapeProperties get() {
                return CatAxElementData.this.addSpPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddSpPrInternal()";
            }
        };

        // set replaces spPr outright; no existing-element check is made.
        spPrSetter = new ShapeProperties.Setter2() {

            @Override
            public void set(ShapeProperties object) {
                CatAxElementData.this.setSpPr(object);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };

        // Creates the text properties child through addTxPr.
        txPrGetter = new TextBodyElementData.TextBodyFactory() {

            @Override
            public TextBodyElementData create() {
                return CatAxElementData.this.addTxPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddTxPrInternal()";
            }
        };

        // set replaces txPr without checking for an existing value.
        txPrSetter = new TextBodyElementData.TextBodySetter() {

            @Override
            public void set(TextBodyElementData object) {
                CatAxElementData.this.setTxPr(object);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };

        // Passes the caller's name straight to addCrossing, so the caller picks "crosses" or
        // "crossesAt". Any other name throws, and so does a second call with either name.
        crossingFactory  = new NamedValue.NamedValueFactory() {

            @Override
            public NamedValue create(String name) {
                return CatAxElementData.this.addCrossing(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddCrossingInternal(System.String)";
            }
        };

        // Creates the auto flag through addAuto, which allows one instance only.
        autoGetter = new BooleanElementParser.AddValueDelegate() {

            @Override
            public BooleanElementParser create() {
                return CatAxElementData.this.addAuto();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddAutoInternal()";
            }
        };

        // accept overwrites auto with the given element, bypassing the one-instance rule.
        autoSetter = new BooleanElementParser.SetValueDelegate() {

            @Override
            public void accept(BooleanElementParser element) {
                CatAxElementData.this.setAuto(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetAutoInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };

        // Uses getElement as its factory method, unlike the create-style delegates, but still
        // creates through addLblAlgn.
        lblAlgnGetter = new ValElement.ValFactory() {

            @Override
            public ValElement getElement() {
                return CatAxElementData.this.addLblAlgn();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddLblAlgnInternal()";
            }
        };

        lblAlgnSetter = new ValElement.ValSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetLblAlgnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LblAlgnElementData)";
            }
        };

        // Creates the label offset child through addLblOffset; the method is again named
        // getElement.
        lblOffsetGetter = new DefaultValElement.DefaultValFactory() {

            @Override
            public DefaultValElement getElement() {
                return CatAxElementData.this.addLblOffset();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddLblOffsetInternal()";
            }
        };

        lblOffsetSetter = new DefaultValElement.DefaultValSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetLblOffsetInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LblOffsetElementData)";
            }
        };

        // tickLblSkip and tickMarkSkip are both SkipElement objects; this factory fills only
        // tickLblSkip.
        tickLblSkipGetter = new SkipElement.SkipGetter() {

            @Override
            public SkipElement get() {
                return CatAxElementData.this.addTickLblSkip();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddTickLblSkipInternal()";
            }
        };

        tickLblSkipSetter = new SkipElement.SkipSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetTickLblSkipInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SkipElementData)";
            }
        };

        // Fills tickMarkSkip, independently of the tick label skip factory above.
        tickMarkSkipGetter = new SkipElement.SkipGetter() {

            @Override
            public SkipElement get() {
                return CatAxElementData.this.addTickMarkSkip();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddTickMarkSkipInternal()";
            }
        };

        tickMarkSkipSetter = new SkipElement.SkipSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetTickMarkSkipInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SkipElementData)";
            }
        };

        // Creates the noMultiLvlLbl flag through addNoMultiLvlLbl.
        noMultiLvlLblGetter = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return CatAxElementData.this.addNoMultiLvlLbl();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddNoMultiLvlLblInternal()";
            }
        };

        // accept stores the element through setNoMultiLvlLbl and replaces any earlier value.
        noMultiLvlLblSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser obj) {
                CatAxElementData.this.setNoMultiLvlLbl(obj);

            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetNoMultiLvlLblInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };

        // Returns the new ExtensionListElement2 typed as ExtensibleElementData; callers need the
        // concrete type to use its specific members.
        extLstGetter = new ExtensibleElementData.ExtensionListFactory() {

            @Override
            public ExtensibleElementData create() {
                return CatAxElementData.this.addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.AddExtLstInternal()";
            }
        };

        // set goes through setExtLst, which casts the element to ExtensionListElement2.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {

            @Override
            public void set(ExtensibleElementData element) {
                CatAxElementData.this.setExtLst(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CatAxElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Plain replacement with no guard; a null argument removes the element from the output.
     */
    private void setNoMultiLvlLbl(BooleanElementParser element) {
        noMultiLvlLbl = element;
    }

    /**
     * The cast throws ClassCastException for any ExtensibleElementData that is not an
     * ExtensionListElement2, so only that subtype can be stored as the extension list.
     */
    private void setExtLst(ExtensibleElementData element) {
        extLst = (ExtensionListElement2) element;
    }

    /**
     * Replaces txPr; a null value means no txPr element is written.
     */
    private void setTxPr(TextBodyElementData value) {
        txPr = value;
    }

    /**
     * Replaces spPr; a null value means no spPr element is written.
     */
    private void setSpPr(ShapeProperties value) {
        spPr = value;
    }

    /**
     * Replaces auto; a null value means no auto element is written.
     */
    private void setAuto(BooleanElementParser element) {
        auto = element;
    }

    /**
     * Replaces delete; a null value means no delete element is written.
     */
    private void setDelete(BooleanElementParser element) {
        delete = element;
    }

    /**
     * Replaces numFmt; a null value means no numFmt element is written.
     */
    private void setNumFmt(NumFormat value) {
        numFmt = value;
    }

    /**
     * Walks the children of the current axis element and assigns each recognised child to its
     * field, building it from the reader. The children may come in any order. A repeated child
     * overwrites the earlier one.
     */
    @Override
    protected void readElements(XmlReader reader) {
        // The axis element's own local name is captured before the reader moves, because the loop
        // needs it to recognise the matching end tag.
        String name = reader.getLocalName();
        NamedValue value;

        skipHeader(reader);
        // A self-closing axis element has no children and no end tag, so returning here keeps the
        // loop from reading into the following siblings.
        if (reader.isEmptyElement())
            return;

        // after skipping an unknown element the reader already stands on the next node
        boolean skipped = false;
        // While skipped is true and the stream is not at its end, the short-circuit bypasses
        // read(), so the node skip() landed on is examined instead of being passed over. Otherwise
        // read() advances one node. The loop stops when read() returns false or at a node of type
        // 15 whose local name equals the axis element's name.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getLocalName(), name))) {
            // Cleared at the start of each pass so that the next pass calls read() again, unless
            // this pass skips an element.
            skipped = false;
            // Only nodes of type 1 are dispatched; any other node, such as text, whitespace or a
            // closing tag of a child, falls through to the next read.
            if (reader.getNodeType() != 1)
                continue;
            // Dispatch uses only the local name, so a child with a listed local name is accepted
            // whatever its namespace prefix. A repeated child replaces the earlier one rather than
            // throwing as the add methods do.
            switch (elementNames.indexOf(reader.getLocalName())) {
                case 0:
                    // Each case hands the reader to the child's constructor, which parses that
                    // child. After this call the loop goes on from wherever that constructor left
                    // the reader.
                    axId = new AxId(reader);
                    break;
                case 1:
                    scaling = new ScalingElementParser(reader);
                    break;
                case 2:
                    delete = new BooleanElementParser(reader);
                    break;
                case 3:
                    axPos = new IntElement(reader);
                    break;
                case 4:
                    majorGridlines = new ChartLinesElementDataParser(reader);
                    break;
                case 5:
                    minorGridlines = new ChartLinesElementDataParser(reader);
                    break;
                case 6:
                    title = new TitleElement(reader);
                    break;
                case 7:
                    numFmt = new NumFormat(reader);
                    break;
                case 8:
                    majorTickMark = new CrossElement(reader);
                    break;
                case 9:
                    minorTickMark = new CrossElement(reader);
                    break;
                case 10:
                    tickLblPos = new NextToElement(reader);
                    break;
                case 11:
                    spPr = new ShapeProperties(reader);
                    break;
                case 12:
                    txPr = new TextBodyElementData(reader);
                    break;
                case 13:
                    crossAx = new AxId(reader);
                    break;
                // crosses and crossesAt write the same crossing field. If a document holds both,
                // the later one wins: for crosses followed by crossesAt, crossing ends up named
                // "crossesAt" and wraps a DoubleValue.
                case 14:
                    value = new NamedValue("crosses", new ValueElementParser(reader));
                    crossing = value;
                    break;
                case 15:
                    value = new NamedValue("crossesAt", new DoubleValue(reader));
                    crossing = value;
                    break;
                case 16:
                    auto = new BooleanElementParser(reader);
                    break;
                case 17:
                    lblAlgn = new ValElement(reader);
                    break;
                case 18:
                    lblOffset = new DefaultValElement(reader);
                    break;
                case 19:
                    tickLblSkip = new SkipElement(reader);
                    break;
                case 20:
                    tickMarkSkip = new SkipElement(reader);
                    break;
                case 21:
                    noMultiLvlLbl = new BooleanElementParser(reader);
                    break;
                case 22:
                    // The extension list is parsed as an ExtensionListElement2, the same type
                    // setExtLst requires.
                    extLst = new ExtensionListElement2(reader);
                    break;
                // Unlisted children are dropped and not kept. For example, with an unknown element
                // followed by auto, skip() leaves the reader on auto. skipped then stops the loop
                // condition from calling read() again, which would otherwise move past auto.
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeElements(String prefix, XmlWriter writer, String elementName) {

        writer.writeStartElement(prefix, elementName, null);

        // axId, scaling, axPos and crossAx are written with no null check, so all four must
        // already exist; every other child is written only when its field is non-null.
        axId.writeTo("c", writer, "axId");
        scaling.writeTo("c", writer, "scaling");
        if (delete != null)
            delete.writeTo("c", writer, "delete");
        axPos.writeTo("c", writer, "axPos");
        if (majorGridlines != null)
            majorGridlines.writeTo("c", writer, "majorGridlines");
        if (minorGridlines != null)
            minorGridlines.writeTo("c", writer, "minorGridlines");
        if (title != null)
            title.writeTo("c", writer, "title");
        if (numFmt != null)
            numFmt.writeTo("c", writer, "numFmt");
        if (majorTickMark != null)
            majorTickMark.writeTo("c", writer, "majorTickMark");
        if (minorTickMark != null)
            minorTickMark.writeTo("c", writer, "minorTickMark");
        if (tickLblPos != null)
            tickLblPos.writeTo("c", writer, "tickLblPos");
        if (spPr != null)
            spPr.writeTo("c", writer, "spPr");
        if (txPr != null)
            txPr.writeTo("c", writer, "txPr");
        // crossAx comes after txPr and before the crossing value; the write order follows
        // elementNames, not the order in which the children were read.
        crossAx.writeTo("c", writer, "crossAx");
        // The crossing's name picks both the cast and the tag. A slot created by
        // addCrossing("crossesAt") has index 15, so its value is cast to DoubleValue and written
        // as crossesAt. A name that is neither of the two writes nothing, and a value whose type
        // does not match its name throws ClassCastException.
        if (crossing != null) {
            switch (elementNames.indexOf(crossing.getName())) {
                case 14:
                    ValueElementParser valueElement = (ValueElementParser) crossing.getValue();
                    valueElement.writeTo("c", writer, crossing.getName());
                    break;
                case 15:
                    DoubleValue dval = (DoubleValue) crossing.getValue();
                    dval.writeTo("c", writer, crossing.getName());
                    break;
            }
        }
        if (auto != null)
            auto.writeTo("c", writer, "auto");
        if (lblAlgn != null)
            lblAlgn.writeTo("c", writer, "lblAlgn");
        if (lblOffset != null)
            lblOffset.writeTo("c", writer, "lblOffset");
        if (tickLblSkip != null)
            tickLblSkip.writeTo("c", writer, "tickLblSkip");
        if (tickMarkSkip != null)
            tickMarkSkip.writeTo("c", writer, "tickMarkSkip");
        if (noMultiLvlLbl != null)
            noMultiLvlLbl.writeTo("c", writer, "noMultiLvlLbl");
        if (extLst != null)
            extLst.writeTo("c", writer, "extLst");

        // Closes the element opened at the top; each child's writeTo opens and closes its own
        // element in between.
        writer.writeEndElement();
    }

    /**
     * Creates the extension list for callers building the axis in code. The null check makes the
     * list a single instance: once it exists, whether added here or parsed from XML, a second call
     * throws.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionListElement2();
        return extLst;
    }

    /**
     * Same create-once pattern as addExtLst: it throws when delete already exists, otherwise it
     * stores a new empty BooleanElementParser and returns that same object for the caller to fill.
     */
    private BooleanElementParser addDelete() {
        if (delete != null) {
            throw new Exception("Only one <delete> element can be added.");
        }
        delete = new BooleanElementParser();
        return delete;
    }

    /**
     * Throws if major gridlines already exist, including ones parsed from XML; otherwise it stores
     * and returns an empty ChartLinesElementDataParser.
     */
    private ChartLinesElementDataParser addMajorGridlines() {
        if (majorGridlines != null) {
            throw new Exception("Only one <majorGridlines> element can be added.");
        }
        majorGridlines = new ChartLinesElementDataParser();
        return majorGridlines;
    }

    /**
     * Guards only minorGridlines, so adding minor gridlines works even when major gridlines exist.
     */
    private ChartLinesElementDataParser addMinorGridlines() {
        if (minorGridlines != null) {
            throw new Exception("Only one <minorGridlines> element can be added.");
        }
        minorGridlines = new ChartLinesElementDataParser();
        return minorGridlines;
    }

    /**
     * The new empty title becomes the field value at once, so anything the caller sets on the
     * returned object is written out.
     */
    private TitleElement addTitle() {
        if (title != null) {
            throw new Exception("Only one <title> element can be added.");
        }
        title = new TitleElement();
        return title;
    }

    /**
     * Throws if a number format is already present, whether created here or stored through
     * setNumFmt.
     */
    private NumFormat addNumFmt() {
        if (numFmt != null) {
            throw new Exception("Only one <numFmt> element can be added.");
        }
        numFmt = new NumFormat();
        return numFmt;
    }

    /**
     * Creates the major tick mark; the minor one is guarded separately in addMinorTickMark.
     */
    private CrossElement addMajorTickMark() {
        if (majorTickMark != null) {
            throw new Exception("Only one <majorTickMark> element can be added.");
        }
        majorTickMark = new CrossElement();
        return majorTickMark;
    }

    private CrossElement addMinorTickMark() {
        if (minorTickMark != null) {
            throw new Exception("Only one <minorTickMark> element can be added.");
        }
        minorTickMark = new CrossElement();
        return minorTickMark;
    }

    /**
     * Creates the tick label position child once; a second call throws.
     */
    private NextToElement addTickLblPos() {
        if (tickLblPos != null) {
            throw new Exception("Only one <tickLblPos> element can be added.");
        }
        tickLblPos = new NextToElement();
        return tickLblPos;
    }

    /**
     * Creates an empty ShapeProperties for the axis lines and fill, once per axis.
     */
    private ShapeProperties addSpPr() {
        if (spPr != null) {
            throw new Exception("Only one <spPr> element can be added.");
        }
        spPr = new ShapeProperties();
        return spPr;
    }

    /**
     * Creates the empty text body used for axis text properties; a second call throws.
     */
    private TextBodyElementData addTxPr() {
        if (txPr != null) {
            throw new Exception("Only one <txPr> element can be added.");
        }
        txPr = new TextBodyElementData();
        return txPr;
    }

    /**
     * Creates the auto flag once; setAuto can still replace it afterwards.
     */
    private BooleanElementParser addAuto() {
        if (auto != null) {
            throw new Exception("Only one <auto> element can be added.");
        }
        auto = new BooleanElementParser();
        return auto;
    }

    /**
     * Creates the label alignment child once per axis.
     */
    private ValElement addLblAlgn() {
        if (lblAlgn != null) {
            throw new Exception("Only one <lblAlgn> element can be added.");
        }
        lblAlgn = new ValElement();
        return lblAlgn;
    }

    /**
     * Creates the label offset child once per axis.
     */
    private DefaultValElement addLblOffset() {
        if (lblOffset != null) {
            throw new Exception("Only one <lblOffset> element can be added.");
        }
        lblOffset = new DefaultValElement();
        return lblOffset;
    }

    /**
     * Creates the tick label skip child; it does not check or touch tickMarkSkip.
     */
    private SkipElement addTickLblSkip() {
        if (tickLblSkip != null) {
            throw new Exception("Only one <tickLblSkip> element can be added.");
        }
        tickLblSkip = new SkipElement();
        return tickLblSkip;
    }

    /**
     * Creates the tick mark skip child; it does not check or touch tickLblSkip.
     */
    private SkipElement addTickMarkSkip() {
        if (tickMarkSkip != null) {
            throw new Exception("Only one <tickMarkSkip> element can be added.");
        }
        tickMarkSkip = new SkipElement();
        return tickMarkSkip;
    }

    /**
     * Creates the noMultiLvlLbl flag once per axis.
     */
    private BooleanElementParser addNoMultiLvlLbl() {
        if (noMultiLvlLbl != null) {
            throw new Exception("Only one <noMultiLvlLbl> element can be added.");
        }
        noMultiLvlLbl = new BooleanElementParser();
        return noMultiLvlLbl;
    }

    /**
     * Returns the stored axis id object itself, so changes made to it show up in the next
     * writeElements output.
     */
    @Override
    public AxId getAxId() {
        return axId;
    }

    @Override
    public ScalingElementParser getScaling() {
        return scaling;
    }

    /**
     * Returns null when the axis has no delete element; each optional getter below behaves the
     * same way.
     */
    @Override
    public BooleanElementParser getDelete() {
        return delete;
    }

    @Override
    public IntElement getAxPos() {
        return axPos;
    }

    @Override
    public ChartLinesElementDataParser getMajorGridlines() {
        return majorGridlines;
    }

    @Override
    public ChartLinesElementDataParser getMinorGridlines() {
        return minorGridlines;
    }

    @Override
    public TitleElement getTitle() {
        return title;
    }

    @Override
    public NumFormat getNumFmt() {
        return numFmt;
    }

    @Override
    public CrossElement getMajorTickMark() {
        return majorTickMark;
    }

    @Override
    public CrossElement getMinorTickMark() {
        return minorTickMark;
    }

    @Override
    public NextToElement getTickLblPos() {
        return tickLblPos;
    }

    @Override
    public ShapeProperties getSpPr() {
        return spPr;
    }

    @Override
    public TextBodyElementData getTxPr() {
        return txPr;
    }

    @Override
    public AxId getCrossAx() {
        return crossAx;
    }

    /**
     * Returns null when neither crosses nor crossesAt is set. Otherwise the result's getName tells
     * which value type getValue holds: "crosses" means a ValueElementParser, "crossesAt" a
     * DoubleValue.
     */
    @Override
    public NamedValue getCrossing() {
        return crossing;
    }

    @Override
    public BooleanElementParser getAuto() {
        return auto;
    }

    @Override
    public ValElement getLblAlgn() {
        return lblAlgn;
    }

    @Override
    public DefaultValElement getLblOffset() {
        return lblOffset;
    }

    @Override
    public SkipElement getTickLblSkip() {
        return tickLblSkip;
    }

    @Override
    public SkipElement getTickMarkSkip() {
        return tickMarkSkip;
    }

    @Override
    public BooleanElementParser getNoMultiLvlLbl() {
        return noMultiLvlLbl;
    }

    /**
     * Returns the stored ExtensionListElement2 under the wider ExtensibleElementData type, or null
     * when there is none.
     */
    @Override
    public ExtensibleElementData getExtLst() {
        return extLst;
    }

    /**
     * Returns the delegate built by initDelegates; each factory getter from here on returns its
     * matching delegate in the same way.
     */
    @Override
    public BooleanElementParser.AddValueDelegate getDeleteFactory() {
        return deleteGetter;
    }

    @Override
    public ChartLinesElementDataParser.SpPrAdder getMajorGridlinesFactory() {
        return majorGridlinesGetter;
    }

    @Override
    public ChartLinesElementDataParser.SpPrAdder getMinorGridlinesFactory() {
        return minorGridlinesGetter;
    }

    @Override
    public TitleElement.TitleFactory getTitleFactory() {
        return titleGetter;
    }

    @Override
    public NumFormat.NumFormatFactory getNumFmtFactory() {
        return numFmtGetter;
    }

    @Override
    public CrossElement.ElementFactory getMajorTickMarkFactory() {
        return majorTickMarkGetter;
    }

    @Override
    public CrossElement.ElementFactory getMinorTickMarkFactory() {
        return minorTickMarkGetter;
    }

    @Override
    public NextToElement.ElementFactory getTickLblPosFactory() {
        return tickLblPosGetter;
    }

    @Override
    public ShapeProperties.Getter getSpPrFactory() {
        return spPrGetter;
    }

    @Override
    public TextBodyElementData.TextBodyFactory getTxPrFactory() {
        return txPrGetter;
    }

    /**
     * Unlike the other factories, this one takes a name, which must be "crosses" or "crossesAt".
     */
    @Override
    public NamedValue.NamedValueFactory getCrossingFactory() {
        return crossingFactory;
    }

    @Override
    public BooleanElementParser.AddValueDelegate getAutoFactory() {
        return autoGetter;
    }

    @Override
    public ValElement.ValFactory getLblAlgnFactory() {
        return lblAlgnGetter;
    }

    @Override
    public DefaultValElement.DefaultValFactory getLblOffsetFactory() {
        return lblOffsetGetter;
    }

    @Override
    public SkipElement.SkipGetter getTickLblSkipFactory() {
        return tickLblSkipGetter;
    }

    @Override
    public SkipElement.SkipGetter getTickMarkSkipFactory() {
        return tickMarkSkipGetter;
    }

    @Override
    public BooleanElementParser.AddValueDelegate getNoMultiLvlLblFactory() {
        return noMultiLvlLblGetter;
    }

    /**
     * Among the shown getters this is the only one that returns a setter-style delegate rather
     * than a factory.
     */
    @Override
    public ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }
}
