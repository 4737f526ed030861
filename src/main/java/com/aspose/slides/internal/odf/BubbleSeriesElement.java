/*
 * Parses and writes a bubble-chart series element. parseContent walks the element's children and
 * either stores each known one in a field or appends it to a list, and writeTo emits them again in
 * the order of elementNames. The getters expose what was parsed. The factory delegates built in
 * initDelegates let callers create a child through the private add methods, which reject a second
 * copy of any single child. The dPts, trendlines and errBars lists come from reset and the default
 * idx and order from onInitialized, and writeTo dereferences all five without null checks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Implements parser for &lt;CT_BubbleSer> element.
 */
public class BubbleSeriesElement extends BubbleSeriesBase {
    /**
     * Child names in schema order. parseContent switches on the position that indexOf gives for a
     * name, so inserting or reordering an entry shifts every later case number. For example,
     * "xVal" sits at position 9 and is handled by case 9.
     */
    private static final NameTable elementNames =
            new NameTable("idx", "order", "tx", "spPr", "invertIfNegative", "dPt", "dLbls", "trendline", "errBars",
                    "xVal", "yVal", "bubbleSize", "bubble3D", "extLst");

    /**
     * writeTo calls idx and order unconditionally, so both must be non-null before writing.
     * onInitialized supplies empty ones, and a parsed <idx> or <order> replaces whatever element
     * the field held.
     */
    private SeriesIndexElement idx;
    private SeriesIndexElement order;
    private ShapeProperties spPr;
    private BooleanElementParser invertIfNegative;
    /**
     * The repeatable children (dPt, trendline, errBars) live in lists that reset creates empty.
     * Every other child field holds at most one element and stays null until it is parsed, added
     * or set.
     */
    private List<DataPointElementParser> dPts;
    private DataLabelsElementData dLbls;
    private List<TrendlineElementData> trendlines;
    private List<ErrBarsElementData> errBars;
    private AxisDataSource xVal;
    private NumDataSource yVal;
    private NumDataSource bubbleSize;
    private BooleanElementParser bubble3D;
    private ExtensionListElement2 extLst;
    private TxElement2 tx;

    /**
     * Factory and setter delegates built by initDelegates. Each factory's create() forwards to the
     * matching private add method, so it inherits that method's rule: it either appends a new
     * element or throws when the child already exists.
     */
    private TxElement2.TxFactory txFactory;
    private TxElement2.TxSetter txSetter;
    private ShapeProperties.Getter spPrFactory;
    private ShapeProperties.Setter2 spPrSetter;
    private BooleanElementParser.AddValueDelegate invertIfNegativeFactory;
    private BooleanElementParser.SetValueDelegate invertIfNegativeSetter;
    private DataPointElementParser.ChildFactory dPtFactory;
    private DataPointElementParser.ChildSetter dPtSetter;
    private DataLabelsElementData.ElementGetter dLblsFactory;
    private DataLabelsElementData.ElementSetter dLblsSetter;
    private TrendlineElementData.Getter trendlineFactory;
    private TrendlineElementData.Setter2 trendlineSetter;
    private ErrBarsElementData.ErrBarsFactory errBarsFactory;
    private ErrBarsElementData.ErrBarsSetterBase errBarsSetter;
    private AxisDataSource.AxDataSourceFactory xValFactory;
    private AxisDataSource.AxDataSourceSetter xValSetter;
    private NumDataSource.DataSourceFactory yValFactory;
    private NumDataSource.DataSourceHandler yValSetter;
    private NumDataSource.DataSourceFactory bubbleSizeFactory;
    private NumDataSource.DataSourceHandler bubbleSizeSetter;
    private BooleanElementParser.AddValueDelegate bubble3DFactory;
    private BooleanElementParser.SetValueDelegate bubble3DSetter;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    /**
     * Builds an empty series through the base-class initialize(); no XML is read on this path.
     */
    public BubbleSeriesElement() {
        initialize();
    }

    /**
     * Builds the series from the element the reader is currently on, through the base-class
     * parseElement.
     */
    public BubbleSeriesElement(final XmlReader reader) {
        parseElement(reader);
    }

    
    @Override
    public ShapeProperties.Getter getSpPrFactory() {
        return spPrFactory;
    }

    
    @Override
    public ExtensibleElementData getExtLst() {
        return extLst;
    }

    
    @Override
    public ExtensibleElementData.ExtensionListFactory getExtLstFactory() {
        return extLstFactory;
    }

    
    @Override
    public ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    
    @Override
    public ShapeProperties getSpPr() {
        return spPr;
    }

    
    /**
     * Creates one anonymous delegate per child. Each getDelegateId returns a fixed identifier
     * string naming the add or set operation that the delegate stands for. The create() bodies
     * call the private add methods, and the set/accept bodies call the private setters.
     */
    @Override
    protected void initDelegates() {
        // create() returns addTx(), which throws if a <tx> is already held, for example one read
        // by parseContent.
        txFactory = new TxElement2.TxFactory() {
            @Override
            public TxElement2 create() {
                return addTx();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.AddTxInternal()";
            }
        };
        txSetter = new TxElement2.TxSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SerTxElementData)";
            }
        };
        spPrFactory = new ShapeProperties.Getter() {
            @Override
            public ShapeProperties create() {
                return addSpPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.AddSpPrInternal()";
            }
        };
        // Unlike spPrFactory, this setter replaces spPr through setSpPr with no duplicate check,
        // so it can overwrite shape properties that were already parsed.
        spPrSetter = new ShapeProperties.Setter2() {
            @Override
            public void set(ShapeProperties value) {
                setSpPr(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        // invertIfNegativeFactory and bubble3DFactory share a delegate type but write different
        // fields, so each must call its own add method.
        invertIfNegativeFactory = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addInvertIfNegative();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.AddInvertIfNegativeInternal()";
            }
        };
        invertIfNegativeSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser value) {
                setInvertIfNegative(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.SetInvertIfNegativeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        // The dPt, trendline and errBars factories append a fresh element on every call instead of
        // throwing, because those children may repeat.
        dPtFactory = new DataPointElementParser.ChildFactory() {
            @Override
            public DataPointElementParser create() {
                return addDPt();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.AddDPtInternal()";
            }
        };
        dPtSetter = new DataPointElementParser.ChildSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.AppendDPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData)";
            }
        };
        dLblsFactory = new DataLabelsElementData.ElementGetter() {
            @Override
            public DataLabelsElementData create() {
                return addDLbls();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.AddDLblsInternal()";
            }
        };
        dLblsSetter = new DataLabelsElementData.ElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
            }
        };
        trendlineFactory = new TrendlineElementData.Getter() {
            @Override
            public TrendlineElementData create() {
                return addTrendline();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.AddTrendlineInternal()";
            }
        };
        trendlineSetter = new TrendlineElementData.Setter2() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.AppendTrendlineInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData)";
            }
        };
        errBarsFactory = new ErrBarsElementData.ErrBarsFactory() {
            @Override
            public ErrBarsElementData create() {
                return addErrBars();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.AddErrBarsInternal()";
            }
        };
        errBarsSetter = new ErrBarsElementData.ErrBarsSetterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.AppendErrBarsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData)";
            }
        };
        // xVal uses the axis data source type, while yVal and bubbleSize below both use
        // NumDataSource.
        xValFactory = new AxisDataSource.AxDataSourceFactory() {
            @Override
            public AxisDataSource create() {
                return addXVal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.AddXValInternal()";
            }
        };
        xValSetter = new AxisDataSource.AxDataSourceSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.SetXValInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AxDataSourceElementData)";
            }
        };
        // yValFactory and bubbleSizeFactory have the same type and differ only in the add method
        // they call. Crossing addYVal and addBubbleSize would store the sizes as y values.
        yValFactory = new NumDataSource.DataSourceFactory() {
            @Override
            public NumDataSource create() {
                return addYVal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.AddYValInternal()";
            }
        };
        yValSetter = new NumDataSource.DataSourceHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.SetYValInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataSourceElementData)";
            }
        };
        bubbleSizeFactory = new NumDataSource.DataSourceFactory() {
            @Override
            public NumDataSource create() {
                return addBubbleSize();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.AddBubbleSizeInternal()";
            }
        };
        bubbleSizeSetter = new NumDataSource.DataSourceHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.SetBubbleSizeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataSourceElementData)";
            }
        };
        bubble3DFactory = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addBubble3D();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.AddBubble3DInternal()";
            }
        };
        // Like spPrSetter, this replaces bubble3D directly with no duplicate check, whereas
        // bubble3DFactory throws when the field is already set.
        bubble3DSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser value) {
                setBubble3D(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.SetBubble3DInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.AddExtLstInternal()";
            }
        };
        // Routes through setExtLst, whose cast limits the accepted value to ExtensionListElement2
        // or null.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BubbleSerElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    
    @Override
    public SeriesIndexElement getIdx() {
        return idx;
    }

    
    @Override
    public TxElement2.TxFactory getTxFactory() {
        return txFactory;
    }

    
    /**
     * Creates empty idx and order elements so that writeTo has both to write when the XML supplied
     * neither.
     */
    @Override
    protected void onInitialized() {
        idx = new SeriesIndexElement();
        order = new SeriesIndexElement();
    }

    
    @Override
    public SeriesIndexElement getOrder() {
        return order;
    }

    
    /**
     * Fresh empty lists for the repeatable children. addDPt, addTrendline, addErrBars,
     * parseContent, writeTo and the three array getters all dereference these lists, so they must
     * exist before any of those runs.
     */
    @Override
    protected void reset() {
        dPts = new List<DataPointElementParser>();
        trendlines = new List<TrendlineElementData>();
        errBars = new List<ErrBarsElementData>();
    }

    
    private void setBubble3D(BooleanElementParser value) {
        bubble3D = value;
    }

    
    /**
     * Any ExtensibleElementData that is not an ExtensionListElement2 fails this cast with
     * ClassCastException; null passes through and clears the field.
     */
    private void setExtLst(ExtensibleElementData value) {
        extLst = (ExtensionListElement2)value;
    }

    
    private void setInvertIfNegative(BooleanElementParser value) {
        invertIfNegative = value;
    }

    
    private void setSpPr(ShapeProperties value) {
        spPr = value;
    }

    
    @Override
    public TxElement2 getTx() {
        return tx;
    }

    @Override
    protected void parseContent(final XmlReader xmlReader) {
                // The start tag's qualified name is saved so that the loop can stop at the end tag
                // with that same name.
                String elementName = xmlReader.getName();
                readHeader(xmlReader);
                // A self-closing series element has no children and no end tag of its own, so
                // reading on would walk into the parent's content.
                if (xmlReader.isEmptyElement())
                {
                    return;
                }
                
                // skip() already leaves the reader on the node after the unknown element. When
                // this flag is true, the loop condition tests that node instead of calling read()
                // again, so the node is not lost. The loop ends at end of file or at an end tag
                // whose name equals elementName.
                boolean unknownElementHandled = false;
                // node type 15 is an end element, 1 is an element
                while ((unknownElementHandled && !xmlReader.isEOF() || xmlReader.read())
                        && (xmlReader.getNodeType() != 15 || !StringHelper.equals(xmlReader.getName(), elementName)))
                {
                    unknownElementHandled = false;
                    // Text, whitespace, comments and other non-element nodes between children are
                    // passed over.
                    if (xmlReader.getNodeType() != 1)
                    {
                        continue;
                    }
                    // Single children overwrite their field, so a repeated <tx> or <spPr> in the
                    // input keeps the last copy without the error that the add methods raise. List
                    // children append instead: two <dPt> elements leave dPts with two entries.
                    switch (elementNames.indexOf(xmlReader.getName()))
                    {
                        case 0: 
                            // A parsed <idx> or <order> replaces whichever element the field held,
                            // including the empty default.
                            idx = new SeriesIndexElement(xmlReader);
                            break;
                        case 1: 
                            order = new SeriesIndexElement(xmlReader);
                            break;
                        case 2: 
                            tx = new TxElement2(xmlReader);
                            break;
                        case 3: 
                            spPr = new ShapeProperties(xmlReader);
                            break;
                        case 4: 
                            invertIfNegative = new BooleanElementParser(xmlReader);
                            break;
                        case 5: 
                            dPts.addItem(new DataPointElementParser(xmlReader));
                            break;
                        case 6: 
                            dLbls = new DataLabelsElementData(xmlReader);
                            break;
                        case 7: 
                            trendlines.addItem(new TrendlineElementData(xmlReader));
                            break;
                        case 8: 
                            errBars.addItem(new ErrBarsElementData(xmlReader));
                            break;
                        case 9: 
                            // Each data-source child is built by its own constructor from the
                            // reader; bubbleSize and yVal share a type but are stored apart.
                            xVal = new AxisDataSource(xmlReader);
                            break;
                        case 10: 
                            yVal = new NumDataSource(xmlReader);
                            break;
                        case 11: 
                            bubbleSize = new NumDataSource(xmlReader);
                            break;
                        case 12: 
                            bubble3D = new BooleanElementParser(xmlReader);
                            break;
                        case 13: 
                            extLst = new ExtensionListElement2(xmlReader);
                            break;
                        // A name missing from elementNames is skipped together with its whole
                        // subtree, and the flag keeps the next loop pass from reading past the
                        // node that skip() landed on.
                        default: 
                            xmlReader.skip();
                            unknownElementHandled = true;
                            break;
                    }
                }
    }

    
    /**
     * Reads nothing, so attributes on the series element itself are not kept, and writeTo writes
     * no attributes on it.
     */
    private void readHeader(final XmlReader xmlReader) {
    }

    
    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String elementName)
    {
        // Only the outer element uses the caller's prefix; every child is written with the fixed
        // "c" prefix. Children go out in the sequence of elementNames whatever order they were
        // parsed in, and idx and order are written without a null check.
        xmlWriter.writeStartElement(prefix, elementName, null);
        idx.writeTo("c", xmlWriter, "idx");
        order.writeTo("c", xmlWriter, "order");
        // Optional single children are written only when present; a null field produces no element
        // at all.
        if (tx != null)
        {
            tx.writeTo("c", xmlWriter, "tx");
        }
        if (spPr != null)
        {
            spPr.writeTo("c", xmlWriter, "spPr");
        }
        if (invertIfNegative != null)
        {
            invertIfNegative.writeTo("c", xmlWriter, "invertIfNegative");
        }
        // The enumerator is disposed in finally, and only when it implements IDisposable, so it is
        // released even if a child's writeTo throws partway through the list.
        List.Enumerator<DataPointElementParser> dPtEnumerator = dPts.iterator();
        try {
            while (dPtEnumerator.hasNext()) {
                dPtEnumerator.next().writeTo("c", xmlWriter, "dPt");
            }
        } finally {
            if (TypeUtil.is(dPtEnumerator, IDisposable.class)) {
                dPtEnumerator.dispose();
            }
        }
        if (dLbls != null)
        {
            dLbls.writeTo("c", xmlWriter, "dLbls");
        }
        // Trendlines go after dLbls and before errBars, keeping the schema sequence; an empty list
        // writes nothing.
        List.Enumerator<TrendlineElementData> trendlineEnumerator = trendlines.iterator();
        try {
            while (trendlineEnumerator.hasNext()) {
                trendlineEnumerator.next().writeTo("c", xmlWriter, "trendline");
            }
        } finally {
            if (TypeUtil.is(trendlineEnumerator, IDisposable.class)) {
                trendlineEnumerator.dispose();
            }
        }
        List.Enumerator<ErrBarsElementData> errBarsEnumerator = errBars.iterator();
        try {
            while (errBarsEnumerator.hasNext()) {
                errBarsEnumerator.next().writeTo("c", xmlWriter, "errBars");
            }
        } finally {
            if (TypeUtil.is(errBarsEnumerator, IDisposable.class)) {
                errBarsEnumerator.dispose();
            }
        }
        // The three data sources follow the repeated children in xVal, yVal, bubbleSize order.
        if (xVal != null)
        {
            xVal.writeTo("c", xmlWriter, "xVal");
        }
        if (yVal != null)
        {
            yVal.writeTo("c", xmlWriter, "yVal");
        }
        if (bubbleSize != null)
        {
            bubbleSize.writeTo("c", xmlWriter, "bubbleSize");
        }
        if (bubble3D != null)
        {
            bubble3D.writeTo("c", xmlWriter, "bubble3D");
        }
        if (extLst != null)
        {
            extLst.writeTo("c", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }

    
    /**
     * There is no duplicate check because dPt may repeat. Each call appends a new empty element
     * and returns it for the caller to fill in.
     */
    private DataPointElementParser addDPt() {
        DataPointElementParser dPt = new DataPointElementParser();
        dPts.addItem(dPt);
        return dPt;
    }

    
    /**
     * dLbls may occur only once, so a second call throws rather than replace the labels already
     * held. Every add method in this class except addDPt, addTrendline and addErrBars follows the
     * same rule.
     */
    private DataLabelsElementData addDLbls() {
        if (dLbls != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <dLbls> element can be added.");
        }
        dLbls = new DataLabelsElementData();
        return dLbls;
    }

    
    /**
     * Appends without a check, like addDPt; the returned element is the one stored in the list.
     */
    private TrendlineElementData addTrendline() {
        TrendlineElementData trendline = new TrendlineElementData();
        trendlines.addItem(trendline);
        return trendline;
    }

    
    private ErrBarsElementData addErrBars() {
        ErrBarsElementData errBar = new ErrBarsElementData();
        errBars.addItem(errBar);
        return errBar;
    }

    
    /**
     * For example, after parseContent has read an <xVal>, getXValFactory().create() throws instead
     * of discarding the parsed values.
     */
    private AxisDataSource addXVal() {
        if (xVal != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <xVal> element can be added.");
        }
        xVal = new AxisDataSource();
        return xVal;
    }

    
    private NumDataSource addYVal() {
        if (yVal != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <yVal> element can be added.");
        }
        yVal = new NumDataSource();
        return yVal;
    }

    
    private NumDataSource addBubbleSize() {
        if (bubbleSize != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <bubbleSize> element can be added.");
        }
        bubbleSize = new NumDataSource();
        return bubbleSize;
    }

    
    private BooleanElementParser addBubble3D() {
        if (bubble3D != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <bubble3D> element can be added.");
        }
        bubble3D = new BooleanElementParser();
        return bubble3D;
    }

    
    /**
     * The new element is returned as ExtensibleElementData, the type that the extLst factory
     * delegate's create() returns.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionListElement2();
        return extLst;
    }

    
    private TxElement2 addTx() {
        if (tx != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <tx> element can be added.");
        }
        tx = new TxElement2();
        return tx;
    }

    
    private ShapeProperties addSpPr() {
        if (spPr != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
        }
        spPr = new ShapeProperties();
        return spPr;
    }

    
    private BooleanElementParser addInvertIfNegative() {
        if (invertIfNegative != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <invertIfNegative> element can be added.");
        }
        invertIfNegative = new BooleanElementParser();
        return invertIfNegative;
    }

    
    @Override
    public BooleanElementParser.AddValueDelegate getInvertIfNegativeFactory() {
        return invertIfNegativeFactory;
    }

    
    @Override
    public AxisDataSource getXVal() {
        return xVal;
    }

    
    @Override
    public AxisDataSource.AxDataSourceFactory getXValFactory() {
        return xValFactory;
    }

    
    /**
     * Returns the errBars list contents as an array. getDPts and getTrendlines do the same for
     * their lists, so an empty list yields an array of length 0.
     */
    @Override
    public ErrBarsElementData[] getErrBars() {
        return errBars.toArray(new ErrBarsElementData[0]);
    }

    
    @Override
    public NumDataSource getYVal() {
        return yVal;
    }

    
    @Override
    public NumDataSource.DataSourceFactory getYValFactory() {
        return yValFactory;
    }

    
    @Override
    public DataLabelsElementData getDLbls() {
        return dLbls;
    }

    
    @Override
    public ErrBarsElementData.ErrBarsFactory getErrBarsFactory() {
        return errBarsFactory;
    }

    
    @Override
    public BooleanElementParser getInvertIfNegative() {
        return invertIfNegative;
    }

    @Override
    public BooleanElementParser getBubble3D() {
        return bubble3D;
    }

    @Override
    public DataLabelsElementData.ElementGetter getDLblsFactory() {
        return dLblsFactory;
    }

    
    @Override
    public DataPointElementParser[] getDPts() {
        return dPts.toArray(new DataPointElementParser[0]);
    }

    
    @Override
    public NumDataSource getBubbleSize() {
        return bubbleSize;
    }

    
    @Override
    public DataPointElementParser.ChildFactory getDPtFactory() {
        return dPtFactory;
    }

    
    @Override
    public NumDataSource.DataSourceFactory getBubbleSizeFactory() {
        return bubbleSizeFactory;
    }

    
    @Override
    public TrendlineElementData[] getTrendlines() {
        return trendlines.toArray(new TrendlineElementData[0]);
    }

    
    @Override
    public TrendlineElementData.Getter getTrendlineFactory() {
        return trendlineFactory;
    }

    
    @Override
    public BooleanElementParser.AddValueDelegate getBubble3DFactory() {
        return bubble3DFactory;
    }

    public static abstract class BubbleSeriesDelegate extends Delegate {
    }

}
