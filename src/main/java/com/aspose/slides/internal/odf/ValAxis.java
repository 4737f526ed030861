/*
 * Models one chart axis element, with the children axId, scaling, delete, axPos, gridlines, title,
 * number format, tick marks, shape and text properties, crossAx, crosses or crossesAt,
 * crossBetween, units, dispUnits and extLst, and converts it to and from XML. Each known child has
 * its own field. The fields are filled either by readElements from an XmlReader, or on demand
 * through adder delegates that create each child only once. writeElements writes them back in one
 * fixed order. The position of each name in the shared NAMES table links reading, creating
 * crossings and writing, so the numeric cases in all three must stay in step with that table. Four
 * children (axId, scaling, axPos, crossAx) are written without a null check, so they must be set
 * before writeElements is called.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Overrides the hooks of ChartElementBase (onInitialized, initDelegates, reset, readElements,
 * writeElements) and the getters it declares, keeping every child in a private field.
 */
public class ValAxis extends ChartElementBase {
    /**
     * The position of each name here is the case number used in readElements, addCrossing and
     * writeElements: axId is 0, crosses is 14, crossesAt is 15 and extLst is 20. Reordering or
     * inserting a name shifts every later case and makes children be read into the wrong field.
     * The order also matches the order in which writeElements emits the children.
     */
    private static final NameTable NAMES = new NameTable("axId", "scaling", "delete", "axPos", "majorGridlines", "minorGridlines", "title", "numFmt", "majorTickMark", "minorTickMark", "tickLblPos", "spPr", "txPr", "crossAx", "crosses", "crossesAt", "crossBetween", "majorUnit", "minorUnit", "dispUnits", "extLst");
    /**
     * Required child. writeElements writes it with no null check, so it must hold an instance
     * before writing; onInitialized gives it a default one.
     */
    private AxId axId;
    /**
     * Required child written without a null check, like axId. A scaling element in the input
     * replaces the default instance.
     */
    private ScalingElementParser scaling;
    private BooleanElementParser delete;
    /**
     * Required child written without a null check. It is read and written as an IntElement under
     * the name axPos.
     */
    private IntElement axPos;
    /**
     * Optional child. It stays null, and is then left out of the output, until it is read or
     * created through majorGridlinesAdder.
     */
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
     * Has the same type as axId but is written under the element name crossAx. It is required in
     * the same way, because writeElements calls it without a null check.
     */
    private AxId crossAx;
    /**
     * Holds either a crosses or a crossesAt child, never both. The two kinds share this one slot,
     * and the name stored in the NamedValue decides which element is written.
     */
    private NamedValue crossing;
    /**
     * Optional child. When set, it is written right after the crossing slot and before majorUnit.
     */
    private ValueElementDataParser crossBetween;
    private DoubleElement majorUnit;
    private DoubleElement minorUnit;
    private DispUnitsElement dispUnits;
    private ExtensionListElement2 extLst;
    /**
     * Delegate fields from here on are built in initDelegates and only handed out by the getters.
     * An adder creates its child through the matching private add method, so a second create on
     * the same axis throws. A setter that overrides set replaces the field without that check.
     */
    private BooleanElementParser.Adder deleteAdder;
    private BooleanElementParser.Setter deleteSetter;
    private ChartLinesElementDataParser.Adder majorGridlinesAdder;
    private ChartLinesElementDataParser.Setter majorGridlinesSetter;
    private ChartLinesElementDataParser.Adder minorGridlinesAdder;
    private ChartLinesElementDataParser.Setter minorGridlinesSetter;
    private TitleElement.Adder titleAdder;
    private TitleElement.Setter titleSetter;
    private NumFormat.Adder numFmtAdder;
    private NumFormat.Setter numFmtSetter;
    private CrossElement.Adder majorTickMarkAdder;
    private CrossElement.Setter majorTickMarkSetter;
    private CrossElement.Adder minorTickMarkAdder;
    private CrossElement.Setter minorTickMarkSetter;
    private NextToElement.Adder tickLblPosAdder;
    private NextToElement.Setter tickLblPosSetter;
    private ShapeProperties.Adder spPrAdder;
    private ShapeProperties.Setter spPrSetter;
    private TextBodyElementData.Adder txPrAdder;
    private TextBodyElementData.Setter txPrSetter;
    /**
     * Unlike the other adders, this one takes the element name, because the shared crossing slot
     * can hold two kinds. No setter exists for the crossing.
     */
    private NamedValue.Adder crossingAdder;
    private ValueElementDataParser.Adder crossBetweenAdder;
    private ValueElementDataParser.Setter crossBetweenSetter;
    private DoubleElement.Adder majorUnitAdder;
    private DoubleElement.Setter majorUnitSetter;
    private DoubleElement.Adder minorUnitAdder;
    private DoubleElement.Setter minorUnitSetter;
    private DispUnitsElement.Adder dispUnitsAdder;
    private DispUnitsElement.Setter dispUnitsSetter;
    private ExtensibleElementData.Adder extLstAdder;
    private ExtensibleElementData.Setter extLstSetter;
    
    /**
     *Initializes a new instance of this class.
    
     */
    public ValAxis() {
        // initialize is declared in the base class. The onInitialized and initDelegates overrides
        // below are the hooks that fill this class's defaults and delegates.
        initialize();
    }
    
    /**
     *Initializes a new instance of this class from the XmlReader.
    
    
     * @param reader XmlReader with XML to read from.
     */
    public ValAxis(XmlReader reader) {
        // Parsing goes through parseElement in the base class. This constructor does not call
        // initialize itself, so which defaults exist afterwards depends on that method and on
        // which children the XML holds.
        this.parseElement(reader);
    }
    
    @Override
    public TitleElement getTitleElement() {
        return this.title;
    }
    
    /**
     *Returns the delegate that creates and appends the <em>title</em> element.
    
     * @return Delegate adding the <em>title</em> element.
     */
    @Override
    public TitleElement.Adder getTitleAdder() {
        return this.titleAdder;
    }
    
    @Override
    public AxId getAxId() {
        return this.axId;
    }
    
    @Override
    public ScalingElementParser getScaling() {
        return this.scaling;
    }
    
    @Override
    public BooleanElementParser.Adder getDeleteAdder() {
        // The delegate's create calls addDelete. On an axis that already has a delete child,
        // whether read or created, it throws instead of replacing it.
        return this.deleteAdder;
    }
    
    @Override
    public BooleanElementParser getDelete() {
        // Returns null when the axis has no delete child, and writeElements then omits it.
        return this.delete;
    }
    
    @Override
    public IntElement getAxPos() {
        return this.axPos;
    }
    
    @Override
    public ChartLinesElementDataParser getMajorGridlines() {
        return this.majorGridlines;
    }
    
    @Override
    public ChartLinesElementDataParser.Adder getMajorGridlinesAdder() {
        return this.majorGridlinesAdder;
    }
    
    @Override
    public ChartLinesElementDataParser getMinorGridlines() {
        return this.minorGridlines;
    }
    
    @Override
    public ChartLinesElementDataParser.Adder getMinorGridlinesAdder() {
        return this.minorGridlinesAdder;
    }
    
    @Override
    public NumFormat getNumFmt() {
        return this.numFmt;
    }
    
    @Override
    public AxId getCrossAx() {
        return this.crossAx;
    }
    
    @Override
    public DoubleElement getMajorUnit() {
        return this.majorUnit;
    }
    
    /**
     * Reads nothing, so any attributes on the axis element are ignored and the call in
     * readElements has no effect.
     */
    private void readAttributes(XmlReader reader) {
    }
    
    @Override
    protected void onInitialized() {
        // Only the four children that writeElements writes unconditionally get default instances
        // here. Every optional child stays null, so a fresh axis writes just axId, scaling, axPos
        // and crossAx.
        this.axId = new AxId();
        this.scaling = new ScalingElementParser();
        this.axPos = new IntElement();
        this.crossAx = new AxId();
    }
    
    @Override
    protected void initDelegates() {
        // Each adder's create forwards to the matching private add method, which enforces the
        // at-most-once rule. getDelegateId returns a fixed identifier string that is handed back
        // unchanged.
        this.deleteAdder = new BooleanElementParser.Adder() {
                    
                    @Override
                    public BooleanElementParser create() {
                        // Goes through addDelete, so the duplicate check runs for each create
                        // call.
                        return ValAxis.this.addDelete();
                    }
                    
                    @Override
                    public String getDelegateId() {
                        // A constant identifier for this delegate. Nothing in this class reads it.
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddDeleteInternal()";
                    }
                };
        this.deleteSetter = new BooleanElementParser.Setter() {
                    
                    @Override
                    public void set(BooleanElementParser newValue) {
                        // Replaces the delete child directly, with no duplicate check, so calling
                        // it after a read or an add overwrites the earlier value.
                        ValAxis.this.setDelete(newValue);
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.SetDeleteInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
                    }
                };
        this.majorGridlinesAdder = new ChartLinesElementDataParser.Adder() {
                    
                    @Override
                    public ChartLinesElementDataParser create() {
                        return ValAxis.this.addMajorGridlines();
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddMajorGridlinesInternal()";
                    }
                };
        this.majorGridlinesSetter = new ChartLinesElementDataParser.Setter() {
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.SetMajorGridlinesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartLinesElementData)";
                    }
                };
        this.minorGridlinesAdder = new ChartLinesElementDataParser.Adder() {
                    
                    @Override
                    public ChartLinesElementDataParser create() {
                        return ValAxis.this.addMinorGridlines();
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddMinorGridlinesInternal()";
                    }
                };
        this.minorGridlinesSetter = new ChartLinesElementDataParser.Setter() {
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.SetMinorGridlinesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartLinesElementData)";
                    }
                };
        this.titleAdder = new TitleElement.Adder() {
                    
                    @Override
                    public TitleElement create() {
                        return ValAxis.this.addTitle();
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddTitleInternal()";
                    }
                };
        this.titleSetter = new TitleElement.Setter() {
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.SetTitleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData)";
                    }
                };
        this.numFmtAdder = new NumFormat.Adder() {
                    
                    @Override
                    public NumFormat create() {
                        return ValAxis.this.addNumFmt();
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddNumFmtInternal()";
                    }
                };
        this.numFmtSetter = new NumFormat.Setter() {
                    
                    @Override
                    public void set(NumFormat newValue) {
                        // Overwrites numFmt unconditionally, unlike numFmtAdder, which throws if a
                        // numFmt already exists.
                        ValAxis.this.setNumFmt(newValue);
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.SetNumFmtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumFmtElementData)";
                    }
                };
        this.majorTickMarkAdder = new CrossElement.Adder() {
                    
                    @Override
                    public CrossElement create() {
                        return ValAxis.this.addMajorTickMark();
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddMajorTickMarkInternal()";
                    }
                };
        this.majorTickMarkSetter = new CrossElement.Setter() {
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.SetMajorTickMarkInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TickMarkElementData)";
                    }
                };
        this.minorTickMarkAdder = new CrossElement.Adder() {
                    
                    @Override
                    public CrossElement create() {
                        return ValAxis.this.addMinorTickMark();
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddMinorTickMarkInternal()";
                    }
                };
        this.minorTickMarkSetter = new CrossElement.Setter() {
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.SetMinorTickMarkInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TickMarkElementData)";
                    }
                };
        this.tickLblPosAdder = new NextToElement.Adder() {
                    
                    @Override
                    public NextToElement create() {
                        return ValAxis.this.addTickLblPos();
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddTickLblPosInternal()";
                    }
                };
        this.tickLblPosSetter = new NextToElement.Setter() {
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.SetTickLblPosInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TickLblPosElementData)";
                    }
                };
        this.spPrAdder = new ShapeProperties.Adder() {
                    
                    @Override
                    public ShapeProperties create() {
                        return ValAxis.this.addSpPr();
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddSpPrInternal()";
                    }
                };
        this.spPrSetter = new ShapeProperties.Setter() {
                    
                    @Override
                    public void set(ShapeProperties newValue) {
                        // Assigns spPr directly. Passing null removes the spPr child from later
                        // output.
                        ValAxis.this.setSpPr(newValue);
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
                    }
                };
        this.txPrAdder = new TextBodyElementData.Adder() {
                    
                    @Override
                    public TextBodyElementData create() {
                        return ValAxis.this.addTxPr();
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddTxPrInternal()";
                    }
                };
        this.txPrSetter = new TextBodyElementData.Setter() {
                    
                    @Override
                    public void set(TextBodyElementData newValue) {
                        // Assigns txPr directly. A null value means writeElements skips txPr.
                        ValAxis.this.setTxPr(newValue);
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
                    }
                };
        this.crossingAdder = new NamedValue.Adder() {
                    
                    @Override
                    public NamedValue create(String name) {
                        // The name decides the kind of crossing. Only crosses and crossesAt are
                        // accepted; addCrossing throws for any other name.
                        return ValAxis.this.addCrossing(name);
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddCrossingInternal(System.String)";
                    }
                };
        this.crossBetweenAdder = new ValueElementDataParser.Adder() {
                    
                    @Override
                    public ValueElementDataParser create() {
                        return ValAxis.this.addCrossBetween();
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddCrossBetweenInternal()";
                    }
                };
        this.crossBetweenSetter = new ValueElementDataParser.Setter() {
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.SetCrossBetweenInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CrossBetweenElementData)";
                    }
                };
        this.majorUnitAdder = new DoubleElement.Adder() {
                    
                    @Override
                    public DoubleElement create() {
                        return ValAxis.this.addMajorUnit();
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddMajorUnitInternal()";
                    }
                };
        this.majorUnitSetter = new DoubleElement.Setter() {
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.SetMajorUnitInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AxisUnitElementData)";
                    }
                };
        this.minorUnitAdder = new DoubleElement.Adder() {
                    
                    @Override
                    public DoubleElement create() {
                        return ValAxis.this.addMinorUnit();
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddMinorUnitInternal()";
                    }
                };
        this.minorUnitSetter = new DoubleElement.Setter() {
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.SetMinorUnitInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AxisUnitElementData)";
                    }
                };
        this.dispUnitsAdder = new DispUnitsElement.Adder() {
                    
                    @Override
                    public DispUnitsElement create() {
                        return ValAxis.this.addDispUnits();
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddDispUnitsInternal()";
                    }
                };
        this.dispUnitsSetter = new DispUnitsElement.Setter() {
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.SetDispUnitsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispUnitsElementData)";
                    }
                };
        this.extLstAdder = new ExtensibleElementData.Adder() {
                    
                    @Override
                    public ExtensibleElementData create() {
                        return ValAxis.this.addExtLst();
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.AddExtLstInternal()";
                    }
                };
        this.extLstSetter = new ExtensibleElementData.Setter() {
                    
                    @Override
                    public void set(ExtensibleElementData newValue) {
                        // Goes through setExtLst, which casts the value to ExtensionListElement2.
                        ValAxis.this.setExtLst(newValue);
                    }
                    
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ValAxElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
                    }
                };
    }
    
    /**
     * Does nothing, so the fields keep their current children.
     */
    @Override
    protected void reset() {
    }
    
    private void setSpPr(ShapeProperties newValue) {
        this.spPr = newValue;
    }
    
    private void setExtLst(ExtensibleElementData newValue) {
        // The cast throws ClassCastException for any ExtensibleElementData that is not an
        // ExtensionListElement2. A null value passes through the cast and clears extLst.
        this.extLst = ((ExtensionListElement2) newValue);
    }
    
    private void setTxPr(TextBodyElementData newValue) {
        this.txPr = newValue;
    }
    
    private void setDelete(BooleanElementParser newValue) {
        this.delete = newValue;
    }
    
    private void setNumFmt(NumFormat newValue) {
        this.numFmt = newValue;
    }
    
    /**
     * Creates the one crossing child: either crosses, holding a ValueElementParser, or crossesAt,
     * holding a DoubleValue. It throws if a crossing already exists, so after
     * addCrossing("crosses") a later addCrossing("crossesAt") fails rather than switching kinds.
     */
    private NamedValue addCrossing(String name) {
        if (this.crossing != null)
            throw new com.aspose.slides.exceptions.Exception("Crossing already is initialized.");
        // The index is checked against the NAMES positions. For example, "crossesAt" gives 15 and
        // "crosses" gives 14, and any other name, such as "axId" giving 0, lands in the final else
        // branch and throws.
        int index = NAMES.indexOf(name);
        NamedValue newCrossing;
        if (index == 14) {
            newCrossing = new NamedValue("crosses", new ValueElementParser());
        } else if (index == 15) {
            newCrossing = new NamedValue("crossesAt", new DoubleValue());
        } else {
            throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        // Storing the new value before returning means a later call sees a non-null crossing and
        // throws.
        this.crossing = newCrossing;
        return this.crossing;
    }
    
    @Override
    protected void readElements(XmlReader reader) {
        // Set only by the default branch, after skipNode has already moved the reader past an
        // unknown element.
        boolean nodeSkipped = false;
        // Stored so the loop can stop at the end tag with the same name as the element it started
        // on.
        String initialElementName = reader.getName();
        readAttributes(reader);
        // A self-closing axis element has no children to read. All fields then keep whatever
        // values they had before.
        if (reader.isEmptyElement()) {
            return;
        }
        // After a skipped node the reader already stands on the next node, so it is not read again
        while ((nodeSkipped && !reader.isEOF()) || reader.read()) {
            nodeSkipped = false;
            // node type 15 is an end element
            if ((reader.getNodeType() == 15) && StringHelper.equals(reader.getName(), initialElementName)) {
                break;
            }
            // node type 1 is an element
            if (reader.getNodeType() != 1) {
                continue;
            }
            // The case numbers follow the NAMES positions, so each known child element is routed
            // to its own field.
            switch (NAMES.indexOf(reader.getName())) {
                case 0:
                    // A repeated child is not rejected here. A second axId simply replaces the
                    // first, unlike the add methods, which throw on duplicates.
                    this.axId = new AxId(reader);
                    break;
                case 1:
                    this.scaling = new ScalingElementParser(reader);
                    break;
                case 2:
                    this.delete = new BooleanElementParser(reader);
                    break;
                case 3:
                    this.axPos = new IntElement(reader);
                    break;
                case 4:
                    this.majorGridlines = new ChartLinesElementDataParser(reader);
                    break;
                case 5:
                    this.minorGridlines = new ChartLinesElementDataParser(reader);
                    break;
                case 6:
                    this.title = new TitleElement(reader);
                    break;
                case 7:
                    this.numFmt = new NumFormat(reader);
                    break;
                case 8:
                    this.majorTickMark = new CrossElement(reader);
                    break;
                case 9:
                    this.minorTickMark = new CrossElement(reader);
                    break;
                case 10:
                    this.tickLblPos = new NextToElement(reader);
                    break;
                case 11:
                    this.spPr = new ShapeProperties(reader);
                    break;
                case 12:
                    this.txPr = new TextBodyElementData(reader);
                    break;
                case 13:
                    this.crossAx = new AxId(reader);
                    break;
                case 14:
                    // crosses and crossesAt share the crossing slot. Whichever comes later in the
                    // XML replaces the earlier one without an exception, unlike addCrossing.
                    this.crossing = new NamedValue("crosses", new ValueElementParser(reader));
                    break;
                case 15:
                    this.crossing = new NamedValue("crossesAt", new DoubleValue(reader));
                    break;
                case 16:
                    this.crossBetween = new ValueElementDataParser(reader);
                    break;
                case 17:
                    this.majorUnit = new DoubleElement(reader);
                    break;
                case 18:
                    this.minorUnit = new DoubleElement(reader);
                    break;
                case 19:
                    this.dispUnits = new DispUnitsElement(reader);
                    break;
                case 20:
                    this.extLst = new ExtensionListElement2(reader);
                    break;
                default:
                    // An unknown child is skipped as a whole, together with its subtree, so its
                    // content is neither stored nor written back.
                    reader.skipNode();
                    nodeSkipped = true;
                    break;
            }
        } 
    }
    
    @Override
    public void writeElements(String elementPrefix, XmlWriter writer, String elementName) {
        // The outer element takes its prefix and name from the caller, with a null namespace.
        // Every child below is written with the fixed prefix "c".
        writer.writeStartElement(elementPrefix, elementName, null);
        // Written without a null check. A null axId, scaling, axPos or crossAx makes this method
        // throw NullPointerException partway through the output.
        this.axId.writeElements("c", writer, "axId");
        this.scaling.writeElements("c", writer, "scaling");
        // Every optional child follows this pattern: it is written only when non-null, in the
        // order of NAMES.
        if (this.delete != null) {
            this.delete.writeElements("c", writer, "delete");
        }
        this.axPos.writeElements("c", writer, "axPos");
        if (this.majorGridlines != null) {
            this.majorGridlines.writeElements("c", writer, "majorGridlines");
        }
        if (this.minorGridlines != null) {
            this.minorGridlines.writeElements("c", writer, "minorGridlines");
        }
        if (this.title != null) {
            this.title.writeElements("c", writer, "title");
        }
        if (this.numFmt != null) {
            this.numFmt.writeElements("c", writer, "numFmt");
        }
        if (this.majorTickMark != null) {
            this.majorTickMark.writeElements("c", writer, "majorTickMark");
        }
        if (this.minorTickMark != null) {
            this.minorTickMark.writeElements("c", writer, "minorTickMark");
        }
        if (this.tickLblPos != null) {
            this.tickLblPos.writeElements("c", writer, "tickLblPos");
        }
        if (this.spPr != null) {
            this.spPr.writeElements("c", writer, "spPr");
        }
        if (this.txPr != null) {
            this.txPr.writeElements("c", writer, "txPr");
        }
        // Written between txPr and the crossing, in line with its position in NAMES.
        this.crossAx.writeElements("c", writer, "crossAx");
        if (this.crossing != null) {
            // The stored name picks the cast. A crossing named crosses is written from a
            // ValueElementParser, and one named crossesAt from a DoubleValue. A NamedValue with
            // any other name matches neither case and is silently not written.
            switch (NAMES.indexOf(this.crossing.getName())) {
                case 14:
                    ((ValueElementParser) this.crossing.getValue()).writeElements("c", writer, this.crossing.getName());
                    break;
                case 15:
                    ((DoubleValue) this.crossing.getValue()).writeElements("c", writer, this.crossing.getName());
                    break;
            }
        }
        if (this.crossBetween != null) {
            this.crossBetween.writeElements("c", writer, "crossBetween");
        }
        if (this.majorUnit != null) {
            this.majorUnit.writeElements("c", writer, "majorUnit");
        }
        if (this.minorUnit != null) {
            this.minorUnit.writeElements("c", writer, "minorUnit");
        }
        if (this.dispUnits != null) {
            this.dispUnits.writeElements("c", writer, "dispUnits");
        }
        if (this.extLst != null) {
            this.extLst.writeElements("c", writer, "extLst");
        }
        // Closes the element opened with elementPrefix and elementName. It must come after every
        // child has been written.
        writer.writeEndElement();
    }
    
    /**
     * Each add method below follows one pattern: throw if the child already exists, otherwise
     * create an empty child, store it in the field and return it, so the caller fills the same
     * object that will be written.
     */
    private BooleanElementParser addDelete() {
        if (this.delete != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <delete> element can be added.");
        // The assignment expression both stores and returns the new child, so the field and the
        // returned value are the same object.
        return this.delete = new BooleanElementParser();
    }
    
    private ChartLinesElementDataParser addMajorGridlines() {
        if (this.majorGridlines != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <majorGridlines> element can be added.");
        return this.majorGridlines = new ChartLinesElementDataParser();
    }
    
    private ChartLinesElementDataParser addMinorGridlines() {
        if (this.minorGridlines != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <minorGridlines> element can be added.");
        return this.minorGridlines = new ChartLinesElementDataParser();
    }
    
    private TitleElement addTitle() {
        if (this.title != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <title> element can be added.");
        return this.title = new TitleElement();
    }
    
    private NumFormat addNumFmt() {
        if (this.numFmt != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <numFmt> element can be added.");
        return this.numFmt = new NumFormat();
    }
    
    private CrossElement addMajorTickMark() {
        if (this.majorTickMark != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <majorTickMark> element can be added.");
        return this.majorTickMark = new CrossElement();
    }
    
    private CrossElement addMinorTickMark() {
        if (this.minorTickMark != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <minorTickMark> element can be added.");
        return this.minorTickMark = new CrossElement();
    }
    
    private NextToElement addTickLblPos() {
        if (this.tickLblPos != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <tickLblPos> element can be added.");
        return this.tickLblPos = new NextToElement();
    }
    
    private ShapeProperties addSpPr() {
        if (this.spPr != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
        return this.spPr = new ShapeProperties();
    }
    
    private TextBodyElementData addTxPr() {
        if (this.txPr != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <txPr> element can be added.");
        return this.txPr = new TextBodyElementData();
    }
    
    private ValueElementDataParser addCrossBetween() {
        if (this.crossBetween != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <crossBetween> element can be added.");
        return this.crossBetween = new ValueElementDataParser();
    }
    
    private DoubleElement addMajorUnit() {
        if (this.majorUnit != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <majorUnit> element can be added.");
        return this.majorUnit = new DoubleElement();
    }
    
    private DoubleElement addMinorUnit() {
        if (this.minorUnit != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <minorUnit> element can be added.");
        return this.minorUnit = new DoubleElement();
    }
    
    private DispUnitsElement addDispUnits() {
        if (this.dispUnits != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <dispUnits> element can be added.");
        return this.dispUnits = new DispUnitsElement();
    }
    
    private ExtensibleElementData addExtLst() {
        if (this.extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        // The stored object is an ExtensionListElement2, the type setExtLst casts to, and it is
        // returned as its ExtensibleElementData supertype.
        return this.extLst = new ExtensionListElement2();
    }
    
    @Override
    public DoubleElement getMinorUnit() {
        return this.minorUnit;
    }
    
    @Override
    public DoubleElement.Adder getMinorUnitAdder() {
        // The delegate creates minorUnit through addMinorUnit, which throws if a minorUnit child
        // is already present.
        return this.minorUnitAdder;
    }
    
    @Override
    public NumFormat.Adder getNumFmtAdder() {
        return this.numFmtAdder;
    }
    
    @Override
    public CrossElement getMajorTickMark() {
        return this.majorTickMark;
    }
    
    @Override
    public CrossElement.Adder getMajorTickMarkAdder() {
        return this.majorTickMarkAdder;
    }
    
    @Override
    public TextBodyElementData getTxPr() {
        return this.txPr;
    }
    
    @Override
    public ValueElementDataParser getCrossBetween() {
        return this.crossBetween;
    }
    
    @Override
    public CrossElement getMinorTickMark() {
        return this.minorTickMark;
    }
    
    @Override
    public CrossElement.Adder getMinorTickMarkAdder() {
        return this.minorTickMarkAdder;
    }
    
    @Override
    public ValueElementDataParser.Adder getCrossBetweenAdder() {
        // Its create goes through addCrossBetween, so it allows at most one crossBetween child per
        // axis.
        return this.crossBetweenAdder;
    }
    
    @Override
    public DispUnitsElement getDispUnits() {
        return this.dispUnits;
    }
    
    @Override
    public DispUnitsElement.Adder getDispUnitsAdder() {
        return this.dispUnitsAdder;
    }
    
    @Override
    public TextBodyElementData.Adder getTxPrAdder() {
        return this.txPrAdder;
    }
    
    @Override
    public DoubleElement.Adder getMajorUnitAdder() {
        return this.majorUnitAdder;
    }
    
    @Override
    public ExtensibleElementData.Setter getExtLstSetter() {
        // The returned setter's set casts its argument to ExtensionListElement2 before storing it.
        return this.extLstSetter;
    }
    
    @Override
    public NamedValue getCrossing() {
        // Returns null when neither crosses nor crossesAt has been read or added. Otherwise
        // getName tells which of the two value types getValue holds.
        return this.crossing;
    }
    
    @Override
    public NamedValue.Adder getCrossingAdder() {
        // The delegate's create(name) calls addCrossing. Only "crosses" and "crossesAt" succeed,
        // and only while the crossing slot is still empty.
        return this.crossingAdder;
    }
    
    @Override
    public NextToElement getTickLblPos() {
        return this.tickLblPos;
    }
    
    @Override
    public NextToElement.Adder getTickLblPosAdder() {
        return this.tickLblPosAdder;
    }
    
    @Override
    public ShapeProperties getSpPr() {
        return this.spPr;
    }
    
    @Override
    public ExtensibleElementData getExtLst() {
        // Returns the stored ExtensionListElement2, or null when there is no extLst child.
        return this.extLst;
    }
    
    @Override
    public ShapeProperties.Adder getSpPrAdder() {
        return this.spPrAdder;
    }
}
