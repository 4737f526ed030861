/*
 * Reads and writes a chart trendline element and holds each of its child elements in its own
 * field. parseContent walks the child nodes and hands each known child to the constructor of its
 * element type, and writeTo emits the children again in one fixed order. For building the element
 * from code, initDelegates wraps the private add and set methods in delegate objects. Each add
 * method creates a child only when that child is still absent, so one element keeps at most one
 * instance of each child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TrendlineElementData extends XmlElementBase {
    /**
     * Child element names in the order that parseContent's switch expects: the position of a name
     * in this table is its case number, so "name" is 0 and "extLst" is 11. Inserting or reordering
     * an entry shifts every later case.
     */
    private static final NameTable childNames = new NameTable(new String[]{
            "name",
            "spPr",
            "trendlineType",
            "order",
            "period",
            "forward",
            "backward",
            "intercept",
            "dispRSqr",
            "dispEq",
            "trendlineLbl",
            "extLst"
    });
    /**
     * Text of the name child, put together in parseContent from one or more node values and
     * written back through writeText. It is null when no name child was seen.
     */
    private String name;
    /**
     * This is the only child that writeTo writes without a null check, so it has to hold an
     * instance before writeTo runs; onInitialized gives it a default one.
     */
    private TrendlineTypeElementData trendlineType;
    private ByteVal order;
    private ByteValDefault2Element period;
    private DoubleValue forward;
    private DoubleValue backward;
    private DoubleValue intercept;
    private BooleanElementParser dispRSqr;
    private BooleanElementParser dispEq;
    private TrendlineLblData trendlineLbl;
    private ShapeProperties spPr;
    /**
     * Stored as the concrete ExtensionListElement2 while the accessors expose the wider
     * ExtensibleElementData type.
     */
    private ExtensionListElement2 extLst;

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        name = value;
    }

    public final ShapeProperties getSpPr() {
        return spPr;
    }

    private void setSpPr(ShapeProperties value) {
        spPr = value;
    }

    public final TrendlineTypeElementData getTrendlineType() {
        return trendlineType;
    }

    public final ByteVal getOrder() {
        return order;
    }

    private void setDispEq(BooleanElementParser value) {
        dispEq = value;
    }

    public final ByteValDefault2Element getPeriod() {
        return period;
    }

    public final DoubleValue getForward() {
        return forward;
    }

    public final DoubleValue getBackward() {
        return backward;
    }

    public final DoubleValue getIntercept() {
        return intercept;
    }

    public final BooleanElementParser getDispRSqr() {
        return dispRSqr;
    }

    private void setDispRSqr(BooleanElementParser value) {
        dispRSqr = value;
    }

    public final BooleanElementParser getDispEq() {
        return dispEq;
    }

    public final TrendlineLblData getTrendlineLbl() {
        return trendlineLbl;
    }

    /**
     * Returns the concrete field through its base type; callers who need ExtensionListElement2
     * members have to cast.
     */
    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    /**
     * The cast throws ClassCastException for any ExtensibleElementData that is not an
     * ExtensionListElement2. A null value passes the cast and clears the field.
     */
    private void setExtLst(ExtensibleElementData value) {
        extLst = (ExtensionListElement2)value;
    }

    /**
     * Returns null until initDelegates has run, because that method is the only place that assigns
     * extLstSetter.
     */
    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    /**
     * Delegate fields, each assigned once in initDelegates. The adder fields call the matching add
     * method, and the setters that define set or accept pass the value to the private setter.
     */
    private ByteVal.Getter orderAdder;
    private DoubleValue.Getter forwardAdder;
    private ByteValDefault2Element.Loader periodSetter;
    private DoubleValue.Setter2 forwardSetter;
    private BooleanElementParser.AddValueDelegate dispEqAdder;
    private ByteVal.Setter orderSetter;
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private TrendlineLblData.Setter trendlineLblSetter;
    private DoubleValue.Getter interceptAdder;
    private BooleanElementParser.AddValueDelegate dispRSqrAdder;
    private ShapeProperties.Getter spPrAdder;
    private DoubleValue.Getter backwardAdder;
    private BooleanElementParser.SetValueDelegate dispRSqrSetter;
    private ByteValDefault2Element.Factory periodAdder;
    private BooleanElementParser.SetValueDelegate dispEqSetter;
    private TrendlineLblData.Factory trendlineLblAdder;
    private DoubleValue.Setter2 interceptSetter;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private ShapeProperties.Setter2 spPrSetter;
    private DoubleValue.Setter2 backwardSetter;

    /**
     * get and create each call the other, so a subclass has to override at least one of them, or a
     * call into either one never returns.
     */
    public static abstract class Getter extends com.aspose.slides.ms.System.Delegate
    {
        public TrendlineElementData get() {
            return create();
        }

        public TrendlineElementData create() {
            return get();
        }
    }

    public static abstract class Setter2 extends com.aspose.slides.ms.System.Delegate
    {
    }

    /**
     * Every delegate built here also reports an id string that names the member it wraps. The
     * adders call the add methods, so invoking one twice on the same instance raises the exception
     * that the add method throws.
     */
    protected void initDelegates()
    {
        spPrAdder = new ShapeProperties.Getter()
        {
            @Override
            public ShapeProperties get()
            {
                return addSpPr();
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.AddSpPrInternal()";
            }
        };
        spPrSetter = new ShapeProperties.Setter2()
        {
            @Override
            public void set(ShapeProperties value)
            {
                setSpPr(value);
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        orderAdder = new ByteVal.Getter()
        {
            @Override
            public ByteVal create()
            {
                return addOrder();
            }
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.AddOrderInternal()";
            }
        };
        orderSetter = new ByteVal.Setter()
        {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.SetOrderInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OrderElementData)";
            }
        };
        periodAdder = new ByteValDefault2Element.Factory()
        {
            @Override
            public ByteValDefault2Element create()
            {
                return addPeriod();
            }
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.AddPeriodInternal()";
            }
        };
        periodSetter = new ByteValDefault2Element.Loader()
        {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.SetPeriodInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PeriodElementData)";
            }
        };
        forwardAdder = new DoubleValue.Getter()
        {
            @Override
            public DoubleValue get()
            {
                return addForward();
            }
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.AddForwardInternal()";
            }
        };
        forwardSetter = new DoubleValue.Setter2()
        {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.SetForwardInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoubleElementData)";
            }
        };
        backwardAdder = new DoubleValue.Getter()
        {
            @Override
            public DoubleValue get()
            {
                return addBackward();
            }
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.AddBackwardInternal()";
            }
        };
        backwardSetter = new DoubleValue.Setter2()
        {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.SetBackwardInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoubleElementData)";
            }
        };
        interceptAdder = new DoubleValue.Getter()
        {
            @Override
            public DoubleValue get()
            {
                return addIntercept();
            }
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.AddInterceptInternal()";
            }
        };
        interceptSetter = new DoubleValue.Setter2()
        {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.SetInterceptInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoubleElementData)";
            }
        };
        dispRSqrAdder = new BooleanElementParser.AddValueDelegate()
        {
            @Override
            public BooleanElementParser create()
            {
                return addDispRSqr();
            }
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.AddDispRSqrInternal()";
            }
        };
        // The qualified TrendlineElementData.this reaches the outer instance's private setDispRSqr
        // from inside the anonymous class.
        dispRSqrSetter = new BooleanElementParser.SetValueDelegate()
        {
            public void accept(BooleanElementParser value)
            {
                TrendlineElementData.this.setDispRSqr(value);
            }
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.SetDispRSqrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        dispEqAdder = new BooleanElementParser.AddValueDelegate()
        {
            @Override
            public BooleanElementParser create()
            {
                return addDispEq();
            }
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.AddDispEqInternal()";
            }
        };
        dispEqSetter = new BooleanElementParser.SetValueDelegate()
        {
            public void accept(BooleanElementParser value)
            {
                TrendlineElementData.this.setDispEq(value);
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.SetDispEqInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };

        trendlineLblAdder = new TrendlineLblData.Factory()
        {
            @Override
            public TrendlineLblData create()
            {
                return addTrendlineLbl();
            }
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.AddTrendlineLblInternal()";
            }
        };
        trendlineLblSetter = new TrendlineLblData.Setter()
        {
        public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.SetTrendlineLblInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData)";
        }
        };
        extLstAdder = new ExtensibleElementData.ExtensionListFactory()
        {
            @Override public ExtensibleElementData create()
            {
                return addExtLst();
            }
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensibleElementData.ExtensionListSetter()
        {
            public void set(ExtensibleElementData value)
            {
                setExtLst(value);
            }
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Like the other adder getters below, this returns null if initDelegates has not yet run on
     * this instance.
     */
    public final DoubleValue.Getter getInterceptAdder() {
        return interceptAdder;
    }

    public final BooleanElementParser.AddValueDelegate getDispRSqrAdder() {
        return dispRSqrAdder;
    }

    public final ShapeProperties.Getter getSpPrAdder() {
        return spPrAdder;
    }

    public final DoubleValue.Getter getBackwardAdder() {
        return backwardAdder;
    }

    public final BooleanElementParser.AddValueDelegate getDispEqAdder() {
        return dispEqAdder;
    }

    public final ByteVal.Getter getOrderAdder() {
        return orderAdder;
    }

    public final DoubleValue.Getter getForwardAdder() {
        return forwardAdder;
    }

    public final ByteValDefault2Element.Factory getPeriodAdder() {
        return periodAdder;
    }

    public final TrendlineLblData.Factory getTrendlineLblAdder() {
        return trendlineLblAdder;
    }

    /**
     * Builds an element without reading any XML. Its children start absent, apart from any
     * defaults that initialization supplies.
     */
    public TrendlineElementData() {
        initialize();
    }
    /**
     * Fills the fields from the element the reader currently stands on.
     */
    public TrendlineElementData(XmlReader reader) {
        parseElement(reader);
    }

    protected void reset() {
    }

    /**
     * Gives trendlineType a fresh default instance, so that writeTo can write it even when no
     * trendlineType child was ever parsed or set.
     */
    protected void onInitialized() {
        trendlineType = new TrendlineTypeElementData();
    }

    private void readAttributes(XmlReader reader) {
    }

    /**
     * Captures the element's own name before reading further, because the loop recognises the
     * closing node by comparing against that name.
     */
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);
        // An empty element has no children, so every field keeps the value it had before parsing.
        if (reader.isEmptyElement())
            return;

        // After skip() the reader already stands on the next node, so it is not read again.
        for (boolean isNotRead = false; (isNotRead && !reader.atEnd()) || reader.readNext();) {
            isNotRead = false;
            // The loop stops on a node of type 15 that carries this element's own name. A node of
            // that type from a nested child with another name does not stop it.
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elementName))
                break;
            // Only nodes of type 1 are dispatched. Nodes of every other type are passed over by
            // the next readNext.
            if (reader.getNodeType() == 1) {
                // For example, a child named "period" sits at index 4 in childNames and is parsed
                // by ByteValDefault2Element. The children may arrive in any order. A repeated
                // child replaces the earlier instance here instead of raising the error that the
                // add methods raise.
                switch (childNames.indexOf(reader.getName())) {
                    case 0:
                        // The name starts with the value of the start node. When the element is
                        // not empty, the value of each following node is appended until a node of
                        // type 15 is reached, and the value of that closing node is appended too.
                        name = reader.getValue();
                        if (!reader.isEmptyElement()) {
                            for (; reader.getNodeType() != 15; ) {
                                reader.readNext();
                                name = StringHelper.concat(name, reader.getValue());
                            }
                        }
                        break;

                    case 1:
                        // Each child constructor reads its own subtree from the reader, and the
                        // loop then continues from wherever that constructor left the reader.
                        spPr = new ShapeProperties(reader);
                        break;

                    case 2:
                        trendlineType = new TrendlineTypeElementData(reader);
                        break;

                    case 3:
                        order = new ByteVal(reader);
                        break;

                    case 4:
                        period = new ByteValDefault2Element(reader);
                        break;

                    case 5:
                        forward = new DoubleValue(reader);
                        break;

                    case 6:
                        backward = new DoubleValue(reader);
                        break;

                    case 7:
                        intercept = new DoubleValue(reader);
                        break;

                    case 8:
                        dispRSqr = new BooleanElementParser(reader);
                        break;

                    case 9:
                        dispEq = new BooleanElementParser(reader);
                        break;

                    case 10:
                        trendlineLbl = new TrendlineLblData(reader);
                        break;

                    case 11:
                        extLst = new ExtensionListElement2(reader);
                        break;

                    default:
                        // A child whose name is not in childNames is skipped as a whole. isNotRead
                        // then keeps the loop from calling readNext and passing over the node that
                        // skip() stopped on.
                        reader.skip();
                        isNotRead = true;
                        break;
                }
            }
        }
    }

    /**
     * The children are written in one fixed order, the same order as the childNames table,
     * whatever order they were parsed or added in. Each child uses the "c" prefix, while the uri
     * argument applies only to this element's own start tag.
     */
    public void writeTo(String uri, XmlWriter writer, String elementName) {
        writer.writeStartElement(uri, elementName, null);
        String trendlineName = name;
        // The name is written as a text child, and only when it is not null.
        if (trendlineName != null)
            writeText("c", writer, "name", trendlineName, false);
        if (spPr != null)
            spPr.writeTo("c", writer, "spPr");
        // If trendlineType is null here, this line throws NullPointerException.
        trendlineType.writeTo("c", writer, "trendlineType");
        if (order != null)
            order.writeTo("c", writer, "order");
        if (period != null)
            period.writeTo("c", writer, "period");
        if (forward != null)
            forward.writeTo("c", writer, "forward");
        if (backward != null)
            backward.writeTo("c", writer, "backward");
        if (intercept != null)
            intercept.writeTo("c", writer, "intercept");
        if (dispRSqr != null)
            dispRSqr.writeTo("c", writer, "dispRSqr");
        if (dispEq != null)
            dispEq.writeTo("c", writer, "dispEq");
        if (trendlineLbl != null)
            trendlineLbl.writeTo("c", writer, "trendlineLbl");
        if (extLst != null)
            extLst.writeTo("c", writer, "extLst");
        // Closes the element that was opened at the start of this method, after all the present
        // children have been written.
        writer.writeEndElement();
    }

    /**
     * Like each add method below, this throws when the child already exists. Otherwise it stores a
     * fresh instance and returns it so the caller can fill it in. A second call on the same object
     * always fails.
     */
    private BooleanElementParser addDispEq() {
        if (dispEq != null)
            throw new Exception("Only one <dispEq> element can be added.");
        return dispEq = new BooleanElementParser();
    }

    private TrendlineLblData addTrendlineLbl() {
        if (trendlineLbl != null)
            throw new Exception("Only one <trendlineLbl> element can be added.");
        return trendlineLbl = new TrendlineLblData();
    }

    private ExtensibleElementData addExtLst() {
        if (extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        return extLst = new ExtensionListElement2();
    }

    private ShapeProperties addSpPr() {
        if (spPr != null)
            throw new Exception("Only one <spPr> element can be added.");
        return spPr = new ShapeProperties();
    }

    /**
     * For example, the first call stores a new ByteVal and returns it. A second call finds order
     * non-null and throws, and this also happens after parsing if the XML already contained an
     * order child.
     */
    private ByteVal addOrder() {
        if (order != null)
            throw new Exception("Only one <order> element can be added.");
        return order = new ByteVal();
    }

    private ByteValDefault2Element addPeriod() {
        if (period != null)
            throw new Exception("Only one <period> element can be added.");
        return period = new ByteValDefault2Element();
    }

    private DoubleValue addForward() {
        if (forward != null)
            throw new Exception("Only one <forward> element can be added.");
        return forward = new DoubleValue();
    }

    private DoubleValue addBackward() {
        if (backward != null)
            throw new Exception("Only one <backward> element can be added.");
        return backward = new DoubleValue();
    }

    private DoubleValue addIntercept() {
        if (intercept != null)
            throw new Exception("Only one <intercept> element can be added.");
        return intercept = new DoubleValue();
    }

    private BooleanElementParser addDispRSqr() {
        if (dispRSqr != null)
            throw new Exception("Only one <dispRSqr> element can be added.");
        return dispRSqr = new BooleanElementParser();
    }
}
