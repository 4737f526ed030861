/*
 * Models one chart series element as it is read from chart XML and written back to it.
 * parseContent walks the child elements and looks up each name in childOrderNames to pick the
 * matching child parser. Single children go into fields, and the repeatable ones (dPt, trendline,
 * errBars) are appended to lists. writeTo emits them back in that same fixed order. The private
 * add methods create empty children for building a series in code, and initDelegates wraps them in
 * delegate objects that the overridden getters hand out.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringUtils;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AreaSeries extends KeywordHandler
{
	/**
	 * indexOf gives the case number used in parseContent's switch, and names absent from the table
	 * fall to its default branch and are skipped. The listed order is also the order in which
	 * writeTo writes the children.
	 */
	private static final NameTable childOrderNames = new NameTable("idx", "order", "tx", "spPr", "pictureOptions", "dPt", "dLbls", "trendline", "errBars", "cat", "val", "extLst");

	private SeriesIndexElement idx;
	private SeriesIndexElement order;
	private TxElement2 tx;
	private ShapeProperties spPr;
	private PictureOptionsElementData pictureOptions;

	/**
	 * Repeatable children are kept in lists in document or add order and written in that order.
	 * The single-child fields hold at most one element each, and while parsing, a later duplicate
	 * replaces an earlier one.
	 */
	private List<DataPointElementParser> dPts;
	private DataLabelsElementData dLbls;
	private List<TrendlineElementData> trendlines;
	private List<ErrBarsElementData> errBars;
	private AxisDataSource cat;
	private NumDataSource val;

	private ExtensionListElement2 extLst;

	/**
	 * Builds a series for construction in code through the inherited initialize; its children are
	 * then created through the add methods or the delegates from initDelegates.
	 */
	public AreaSeries()
	{
		initialize();
	}

	/**
	 * Builds the series from the element the reader is positioned on, through the inherited
	 * parseElement.
	 */
	public AreaSeries(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
		// parseContent and the add methods append to these lists with no null check, so the lists
		// must exist before either runs.
		dPts = new List<DataPointElementParser>();
		trendlines = new List<TrendlineElementData>();
		errBars = new List<ErrBarsElementData>();
	}

	@Override
	protected void onInitialized()
	{
		// Default elements, so that writeTo, which writes idx and order with no null check, has
		// something to write when neither was parsed.
		idx = new SeriesIndexElement();
		order = new SeriesIndexElement();
	}

	@Override
	public SeriesIndexElement getIdx()
	{
		return idx;
	}

	@Override
	public SeriesIndexElement getOrder()
	{
		return order;
	}

	@Override
	public PictureOptionsElementData getPictureOptions()
	{
		return pictureOptions;
	}

	private void setPictureOptions(XmlFragmentElementData element)
	{
		// The cast throws ClassCastException if any other XmlFragmentElementData subtype is
		// passed; setExtLst below casts the same way.
		pictureOptions = (PictureOptionsElementData)element;
	}

	@Override
	public TxElement2 getTx()
	{
		return tx;
	}

	@Override
	public ShapeProperties getSpPr()
	{
		return spPr;
	}

	private void setSpPr(ShapeProperties spPr)
	{
		this.spPr = spPr;
	}

	@Override
	public ExtensibleElementData getExtLst()
	{
		return extLst;
	}

	private void setExtLst(ExtensibleElementData element)
	{
		extLst = (ExtensionListElement2)element;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// The element's own name is captured so the loop stops only at its matching end tag, not
		// at the end tag of a nested child with another name.
		String elementName = reader.getName();
		readAttributes(reader);
		// A self-closing element has no children and no end tag, so reading further would move on
		// to the node after it.
		if (reader.isEmptyElement())
			return;
		// Each pass of outer re-enters the for with shouldSkip false, so the condition calls
		// reader.read() to advance one node. A plain continue runs the update instead, setting
		// shouldSkip, so the condition examines the current node again without reading. That is
		// needed after reader.skip() has already moved onto the next node. The method returns at
		// end of input or at the end tag named elementName.
		outer:
		while (true)
		{
			// node type 15 is an end element, 1 is an element
			for (boolean shouldSkip = false; (shouldSkip && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringUtils.areEqual(reader.getName(), elementName)); shouldSkip = true)
			{
				// Text, whitespace and other non-element nodes are passed over by restarting
				// outer, which reads the next node.
				if (reader.getNodeType() != 1)
					continue outer;

				// Example: a dPt child gives index 5, so a DataPointElementParser is built from
				// the reader and appended to dPts; an idx child gives 0 and replaces the current
				// idx.
				switch (childOrderNames.indexOf(reader.getName()))
				{
					case 0://idx
						idx = new SeriesIndexElement(reader);
						continue outer;
					case 1://order
						order = new SeriesIndexElement(reader);
						continue outer;
					case 2://tx
						tx = new TxElement2(reader);
						continue outer;
					case 3://spPr
						spPr = new ShapeProperties(reader);
						continue outer;
					case 4://pictureOptions
						pictureOptions = new PictureOptionsElementData(reader);
						// Unlike the other recognised names this uses a plain continue, so
						// shouldSkip becomes true and the next test looks at the reader's current
						// node without calling read first.
						continue;
					case 5://dPt
						dPts.addItem(new DataPointElementParser(reader));
						continue outer;
					case 6://dLbls
						dLbls = new DataLabelsElementData(reader);
						continue outer;
					case 7://trendline
						trendlines.addItem(new TrendlineElementData(reader));
						continue outer;
					case 8://errBars
						errBars.addItem(new ErrBarsElementData(reader));
						continue outer;
					case 9://cat
						cat = new AxisDataSource(reader);
						continue outer;
					case 10://val
						val = new NumDataSource(reader);
						continue outer;
					case 11://extLst
						extLst = new ExtensionListElement2(reader);
						continue outer;
					default:
						// skip moves past the unknown element and its subtree onto the following
						// node. The plain continue then sets shouldSkip, so that node is examined
						// rather than passed over by another read.
						reader.skip();
						continue;
				}
			}
			return;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		// Every child is written with the "c" prefix, whatever prefix was passed for the series
		// element itself.
		writer.writeStartElement(prefix, localName, null);
		idx.writeTo("c", writer, "idx");
		order.writeTo("c", writer, "order");

		// Optional single children are omitted when null, whereas idx and order above are written
		// unconditionally.
		if (tx != null)
			tx.writeTo("c", writer, "tx");
		if (spPr != null)
			spPr.writeTo("c", writer, "spPr");
		if (pictureOptions != null)
			pictureOptions.writeTo("c", writer, "pictureOptions");

		// Each list is walked with its enumerator, and the finally block disposes it when it
		// implements IDisposable, so an exception from a child's writeTo still reaches dispose.
		List.Enumerator<DataPointElementParser> dPtEnumerator = dPts.iterator();
		try
		{
			while (dPtEnumerator.hasNext())
				dPtEnumerator.next().writeTo("c", writer, "dPt");
		}
		finally
		{
			if (TypeUtil.isInstanceOf(dPtEnumerator, IDisposable.class))
				dPtEnumerator.dispose();
		}
		if (dLbls != null)
			dLbls.writeTo("c", writer, "dLbls");
		List.Enumerator<TrendlineElementData> trendlineEnumerator = trendlines.iterator();
		try
		{
			while (trendlineEnumerator.hasNext())
				trendlineEnumerator.next().writeTo("c", writer, "trendline");
		}
		finally
		{
			if (TypeUtil.isInstanceOf(trendlineEnumerator, IDisposable.class))
				trendlineEnumerator.dispose();
		}
		List.Enumerator<ErrBarsElementData> errBarsEnumerator = errBars.iterator();
		try
		{
			while (errBarsEnumerator.hasNext())
				errBarsEnumerator.next().writeTo("c", writer, "errBars");
		}
		finally
		{
			if (TypeUtil.isInstanceOf(errBarsEnumerator, IDisposable.class))
				errBarsEnumerator.dispose();
		}

		if (cat != null)
			cat.writeTo("c", writer, "cat");
		if (val != null)
			val.writeTo("c", writer, "val");
		if (extLst != null)
			extLst.writeTo("c", writer, "extLst");

		writer.writeEndElement();
	}

	/**
	 * Each call appends a new empty data point and returns it for the caller to fill, with no
	 * limit on the count; addTrendline and addErrBars work the same way.
	 */
	private DataPointElementParser addDPt()
	{
		DataPointElementParser dPt = new DataPointElementParser();
		dPts.addItem(dPt);
		return dPt;
	}

	/**
	 * The single-child add methods throw if the field is already set, whether by parsing or by an
	 * earlier add, so a second dLbls is refused rather than replacing the first.
	 */
	private DataLabelsElementData addDLbls()
	{
		if (dLbls != null)
			throw new Exception("Only one <dLbls> element can be added.");
		dLbls = new DataLabelsElementData();
		return dLbls;
	}

	private TrendlineElementData addTrendline()
	{
		TrendlineElementData trendline = new TrendlineElementData();
		trendlines.addItem(trendline);
		return trendline;
	}

	private ErrBarsElementData addErrBars()
	{
		ErrBarsElementData errBar = new ErrBarsElementData();
		errBars.addItem(errBar);
		return errBar;
	}

	private AxisDataSource addCat()
	{
		if (cat != null)
			throw new Exception("Only one <cat> element can be added.");
		cat = new AxisDataSource();
		return cat;
	}

	private NumDataSource addVal()
	{
		if (val != null)
			throw new Exception("Only one <val> element can be added.");
		val = new NumDataSource();
		return val;
	}

	private ExtensibleElementData addExtLst()
	{
		if (extLst != null)
			throw new Exception("Only one <extLst> element can be added.");
		extLst = new ExtensionListElement2();
		return extLst;
	}

	private TxElement2 addTx()
	{
		if (tx != null)
			throw new Exception("Only one <tx> element can be added.");
		tx = new TxElement2();
		return tx;
	}

	private ShapeProperties addSpPr()
	{
		if (spPr != null)
			throw new Exception("Only one <spPr> element can be added.");
		spPr = new ShapeProperties();
		return spPr;
	}

	/**
	 * Returns the new PictureOptionsElementData typed as its XmlFragmentElementData base, which is
	 * the type the pictureOptionsFactory delegate returns.
	 */
	private XmlFragmentElementData addPictureOptions()
	{
		if (pictureOptions != null)
			throw new Exception("Only one <pictureOptions> element can be added.");
		pictureOptions = new PictureOptionsElementData();
		return pictureOptions;
	}

	@Override
	public NumDataSource getVal()
	{
		return val;
	}

	@Override
	public AxisDataSource getCat()
	{
		return cat;
	}

	@Override
	public DataLabelsElementData getDLbls()
	{
		return dLbls;
	}

	@Override
	public TrendlineElementData[] getTrendlines()
	{
		// Callers receive arrays rather than the lists themselves; new entries go through
		// addTrendline or the trendline factory delegate.
		return trendlines.toArray(new TrendlineElementData[0]);
	}

	@Override
	public ErrBarsElementData[] getErrBars()
	{
		return errBars.toArray(new ErrBarsElementData[0]);
	}

	@Override
	public DataPointElementParser[] getDPts()
	{
		return dPts.toArray(new DataPointElementParser[0]);
	}

	public abstract static class ElementDelegate extends Delegate
	{
	}

	/**
	 * Filled in initDelegates. Each factory routes creation through one private add method, so
	 * code outside this class can create a child while the single-instance checks still apply.
	 * Several are handed out through the overridden getters below.
	 */
	private TxElement2.TxFactory txFactory;
	private TxElement2.TxSetter txSetter;
	private ShapeProperties.Getter spPrFactory;
	private ShapeProperties.Setter2 spPrSetter;
	private XmlFragmentElementData.XmlFragmentAdder pictureOptionsFactory;
	private XmlFragmentElementData.XmlFragmentSetter pictureOptionsSetter;
	private DataPointElementParser.ChildFactory dPtFactory;
	private DataPointElementParser.ChildSetter dPtSetter;
	private DataLabelsElementData.ElementGetter dLblsFactory;
	private DataLabelsElementData.ElementSetter dLblsSetter;
	private TrendlineElementData.Getter trendlineFactory;
	private TrendlineElementData.Setter2 trendlineSetter;
	private ErrBarsElementData.ErrBarsFactory errBarsFactory;
	private ErrBarsElementData.ErrBarsSetterBase errBarsSetter;
	private AxisDataSource.AxDataSourceFactory catFactory;
	private AxisDataSource.AxDataSourceSetter catSetter;
	private NumDataSource.DataSourceFactory valFactory;
	private NumDataSource.DataSourceHandler valSetter;
	private ExtensibleElementData.ExtensionListFactory extLstFactory;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;

	@Override
	public NumDataSource.DataSourceFactory getValFactory()
	{
		return valFactory;
	}

	@Override
	public AxisDataSource.AxDataSourceFactory getCatFactory()
	{
		return catFactory;
	}

	@Override
	public TrendlineElementData.Getter getTrendlineFactory()
	{
		return trendlineFactory;
	}

	@Override
	public ErrBarsElementData.ErrBarsFactory getErrBarsFactory()
	{
		return errBarsFactory;
	}

	@Override
	public ExtensibleElementData.ExtensionListFactory getExtLstFactory()
	{
		return extLstFactory;
	}

	@Override
	public ExtensibleElementData.ExtensionListSetter getExtLstSetter()
	{
		return extLstSetter;
	}

	@Override
	public ShapeProperties.Getter getSpPrFactory()
	{
		return spPrFactory;
	}

	@Override
	public XmlFragmentElementData.XmlFragmentSetter getPictureOptionsSetter()
	{
		return pictureOptionsSetter;
	}

	@Override
	public TxElement2.TxFactory getTxFactory()
	{
		return txFactory;
	}

	@Override
	public DataLabelsElementData.ElementGetter getDLblsFactory()
	{
		return dLblsFactory;
	}

	@Override
	public DataPointElementParser.ChildFactory getDPtFactory()
	{
		return dPtFactory;
	}

	/**
	 * Each anonymous delegate forwards create to an add method or set to a private setter, and its
	 * getDelegateId returns a fixed identifier string. txSetter, dPtSetter, dLblsSetter,
	 * trendlineSetter, errBarsSetter, catSetter and valSetter override only getDelegateId here.
	 */
	@Override
	protected void initDelegates()
	{
		txFactory = new TxElement2.TxFactory()
		{
			@Override
			public TxElement2 create()
			{
				// Going through addTx means a factory call made after a tx was parsed or added
				// throws instead of replacing it.
				return addTx();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.AddTxInternal()";
			}
		};
		txSetter = new TxElement2.TxSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SerTxElementData)";
			}
		};
		spPrFactory = new ShapeProperties.Getter()
		{
			@Override
			public ShapeProperties create()
			{
				return addSpPr();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.AddSpPrInternal()";
			}
		};
		spPrSetter = new ShapeProperties.Setter2()
		{
			@Override
			public void set(ShapeProperties element)
			{
				// The setter path replaces spPr directly, with none of the existing-value check
				// that addSpPr makes.
				setSpPr(element);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
			}
		};
		pictureOptionsFactory = new XmlFragmentElementData.XmlFragmentAdder()
		{
			@Override
			public XmlFragmentElementData create()
			{
				return addPictureOptions();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.AddPictureOptionsInternal()";
			}
		};
		pictureOptionsSetter = new XmlFragmentElementData.XmlFragmentSetter()
		{
			@Override
			public void set(XmlFragmentElementData element)
			{
				setPictureOptions(element);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.SetPictureOptionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedXmlDocumentElementDataParser)";
			}
		};
		dPtFactory = new DataPointElementParser.ChildFactory()
		{
			@Override
			public DataPointElementParser create()
			{
				return addDPt();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.AddDPtInternal()";
			}
		};
		dPtSetter = new DataPointElementParser.ChildSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.AppendDPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData)";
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
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.AddDLblsInternal()";
			}
		};
		dLblsSetter = new DataLabelsElementData.ElementSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
			}
		};
		trendlineFactory = new TrendlineElementData.Getter()
		{
			@Override
			public TrendlineElementData create()
			{
				return addTrendline();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.AddTrendlineInternal()";
			}
		};
		trendlineSetter = new TrendlineElementData.Setter2()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.AppendTrendlineInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData)";
			}
		};
		errBarsFactory = new ErrBarsElementData.ErrBarsFactory()
		{
			@Override
			public ErrBarsElementData create()
			{
				return addErrBars();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.AddErrBarsInternal()";
			}
		};
		errBarsSetter = new ErrBarsElementData.ErrBarsSetterBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.AppendErrBarsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData)";
			}
		};
		catFactory = new AxisDataSource.AxDataSourceFactory()
		{
			@Override
			public AxisDataSource create()
			{
				return addCat();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.AddCatInternal()";
			}
		};
		catSetter = new AxisDataSource.AxDataSourceSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.SetCatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AxDataSourceElementData)";
			}
		};
		valFactory = new NumDataSource.DataSourceFactory()
		{
			@Override
			public NumDataSource create()
			{
				return addVal();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.AddValInternal()";
			}
		};
		valSetter = new NumDataSource.DataSourceHandler()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.SetValInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataSourceElementData)";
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
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.AddExtLstInternal()";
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
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}
}
