/*
 * Models a scatter chart: a required scatter style held as a SymbolElement, optional varyColors,
 * data labels and extension list, any number of series, and axis ids of which the first two are
 * written. reset creates empty series and axis-id lists, and onInitialized supplies a default
 * scatter style and two default axis ids. writeTo relies on both, with no null or length checks.
 * parseContent reads children in any order, replacing single-valued parts and appending series and
 * axis ids, while writeTo always emits them in a fixed sequence. The adder delegates built in
 * initDelegates let callers add parts; the single-valued ones throw if that part already exists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ScatterChartElement extends SchemaNode
{
	private BooleanElementParser varyColors;
	private BooleanElementParser.AddValueDelegate varyColorsAdder;
	private BooleanElementParser.SetValueDelegate varyColorsSetter;
	/**
	 * Kept in read or add order. writeTo emits each series as a "ser" element in this order.
	 */
	private List<ScatterSeriesParser> series;
	private KeywordHandler.KeywordFactory serAdder;
	private SymbolElement scatterStyle;
	/**
	 * writeTo uses only index 0 and 1. Axis ids parsed beyond those stay in the list but are never
	 * written.
	 */
	private List<AxId> axIds;
	private ScatterSeriesParser.ElementHandler serAppender;
	private ExtensionListElement2 extLst;
	private DataLabelsElementData dLbls;
	private DataLabelsElementData.ElementGetter dLblsAdder;
	private DataLabelsElementData.ElementSetter dLblsSetter;
	private ExtensibleElementData.ExtensionListFactory extLstAdder;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	
	public ScatterChartElement()
	{
		initialize();
	}

	public ScatterChartElement(XmlReader reader)
	{
		initializeFrom(reader);
	}

	private static final NameTable ELEMENT_NAMES = new NameTable(new String[] {
			"scatterStyle",
			"varyColors",
			"ser",
			"dLbls",
			"axId",
			"extLst"
	});

	@Override
	protected void initDelegates()
	{
		varyColorsAdder = new BooleanElementParser.AddValueDelegate()
		{
			@Override
			public BooleanElementParser create()
			{
				return createVaryColors();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterChartElementData.AddVaryColorsInternal()";
			}
		};
		
		varyColorsSetter = new BooleanElementParser.SetValueDelegate()
		{
			@Override
			public void accept(BooleanElementParser element)
			{
				setVaryColors(element);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterChartElementData.SetVaryColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
			}
		};

		// This adder has no uniqueness guard: each call appends a new series through addSer.
		serAdder = new KeywordHandler.KeywordFactory()
		{
			@Override
			public KeywordHandler create()
			{
				return addSer();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterChartElementData.AddSerInternal()";
			}
		};
		
		serAppender = new ScatterSeriesParser.ElementHandler()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterChartElementData.AppendSerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData)";
			}
		};
		
		dLblsAdder = new DataLabelsElementData.ElementGetter()
		{
			@Override
			public DataLabelsElementData create()
			{
				return createDLbls();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterChartElementData.AddDLblsInternal()";
			}
		};
		
		dLblsSetter = new DataLabelsElementData.ElementSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterChartElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
			}
		};

		extLstAdder = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return createExtLst();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterChartElementData.AddExtLstInternal()";
			}
		};
		
		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData element)
			{
				setExtLst(element);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterChartElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	@Override
	protected void reset()
	{
		// New lists on every reset, so all earlier series and axis ids are dropped.
		this.series = new List<ScatterSeriesParser>();
		this.axIds = new List<AxId>();
	}

	@Override
	protected void onInitialized()
	{
		this.scatterStyle = new SymbolElement();
		// Two default axis ids, so getFirstAxId and getSecondAxId have an entry to return for
		// writeTo.
		this.axIds.addItem(new AxId());
		this.axIds.addItem(new AxId());
	}

	private void setExtLst(ExtensibleElementData value)
	{
		this.extLst = (ExtensionListElement2)value;
	}

	private void setVaryColors(BooleanElementParser value)
	{
		this.varyColors = value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String rootElement = reader.getLocalName();
		boolean skipped = false;
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// after skip() the reader already stands on the next node, so no read() is needed
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), rootElement)))
		{
			skipped = false;
			int nameId = -1;
			if (reader.getNodeType() != 1)
			{
				continue;
			}
			String name = reader.getLocalName();
			nameId = ELEMENT_NAMES.indexOf(name);
			switch (nameId)
			{
				case 0:
				{
					// Overwrites the scatter style held so far. varyColors, dLbls and extLst below
					// are also replaced, not rejected, when they appear twice.
					this.scatterStyle = new SymbolElement(reader);
					continue;
				}
				case 1:
				{
					this.varyColors = new BooleanElementParser(reader);
					continue;
				}
				case 2:
				{
					this.series.addItem(new ScatterSeriesParser(reader));
					continue;
				}
				case 3:
				{
					this.dLbls = new DataLabelsElementData(reader);
					continue;
				}
				case 4:
				{
					// Added after any existing entries. The ids that get written are whichever two
					// end up at index 0 and 1.
					this.axIds.addItem(new AxId(reader));
					continue;
				}
				case 5:
				{
					this.extLst = new ExtensionListElement2(reader);
					continue;
				}
				default:
				{
					// skip() leaves the reader on the node after the unknown subtree. skipped
					// stops the loop condition from calling read() and passing over that node.
					reader.skip();
					skipped = true;
					continue;
				}
			}
		}
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		SymbolElement prop_scatterStyle = this.scatterStyle;
		// Written without a null check, so scatterStyle must be set, either by onInitialized or by
		// a parsed scatterStyle child.
		prop_scatterStyle.writeTo("c", writer, "scatterStyle");
		BooleanElementParser prop_varyColors = this.varyColors;
		if (prop_varyColors != null)
		{
			prop_varyColors.writeTo("c", writer, "varyColors");
		}
		List<ScatterSeriesParser> prop_series = this.series;
		List.Enumerator<ScatterSeriesParser> enumerator = prop_series.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				ScatterSeriesParser item = enumerator.next();
				item.writeTo("c", writer, "ser");
			}
		}
		finally
		{
			// Disposal happens only for an IDisposable enumerator. The finally block still runs if
			// a series fails while being written.
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		DataLabelsElementData prop_dLbls = this.dLbls;
		if (prop_dLbls != null)
		{
			prop_dLbls.writeTo("c", writer, "dLbls");
		}
		// The pair is written in list order under the same name "axId". axIds must hold at least
		// two entries at this point.
		getFirstAxId().writeTo("c", writer, "axId");
		getSecondAxId().writeTo("c", writer, "axId");
		ExtensionListElement2 prop_extLst = this.extLst;
		if (prop_extLst != null)
		{
			prop_extLst.writeTo("c", writer, "extLst");
		}
		writer.writeEndElement();
	}

	/**
	 * Guards only the delegate path; parseContent assigns varyColors directly and can replace an
	 * existing value.
	 */
	private BooleanElementParser createVaryColors()
	{
		if (this.varyColors != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <varyColors> element can be added.");
		}
		return this.varyColors = new BooleanElementParser();
	}
	
	/**
	 * Appends a new empty series and returns it for the caller to populate. Any number of series
	 * may be added this way.
	 */
	private KeywordHandler addSer()
	{
		ScatterSeriesParser prop_item = new ScatterSeriesParser();
		this.series.addItem(prop_item);
		return prop_item;
	}
	
	private DataLabelsElementData createDLbls()
	{
		if (this.dLbls != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <dLbls> element can be added.");
		}
		return this.dLbls = new DataLabelsElementData();
	}
	
	private ExtensibleElementData createExtLst()
	{
		if (this.extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		return this.extLst = new ExtensionListElement2();
	}

	@Override
	public DataLabelsElementData.ElementGetter getDLblsAdder()
	{
		return this.dLblsAdder;
	}
	
	@Override
	public AxId getFirstAxId()
	{
		// Reads index 0 of axIds directly, without any length check.
		return this.axIds.get_Item(0);
	}
	
	@Override
	public AxId getSecondAxId()
	{
		return this.axIds.get_Item(1);
	}
	
	@Override
	public BooleanElementParser getVaryColors()
	{
		return this.varyColors;
	}
	
	@Override
	public SymbolElement getScatterStyle()
	{
		return this.scatterStyle;
	}
	
	@Override
	public ExtensibleElementData getExtLst()
	{
		return this.extLst;
	}
	
	@Override
	public KeywordHandler[] getSeries()
	{
		// Produces a ScatterSeriesParser array in list order, exposed as KeywordHandler[]. With no
		// series it has length zero.
		return this.series.toArray(new ScatterSeriesParser[0]);
	}
	
	@Override
	public BooleanElementParser.AddValueDelegate getVaryColorsAdder()
	{
		return this.varyColorsAdder;
	}
	
	@Override
	public KeywordHandler.KeywordFactory getSerAdder()
	{
		return this.serAdder;
	}
	
	@Override
	public ExtensibleElementData.ExtensionListSetter getExtLstSetter()
	{
		return this.extLstSetter;
	}
	
	@Override
	public DataLabelsElementData getDLbls()
	{
		return this.dLbls;
	}
}
