/*
 * Models a radar chart: a required radar style, optional varyColors, data labels and extension
 * list, any number of series, and a list of axis ids of which the first two are written. reset
 * creates empty series and axis-id lists. onInitialized fills in a default radar style and two
 * default axis ids, which writeTo uses without null or length checks. parseContent accepts
 * children in any order, replacing the single-valued ones and appending series and axis ids;
 * writeTo emits them in a fixed sequence. Callers can also add parts through the delegates built
 * in initDelegates, whose single-valued adders throw if that part already exists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RadarChartElement extends SchemaNode
{
	private BooleanElementParser varyColors;
	private BooleanElementParser.AddValueDelegate varyColorsAdder;
	private BooleanElementParser.SetValueDelegate varyColorsSetter;
	/**
	 * Series in the order they were read or added. writeTo emits each one as a "ser" element in
	 * this same order.
	 */
	private List<RadarSeriesElement> series;
	private KeywordHandler.KeywordFactory serAdder;
	private IntValueElement4 radarStyle;
	/**
	 * Only the entries at index 0 and 1 are ever written. Any further axId children read by
	 * parseContent stay in this list but are never emitted.
	 */
	private List<AxId> axIds;
	private RadarSeriesElement.ElementHandler serAppender;
	private ExtensionListElement2 extLst;
	private DataLabelsElementData dLbls;
	private DataLabelsElementData.ElementGetter dLblsAdder;
	private DataLabelsElementData.ElementSetter dLblsSetter;
	private ExtensibleElementData.ExtensionListFactory extLstAdder;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	
	public RadarChartElement()
	{
		initialize();
	}

	public RadarChartElement(XmlReader reader)
	{
		initializeFrom(reader);
	}

	private static final NameTable ELEMENT_NAMES = new NameTable(new String[] {
			"radarStyle",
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
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarChartElementData.AddVaryColorsInternal()";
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
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarChartElementData.SetVaryColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
			}
		};

		// Unlike the other adders, this one has no limit: each call appends a fresh series through
		// addSer.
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
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarChartElementData.AddSerInternal()";
			}
		};
		
		serAppender = new RadarSeriesElement.ElementHandler()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarChartElementData.AppendSerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData)";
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
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarChartElementData.AddDLblsInternal()";
			}
		};
		
		dLblsSetter = new DataLabelsElementData.ElementSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarChartElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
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
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarChartElementData.AddExtLstInternal()";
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
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarChartElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	@Override
	protected void reset()
	{
		// Both lists are new instances, so a reset discards every series and axis id gathered
		// before it.
		this.series = new List<RadarSeriesElement>();
		this.axIds = new List<AxId>();
	}

	@Override
	protected void onInitialized()
	{
		this.radarStyle = new IntValueElement4();
		// Two placeholder axis ids, matching the pair that writeTo always emits through
		// getFirstAxId and getSecondAxId.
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
					// Replaces whatever radarStyle was held before. varyColors, dLbls and extLst
					// below are likewise overwritten when repeated, with no duplicate check.
					this.radarStyle = new IntValueElement4(reader);
					continue;
				}
				case 1:
				{
					this.varyColors = new BooleanElementParser(reader);
					continue;
				}
				case 2:
				{
					this.series.addItem(new RadarSeriesElement(reader));
					continue;
				}
				case 3:
				{
					this.dLbls = new DataLabelsElementData(reader);
					continue;
				}
				case 4:
				{
					// Appended after any entries already in the list, so the written pair is
					// whichever two ids sit at index 0 and 1.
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
					// skip() moves past the whole unknown subtree onto the next node. skipped then
					// makes the loop condition test that node without another read().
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
		IntValueElement4 prop_radarStyle = this.radarStyle;
		// No null check here: radarStyle must be set, either by onInitialized or by a parsed
		// radarStyle child.
		prop_radarStyle.writeTo("c", writer, "radarStyle");
		BooleanElementParser prop_varyColors = this.varyColors;
		if (prop_varyColors != null)
		{
			prop_varyColors.writeTo("c", writer, "varyColors");
		}
		List<RadarSeriesElement> prop_series = this.series;
		List.Enumerator<RadarSeriesElement> enumerator = prop_series.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				RadarSeriesElement item = enumerator.next();
				item.writeTo("c", writer, "ser");
			}
		}
		finally
		{
			// The enumerator is disposed only if it implements IDisposable. Because this is a
			// finally block, that happens even when writing a series throws.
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
		// Both ids are written under the same name "axId". This requires axIds to hold at least
		// two entries.
		getFirstAxId().writeTo("c", writer, "axId");
		getSecondAxId().writeTo("c", writer, "axId");
		ExtensionListElement2 prop_extLst = this.extLst;
		if (prop_extLst != null)
		{
			prop_extLst.writeTo("c", writer, "extLst");
		}
		writer.writeEndElement();
	}

	private BooleanElementParser createVaryColors()
	{
		if (this.varyColors != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <varyColors> element can be added.");
		}
		return this.varyColors = new BooleanElementParser();
	}

	/**
	 * Creates an empty series, appends it and returns it so the caller can fill it in. Repeated
	 * calls add more series rather than throwing.
	 */
	private KeywordHandler addSer()
	{
		RadarSeriesElement prop_item = new RadarSeriesElement();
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
		// Returns whatever sits at index 0 of axIds; nothing here checks the list length.
		return this.axIds.get_Item(0);
	}
	
	@Override
	public AxId getSecondAxId()
	{
		return this.axIds.get_Item(1);
	}
	
	@Override
	public IntValueElement4 getRadarStyle()
	{
		return this.radarStyle;
	}
	
	@Override
	public BooleanElementParser getVaryColors()
	{
		return this.varyColors;
	}
	
	@Override
	public ExtensibleElementData getExtLst()
	{
		return this.extLst;
	}
	
	@Override
	public KeywordHandler[] getSeries()
	{
		// Returns the series in list order as a RadarSeriesElement array, typed as
		// KeywordHandler[]. An empty list gives a zero-length array.
		return this.series.toArray(new RadarSeriesElement[0]);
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
