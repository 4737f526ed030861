/*
 * Holds a 3-D bar chart element as an object tree and converts it to and from XML. The parser
 * reads each known child element into its own field, or appends it to a list in the case of ser
 * and axId. writeTo emits the children in the fixed order of childNames, leaving out optional ones
 * that are null. initDelegates builds factory objects whose create calls the private add methods,
 * so outside code can attach new children. The lists must exist, and so must the barDir holder,
 * before parsing, adding or writing: reset and onInitialized create them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Bar3DChartElement extends SchemaNode
{
	/**
	 * The position of a name in this table selects the switch case in parseContent, so the order
	 * here must match those cases. writeTo also follows the same order.
	 */
	private static final NameTable childNames = new NameTable(new String[] { "barDir", "grouping", "varyColors", "ser",
			"dLbls", "gapWidth", "gapDepth", "shape", "axId", "extLst" });

	private BooleanElementParser.AddValueDelegate varyColorsFactory;
	private BooleanElementParser.SetValueDelegate varyColorsSetter;
	/**
	 * Holds the barDir child. writeTo writes it without a null check, so it must never be null;
	 * onInitialized gives it a default and a parsed barDir replaces it.
	 */
	private BarDirElement extraData;
	private DataLabelsElementData.ElementGetter dLblsFactory;
	private DataLabelsElementData dLbls;
	private Default150ShortElement.Default150ShortFactory gapWidthFactory;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	private KeywordTokenH.KeywordTokenHFactory shapeFactory;
	private Default150ShortElement.Default150ShortHandler gapDepthSetter;
	private KeywordTokenH shape;
	private BooleanElementParser varyColors;
	private BarSerElementParser.ParserDelegateBase serAppender;
	private Default150ShortElement gapWidth;
	private GroupingElement.GroupingFactory groupingFactory;
	private AxId.AxIdFactory axIdFactory;
	/**
	 * ser and axId are the only children that can repeat, so they are kept in lists; every other
	 * child is a single field that may be null.
	 */
	private List<BarSerElementParser> sers;
	private List<AxId> axIds;
	private KeywordHandler.KeywordFactory serFactory;
	private ExtensibleElementData.ExtensionListFactory extLstFactory;
	private Default150ShortElement.Default150ShortHandler gapWidthSetter;
	private KeywordTokenH.ShapeSetter shapeSetter;
	private ExtensionListElement2 extLst;
	private Default150ShortElement.Default150ShortFactory gapDepthFactory;
	private DataLabelsElementData.ElementSetter dLblsSetter;
	private GroupingElement grouping;
	private Default150ShortElement gapDepth;
	private GroupingElement.GroupingSetter groupingSetter;
	private AxId.AxIdSetter axIdSetter;

	public Bar3DChartElement()
	{
		// Runs the base setup that calls reset, onInitialized and initDelegates, leaving an
		// element with no children except a default barDir.
		initialize();
	}

	@Override
	public AxId.AxIdFactory getAxIdFactory()
	{
		return axIdFactory;
	}

	/**
	 * Builds the element from the reader's current node through the base parseElement, which ends
	 * in parseContent below.
	 */
	public Bar3DChartElement(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	public AxId[] getChildren()
	{
		// Only the axis ids are reported as children, returned as a new array; series are exposed
		// separately through getSers.
		return axIds.toArray(new AxId[0]);
	}

	@Override
	protected void reset()
	{
		// Fresh empty lists, so a reset drops all series and axis ids, and both must exist before
		// addSer, addAxId or parseContent append to them.
		sers = new List<BarSerElementParser>();
		axIds = new List<AxId>();
	}

	@Override
	protected void onInitialized()
	{
		extraData = new BarDirElement();
	}

	@Override
	protected void initDelegates()
	{
		// Each factory's create calls the matching add method, so creating a single-valued child
		// through a factory throws if that child is already present. getDelegateId returns a fixed
		// identifier string per delegate.
		groupingFactory = new GroupingElement.GroupingFactory()
		{
			@Override
			public GroupingElement create()
			{
				return addGrouping();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.AddGroupingInternal()";
			}
		};

		groupingSetter = new GroupingElement.GroupingSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.SetGroupingInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarGroupingElementData)";
			}
		};

		varyColorsFactory = new BooleanElementParser.AddValueDelegate()
		{
			@Override
			public BooleanElementParser create()
			{
				return addVaryColors();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.AddVaryColorsInternal()";
			}
		};

		varyColorsSetter = new BooleanElementParser.SetValueDelegate()
		{

			@Override
			public void accept(BooleanElementParser element)
			{
				// Routes the delegate to the private setter, which replaces varyColors without the
				// duplicate check that addVaryColors applies.
				Bar3DChartElement.this.setVaryColors(element);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.SetVaryColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
			}
		};

		serFactory = new KeywordHandler.KeywordFactory()
		{

			@Override
			public KeywordHandler create()
			{
				return addSer();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.AddSerInternal()";
			}
		};

		serAppender = new BarSerElementParser.ParserDelegateBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.AppendSerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BarSerElementData)";
			}
		};

		dLblsFactory = new DataLabelsElementData.ElementGetter()
		{
			@Override
			public DataLabelsElementData create()
			{
				return addDLbls();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.AddDLblsInternal()";
			}
		};

		dLblsSetter = new DataLabelsElementData.ElementSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
			}
		};

		gapWidthFactory = new Default150ShortElement.Default150ShortFactory()
		{
			@Override
			public Default150ShortElement create()
			{
				return addGapWidth();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.AddGapWidthInternal()";
			}
		};

		gapWidthSetter = new Default150ShortElement.Default150ShortHandler()
		{

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.SetGapWidthInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_GapAmountElementData)";
			}
		};

		gapDepthFactory = new Default150ShortElement.Default150ShortFactory()
		{
			@Override
			public Default150ShortElement create()
			{
				return addGapDepth();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.AddGapDepthInternal()";
			}
		};

		gapDepthSetter = new Default150ShortElement.Default150ShortHandler()
		{

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.SetGapDepthInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_GapAmountElementData)";
			}
		};

		shapeFactory = new KeywordTokenH.KeywordTokenHFactory()
		{
			@Override
			public KeywordTokenH create()
			{
				return addShape();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.AddShapeInternal()";
			}
		};

		shapeSetter= new KeywordTokenH.ShapeSetter()
		{

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.SetShapeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ShapeElementData)";
			}
		};

		axIdFactory = new AxId.AxIdFactory()
		{
			@Override
			public AxId create()
			{
				return addAxId();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.AddAxIdInternal()";
			}
		};

		axIdSetter = new AxId.AxIdSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.AppendAxIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SignedIntElementData)";
			}
		};

		extLstFactory = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.AddExtLstInternal()";
			}
		};

		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Bar3DChartElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}

			@Override
			public void set(ExtensibleElementData ext)
			{
				// Goes through setExtLst, which casts to ExtensionListElement2, so passing any
				// other ExtensibleElementData subtype throws ClassCastException.
				Bar3DChartElement.this.setExtLst(ext);
			}
		};
	}

	@Override
	public BarDirElement getBarDir()
	{
		return extraData;
	}

	@Override
	public KeywordHandler[] getSers()
	{
		// Returns a new array typed as BarSerElementParser, so callers may cast the elements back;
		// changing it does not change the list.
		return sers.toArray(new BarSerElementParser[0]);
	}

	@Override
	public KeywordHandler.KeywordFactory getSerFactory()
	{
		return serFactory;
	}

	private void setExtLst(ExtensibleElementData element)
	{
		this.extLst = (ExtensionListElement2) element;
	}

	private void readAttributes(XmlReader reader)
	{
	}

	private void setVaryColors(BooleanElementParser element)
	{
		this.varyColors = element;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean notMovedToNextSibling;
		String elementName;

		// The start tag's name is kept so the loop can stop at the matching end tag and not at an
		// end tag of some child.
		elementName = reader.getName();
		readAttributes(reader);
		// A self-closing element has no end tag, so reading on would consume the siblings of this
		// element.
		if (reader.isEmptyElement()) return;

		// After skip() the reader already stands on the following node.
		// Node type 1 is an element start, 15 an end element.
		notMovedToNextSibling = false;
		// When the previous child was skipped and the stream is not at its end, the current node
		// is examined without another read. Example: for <bar3DChart><foo/></bar3DChart>, foo
		// falls to default, is skipped, and the loop then tests the end tag directly and stops.
		while ((notMovedToNextSibling && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getName(), elementName)))
		{
			if (reader.getNodeType() != 1)
			{
				notMovedToNextSibling = false;
				continue;
			}
			notMovedToNextSibling = false;
			// A name that is not in childNames reaches default. The list cases 3 and 8 accumulate
			// repeated elements, while the other cases overwrite their field, so the last
			// occurrence of a repeated single child wins.
			switch (childNames.indexOf(reader.getName()))
			{
				case 0:
					// Replaces the default barDir created in onInitialized.
					extraData = new BarDirElement(reader);
					break;
				case 1:
					grouping = new GroupingElement(reader);
					break;
				case 2:
					varyColors = new BooleanElementParser(reader);
					break;
				case 3:
					sers.addItem(new BarSerElementParser(reader));
					break;
				case 4:
					dLbls = new DataLabelsElementData(reader);
					break;
				case 5:
					gapWidth = new Default150ShortElement(reader);
					break;
				case 6:
					gapDepth = new Default150ShortElement(reader);
					break;
				case 7:
					shape = new KeywordTokenH(reader);
					break;
				case 8:
					axIds.addItem(new AxId(reader));
					break;
				case 9:
					extLst = new ExtensionListElement2(reader);
					break;
				default:
					// skip moves past the whole unknown subtree. The flag tells the loop condition
					// not to read again, which would otherwise jump over the node that skip landed
					// on.
					reader.skip();
					notMovedToNextSibling = true;
					break;
			}
		}
	}

	@Override
	public void writeTo(String namespaceURI, XmlWriter writer, String name)
	{
		// Children are written under the namespace argument "c" in schema order. Null single
		// children are omitted, except barDir, which is always written.
		writer.writeStartElement(namespaceURI, name, null);
		extraData.writeTo("c", writer, "barDir");
		if (grouping != null) grouping.writeTo("c", writer, "grouping");

		if (varyColors != null)
		{
			varyColors.writeTo("c", writer, "varyColors");
		}
		List.Enumerator<BarSerElementParser> serEnumerator = sers.iterator();
		try
		{
			while (serEnumerator.hasNext())
			{
				BarSerElementParser item = serEnumerator.next();
				item.writeTo("c", writer, "ser");
			}
		}
		finally
		{
			// The enumerator is disposed only when it implements IDisposable; the finally block
			// runs this even if writing an item throws.
			if (TypeUtil.isInstance(serEnumerator, IDisposable.class)) serEnumerator.dispose();
		}
		if (dLbls != null)
		{
			dLbls.writeTo("c", writer, "dLbls");
		}
		if (gapWidth != null)
		{
			gapWidth.writeTo("c", writer, "gapWidth");
		}
		if (gapDepth != null)
		{
			gapDepth.writeTo("c", writer, "gapDepth");
		}
		if (shape != null)
		{
			shape.writeTo("c", writer, "shape");
		}
		List.Enumerator<AxId> axIdEnumerator = axIds.iterator();
		try
		{
			while (axIdEnumerator.hasNext())
			{
				AxId item = axIdEnumerator.next();
				item.writeTo("c", writer, "axId");
			}
		}
		finally
		{
			if (TypeUtil.isInstance(axIdEnumerator, IDisposable.class)) axIdEnumerator.dispose();
		}
		if (extLst != null)
		{
			extLst.writeTo("c", writer, "extLst");
		}
		writer.writeEndElement();
	}

	/**
	 * Each single-child add method throws if its field is already set, so a second grouping cannot
	 * replace the first. addSer and addAxId, by contrast, append without limit.
	 */
	private GroupingElement addGrouping()
	{
		if (grouping != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <grouping> element can be added.");
		}
		grouping = new GroupingElement();
		return grouping;
	}

	private BooleanElementParser addVaryColors()
	{
		if (varyColors != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <varyColors> element can be added.");
		}
		varyColors = new BooleanElementParser();
		return varyColors;
	}

	private KeywordHandler addSer()
	{
		BarSerElementParser ser = new BarSerElementParser();
		// The new series is appended to the end of sers, so it is written after all existing
		// series.
		sers.addItem(ser);
		return ser;
	}

	private DataLabelsElementData addDLbls()
	{
		if (dLbls != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <dLbls> element can be added.");
		}
		dLbls = new DataLabelsElementData();
		return dLbls;
	}

	private Default150ShortElement addGapWidth()
	{
		if (gapWidth != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <gapWidth> element can be added.");
		}
		gapWidth = new Default150ShortElement();
		return gapWidth;
	}

	private Default150ShortElement addGapDepth()
	{
		if (gapDepth != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <gapDepth> element can be added.");
		}
		gapDepth = new Default150ShortElement();
		return gapDepth;
	}

	private KeywordTokenH addShape()
	{
		if (shape != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <shape> element can be added.");
		}
		shape = new KeywordTokenH();
		return shape;
	}

	private AxId addAxId()
	{
		AxId axId = new AxId();
		// The new id goes to the end of axIds, so the write order is the order of addition.
		axIds.addItem(axId);
		return axId;
	}

	private ExtensibleElementData addExtLst()
	{
		if (extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		// The field holds the concrete ExtensionListElement2, which matches the cast in setExtLst.
		extLst = new ExtensionListElement2();
		return extLst;
	}

	@Override
	public DataLabelsElementData.ElementGetter getDLblsFactory()
	{
		return dLblsFactory;
	}

	@Override
	public Default150ShortElement.Default150ShortFactory getGapWidthFactory()
	{
		return gapWidthFactory;
	}

	@Override
	public BooleanElementParser getVaryColors()
	{
		return varyColors;
	}

	@Override
	public KeywordTokenH getShape()
	{
		return shape;
	}

	@Override
	public KeywordTokenH.KeywordTokenHFactory getShapeFactory()
	{
		return shapeFactory;
	}

	@Override
	public ExtensibleElementData getExtLst()
	{
		return extLst;
	}

	public final GroupingElement.GroupingFactory getGroupingFactory()
	{
		return groupingFactory;
	}

	public final GroupingElement getGrouping()
	{
		return grouping;
	}

	@Override
	public BooleanElementParser.AddValueDelegate getVaryColorsFactory()
	{
		return varyColorsFactory;
	}

	@Override
	public Default150ShortElement getGapDepth()
	{
		return gapDepth;
	}

	@Override
	public ExtensibleElementData.ExtensionListSetter getExtLstSetter()
	{
		return extLstSetter;
	}

	@Override
	public Default150ShortElement.Default150ShortFactory getGapDepthFactory()
	{
		return gapDepthFactory;
	}

	@Override
	public DataLabelsElementData getDLbls()
	{
		return dLbls;
	}

	@Override
	public Default150ShortElement getGapWidth()
	{
		return gapWidth;
	}

    /** Alias of getBarDir() (c:barDir). */ public BarDirElement getBarDirection() { return getBarDir(); }
}
