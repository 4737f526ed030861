/*
 * Reads and writes one bar-chart series element (idx, order, tx, spPr, dPt, dLbls, trendline,
 * errBars, cat, val, shape, extLst and the rest) as a tree of child parser objects. The reader
 * constructor runs parseContent, which matches each child element's local name against CHILD_NAMES
 * and builds the matching child parser from the same reader. writeTo emits the stored children
 * back in that same fixed order. Callers building a series in code go through delegate objects
 * made in initDelegates, which wrap private add methods; most of those refuse a second instance of
 * a single-valued child, while dPt and trendline accumulate in lists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BarSerElementParser extends KeywordHandler {
    /**
     * This and the next five overrides hand out either a stored child (extLst, tx, spPr) or one of
     * the delegates built in initDelegates (the spPr factory, the extLst factory and setter), so a
     * caller can read or create those children without touching the private fields.
     */
    @Override
    public ShapeProperties.Getter getByteKeyword() {
        return addSpPrDelegate;
    }

    @Override
    public ExtensibleElementData getCaseKeyword() {
        return extLst;
    }

    @Override
    public ExtensibleElementData.ExtensionListFactory getCharKeyword() {
        return addExtLstDelegate;
    }

    @Override
    public ExtensibleElementData.ExtensionListSetter getElseKeyword() {
        return setExtLstDelegate;
    }

    @Override
    public TxElement2 getGotoKeyword() {
        return txParser;
    }

    @Override
    public ShapeProperties getTryKeyword() {
        return spPrParser;
    }

    /**
     * Builds an empty series through initialize, for callers that then add children with the add
     * delegates rather than parsing XML.
     */
    public BarSerElementParser() {
        this.initialize();
    }

    /**
     * Builds the series from the element the reader is positioned on; parseElement drives
     * parseContent, which consumes everything up to the matching end element.
     */
    public BarSerElementParser(XmlReader reader) {
        this.parseElement(reader);
    }

    /**
     * Starts both repeatable children as empty lists, so parseContent and the add methods can
     * append without null checks and writeTo writes nothing for them when none were added.
     */
    @Override
    protected void reset() {
        dataPoints = new List<>();
        trendlines = new List<>();
    }

    /**
     * Gives idx and order a default instance each, because writeTo writes both without a null
     * check.
     */
    @Override
    protected void onInitialized() {
        indexParser = new SeriesIndexElement();
        orderParser = new SeriesIndexElement();
    }

    /**
     * Each delegate wraps one private method of this instance, so a caller holding only the
     * delegate still adds to or replaces a child of this series; getDelegateId returns a fixed
     * string naming the target method.
     */
    @Override
    protected void initDelegates() {
        // Calling create a second time throws, because addTxInternal allows only one tx child.
        addTxDelegate = new TxElement2.TxFactory() {
            @Override
            public TxElement2 create() {
                return addTxInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.AddTxInternal()";
            }
        };
        setTxDelegate = new TxElement2.TxSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SerTxElementData)";
            }
        };
        addSpPrDelegate = new ShapeProperties.Getter() {
            @Override
            public ShapeProperties get() {
                return addSpPrInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.AddSpPrInternal()";
            }
        };
        setSpPrDelegate = new ShapeProperties.Setter2() {
            @Override
            public void set(ShapeProperties spPr) {
                setSpPrInternal(spPr);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        addInvertIfNegativeDelegate = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addInvertIfNegativeInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.AddInvertIfNegativeInternal()";
            }
        };
        setInvertIfNegativeDelegate = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser value) {
                setInvertIfNegativeInternal(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.SetInvertIfNegativeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        addPictureOptionsDelegate = new XmlFragmentElementData.XmlFragmentAdder() {
            @Override
            public XmlFragmentElementData invoke() {
                return addPictureOptionsInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.AddPictureOptionsInternal()";
            }
        };
        setPictureOptionsDelegate = new XmlFragmentElementData.XmlFragmentSetter() {
            @Override
            public void invoke(XmlFragmentElementData value) {
                setPictureOptionsInternal(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.SetPictureOptionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedXmlDocumentElementDataParser)";
            }
        };
        // Unlike the single-valued factories, each create call appends another data point and
        // never throws.
        addDPtDelegate = new DataPointElementParser.ChildFactory() {
            @Override
            public DataPointElementParser create() {
                return addDPtInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.AddDPtInternal()";
            }
        };
        appendDPtDelegate = new DataPointElementParser.ChildSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.AppendDPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData)";
            }
        };
        addDLblsDelegate = new DataLabelsElementData.ElementGetter() {
            @Override
            public DataLabelsElementData get() {
                return addDLblsInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.AddDLblsInternal()";
            }
        };
        setDLblsDelegate = new DataLabelsElementData.ElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
            }
        };
        addTrendlineDelegate = new TrendlineElementData.Getter() {
            @Override
            public TrendlineElementData get() {
                return addTrendlineInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.AddTrendlineInternal()";
            }
        };
        appendTrendlineDelegate = new TrendlineElementData.Setter2() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.AppendTrendlineInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData)";
            }
        };
        addErrBarsDelegate = new ErrBarsElementData.ErrBarsFactory() {
            @Override
            public ErrBarsElementData create() {
                return addErrBarsInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.AddErrBarsInternal()";
            }
        };
        setErrBarsDelegate = new ErrBarsElementData.ErrBarsBaseElement() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.SetErrBarsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData)";
            }
        };
        addCatDelegate = new AxisDataSource.AxDataSourceFactory() {
            @Override
            public AxisDataSource create() {
                return addCatInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.AddCatInternal()";
            }
        };
        setCatDelegate = new AxisDataSource.AxDataSourceSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.SetCatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AxDataSourceElementData)";
            }
        };
        addValDelegate = new NumDataSource.DataSourceFactory() {
            @Override
            public NumDataSource create() {
                return addValInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.AddValInternal()";
            }
        };
        setValDelegate = new NumDataSource.DataSourceHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.SetValInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataSourceElementData)";
            }
        };
        addShapeDelegate = new KeywordTokenH.KeywordTokenHFactory() {
            @Override
            public KeywordTokenH create() {
                return addShapeInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.AddShapeInternal()";
            }
        };
        setShapeDelegate = new KeywordTokenH.ShapeSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.SetShapeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ShapeElementData)";
            }
        };
        // Throws on a second call; setExtLstDelegate below replaces the list directly instead.
        addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLstInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData extLst) {
                setExtLstInternal(extLst);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Returns the idx child, either the default from onInitialized or the one read by
     * parseContent.
     */
    @Override
    public SeriesIndexElement getIntKeyword() {
        return indexParser;
    }

    @Override
    public TxElement2.TxFactory getLongKeyword() {
        return addTxDelegate;
    }

    /**
     * Returns the order child, stored separately from idx even though both share one parser type.
     */
    @Override
    public SeriesIndexElement getNewKeyword() {
        return orderParser;
    }

    /**
     * Reads nothing, so any attributes on the series element are not kept and are not written back
     * by writeTo.
     */
    private void readAttributes(XmlReader reader) {
    }

    /**
     * Walks the children of the current element until its own end tag, building one child parser
     * per recognised element and skipping unknown subtrees.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();

        readAttributes(reader);

        // A self-closing series element has no children, and reading on would run into the
        // parent's content.
        if (reader.isEmptyElement())
            return;

        // after a skip the reader is not advanced again
        boolean skipped = false;
        // When the previous step already left the reader on the next node, read is not called
        // again, so that node is not lost; at end of input the condition falls back to read.
        while ((skipped && !reader.isEof()) || reader.read()) {
            skipped = false;

            int nodeType = reader.getNodeType();
            // 15: end element
            if (nodeType == 15 && StringExtensions.equals(reader.getLocalName(), elementName))
                break;

            // 1: element
            if (nodeType != 1)
                continue;

            // The case numbers are positions in CHILD_NAMES, e.g. "cat" is entry 10 and so lands
            // in case 10. A repeated single-valued child such as a second spPr replaces the first
            // here instead of throwing as the add methods do.
            switch (CHILD_NAMES.indexOf(reader.getLocalName())) {
                case 0:
                    indexParser = new SeriesIndexElement(reader);
                    break;
                case 1:
                    orderParser = new SeriesIndexElement(reader);
                    break;
                case 2:
                    txParser = new TxElement2(reader);
                    break;
                case 3:
                    spPrParser = new ShapeProperties(reader);
                    break;
                case 4:
                    invertIfNegative = new BooleanElementParser(reader);
                    break;
                // After a pictureOptions child is read, the reader is treated as already on the
                // next node, so the loop does not call read before examining it.
                case 5:
                    pictureOptions = new KeywordTokenB(reader);
                    skipped = true;
                    break;
                // dPt and trendline elements are appended in document order, and writeTo replays
                // them in that order.
                case 6:
                    dataPoints.addItem(new DataPointElementParser(reader));
                    break;
                case 7:
                    dataLabels = new DataLabelsElementData(reader);
                    break;
                case 8:
                    trendlines.addItem(new TrendlineElementData(reader));
                    break;
                case 9:
                    errBars = new ErrBarsElementData(reader);
                    break;
                case 10:
                    category = new AxisDataSource(reader);
                    break;
                case 11:
                    value = new NumDataSource(reader);
                    break;
                case 12:
                    shape = new KeywordTokenH(reader);
                    break;
                case 13:
                    extLst = new ExtensionListElement2(reader);
                    break;
                // Unknown elements are skipped whole, and skip leaves the reader on the node after
                // them, hence the flag.
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    /**
     * Children always get the "c" prefix, while only the outer element uses the prefix argument;
     * the output order matches CHILD_NAMES, not the order children were added or read.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        // idx and order are written unconditionally, so both must be non-null whenever writeTo
        // runs.
        indexParser.writeTo("c", writer, "idx");
        orderParser.writeTo("c", writer, "order");
        if (txParser != null)
            txParser.writeTo("c", writer, "tx");
        if (spPrParser != null)
            spPrParser.writeTo("c", writer, "spPr");
        if (invertIfNegative != null)
            invertIfNegative.writeTo("c", writer, "invertIfNegative");
        if (pictureOptions != null)
            pictureOptions.writeTo("c", writer, "pictureOptions");
        {
            // The enumerator is disposed in finally only if it implements IDisposable, so a
            // failing writeTo on one data point still releases it.
            List.Enumerator<DataPointElementParser> enumerator = dataPoints.iterator();
            try {
                while (enumerator.hasNext())
                    enumerator.next().writeTo("c", writer, "dPt");
            } finally {
                if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }
        if (dataLabels != null)
            dataLabels.writeTo("c", writer, "dLbls");
        {
            List.Enumerator<TrendlineElementData> enumerator = trendlines.iterator();
            try {
                while (enumerator.hasNext())
                    enumerator.next().writeTo("c", writer, "trendline");
            } finally {
                if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }
        if (errBars != null)
            errBars.writeTo("c", writer, "errBars");
        if (category != null)
            category.writeTo("c", writer, "cat");
        if (value != null)
            value.writeTo("c", writer, "val");
        if (shape != null)
            shape.writeTo("c", writer, "shape");
        if (extLst != null)
            extLst.writeTo("c", writer, "extLst");

        writer.writeEndElement();
    }

    /**
     * Single-valued children follow one pattern: throw if one is already stored, otherwise store a
     * fresh empty instance and return it so the caller can fill it in.
     */
    private XmlFragmentElementData addPictureOptionsInternal() {
        if (pictureOptions != null)
            throw new Exception("Only one <pictureOptions> element can be added.");

        return pictureOptions = new KeywordTokenB();
    }

    /**
     * Returns the appended instance, which the caller then fills; there is no limit on how many
     * are added.
     */
    private DataPointElementParser addDPtInternal() {
        DataPointElementParser dataPoint = new DataPointElementParser();
        dataPoints.addItem(dataPoint);
        return dataPoint;
    }

    private DataLabelsElementData addDLblsInternal() {
        if (dataLabels != null)
            throw new Exception("Only one <dLbls> element can be added.");

        return dataLabels = new DataLabelsElementData();
    }

    private TrendlineElementData addTrendlineInternal() {
        TrendlineElementData trendline = new TrendlineElementData();
        trendlines.addItem(trendline);
        return trendline;
    }

    private ErrBarsElementData addErrBarsInternal() {
        if (errBars != null)
            throw new Exception("Only one <errBars> element can be added.");

        return errBars = new ErrBarsElementData();
    }

    private AxisDataSource addCatInternal() {
        if (category != null)
            throw new Exception("Only one <cat> element can be added.");

        return category = new AxisDataSource();
    }

    private NumDataSource addValInternal() {
        if (value != null)
            throw new Exception("Only one <val> element can be added.");

        return value = new NumDataSource();
    }

    private KeywordTokenH addShapeInternal() {
        if (shape != null)
            throw new Exception("Only one <shape> element can be added.");

        return shape = new KeywordTokenH();
    }

    private ExtensibleElementData addExtLstInternal() {
        if (extLst != null)
            throw new Exception("Only one <extLst> element can be added.");

        return extLst = new ExtensionListElement2();
    }

    private TxElement2 addTxInternal() {
        if (txParser != null)
            throw new Exception("Only one <tx> element can be added.");

        return txParser = new TxElement2();
    }

    private ShapeProperties addSpPrInternal() {
        if (spPrParser != null)
            throw new Exception("Only one <spPr> element can be added.");

        return spPrParser = new ShapeProperties();
    }

    private BooleanElementParser addInvertIfNegativeInternal() {
        if (invertIfNegative != null)
            throw new Exception("Only one <invertIfNegative> element can be added.");

        return invertIfNegative = new BooleanElementParser();
    }

    /**
     * The cast means only a KeywordTokenB instance can be stored; another XmlFragmentElementData
     * subtype makes it throw ClassCastException, while null clears the child.
     */
    private void setPictureOptionsInternal(XmlFragmentElementData value) {
        pictureOptions = (KeywordTokenB) value;
    }

    /**
     * Setters replace without the duplicate check the add methods make, so they are how a caller
     * swaps out an existing child.
     */
    private void setSpPrInternal(ShapeProperties spPr) {
        spPrParser = spPr;
    }

    /**
     * Same cast rule as pictureOptions: only ExtensionListElement2 or null can be stored.
     */
    private void setExtLstInternal(ExtensibleElementData extLst) {
        this.extLst = (ExtensionListElement2) extLst;
    }

    private void setInvertIfNegativeInternal(BooleanElementParser invertIfNegative) {
        this.invertIfNegative = invertIfNegative;
    }

    @Override
    public BooleanElementParser.AddValueDelegate getAddInvertIfNegativeDelegate() {
        return addInvertIfNegativeDelegate;
    }

    @Override
    public KeywordTokenB getPictureOptions() {
        return pictureOptions;
    }

    @Override
    public NumDataSource getValue() {
        return value;
    }

    @Override
    public NumDataSource.DataSourceFactory getAddValDelegate() {
        return addValDelegate;
    }

    @Override
    public XmlFragmentElementData.XmlFragmentSetter getSetPictureOptionsDelegate() {
        return setPictureOptionsDelegate;
    }

    @Override
    public ErrBarsElementData getFinallyKeyword() {
        return errBars;
    }

    @Override
    public KeywordTokenH.KeywordTokenHFactory getAddShapeDelegate() {
        return addShapeDelegate;
    }

    @Override
    public DataLabelsElementData getDataLabels() {
        return dataLabels;
    }

    @Override
    public ErrBarsElementData.ErrBarsFactory getAddErrBarsDelegate() {
        return addErrBarsDelegate;
    }

    @Override
    public BooleanElementParser getInvertIfNegative() {
        return invertIfNegative;
    }

    @Override
    public DataLabelsElementData.ElementGetter getAddDLblsDelegate() {
        return addDLblsDelegate;
    }

    /**
     * Builds an array of the data points currently in the list, in insertion order; an empty list
     * gives a zero-length array.
     */
    @Override
    public DataPointElementParser[] getDataPoints() {
        return dataPoints.toArray(new DataPointElementParser[0]);
    }

    @Override
    public DataPointElementParser.ChildFactory getAddDPtDelegate() {
        return addDPtDelegate;
    }

    @Override
    public TrendlineElementData[] getTrendlines() {
        return trendlines.toArray(new TrendlineElementData[0]);
    }

    @Override
    public AxisDataSource getCategory() {
        return category;
    }

    @Override
    public TrendlineElementData.Getter getAddTrendlineDelegate() {
        return addTrendlineDelegate;
    }

    @Override
    public AxisDataSource.AxDataSourceFactory getAddCatDelegate() {
        return addCatDelegate;
    }

    @Override
    public KeywordTokenH getShape() {
        return shape;
    }

    /**
     * The order of these names fixes the case numbers in parseContent, so inserting or reordering
     * an entry means renumbering every case after it.
     */
    private static final NameTable CHILD_NAMES;

    static {
        CHILD_NAMES = new NameTable(
                "idx",
                "order",
                "tx",
                "spPr",
                "invertIfNegative",
                "pictureOptions",
                "dPt",
                "dLbls",
                "trendline",
                "errBars",
                "cat",
                "val",
                "shape",
                "extLst"
        );
    }


    /**
     * Single-valued children stay null until parsed or added, and writeTo omits the null ones; the
     * two lists are created in reset.
     */
    private AxisDataSource category;
    private NumDataSource value;
    private List<DataPointElementParser> dataPoints;
    private DataLabelsElementData dataLabels;
    private List<TrendlineElementData> trendlines;
    private ErrBarsElementData errBars;
    private KeywordTokenH shape;
    private ExtensionListElement2 extLst;
    private TxElement2 txParser;
    private ShapeProperties spPrParser;
    private BooleanElementParser invertIfNegative;
    private KeywordTokenB pictureOptions;
    private SeriesIndexElement orderParser;
    private SeriesIndexElement indexParser;
    /**
     * Created once in initDelegates and bound to this instance, so a delegate handed out keeps
     * acting on this series.
     */
    private TxElement2.TxFactory addTxDelegate;
    private TxElement2.TxSetter setTxDelegate;
    private ShapeProperties.Getter addSpPrDelegate;
    private ShapeProperties.Setter2 setSpPrDelegate;
    private BooleanElementParser.AddValueDelegate addInvertIfNegativeDelegate;
    private BooleanElementParser.SetValueDelegate setInvertIfNegativeDelegate;
    private XmlFragmentElementData.XmlFragmentAdder addPictureOptionsDelegate;
    private XmlFragmentElementData.XmlFragmentSetter setPictureOptionsDelegate;
    private DataPointElementParser.ChildFactory addDPtDelegate;
    private DataPointElementParser.ChildSetter appendDPtDelegate;
    private DataLabelsElementData.ElementGetter addDLblsDelegate;
    private DataLabelsElementData.ElementSetter setDLblsDelegate;
    private TrendlineElementData.Getter addTrendlineDelegate;
    private TrendlineElementData.Setter2 appendTrendlineDelegate;
    private ErrBarsElementData.ErrBarsFactory addErrBarsDelegate;
    private ErrBarsElementData.ErrBarsBaseElement setErrBarsDelegate;
    private AxisDataSource.AxDataSourceFactory addCatDelegate;
    private AxisDataSource.AxDataSourceSetter setCatDelegate;
    private NumDataSource.DataSourceFactory addValDelegate;
    private NumDataSource.DataSourceHandler setValDelegate;
    private KeywordTokenH.KeywordTokenHFactory addShapeDelegate;
    private KeywordTokenH.ShapeSetter setShapeDelegate;
    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;

    /**
     * Declares no members of its own beyond what Delegate provides.
     */
    public static abstract class ParserDelegateBase extends com.aspose.slides.ms.System.Delegate {
    }
}
