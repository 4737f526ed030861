/*
 * Holds one bar chart element of a chart part: it reads the element's children from an XmlReader
 * into typed fields and lists, and writes them back out in a fixed order. reset creates the three
 * lists, and onInitialized supplies a default bar direction and two axis ids; writeTo relies on
 * barDir and on axIds entries 0 and 1 existing. parseContent picks each child by its index in
 * elementNames. Single children replace their field, while ser, serLines and axId children are
 * appended. initDelegates builds factory and setter objects whose factories route to the add
 * methods, and those methods refuse a second copy of any single child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

public class BarChartElement extends com.aspose.slides.internal.odf.SchemaNode
{
	/**
	 * Child local names in the order the parseContent switch expects: a name's index is its case
	 * number, so inserting or reordering a name shifts every case after it. The same order is the
	 * order in which writeTo emits children.
	 */
	private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable("barDir", "grouping", "varyColors", "ser", "dLbls", "gapWidth", "overlap", "serLines", "axId", "extLst");
	/**
	 * Factory and setter objects built in initDelegates; each factory calls the matching add
	 * method, and several are handed out through the overridden getters below.
	 */
	private GroupingElement.GroupingFactory addGroupingFactory;
	private GroupingElement.GroupingSetter groupingSetter;
	private BooleanElementParser.AddValueDelegate addVaryColorsFactory;
	private BooleanElementParser.SetValueDelegate varyColorsSetter;
	private KeywordHandler.KeywordFactory addSerFactory;
	private BarSerElementParser.ParserDelegateBase appendSerDelegate;
	private DataLabelsElementData.ElementGetter addDLblsFactory;
	private DataLabelsElementData.ElementSetter dLblsSetter;
	private Default150ShortElement.Default150ShortFactory addGapWidthFactory;
	private Default150ShortElement.Default150ShortHandler gapWidthSetter;
	private ByteValElement.Factory addOverlapFactory;
	private ByteValElement.Loader overlapSetter;
	private ChartLinesElementDataParser.SpPrAdder addSerLinesFactory;
	private ChartLinesElementDataParser.SpPrSetter serLinesSetter;
	private ExtensibleElementData.ExtensionListFactory addExtLstFactory;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;

	public BarChartElement()
	{
		initialize();
	}

	/**
	 * Builds the element from the reader's current element by way of the base class's
	 * parseElement.
	 */
	public BarChartElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void reset()
	{
		// Fresh empty lists; addSer, addSerLines and parseContent append to these, so the lists
		// must exist before any of those methods run.
		sers = new List<BarSerElementParser>();
		serLines = new List<ChartLinesElementDataParser>();
		axIds = new List<AxId>();
	}

	@Override
	protected void onInitialized()
	{
		// A default direction and two placeholder axis ids: writeTo writes barDir without a null
		// check and reads axIds entries 0 and 1, so a null barDir or a list with fewer than two
		// entries would make it fail.
		barDir = new BarDirElement();
		axIds.addItem(new AxId());
		axIds.addItem(new AxId());
	}

	@Override
	protected void initDelegates()
	{
		// Each factory creates its child through the matching add method and so follows that
		// method's rule: a second call for grouping, varyColors, dLbls, gapWidth, overlap or
		// extLst throws, while ser and serLines may be added any number of times. getDelegateId
		// returns a fixed string naming the delegate.
		addGroupingFactory = new GroupingElement.GroupingFactory()
		{
			@Override
			public GroupingElement create()
			{
				return addGrouping();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.AddGroupingInternal()";
			}
		};
		// Unlike varyColorsSetter and extLstSetter, this setter overrides only getDelegateId and
		// stores nothing itself.
		groupingSetter = new GroupingElement.GroupingSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.SetGroupingInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarGroupingElementData)";
			}
		};
		addVaryColorsFactory = new BooleanElementParser.AddValueDelegate()
		{
			@Override
			public BooleanElementParser create()
			{
				return addVaryColors();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.AddVaryColorsInternal()";
			}
		};
		varyColorsSetter = new BooleanElementParser.SetValueDelegate()
		{
			@Override
			public void accept(BooleanElementParser value)
			{
				setVaryColors(value);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.SetVaryColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
			}
		};
		addSerFactory = new KeywordHandler.KeywordFactory()
		{
			@Override
			public KeywordHandler create()
			{
				return addSer();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.AddSerInternal()";
			}
		};
		// Overrides only getDelegateId; new series reach sers through addSerFactory or
		// parseContent.
		appendSerDelegate = new BarSerElementParser.ParserDelegateBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.AppendSerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData)";
			}
		};
		addDLblsFactory = new DataLabelsElementData.ElementGetter()
		{
			@Override
			public DataLabelsElementData create()
			{
				return addDLbls();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.AddDLblsInternal()";
			}
		};
		dLblsSetter = new DataLabelsElementData.ElementSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
			}
		};
		addGapWidthFactory = new Default150ShortElement.Default150ShortFactory()
		{
			@Override
			public Default150ShortElement create()
			{
				return addGapWidth();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.AddGapWidthInternal()";
			}
		};
		gapWidthSetter = new Default150ShortElement.Default150ShortHandler()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.SetGapWidthInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_GapAmountElementData)";
			}
		};
		addOverlapFactory = new ByteValElement.Factory()
		{
			@Override
			public ByteValElement create()
			{
				return addOverlap();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.AddOverlapInternal()";
			}
		};
		overlapSetter = new ByteValElement.Loader()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.SetOverlapInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OverlapElementData)";
			}
		};
		addSerLinesFactory = new ChartLinesElementDataParser.SpPrAdder()
		{
			@Override
			public ChartLinesElementDataParser create()
			{
				return addSerLines();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.AddSerLinesInternal()";
			}
		};
		serLinesSetter = new ChartLinesElementDataParser.SpPrSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.AppendSerLinesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartLinesElementData)";
			}
		};
		addExtLstFactory = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return addExtLst();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.AddExtLstInternal()";
			}
		};
		// Stores the value through setExtLst, which casts it to ExtensionListElement2.
		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData extensionList)
			{
				setExtLst(extensionList);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarChartElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	@Override
	public com.aspose.slides.internal.odf.BarDirElement getIntNode()
	{
		return barDir;
	}

	@Override
	public com.aspose.slides.internal.odf.KeywordHandler[] getNewNodes()
	{
		// Series come back in insertion order, the same order writeTo uses.
		return sers.toArray(new BarSerElementParser[0]);
	}

	@Override
	public com.aspose.slides.internal.odf.KeywordHandler.KeywordFactory getTryNode()
	{
		// Each create call on this factory appends one new, empty BarSerElementParser to sers and
		// returns it.
		return addSerFactory;
	}

	private void setExtLst(com.aspose.slides.internal.odf.ExtensibleElementData extensionList)
	{
		// The cast means any other ExtensibleElementData subtype throws ClassCastException. Unlike
		// addExtLst, this replaces an existing extLst without checking.
		this.extLst = (com.aspose.slides.internal.odf.ExtensionListElement2)extensionList;
	}

	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
	}

	private void setVaryColors(com.aspose.slides.internal.odf.BooleanElementParser value)
	{
		// Replaces any current value without the single-copy check that addVaryColors makes.
		this.varyColors = value;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		// The name is captured before parseAttributes, so the loop can recognise this element's
		// own closing node by that name.
		String elementName = reader.getLocalName();
		parseAttributes(reader);
		// A self-closing element has no children, and reading on would consume the next sibling.
		if (reader.isEmptyElement())
			return;
		// after a skip the reader already stands on the next node, so it is not read again
		boolean idle = false;
		// Runs until the reader ends or reaches a node of type 15 whose local name equals
		// elementName.
		while ((idle && !reader.isEof() || reader.read()) && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName)))
		{
			idle = false;
			// Only node type 1 is dispatched; every other node type is passed over.
			if (reader.getNodeType() != 1)
				continue;
			// Example: a child named "gapWidth" has index 5 and is parsed into gapWidth, while a
			// name missing from elementNames matches no case from 0 to 9 and is skipped.
			switch (elementNames.indexOf(reader.getLocalName()))
			{
				case 0:
				// A single child overwrites its field, so when that child repeats, the last one
				// read is kept; unlike the add methods, parsing makes no duplicate check.
				barDir = new BarDirElement(reader);
				continue;

				case 1:
				grouping = new GroupingElement(reader);
				continue;

				case 2:
				varyColors = new BooleanElementParser(reader);
				continue;

				case 3:
				// ser, serLines and axId children build up in document order.
				sers.addItem(new BarSerElementParser(reader));
				continue;

				case 4:
				dLbls = new DataLabelsElementData(reader);
				continue;

				case 5:
				gapWidth = new Default150ShortElement(reader);
				continue;

				case 6:
				overlap = new ByteValElement(reader);
				continue;

				case 7:
				serLines.addItem(new ChartLinesElementDataParser(reader));
				continue;

				case 8:
				// Appends to whatever axIds already holds, but writeTo emits only entries 0 and 1.
				axIds.addItem(new AxId(reader));
				continue;

				case 9:
				extLst = new ExtensionListElement2(reader);
				continue;

				default:
				reader.skip();
				idle = true;
				continue;

			}
		}
	}
	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName)
	{
		// The element itself takes the caller's prefix and local name, while each child is written
		// with prefix "c" and its fixed name.
		writer.writeStartElement(prefix, localName, null);
		// Children follow the elementNames order. Optional single children are left out when null,
		// but barDir is written unconditionally and must not be null.
		barDir.writeTo("c", writer, "barDir");
		if (grouping != null)
			grouping.writeTo("c", writer, "grouping");
		if (varyColors != null)
			varyColors.writeTo("c", writer, "varyColors");
		List.Enumerator<BarSerElementParser> enumerator = sers.iterator();
		try
		{
			while (enumerator.hasNext())
				enumerator.next().writeTo("c", writer, "ser");
		}
		finally
		{
			// The enumerator is disposed in finally, so it is released even if a child's writeTo
			// throws.
			if (com.aspose.slides.ms.System.TypeHelper.isInstanceOf(enumerator, IDisposable.class))
				enumerator.dispose();
		}
		if (dLbls != null)
			dLbls.writeTo("c", writer, "dLbls");
		if (gapWidth != null)
			gapWidth.writeTo("c", writer, "gapWidth");
		if (overlap != null)
			overlap.writeTo("c", writer, "overlap");
		List.Enumerator<ChartLinesElementDataParser> linesEnumerator = serLines.iterator();
		try
		{
			while (linesEnumerator.hasNext())
				linesEnumerator.next().writeTo("c", writer, "serLines");
		}
		finally
		{
			if (com.aspose.slides.ms.System.TypeHelper.isInstanceOf(linesEnumerator, IDisposable.class))
				linesEnumerator.dispose();
		}
		// Exactly two axId elements are written, from axIds entries 0 and 1; a list with fewer
		// than two entries makes get_Item fail.
		getCharNode().writeTo("c", writer, "axId");
		getElseNode().writeTo("c", writer, "axId");
		if (extLst != null)
			extLst.writeTo("c", writer, "extLst");
		writer.writeEndElement();
	}

	private BooleanElementParser varyColors;

	private ExtensionListElement2 extLst;

	private List<BarSerElementParser> sers;

	private List<ChartLinesElementDataParser> serLines;

	private List<AxId> axIds;

	private BarDirElement barDir;

	private GroupingElement grouping;

	private DataLabelsElementData dLbls;

	private Default150ShortElement gapWidth;

	private ByteValElement overlap;

	/**
	 * Each single-child add method throws if that child already exists, whether it was added
	 * earlier or read by parseContent. Example: after a grouping child has been parsed,
	 * addGrouping throws. The new child is stored and returned so the caller can fill it in.
	 */
	private GroupingElement addGrouping()
	{
		if (this.grouping != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <grouping> element can be added.");
		return this.grouping = new GroupingElement();
	}
	private BooleanElementParser addVaryColors()
	{
		if (this.varyColors != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <varyColors> element can be added.");
		return this.varyColors = new BooleanElementParser();
	}
	private com.aspose.slides.internal.odf.KeywordHandler addSer()
	{
		// Series have no limit, and each call appends a new empty element.
		BarSerElementParser ser = new BarSerElementParser();
		this.sers.addItem(ser);
		return ser;
	}
	private DataLabelsElementData addDLbls()
	{
		if (this.dLbls != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <dLbls> element can be added.");
		return this.dLbls = new DataLabelsElementData();
	}
	private Default150ShortElement addGapWidth()
	{
		if (this.gapWidth != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <gapWidth> element can be added.");
		return this.gapWidth = new Default150ShortElement();
	}
	private ByteValElement addOverlap()
	{
		if (this.overlap != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <overlap> element can be added.");
		return this.overlap = new ByteValElement();
	}
	private ChartLinesElementDataParser addSerLines()
	{
		// Series lines also have no limit; each call appends one new element and returns it.
		ChartLinesElementDataParser lines = new ChartLinesElementDataParser();
		this.serLines.addItem(lines);
		return lines;
	}
	private ExtensibleElementData addExtLst()
	{
		if (this.extLst != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		return this.extLst = new ExtensionListElement2();
	}

	@Override
	public com.aspose.slides.internal.odf.AxId getCharNode()
	{
		// Entry 0 of axIds is written as the first axId, so index 0 must exist.
		return axIds.get_Item(0);
	}

	@Override
	public com.aspose.slides.internal.odf.AxId getElseNode()
	{
		// Entry 1 of axIds is written as the second axId.
		return axIds.get_Item(1);
	}

	@Override
	public com.aspose.slides.internal.odf.ChartLinesElementDataParser.SpPrAdder getAbstractNode()
	{
		return addSerLinesFactory;
	}

	@Override
	public com.aspose.slides.internal.odf.DataLabelsElementData.ElementGetter getBreakNode()
	{
		return addDLblsFactory;
	}

	@Override
	public com.aspose.slides.internal.odf.DataLabelsElementData getVoidNode()
	{
		// Null when no dLbls child has been parsed or added; getBreakNode supplies the factory
		// that creates one.
		return dLbls;
	}

	public final com.aspose.slides.internal.odf.GroupingElement.GroupingFactory getGroupingFactory()
	{
		return addGroupingFactory;
	}

	public final com.aspose.slides.internal.odf.GroupingElement getGrouping()
	{
		return grouping;
	}

	@Override
	public com.aspose.slides.internal.odf.ByteValElement.Factory getNativeNode()
	{
		return addOverlapFactory;
	}

	@Override
	public com.aspose.slides.internal.odf.ByteValElement getImportNode()
	{
		// Null when no overlap child has been parsed or added; getNativeNode supplies the factory.
		return overlap;
	}

	@Override
	public com.aspose.slides.internal.odf.ChartLinesElementDataParser[] getPrivateNodes()
	{
		// serLines come back in insertion order, as writeTo emits them.
		return serLines.toArray(new ChartLinesElementDataParser[0]);
	}

	@Override
	public com.aspose.slides.internal.odf.BooleanElementParser.AddValueDelegate getShortNode()
	{
		return addVaryColorsFactory;
	}

	@Override
	public com.aspose.slides.internal.odf.Default150ShortElement.Default150ShortFactory getDoubleNode()
	{
		return addGapWidthFactory;
	}

	@Override
	public com.aspose.slides.internal.odf.BooleanElementParser getFloatNode()
	{
		return varyColors;
	}

	@Override
	public com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter getThisNode()
	{
		return extLstSetter;
	}

	@Override
	public com.aspose.slides.internal.odf.ExtensibleElementData getLongNode()
	{
		// Null when no extLst child has been parsed or added.
		return extLst;
	}

	@Override
	public com.aspose.slides.internal.odf.Default150ShortElement getWhileNode()
	{
		return gapWidth;
	}

    /** Alias of getIntNode() (c:barDir). */ public com.aspose.slides.internal.odf.BarDirElement getBarDirection() { return getIntNode(); }
}
