/*
 * Holds the content of a 3D line chart element. It reads child elements from an XmlReader into
 * typed fields, can build those children empty through delegate factories, and writes everything
 * back as one XML element with the c prefix. parseContent maps each child's local name through
 * catFactory to a field, and writeTo emits the fields in the same order as that table. The first
 * three AxId entries in dLbls back getCharNode, getElseNode and getGotoNode, which writeTo uses
 * for the three axId children. The add methods let a builder create each single child once, while
 * series can be added any number of times.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Line3DChartElementData extends SchemaNode
{
	/**
	 * Local names of the recognised children. The index that indexOf returns selects the case in
	 * parseContent, so reordering this table changes which field each child is stored in.
	 */
	private static final NameTable catFactory;

	static
	{
		catFactory = new NameTable("grouping", "varyColors", "ser", "dLbls", "dropLines", "gapDepth", "axId", "extLst");
	}

	/**
	 * Filled from the grouping child and written unconditionally by writeTo, so it must be
	 * non-null before writing; onInitialized supplies an empty one.
	 */
	private StandardTypeElement idx;
	private BooleanElementParser order;
	/**
	 * Series list with one LineSer per ser child, in document order; it may hold any number of
	 * series, including none.
	 */
	private List<LineSer> tx;
	private DataLabelsElementData spPr;
	private ChartLinesElementDataParser explosion;
	private Default150ShortElement dPts;
	/**
	 * Axis id entries. getCharNode, getElseNode and getGotoNode read indexes 0, 1 and 2, so at
	 * least three entries must exist before those getters or writeTo run.
	 */
	private List<AxId> dLbls;
	private ExtensionListElement2 cat;

	private BooleanElementParser.AddValueDelegate varyColorsFactory;
	private BooleanElementParser.SetValueDelegate extLst;
	private KeywordHandler.KeywordFactory txFactory;
	private LineSer.LineSerAppender txSetter;
	private DataLabelsElementData.ElementGetter spPrFactory;
	private DataLabelsElementData.ElementSetter spPrSetter;
	private ChartLinesElementDataParser.SpPrAdder explosionFactory;
	private ChartLinesElementDataParser.SpPrAccessor explosionSetter;
	private Default150ShortElement.Default150ShortFactory dPtFactory;
	private Default150ShortElement.Default150ShortHandler dPtSetter;
	private ExtensibleElementData.ExtensionListFactory dLblsFactory;
	private ExtensibleElementData.ExtensionListSetter dLblsSetter;


	public final StandardTypeElement getIdx()
	{
		return this.idx;
	}

	public Line3DChartElementData() { this.initialize(); }

	public Line3DChartElementData(XmlReader reader) { parseElement(reader); }

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
		// Both lists start empty here, and nothing else in this class allocates them, so every add
		// and parse path depends on this having run first.
		this.tx = new List<LineSer>();
		this.dLbls = new List<AxId>();
	}

	@Override
	protected void onInitialized()
	{
		this.idx = new StandardTypeElement();
		// Three placeholder axis ids, so that indexes 0 to 2 exist for the axis getters and for
		// writeTo.
		this.dLbls.addItem(new AxId()); this.dLbls.addItem(new AxId()); this.dLbls.addItem(new AxId());
	}

	@Override
	protected void initDelegates()
	{
		// Each delegate pairs a callback with an id string naming its target. The create callbacks
		// forward to the add methods, which refuse to build a second instance of a single child.
		this.varyColorsFactory = new BooleanElementParser.AddValueDelegate()
		{
			@Override
			public BooleanElementParser create() { return addVaryColors(); }

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Line3DChartElementData.AddVaryColorsInternal()";
			}
		};
		this.extLst = new BooleanElementParser.SetValueDelegate()
		{
			@Override
			public void accept(BooleanElementParser item) { setVaryColors(item); }

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Line3DChartElementData.SetVaryColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
			}
		};
		this.txFactory = new KeywordHandler.KeywordFactory()
		{
			@Override
			public KeywordHandler create() { return addSer(); }

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Line3DChartElementData.AddSerInternal()";
			}
		};
		this.txSetter = new LineSer.LineSerAppender()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Line3DChartElementData.AppendSerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineSerElementData)";
			}
		};
		this.spPrFactory = new DataLabelsElementData.ElementGetter()
		{
			@Override
			public DataLabelsElementData create() { return addDLbls(); }

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Line3DChartElementData.AddDLblsInternal()";
			}
		};
		this.spPrSetter = new DataLabelsElementData.ElementSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Line3DChartElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
			}
		};
		this.explosionFactory = new ChartLinesElementDataParser.SpPrAdder()
		{
			@Override
			public ChartLinesElementDataParser create() { return addDropLines(); }

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Line3DChartElementData.AddDropLinesInternal()";
			}
		};
		this.explosionSetter = new ChartLinesElementDataParser.SpPrAccessor()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Line3DChartElementData.SetDropLinesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartLinesElementData)";
			}
		};
		this.dPtFactory = new Default150ShortElement.Default150ShortFactory()
		{
			@Override
			public Default150ShortElement create() { return addGapDepth(); }

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Line3DChartElementData.AddGapDepthInternal()";
			}
		};
		this.dPtSetter = new Default150ShortElement.Default150ShortHandler()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Line3DChartElementData.SetGapDepthInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_GapAmountElementData)";
			}
		};
		this.dLblsFactory = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create() { return addExtLst(); }

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Line3DChartElementData.AddExtLstInternal()";
			}
		};
		this.dLblsSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData item) { setExtensionList(item); }

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Line3DChartElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	@Override
	public KeywordHandler[] getNewNodes()
	{
		// Exposes the series as an array of LineSer typed as KeywordHandler; an empty tx gives an
		// empty array.
		return this.tx.toArray(new LineSer[0]);
	}

	@Override
	public KeywordHandler.KeywordFactory getTryNode()
	{
		return this.txFactory;
	}

	/**
	 * The cast requires an ExtensionListElement2; any other ExtensibleElementData subtype throws
	 * ClassCastException.
	 */
	private void setExtensionList(ExtensibleElementData item) { this.cat = (ExtensionListElement2) item; }

	private void setVaryColors(BooleanElementParser item) { this.order = item; }

	@Override
	protected void parseContent(XmlReader reader)
	{
		// The start tag's local name is kept so that the loop stops at the matching end tag and
		// not at a nested one with another name.
		String tableName = reader.getLocalName();
		readAttributes(reader);
		// A self-closing element has no children and no end tag, so reading further would consume
		// the parent's content.
		if (reader.isEmptyElement()) return;
		// Set after reader.skip(), which already leaves the reader on the next node. The loop then
		// tests this flag instead of calling read(), which would step over that node. Example: for
		// <c:foo/><c:ser>, skipping foo lands on ser, and a read there would lose the series.
		boolean skipped = false;
		// node types: 1 = element, 15 = end element
		while (((skipped && !(reader.isEOF())) || reader.read()) && (reader.getNodeType() != 15 || !(StringHelper.areEqual(reader.getLocalName(), tableName))))
		{
			skipped = false;
			switch (reader.getNodeType())
			{
				case 1:
					{
						// Names absent from catFactory fall to the default case, and their whole
						// subtree is skipped.
						int tableId = Line3DChartElementData.catFactory.indexOf(reader.getLocalName());
						switch (tableId)
						{
							case 0:
								{
									this.idx = new StandardTypeElement(reader);
									break;
								}
							case 1:
								{
									// A repeated single child replaces the earlier one; only ser
									// and axId children accumulate.
									this.order = new BooleanElementParser(reader);
									break;
								}
							case 2:
								{
									this.tx.addItem(new LineSer(reader));
									break;
								}
							case 3:
								{
									this.spPr = new DataLabelsElementData(reader);
									break;
								}
							case 4:
								{
									this.explosion = new ChartLinesElementDataParser(reader);
									break;
								}
							case 5:
								{
									this.dPts = new Default150ShortElement(reader);
									break;
								}
							case 6:
								{
									this.dLbls.addItem(new AxId(reader));
									break;
								}
							case 7:
								{
									this.cat = new ExtensionListElement2(reader);
									break;
								}
							default:
								{
									reader.skip();
									skipped = true;
									break;
								}
						}
						break;
					}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String exportName)
	{
		// Children follow the catFactory order. grouping and the three axId children are always
		// written, and the others only when their field is non-null.
		writer.writeStartElement(prefix, exportName, null);
		this.idx.writeTo("c", writer, "grouping");
		{
			if (this.order != null) this.order.writeTo("c", writer, "varyColors");
		}
		List.Enumerator<LineSer> enumerator = this.tx.iterator();
		try
		{
			while (enumerator.hasNext()) enumerator.next().writeTo("c", writer, "ser");
		}
		finally
		{
			// The enumerator is disposed in finally, even when writing a series throws.
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) enumerator.dispose();
		}
		{
			if (this.spPr != null) this.spPr.writeTo("c", writer, "dLbls");
		}
		{
			if (this.explosion != null) this.explosion.writeTo("c", writer, "dropLines");
		}
		{
			if (this.dPts != null) this.dPts.writeTo("c", writer, "gapDepth");
		}
		// Three axId children are emitted from list indexes 0 to 2; any entries beyond the third
		// are not written.
		this.getCharNode().writeTo("c", writer, "axId");
		this.getElseNode().writeTo("c", writer, "axId");
		this.getGotoNode().writeTo("c", writer, "axId");
		{
			if (this.cat != null) this.cat.writeTo("c", writer, "extLst");
		}
		writer.writeEndElement();
	}

	private BooleanElementParser addVaryColors()
	{
		// Each single child can be created once. A second call throws instead of discarding the
		// first.
		if (this.order != null) throw new com.aspose.slides.exceptions.Exception("Only one <varyColors> element can be added.");

		return this.order = new BooleanElementParser();
	}

	private KeywordHandler addSer()
	{
		// Series have no limit, so each call appends a new empty LineSer and returns it for the
		// caller to fill.
		LineSer item = new LineSer();
		this.tx.addItem(item);
		return item;
	}

	private DataLabelsElementData addDLbls()
	{
		if (this.spPr != null) throw new com.aspose.slides.exceptions.Exception("Only one <dLbls> element can be added.");

		return this.spPr = new DataLabelsElementData();
	}

	private ChartLinesElementDataParser addDropLines()
	{
		if (this.explosion != null) throw new com.aspose.slides.exceptions.Exception("Only one <dropLines> element can be added.");

		return this.explosion = new ChartLinesElementDataParser();
	}

	private Default150ShortElement addGapDepth()
	{
		if (this.dPts != null) throw new com.aspose.slides.exceptions.Exception("Only one <gapDepth> element can be added.");

		return this.dPts = new Default150ShortElement();
	}

	private ExtensibleElementData addExtLst()
	{
		if (this.cat != null) throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

		return this.cat = new ExtensionListElement2();
	}

	/**
	 * These overrides expose the fields and factory delegates under the base type's names. Each
	 * returns the stored field or delegate as is, without creating anything, so the value may be
	 * null for optional children.
	 */
	@Override
	public DataLabelsElementData.ElementGetter getBreakNode()
	{
		return this.spPrFactory;
	}

	@Override
	public AxId getCharNode()
	{
		return dLbls.get_Item(0);
	}

	@Override
	public AxId getElseNode()
	{
		return dLbls.get_Item(1);
	}

	@Override
	public BooleanElementParser getFloatNode()
	{
		return this.order;
	}

	@Override
	public AxId getGotoNode()
	{
		return dLbls.get_Item(2);
	}

	@Override
	public ExtensibleElementData getLongNode()
	{
		return this.cat;
	}

	@Override
	public ChartLinesElementDataParser getPublicNode()
	{
		return this.explosion;
	}

	@Override
	public ChartLinesElementDataParser.SpPrAdder getReturnNode()
	{
		return this.explosionFactory;
	}

	@Override
	public BooleanElementParser.AddValueDelegate getShortNode()
	{
		return this.varyColorsFactory;
	}

	@Override
	public Default150ShortElement getSuperNode()
	{
		return this.dPts;
	}

	@Override
	public ExtensibleElementData.ExtensionListSetter getThisNode()
	{
		return this.dLblsSetter;
	}

	@Override
	public Default150ShortElement.Default150ShortFactory getThrowNode()
	{
		return this.dPtFactory;
	}

	@Override
	public DataLabelsElementData getVoidNode()
	{
		return this.spPr;
	}
}
