/*
 * Holds one chart series element: its attributes (layout id, hidden flag, owner and format
 * indexes, unique id) and its children (text, shape properties, value colors and positions, data
 * points, data labels, data id, layout properties, axis ids, extension list). It reads them from
 * an XmlReader and writes them back to an XmlWriter. Reading runs parseContent, which first calls
 * readAttributes and then loops over child nodes, handing each known child to its type's reader
 * constructor and skipping the rest. Writing emits only the attributes that are set, then the
 * children in a fixed order. Delegate objects built in initDelegates let outside code create or
 * replace children through the private add and set methods.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

public class SeriesElementData extends XmlElementBase {
    public static abstract class Setter extends com.aspose.slides.ms.System.Delegate {

    } 
    /**
     * Delegate whose create callback supplies a SeriesElementData to the caller.
     */
    public static abstract class Getter extends com.aspose.slides.ms.System.Delegate {
       
        public abstract SeriesElementData create();
    }

    /**
     * Single-occurrence children; when parsing meets a second element of the same name, it
     * replaces the earlier object.
     */
    private ValueColors valueColors;
    private ValueColorPositions valueColorPositions;
    private DataLabels dataLabels;

    /**
     * Unsigned 32-bit index kept in a long. writeTo compares only the low 32 bits against the
     * unset marker, so the attribute is written for any value whose low 32 bits are not all ones.
     */
    private long ownerIdx;
    /**
     * A null value means no uniqueId attribute is written.
     */
    private String uniqueId;
    private long formatIdx;
    /**
     * Converted from attribute text by ChartKind.parse and back by ChartKind.format. It is written
     * on every output, so the reset value 0 is emitted even when no layoutId attribute was read.
     */
    private int layoutId;
    /**
     * Emitted only when true; false is expressed by leaving the attribute out.
     */
    private boolean hidden;
    /**
     * Kept in document order. Every dataPt child and every addDataPoint call appends here, and
     * writeTo emits the points in this order.
     */
    private com.aspose.slides.Collections.Generic.List<DataPoint> dataPoints;
    /**
     * Boxed ids, each written as its own axisId element carrying a val attribute.
     */
    private com.aspose.slides.Collections.Generic.List<Long> axisIds;

    /**
     * Each stays null until it is parsed, created through an add delegate or assigned through a
     * set delegate. A null child is left out of the output.
     */
    private ShapeProperties spPr;
    private TextElementData tx;
    private LayoutPropertiesElementData layoutPr;
    private DataIdElementData dataId;
    private ExtensionListData extLst;

    /**
     * Indices 0–9 are the child element names matched in parseContent, and indices 10–14 are the
     * attribute names matched in readAttributes. Both switches depend on these positions, so
     * inserting or reordering a name breaks reading.
     */
    private static final com.aspose.slides.internal.util.NameTable childElementNames = new com.aspose.slides.internal.util.NameTable(
        "tx", "spPr", "valueColors", "valueColorPositions", "dataPt", "dataLabels", "dataId", "layoutPr",
        "axisId", "extLst", "layoutId", "hidden", "ownerIdx", "uniqueId", "formatIdx"
    );

    
    /**
     * Builds an instance without a reader by calling the base initialize().
     */
    public SeriesElementData() {
        initialize();
    }

    /**
     * Builds an instance from the element at the reader's position by calling the base
     * parseElement.
     */
    public SeriesElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Sets the defaults: layoutId 0, not hidden, both indexes unset and new empty lists. Points
     * and axis ids held from an earlier state are therefore dropped.
     */
    @Override
    protected void reset() {
        layoutId = 0;
        hidden = false;
        // 0xFFFFFFFF marks an unset index
        ownerIdx = 0xFFFFFFFFL;
        formatIdx = 0xFFFFFFFFL;
        dataPoints = new com.aspose.slides.Collections.Generic.List();
        axisIds = new com.aspose.slides.Collections.Generic.List();
    }

    @Override
    protected void onInitialized() {
        
    }

    /**
     * Callback objects handed out through the public get...Getter and get...Setter accessors. Each
     * is assigned once in initDelegates and is null before that runs.
     */
    private TextElementData.AddContentDelegate txGetter;
    private TextElementData.AppendContentDelegate txSetter;
    private ShapeProperties.Getter spPrGetter;
    private ShapeProperties.Setter spPrSetter;
    private ValueColors.ValueColorsAdder valueColorsGetter;
    private ValueColors.ValueColorsSetter valueColorsSetter;
    private ValueColorPositions.AddPositionsDelegate valueColorPositionsGetter;
    private ValueColorPositions.SetPositionsDelegate valueColorPositionsSetter;
    private DataPoint.DataPointAddDelegate dataPointGetter;
    private DataPoint.DataPointSetDelegate dataPointAppender;
    private DataLabels.DataLabelsAddDelegate dataLabelsGetter;
    private DataLabels.DataLabelsSetDelegate dataLabelsSetter;
    private DataIdElementData.DataIdAddDelegate dataIdGetter;
    private DataIdElementData.DataIdSetDelegate dataIdSetter;
    private LayoutPropertiesElementData.LayoutPropertiesAddDelegate layoutPrGetter;
    private LayoutPropertiesElementData.LayoutPropertiesSetDelegate layoutPrSetter;
    private ExtensionListData.ExtAdder extLstGetter;
    private ExtensionListData.ExtAppender extLstSetter;

    /**
     * Each delegate returns a fixed identifier string from getDelegateId, and some of them
     * override only that method. Creation callbacks forward to addTx, addSpPr, addDataPoint and
     * addDataLabels. Apply and append callbacks forward to the private setters, which overwrite
     * the current child without any check.
     */
    @Override
    protected void initDelegates() {
        txGetter =  new TextElementData.AddContentDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddTxInternal()";
            }	

            @Override
            public TextElementData createContent() {
                return addTx();
            }
        };
        txSetter = new TextElementData.AppendContentDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TextElementData)";
            }

            @Override
            public void appendTo(TextElementData v) {
                setTx(v);
            }
        };
        spPrGetter = new ShapeProperties.Getter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddSpPrInternal()";
            }

            @Override
            public ShapeProperties create() {
                return addSpPr();
            }
        };
        spPrSetter = new ShapeProperties.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }

            @Override
            public void apply(ShapeProperties v) {
                setSpPr(v);
            }
        };
        valueColorsGetter = new ValueColors.ValueColorsAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddValueColorsInternal()";
            }
        };
        valueColorsSetter = new ValueColors.ValueColorsSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetValueColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorsElementData)";
            }
        };
        valueColorPositionsGetter = new ValueColorPositions.AddPositionsDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddValueColorPositionsInternal()";
            }
        };
        valueColorPositionsSetter = new ValueColorPositions.SetPositionsDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetValueColorPositionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorPositionsElementData)";
            }
        };
        dataPointGetter =  new DataPoint.DataPointAddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddDataPtInternal()";
            }

            @Override
            public DataPoint create() {
                return addDataPoint();
            }
        };
        dataPointAppender = new DataPoint.DataPointSetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AppendDataPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataPointElementData)";
            }
        };
        dataLabelsGetter =  new DataLabels.DataLabelsAddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddDataLabelsInternal()";
            }

            @Override
            public DataLabels create() {
                return addDataLabels();
            }
        };
        dataLabelsSetter = new DataLabels.DataLabelsSetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetDataLabelsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData)";
            }
        };
        dataIdGetter = new DataIdElementData.DataIdAddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddDataIdInternal()";
            }
        };
        dataIdSetter = new DataIdElementData.DataIdSetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetDataIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataIdElementData)";
            }

            @Override
            public void apply(DataIdElementData v) {
                setDataId(v);
            }
        };
        layoutPrGetter = new LayoutPropertiesElementData.LayoutPropertiesAddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddLayoutPrInternal()";
            }
        };
        layoutPrSetter = new LayoutPropertiesElementData.LayoutPropertiesSetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetLayoutPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData)";
            }

            @Override
            public void apply(LayoutPropertiesElementData v) {
                setLayoutPr(v);
            }
        };
        extLstGetter = new ExtensionListData.ExtAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensionListData.ExtAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }

            @Override
            public void apply(ExtensionListData v) {
                setExtLst(v);
            }
        };
    }

    public final TextElementData.AddContentDelegate getTxGetter()
    {
        return this.txGetter;
    }

    /**
     * Walks every attribute of the current element and skips one named exactly xmlns. It first
     * matches the local name against indices 10–14 of childElementNames and, only when that
     * misses, retries with the name from readQualifiedName. Attributes matching neither are
     * ignored. It ends with moveToElement so parseContent continues from the element node itself.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            boolean isKnown = true;

            switch (childElementNames.indexOf(reader.getLocalName())) {
                case 10:
                    setLayoutId(ChartKind.parse(reader.readValue()));
                    break;
                case 11:
                    setHidden(com.aspose.slides.ms.System.Xml.XmlConvert.parseBoolean(reader.readValue()));
                    break;
                case 12:
                    // The mask keeps the low 32 bits, so the stored value lies in 0..4294967295. A
                    // parsed 4294967295 equals the unset marker, and writeTo then leaves ownerIdx
                    // out.
                    setOwnerIdx(com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.readValue())&0xFFFFFFFFL);
                    break;
                case 13:
                    setUniqueId(reader.readValue());
                    break;
                case 14:
                    setFormatIdx(com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.readValue())&0xFFFFFFFFL);
                    break;
                default:
                    isKnown = false;
                    break;
            }

            if (!isKnown) {
                switch (childElementNames.indexOf(readQualifiedName(reader))) {
                    case 10:
                        setLayoutId(ChartKind.parse(reader.readValue()));
                        break;
                    case 11:
                        setHidden(com.aspose.slides.ms.System.Xml.XmlConvert.parseBoolean(reader.readValue()));
                        break;
                    case 12:
                        setOwnerIdx(com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.readValue())&0xFFFFFFFFL);
                        break;
                    case 13:
                        setUniqueId(reader.readValue());
                        break;
                    case 14:
                        // Assigns the field directly, which has the same effect as setFormatIdx
                        // since that setter only stores the value.
                        formatIdx = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.readValue()) & 0xFFFFFFFFL;
                        break;
                }
            }
        }
        reader.moveToElement();
    }

    public final void setLayoutId(int value)
    {
        layoutId = value;
    }

    public final void setFormatIdx(long value)
    {
        formatIdx = value;
    }

    public final void setOwnerIdx(long value)
    {
        ownerIdx = value;
    }


    /**
     * Appends without checking for duplicates, so an id added twice is written twice.
     */
    public final void addAxisId(long value) {
        axisIds.addItem(value);
    }

    private void setSpPr(ShapeProperties value) {
        spPr = value;
    }

    private void setDataId(DataIdElementData value) {
        this.dataId = value;
    }
    
    private void setExtLst(ExtensionListData value) {
        this.extLst = value;
    }

    private void setLayoutPr(LayoutPropertiesElementData arg) {
        this.layoutPr = arg;
    }

    private void setTx(TextElementData value) {
        tx = value;
    }

    /**
     * The element name is read before readAttributes moves the reader onto the attributes, and it
     * is used to recognize this element's own end tag. An empty element ends right after its
     * attributes are read, leaving every child at its reset value.
     */
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String name = reader.getName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // set after skip(), which already moved the reader to the next node
        boolean cachedRead = false;
        // With cachedRead set, the current node is examined without advancing unless the reader
        // reports end of content. Otherwise readNext advances, and the loop ends when readNext
        // returns false.
        while ((cachedRead && !reader.isEndOfContent()) || reader.readNext()) {
            // 15: end element
            if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringExtensions.equals(reader.getName(), name))
                break;

            // Reset on every node, so only the node that skip() landed on is reused without
            // advancing.
            cachedRead = false;

            // 1: element
            if (reader.getNodeType() != 1)
                continue;

            // Each known child is read by its own reader constructor, which consumes that child.
            // Single children replace any earlier one, while dataPt appends to dataPoints.
            switch (childElementNames.indexOf(reader.getName())) {
                case 0: tx = new TextElementData(reader); break;
                case 1: spPr = new ShapeProperties(reader); break;
                case 2: valueColors = new ValueColors(reader); break;
                case 3: valueColorPositions = new ValueColorPositions(reader);break;
                case 4: {
                    DataPoint v = new DataPoint(reader);
                    dataPoints.addItem(v);
                } break;
                case 5: dataLabels = new DataLabels(reader); break;
                case 6: dataId = new DataIdElementData(reader); break;
                case 7: layoutPr = new LayoutPropertiesElementData(reader); break;
                // The id comes from element text: the text read at the start, plus, for a
                // non-empty element, further text concatenated node by node until an end-element
                // node (type 15) is reached. The result is then parsed as unsigned and masked to
                // 32 bits. An empty axisId element adds nothing, because that break leaves only
                // the switch.
                case 8: {
                    String acc = reader.readText();
                    if (reader.isEmptyElement())
                        break;
                    while (reader.getNodeType() != 15) {
                        reader.readNext();
                        acc = com.aspose.slides.ms.System.StringExtensions.concat(acc, reader.readText());
                    }
                    long v = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(acc) & 0xFFFFFFFFL;
                    axisIds.addItem(v);
                } break;
                case 9: extLst = new ExtensionListData(reader); break;
                // Any other child element is discarded together with its subtree.
                default: reader.skip(); cachedRead = true; break;
            }
        }
    }

    public final void setUniqueId(String value) {
        uniqueId = value;
    }

    /**
     * Writes the outer element under ns, with attributes first. Children follow in the order tx,
     * spPr, valueColors, valueColorPositions, every dataPt, dataLabels, dataId, layoutPr, every
     * axisId and extLst. All children except axisId are written with the fixed prefix cx, while
     * each axisId uses ns.
     */
    @Override
    public void writeTo(String ns, com.aspose.slides.internal.imageutil.XmlWriter writer, String nodeName) {
        writer.writeStartElement(ns, nodeName, null);

        writer.writeAttributeString("layoutId", ChartKind.format(layoutId));
        // Since this runs only when hidden is true, the emitted value is always 1.
        if (hidden)
            writer.writeAttributeString("hidden", hidden ? "1" : "0");
        // For example, ownerIdx 5 gives ownerIdx="5", while the reset value 4294967295 writes
        // nothing. The same rule applies to formatIdx below.
        if ((ownerIdx & 0xFFFFFFFFL) != 0xFFFFFFFFL)
            writer.writeAttributeString("ownerIdx", com.aspose.slides.ms.System.Xml.XmlConvert.formatUnsigned(ownerIdx));
        if (uniqueId != null)
            writer.writeAttributeString("uniqueId", uniqueId);
        if ((formatIdx & 0xFFFFFFFFL) != 0xFFFFFFFFL)
            writer.writeAttributeString("formatIdx", com.aspose.slides.ms.System.Xml.XmlConvert.formatUnsigned(formatIdx));

        if (tx != null)
            tx.writeTo("cx", writer, "tx");
        if (spPr != null)
            spPr.writeTo("cx", writer, "spPr");
        if (valueColors != null)
            valueColors.writeTo("cx", writer, "valueColors");
        if (valueColorPositions != null)
            valueColorPositions.writeTo("cx", writer, "valueColorPositions");
        // The enumerator is disposed in finally when it implements IDisposable, even if a point's
        // writeTo throws.
        List.Enumerator<DataPoint> dataPointEnumerator = dataPoints.iterator();
        try {
            while (dataPointEnumerator.hasNext())
                dataPointEnumerator.next().writeTo("cx", writer, "dataPt");
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isInstance(dataPointEnumerator, IDisposable.class))
                dataPointEnumerator.dispose();
        }
        if (dataLabels != null)
            dataLabels.writeTo("cx", writer, "dataLabels");
        if (dataId != null)
            dataId.writeTo("cx", writer, "dataId");
        if (layoutPr != null)
            layoutPr.writeTo("cx", writer, "layoutPr");
        List.Enumerator<Long> axisIdEnumerator = axisIds.iterator();
        try {
            while (axisIdEnumerator.hasNext()) {
                long axisId = com.aspose.slides.internal.util.TypeUtil.unbox(axisIdEnumerator.next(), long.class).longValue();
                writer.writeStartElement(ns, "axisId", null);
                // The id goes into a val attribute formatted by LongFormatter, inside an otherwise
                // empty axisId element.
                writer.writeAttributeString("val", com.aspose.slides.ms.System.LongFormatter.format(axisId));
                writer.writeEndElement();
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isInstance(axisIdEnumerator, IDisposable.class))
                axisIdEnumerator.dispose();
        }
        if (extLst != null)
            extLst.writeTo("cx", writer, "extLst");

        writer.writeEndElement();
    }

    public final void setHidden(boolean value) {
        hidden = value;
    }

    /**
     * Creation target of the tx delegate. It builds an empty TextElementData and stores it, but
     * throws when a tx child is already set, so a second creation fails instead of replacing the
     * first.
     */
    private TextElementData addTx() {
        if (tx != null) throw new com.aspose.slides.exceptions.Exception("Only one <tx> element can be added.");
        return tx = new TextElementData();
    }

    /**
     * Same single-instance rule as addTx, applied to spPr.
     */
    private ShapeProperties addSpPr() {
        if (spPr != null) throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
        return spPr = new ShapeProperties();
    }

    /**
     * Unlike the other creators this one never throws; each call appends another empty point after
     * those already present.
     */
    private DataPoint addDataPoint() {
        DataPoint dataPoint =new DataPoint();
        dataPoints.addItem(dataPoint);
        return dataPoint;
    }

    /**
     * Same single-instance rule as addTx, applied to dataLabels.
     */
    private DataLabels addDataLabels() {
        if (dataLabels != null) throw new com.aspose.slides.exceptions.Exception("Only one <dataLabels> element can be added.");
        return dataLabels = new DataLabels();
    }

	public final ShapeProperties getSpPr()
	{
		return this.spPr;
	}

	public final DataLabels.DataLabelsAddDelegate getDataLabelsGetter()
	{
		return this.dataLabelsGetter;
	}

	public final DataIdElementData.DataIdSetDelegate getDataIdSetter()
	{
		return this.dataIdSetter;
	}

	/**
	 * Returns the points as an array in list order, with a length equal to the current number of
	 * points.
	 */
	public final DataPoint[] getDataPoints()
	{
		return this.dataPoints.toArray(new DataPoint[0]);
	}

	public final LayoutPropertiesElementData.LayoutPropertiesSetDelegate getLayoutPrSetter()
	{
		return this.layoutPrSetter;
	}

	public final DataLabels getDataLabels()
	{
		return this.dataLabels;
	}

	public final DataIdElementData getDataId()
	{
		return this.dataId;
	}

	public final ExtensionListData.ExtAppender getExtLstSetter()
	{
		return this.extLstSetter;
	}

	public final LayoutPropertiesElementData getLayoutPr()
	{
		return this.layoutPr;
	}

	public final ExtensionListData getExtLst()
	{
		return this.extLst;
	}

	public final int getLayoutId()
	{
		return this.layoutId;
	}

	public final boolean isHidden()
	{
		return this.hidden;
	}

	public final ShapeProperties.Getter getSpPrGetter()
	{
		return this.spPrGetter;
	}

	/**
	 * 4294967295 (all 32 bits set) means the formatIdx attribute is treated as absent and is not
	 * written.
	 */
	public final long getFormatIdx()
	{
		return this.formatIdx;
	}

	public final DataPoint.DataPointAddDelegate getDataPointGetter()
	{
		return this.dataPointGetter;
	}

	public final TextElementData getTx()
	{
		return this.tx;
	}

    public abstract static class AppendSeriesDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Delegate whose get callback supplies a SeriesElementData.
     */
    public abstract static class AddSeriesDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract SeriesElementData get();
    }
}
