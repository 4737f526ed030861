/*
 * Holds the children of a doughnut chart element and writes them back as XML. When reading,
 * parseContent maps each child's local name through childElementNames to a field. Every ser child
 * is collected in sers, and each other child is kept as a single object. writeTo emits the
 * non-null children in that same table order. When building in code, callers use the delegate
 * objects from initDelegates, whose create and accept methods call the private add and set
 * methods; the add methods refuse a second copy of any single child but let ser repeat.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DoughnutChartElementData extends SchemaNode
{
	/**
	 * Order matters: the index that indexOf returns selects the case in parseContent, so "ser" is
	 * 1 and "holeSize" is 4, and inserting a name shifts every later case.
	 */
	private static final NameTable childElementNames = new NameTable(new String[] { "varyColors", "ser", "dLbls",
		"firstSliceAng", "holeSize", "extLst" });
	/**
	 * Delegate objects built in initDelegates; each reports a fixed id from getDelegateId, and
	 * those that override create or accept forward to the matching add or set method of this
	 * instance.
	 */
	private Default10ByteElement.Default10ByteFactory holeSizeAdder;
	private BooleanElementParser.AddValueDelegate varyColorsAdder;
	private BooleanElementParser.SetValueDelegate varyColorsSetter;
	private Default10ByteElement.Default10ByteHandler holeSizeSetter;
	private KeywordHandler.KeywordFactory serAdder;
	private ExtensibleElementData.ExtensionListFactory extLstAdder;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	/**
	 * Parsed child elements; null means the child is absent and writeTo skips it.
	 */
	private BooleanElementParser varyColors;
	private PieSeriesParser.ElementBase serAppender;
	private DataLabelsElementData dLbls;
	private DataLabelsElementData.ElementGetter dLblsAdder;
	/**
	 * Holds zero or more series, filled in document order by parseContent and in call order by
	 * addSer.
	 */
	private List<PieSeriesParser> sers;
	private ZeroDefaultShortElement firstSliceAng;
	private DataLabelsElementData.ElementSetter dLblsSetter;
	private Default10ByteElement holeSize;
	private ZeroDefaultShortElement.ZeroDefaultShortFactory firstSliceAngAdder;
	private ExtensionListElement2 extLst;
	private ZeroDefaultShortElement.ZeroDefaultShortHandler firstSliceAngSetter;

	public DoughnutChartElementData()
	{
		initialize();
	}

	public DoughnutChartElementData(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * This element keeps no attributes, so nothing is read and the reader stays on the element.
	 */
	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
		// A fresh list drops any series held before, so a reset never mixes old and new series.
		sers = new List<PieSeriesParser>();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{

		// Each anonymous delegate captures this instance, so a caller holding only the delegate
		// still adds to or sets this object.
		varyColorsAdder = new BooleanElementParser.AddValueDelegate()
		{
			@Override
			public BooleanElementParser create()
			{
				return addVaryColors();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.AddVaryColorsInternal()";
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
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.SetVaryColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
			}
		};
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
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.AddSerInternal()";
			}
		};
		// This delegate and several below override only getDelegateId, so they carry an id but
		// forward no calls of their own here.
		serAppender = new PieSeriesParser.ElementBase()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.AppendSerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData)";
			}
		};
		dLblsAdder = new DataLabelsElementData.ElementGetter()
		{
			@Override
			public DataLabelsElementData create()
			{
				return addDLbls();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.AddDLblsInternal()";
			}
		};
		dLblsSetter = new DataLabelsElementData.ElementSetter()
		{

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
			}
		};
		firstSliceAngAdder = new ZeroDefaultShortElement.ZeroDefaultShortFactory()
		{
			@Override
			public ZeroDefaultShortElement create()
			{
				return addFirstSliceAng();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.AddFirstSliceAngInternal()";
			}
		};
		firstSliceAngSetter = new ZeroDefaultShortElement.ZeroDefaultShortHandler()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.SetFirstSliceAngInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_FirstSliceAngElementData)";
			}
		};
		holeSizeAdder = new Default10ByteElement.Default10ByteFactory()
		{
			@Override
			public Default10ByteElement create()
			{
				return addHoleSize();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.AddHoleSizeInternal()";
			}
		};
		holeSizeSetter = new Default10ByteElement.Default10ByteHandler()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.SetHoleSizeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_HoleSizeElementData)";
			}
		};
		extLstAdder = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.AddExtLstInternal()";
			}
		};
		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void accept(ExtensibleElementData element)
			{
				setExtLst(element);
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	@Override
	public KeywordHandler[] getSeries()
	{
		// Returns the series in the order they were parsed or added.
		return sers.toArray(new PieSeriesParser[] {});
	}

	@Override
	public KeywordHandler.KeywordFactory getSeriesAdder()
	{
		// The same adder is returned each time, and every create call on it appends one more
		// series.
		return serAdder;
	}

	private void setExtLst(ExtensibleElementData element)
	{
		// The cast throws ClassCastException if the element is any other ExtensibleElementData
		// subtype.
		extLst = (ExtensionListElement2)element;
	}

	private void setVaryColors(BooleanElementParser varyColors)
	{
		this.varyColors = varyColors;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// The root's local name is kept so the loop stops only at the matching end tag, not at a
		// nested end tag with another name.
		String rootElem = reader.getLocalName();
		readAttributes(reader);
		// A self-closing element has no children, so reading further would step past it into the
		// parent's content.
		if (reader.isEmptyElement())
		{
			return;
		}

		// after a skip the reader already stands on the next node, so it is not read again
		for (boolean skipped = false; skipped && !reader.isEof() || reader.read();)
		{
			int nodeType = reader.getNodeType();
			// node types: 1 = element, 15 = end element
			if (nodeType == 15 && StringHelper.areEqual(reader.getLocalName(), rootElem))
			{
				return;
			}
			// Cleared for every node; only the unknown-element branch sets it again, so after any
			// other node the next pass calls read().
			skipped = false;
			switch (nodeType)
			{
				case 1:
					{
						// Example: a child named firstSliceAng gives index 3 and becomes a
						// ZeroDefaultShortElement; a repeated child simply replaces the earlier
						// one, whereas addFirstSliceAng would throw.
						switch (childElementNames.indexOf(reader.getLocalName()))
						{
							case 0:
								varyColors = new BooleanElementParser(reader);
								// continue goes straight to the loop test with skipped still
								// false, so the reader is advanced by read().
								continue;
							case 1:
								PieSeriesParser series = new PieSeriesParser(reader);
								// Series are appended, so several ser children all survive in
								// document order.
								sers.addItem(series);
								continue;
							case 2:
								dLbls = new DataLabelsElementData(reader);
								continue;
							case 3:
								firstSliceAng = new ZeroDefaultShortElement(reader);
								continue;
							case 4:
								holeSize = new Default10ByteElement(reader);
								continue;
							case 5:
								extLst = new ExtensionListElement2(reader);
								continue;
							// Any name outside the table is skipped together with its content, and
							// the reader then stands on the next node.
							default:
								reader.skip();
								skipped = true;
								break;
						}
						break;
					}
			}
		}
	}

	@Override
	public void writeTo(String ns, XmlWriter writer, String name)
	{
		// Children always use the c prefix whatever ns is passed, and they follow the order of
		// childElementNames.
		writer.writeStartElement(ns, name, null);
		if (varyColors != null)
		{
			varyColors.writeTo("c", writer, "varyColors");
		}
		{
			// Disposal in finally, done only when the enumerator implements IDisposable, still
			// runs if writing a series throws.
			List.Enumerator<PieSeriesParser> tempVar = sers.iterator();
			try
			{
				while (tempVar.hasNext())
				{
					tempVar.next().writeTo("c", writer, "ser");
				}
			}
			finally
			{
				if (TypeUtil.isInstanceOf(tempVar, IDisposable.class))
				{
					tempVar.dispose();
				}
			}
		}
		if (dLbls != null)
		{
			dLbls.writeTo("c", writer, "dLbls");
		}
		if (firstSliceAng != null)
		{
			firstSliceAng.writeTo("c", writer, "firstSliceAng");
		}
		if (holeSize != null)
		{
			holeSize.writeTo("c", writer, "holeSize");
		}
		if (extLst != null)
		{
			extLst.writeTo("c", writer, "extLst");
		}
		writer.writeEndElement();
	}

	private BooleanElementParser addVaryColors()
	{
		if (varyColors != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <varyColors> element can be added.");
		}
		// Stores and returns the new child in one step, so the caller fills in the same object
		// that writeTo will emit.
		return varyColors = new BooleanElementParser();
	}

	private KeywordHandler addSer()
	{
		// There is no single-copy check here: any number of series may be added, each after the
		// existing ones.
		PieSeriesParser series = new PieSeriesParser();
		sers.addItem(series);
		return series;
	}

	private DataLabelsElementData addDLbls()
	{
		if (dLbls != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <dLbls> element can be added.");
		}
		return dLbls = new DataLabelsElementData();
	}

	private ZeroDefaultShortElement addFirstSliceAng()
	{
		if (firstSliceAng != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <firstSliceAng> element can be added.");
		}
		return firstSliceAng = new ZeroDefaultShortElement();
	}

	private Default10ByteElement addHoleSize()
	{
		if (holeSize != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <holeSize> element can be added.");
		}
		return holeSize = new Default10ByteElement();
	}

	private ExtensibleElementData addExtLst()
	{
		if (extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		return extLst = new ExtensionListElement2();
	}

	@Override
	public ZeroDefaultShortElement.ZeroDefaultShortFactory getFirstSliceAngAdder()
	{
		return firstSliceAngAdder;
	}

	@Override
	public DataLabelsElementData.ElementGetter getDLblsAdder()
	{
		return dLblsAdder;
	}

	@Override
	public Default10ByteElement getHoleSize()
	{
		// Null when no holeSize child was parsed or added.
		return holeSize;
	}

	@Override
	public Default10ByteElement.Default10ByteFactory getHoleSizeAdder()
	{
		return holeSizeAdder;
	}

	@Override
	public BooleanElementParser getVaryColors()
	{
		return varyColors;
	}

	@Override
	public ExtensibleElementData getExtLst()
	{
		return extLst;
	}

	@Override
	public BooleanElementParser.AddValueDelegate getVaryColorsAdder()
	{
		return varyColorsAdder;
	}

	@Override
	public ExtensibleElementData.ExtensionListSetter getExtLstSetter()
	{
		return extLstSetter;
	}

	@Override
	public ZeroDefaultShortElement getFirstSliceAng()
	{
		return firstSliceAng;
	}

	@Override
	public DataLabelsElementData getDLbls()
	{
		return dLbls;
	}
}
