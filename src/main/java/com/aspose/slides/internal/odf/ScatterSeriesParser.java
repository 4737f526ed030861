/*
 * Reads the thirteen kinds of child element of a scatter series into fields and lists, and writes
 * them back in a fixed order under the "c" prefix. parseContent finds each child's index in
 * childNames and hands the reader to that child type's reader constructor. Unknown children are
 * skipped. Apart from parsing, the delegates built in initDelegates let callers create children on
 * demand. dPt, trendline and errBars append to lists, while each other child that has an adder
 * refuses a second instance. reset must have created the lists, and idx and order must be
 * non-null, before writeTo or the array getters run.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ScatterSeriesParser extends KeywordHandler
{
	/**
	 * The position of each name is its case number in parseContent, from idx at 0 to extLst at 12.
	 * Inserting or reordering a name shifts every later case.
	 */
	private static final NameTable childNames = new NameTable("idx", "order", "tx", "spPr", "marker", "dPt", "dLbls", "trendline", "errBars", "xVal", "yVal", "smooth", "extLst");

	public abstract static class ElementDelegate extends Delegate
	{
	}

	public ScatterSeriesParser()
	{
		initialize();
	}

	/**
	 * writeTo writes idx with no null check, so it must always hold an element. onInitialized
	 * supplies a default, and a parsed <idx> replaces it.
	 */
	private SeriesIndexElement idx;

	@Override
	public SeriesIndexElement getIntKeyword()
	{
		return idx;
	}

	/**
	 * Like idx, order is written unconditionally and gets its default from onInitialized.
	 */
	private SeriesIndexElement order;

	@Override
	public SeriesIndexElement getNewKeyword()
	{
		return order;
	}

	private TxElement2 tx;

	@Override
	public TxElement2 getGotoKeyword()
	{
		return tx;
	}

	private ShapeProperties spPr;

	@Override
	public ShapeProperties getTryKeyword()
	{
		return spPr;
	}

	private MarkerElement marker;

	@Override
	public MarkerElement getThrowKeyword()
	{
		return marker;
	}

	/**
	 * This list and the other two repeatable lists are created in reset. Until reset runs they are
	 * null, and getReturnKeyword, getSwitchKeyword, getExtendsKeyword and writeTo would fail.
	 */
	private List<DataPointElementParser> dPts;

	@Override
	public DataPointElementParser[] getReturnKeyword()
	{
		return dPts.toArray(new DataPointElementParser[]{});
	}

	private DataLabelsElementData dLbls;

	@Override
	public DataLabelsElementData getNativeKeyword()
	{
		return dLbls;
	}

	private List<TrendlineElementData> trendlines;

	@Override
	public TrendlineElementData[] getSwitchKeyword()
	{
		return trendlines.toArray(new TrendlineElementData[]{});
	}

	private List<ErrBarsElementData> errBars;

	@Override
	public ErrBarsElementData[] getExtendsKeyword()
	{
		return errBars.toArray(new ErrBarsElementData[]{});
	}

	private AxisDataSource xVal;

	@Override
	public AxisDataSource getClassKeyword()
	{
		return xVal;
	}

	private NumDataSource yVal;

	@Override
	public NumDataSource getFinalKeyword()
	{
		return yVal;
	}

	private BooleanElementParser smooth;

	@Override
	public BooleanElementParser getDoubleKeyword()
	{
		return smooth;
	}

	private ExtensionListElement2 extLst;

	@Override
	public ExtensibleElementData getCaseKeyword()
	{
		return extLst;
	}

	/**
	 * Gives idx and order fresh default instances, so writeTo can write them even when the source
	 * has neither child.
	 */
	@Override
	protected void onInitialized()
	{
		idx = new SeriesIndexElement();
		order = new SeriesIndexElement();
	}

	/**
	 * Starts only the three repeatable collections empty. The single-valued fields such as tx or
	 * xVal are not touched here and keep what they held.
	 */
	@Override
	protected void reset()
	{
		dPts = new List<DataPointElementParser>();
		trendlines = new List<TrendlineElementData>();
		errBars = new List<ErrBarsElementData>();
	}

	public ScatterSeriesParser(XmlReader in)
	{
		parseElement(in);
	}

	private void readAttributes(XmlReader in)
	{
	}

	@Override
	protected void parseContent(XmlReader in)
	{
		// The name is taken before any read, so the loop can recognise this element's own closing
		// node after the reader has moved through its children.
		String elementName = in.getLocalName();

		readAttributes(in);

		if (in.isEmptyElement())
		{
			return;
		}

		// After a skip the reader already stands on the next node, so it is not read again.
		boolean skipped = false;

		// The reader is advanced only when the previous step did not already skip. The loop ends
		// when read returns false, or on a type 15 node with this element's local name.
		while ((skipped && !in.isEOF() || in.read())
			&& (in.getNodeType() != (byte)15 || !StringHelper.equals(in.getLocalName(), elementName)))
		{
			skipped = false;
			// Only type 1 nodes are dispatched. Every other node is passed over by the next read
			// in the loop condition.
			switch (in.getNodeType())
			{
				case 1:
					switch (childNames.lookup(in.getLocalName()))
					{
						// Each known child is parsed by its own constructor, and the loop then
						// reads on. A repeated single-valued child replaces the earlier one: two
						// <tx> leave only the second. dPt, trendline and errBars instead append,
						// so three <dPt> give three list entries.
						case 0:
							idx = new SeriesIndexElement(in);
							continue;
						case 1:
							order = new SeriesIndexElement(in);
							continue;
						case 2:
							tx = new TxElement2(in);
							continue;
						case 3:
							spPr = new ShapeProperties(in);
							continue;
						case 4:
							marker = new MarkerElement(in);
							continue;
						case 5:
							dPts.addItem(new DataPointElementParser(in));
							continue;
						case 6:
							dLbls = new DataLabelsElementData(in);
							continue;
						case 7:
							trendlines.addItem(new TrendlineElementData(in));
							continue;
						case 8:
							errBars.addItem(new ErrBarsElementData(in));
							continue;
						case 9:
							xVal = new AxisDataSource(in);
							continue;
						case 10:
							yVal = new NumDataSource(in);
							continue;
						case 11:
							smooth = new BooleanElementParser(in);
							continue;
						case 12:
							extLst = new ExtensionListElement2(in);
							continue;
					}
					// An unknown child is skipped whole. Setting skipped stops the loop condition
					// from calling read again, since the skip has already moved the reader past
					// that child.
					in.skip();
					skipped = true;
					continue;
			}
		}
	}

	@Override
	public void writeTo(String nsPrefix, XmlWriter out, String name)
	{
		// Children are written in schema order whatever their order in the source. A series read
		// with <yVal> before <xVal> is written with xVal first. Null optional children are left
		// out.
		out.writeStartElement(nsPrefix, name, null);

		idx.writeTo("c", out, "idx");

		order.writeTo("c", out, "order");

		if (tx != null)
		{
			tx.writeTo("c", out, "tx");
		}

		if (spPr != null)
		{
			spPr.writeTo("c", out, "spPr");
		}

		if (marker != null)
		{
			marker.writeTo("c", out, "marker");
		}

		{
			// All dPt entries are written between marker and dLbls, in list order, which is the
			// order in which they were parsed or added.
			List.Enumerator<DataPointElementParser> enumerator = this.dPts.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					enumerator.next().writeTo("c", out, "dPt");
				}
			}
			finally
			{
				// The enumerator is disposed in finally only when it implements IDisposable, so a
				// writer failure partway through the list still releases it.
				if (TypeUtil.generic_is(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			}
		}

		if (dLbls != null)
		{
			dLbls.writeTo("c", out, "dLbls");
		}

		{
			List.Enumerator<TrendlineElementData> enumerator = this.trendlines.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					enumerator.next().writeTo("c", out, "trendline");
				}
			}
			finally
			{
				if (TypeUtil.generic_is(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			}
		}

		{
			List.Enumerator<ErrBarsElementData> enumerator = this.errBars.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					enumerator.next().writeTo("c", out, "errBars");
				}
			}
			finally
			{
				if (TypeUtil.generic_is(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			}
		}

		if (xVal != null)
		{
			xVal.writeTo("c", out, "xVal");
		}

		if (yVal != null)
		{
			yVal.writeTo("c", out, "yVal");
		}

		if (smooth != null)
		{
			smooth.writeTo("c", out, "smooth");
		}

		if (extLst != null)
		{
			extLst.writeTo("c", out, "extLst");
		}

		out.writeEndElement();
	}

	/**
	 * Set by initDelegates. Until then the getter returns null.
	 */
	private DataPointElementParser.ChildFactory dPtAdder;

	@Override
	public DataPointElementParser.ChildFactory getStaticKeyword()
	{
		return dPtAdder;
	}

	/**
	 * Any number of data points may be added. The new, empty child is already in dPts, so writeTo
	 * emits it even if the caller fills in nothing.
	 */
	private DataPointElementParser addDPt()
	{
		DataPointElementParser child = new DataPointElementParser();
		dPts.addItem(child);
		return child;
	}

	private DataLabelsElementData.ElementGetter dLblsAdder;

	@Override
	public DataLabelsElementData.ElementGetter getPublicKeyword()
	{
		return dLblsAdder;
	}

	/**
	 * Only one dLbls may exist. Once parsing has set <dLbls>, calling the delegate from
	 * getPublicKeyword throws instead of replacing it.
	 */
	private DataLabelsElementData addDLbls()
	{
		if (dLbls == null)
		{
			dLbls = new DataLabelsElementData();
			return dLbls;
		}
		else
		{
			throw new Exception("Only one <dLbls> element can be added.");
		}
	}

	private TrendlineElementData.Getter trendlineAdder;

	@Override
	public TrendlineElementData.Getter getThrowsKeyword()
	{
		return trendlineAdder;
	}

	/**
	 * Like addDPt, this has no limit and appends in call order, which becomes the write order.
	 */
	private TrendlineElementData addTrendline()
	{
		TrendlineElementData child = new TrendlineElementData();
		trendlines.addItem(child);
		return child;
	}

	private ErrBarsElementData.ErrBarsFactory errBarsAdder;

	@Override
	public ErrBarsElementData.ErrBarsFactory getPackageKeyword()
	{
		return errBarsAdder;
	}

	private ErrBarsElementData addErrBars()
	{
		ErrBarsElementData child = new ErrBarsElementData();
		errBars.addItem(child);
		return child;
	}

	private AxisDataSource.AxDataSourceFactory xValAdder;

	@Override
	public AxisDataSource.AxDataSourceFactory getConstKeyword()
	{
		return xValAdder;
	}

	/**
	 * Refuses a second xVal, whether the first came from parsing or from an earlier call.
	 */
	private AxisDataSource addXVal()
	{
		if (xVal == null)
		{
			xVal = new AxisDataSource();
			return xVal;
		}
		else
		{
			throw new Exception("Only one <xVal> element can be added.");
		}
	}

	private NumDataSource.DataSourceFactory yValAdder;

	@Override
	public NumDataSource.DataSourceFactory getFloatKeyword()
	{
		return yValAdder;
	}

	/**
	 * The same one-only rule as addXVal, applied to yVal.
	 */
	private NumDataSource addYVal()
	{
		if (yVal == null)
		{
			yVal = new NumDataSource();
			return yVal;
		}
		else
		{
			throw new Exception("Only one <yVal> element can be added.");
		}
	}

	private BooleanElementParser.AddValueDelegate smoothAdder;

	@Override
	public BooleanElementParser.AddValueDelegate getImportKeyword()
	{
		return smoothAdder;
	}

	private BooleanElementParser addSmooth()
	{
		if (smooth == null)
		{
			smooth = new BooleanElementParser();
			return smooth;
		}
		else
		{
			throw new Exception("Only one <smooth> element can be added.");
		}
	}

	private ExtensibleElementData.ExtensionListFactory extLstAdder;

	@Override
	public ExtensibleElementData.ExtensionListFactory getCharKeyword()
	{
		return extLstAdder;
	}

	/**
	 * The field's type is ExtensionListElement2, so that subtype is what gets created, though it
	 * is returned as ExtensibleElementData.
	 */
	private ExtensibleElementData addExtLst()
	{
		if (extLst == null)
		{
			extLst = new ExtensionListElement2();
			return extLst;
		}
		else
		{
			throw new Exception("Only one <extLst> element can be added.");
		}
	}

	private TxElement2.TxFactory txAdder;

	@Override
	public TxElement2.TxFactory getLongKeyword()
	{
		return txAdder;
	}

	/**
	 * Throws when tx is already set. A parser can still overwrite tx, since parseContent assigns
	 * the field directly.
	 */
	private TxElement2 addTx()
	{
		if (this.tx == null)
		{
			this.tx = new TxElement2();
			return this.tx;
		}
		else
		{
			throw new Exception("Only one <tx> element can be added.");
		}
	}

	private ShapeProperties.Getter spPrAdder;

	@Override
	public ShapeProperties.Getter getByteKeyword()
	{
		return spPrAdder;
	}

	private ShapeProperties addSpPr()
	{
		if (spPr == null)
		{
			spPr = new ShapeProperties();
			return spPr;
		}
		else
		{
			throw new Exception("Only one <spPr> element can be added.");
		}
	}

	private MarkerElement.KeywordTokenMFactory markerAdder;

	@Override
	public MarkerElement.KeywordTokenMFactory getWhileKeyword()
	{
		return markerAdder;
	}

	private MarkerElement addMarker()
	{
		if (this.marker == null)
		{
			this.marker = new MarkerElement();
			return this.marker;
		}
		else
		{
			throw new Exception("Only one <marker> element can be added.");
		}
	}

	/**
	 * Each adder delegate forwards its create or get call to the matching private add method, and
	 * so inherits that method's one-only or append rule. Every delegate's getDelegateId returns a
	 * fixed identifier string. The setter delegates for spPr, smooth and extLst forward set to the
	 * private setters.
	 */
	@Override
	protected void initDelegates()
	{
		txAdder = new TxElement2.TxFactory()
		{
			@Override
			public TxElement2 create()
			{
				return addTx();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.AddTxInternal()";
			}
		};

		txSetter = new TxElement2.TxSetter()
		{
			@Override public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SerTxElementData)";
			}
		};

		spPrAdder = new ShapeProperties.Getter()
		{
			@Override
			public ShapeProperties get()
			{
				return addSpPr();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.AddSpPrInternal()";
			}
		};

		// The value is assigned through setSpPr without the one-only check of addSpPr, so an
		// existing spPr is replaced.
		spPrSetter = new ShapeProperties.Setter2()
		{
			@Override
			public void set(ShapeProperties val)
			{
				setSpPr(val);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
			}
		};

		markerAdder = new MarkerElement.KeywordTokenMFactory()
		{
			@Override
			public MarkerElement create()
			{
				return addMarker();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.AddMarkerInternal()";
			}
		};

		markerSetter = new MarkerElement.MarkerSetter()
		{
			@Override public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.SetMarkerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MarkerElementData)";
			}
		};

		dPtAdder = new DataPointElementParser.ChildFactory()
		{
			@Override
			public DataPointElementParser create()
			{
				return addDPt();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.AddDPtInternal()";
			}
		};

		dPtAppender = new DataPointElementParser.ChildSetter()
		{
			@Override public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.AppendDPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData)";
			}
		};

		dLblsAdder = new DataLabelsElementData.ElementGetter()
		{
			@Override
			public DataLabelsElementData get()
			{
				return addDLbls();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.AddDLblsInternal()";
			}
		};

		dLblsSetter = new DataLabelsElementData.ElementSetter()
		{
			@Override public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
			}
		};

		trendlineAdder = new TrendlineElementData.Getter()
		{
			@Override
			public TrendlineElementData get()
			{
				return addTrendline();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.AddTrendlineInternal()";
			}
		};

		trendlineSetter = new TrendlineElementData.Setter2()
		{
			@Override public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.AppendTrendlineInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineElementData)";
			}
		};

		errBarsAdder = new ErrBarsElementData.ErrBarsFactory()
		{
			@Override
			public ErrBarsElementData create()
			{
				return addErrBars();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.AddErrBarsInternal()";
			}
		};

		errBarsSetter = new ErrBarsElementData.ErrBarsSetterBase()
		{
			@Override public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.AppendErrBarsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData)";
			}
		};

		xValAdder = new AxisDataSource.AxDataSourceFactory()
		{
			@Override
			public AxisDataSource create()
			{
				return addXVal();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.AddXValInternal()";
			}
		};

		xValSetter = new AxisDataSource.AxDataSourceSetter()
		{
			@Override public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.SetXValInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AxDataSourceElementData)";
			}
		};

		yValAdder = new NumDataSource.DataSourceFactory()
		{
			@Override
			public NumDataSource create()
			{
				return addYVal();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.AddYValInternal()";
			}
		};

		yValSetter = new NumDataSource.DataSourceHandler()
		{
			@Override public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.SetYValInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataSourceElementData)";
			}
		};

		smoothAdder = new BooleanElementParser.AddValueDelegate()
		{
			@Override
			public BooleanElementParser create()
			{
				return addSmooth();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.AddSmoothInternal()";
			}
		};

		smoothSetter = new BooleanElementParser.SetValueDelegate()
		{
			@Override
			public void set(BooleanElementParser val)
			{
				setSmooth(val);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.SetSmoothInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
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
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.AddExtLstInternal()";
			}
		};

		// Goes through setExtLst, so the value must be an ExtensionListElement2 or null.
		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData val)
			{
				setExtLst(val);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ScatterSerElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	private ShapeProperties.Setter2 spPrSetter;

	/**
	 * Replaces spPr outright. Passing null clears it, and writeTo then omits <spPr>.
	 */
	private void setSpPr(ShapeProperties spPr)
	{
		this.spPr = spPr;
	}

	private MarkerElement.MarkerSetter markerSetter;

	@SuppressWarnings("unused")
	private DataPointElementParser.ChildSetter dPtAppender;

	@SuppressWarnings("unused")
	private DataLabelsElementData.ElementSetter dLblsSetter;

	@SuppressWarnings("unused")
	private TrendlineElementData.Setter2 trendlineSetter;

	@SuppressWarnings("unused")
	private ErrBarsElementData.ErrBarsSetterBase errBarsSetter;

	@SuppressWarnings("unused")
	private AxisDataSource.AxDataSourceSetter xValSetter;

	@SuppressWarnings("unused")
	private NumDataSource.DataSourceHandler yValSetter;

	private ExtensibleElementData.ExtensionListSetter extLstSetter;

	/**
	 * Returns the delegate built in initDelegates, or null before that.
	 */
	@Override
	public ExtensibleElementData.ExtensionListSetter getElseKeyword()
	{
		return extLstSetter;
	}

	/**
	 * The cast throws ClassCastException for any other ExtensibleElementData subtype. A null
	 * passes the cast and clears extLst, so writeTo omits it.
	 */
	private void setExtLst(ExtensibleElementData extLst)
	{
		this.extLst = (ExtensionListElement2)extLst;
	}

	@SuppressWarnings("unused")
	private BooleanElementParser.SetValueDelegate smoothSetter;

	/**
	 * Replaces smooth without the check of addSmooth. A null value makes writeTo leave out
	 * <smooth>.
	 */
	private void setSmooth(BooleanElementParser smooth)
	{
		this.smooth = smooth;
	}

	@SuppressWarnings("unused")
	private TxElement2.TxSetter txSetter;

    public abstract static class ElementHandler extends Delegate {
    }
}
