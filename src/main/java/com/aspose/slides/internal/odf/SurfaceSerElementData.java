/*
 * Holds the children of a surface series element: idx, order, tx, spPr, cat, val and extLst, one
 * object per field. They are exposed through overridden KeywordHandler getters such as
 * getIntKeyword, together with factory and setter delegates built in initDelegates. parseContent
 * fills the fields from the reader in whatever order the children arrive and skips unknown ones;
 * writeTo emits them back in table order, with idx and order always written. The add* methods
 * create an empty child but refuse a second one of the same kind.
 */
package com.aspose.slides.internal.odf;

public class SurfaceSerElementData extends com.aspose.slides.internal.odf.KeywordHandler
{
	public static abstract class ElementFactory extends com.aspose.slides.ms.System.Delegate
	{
	}

	/**
	 * The index in this table picks the parseContent case: 0 idx, 1 order, 2 tx, 3 spPr, 4 cat, 5
	 * val, 6 extLst; writeTo uses the same order.
	 */
	private static final com.aspose.slides.internal.util.NameTable childOrder = new com.aspose.slides.internal.util.NameTable("idx", "order", "tx", "spPr", "cat", "val", "extLst");

	private com.aspose.slides.internal.odf.SeriesIndexElement idx;

	/**
	 * Getters map to fields as follows: getIntKeyword idx, getNewKeyword order, getGotoKeyword tx,
	 * getTryKeyword spPr, getThisKeyword cat, getBreakKeyword val, getCaseKeyword extLst.
	 */
	@Override
	public com.aspose.slides.internal.odf.SeriesIndexElement getIntKeyword()
	{
		return idx;
	}

	private com.aspose.slides.internal.odf.SeriesIndexElement order;

	@Override
	public com.aspose.slides.internal.odf.SeriesIndexElement getNewKeyword()
	{
		return order;
	}

	private TxElement2 tx;

	@Override
	public TxElement2 getGotoKeyword()
	{
		return tx;
	}

	private com.aspose.slides.internal.odf.ShapeProperties spPr;

	@Override
	public com.aspose.slides.internal.odf.ShapeProperties getTryKeyword()
	{
		return spPr;
	}

	private com.aspose.slides.internal.odf.AxisDataSource cat;

	@Override
	public com.aspose.slides.internal.odf.AxisDataSource getThisKeyword()
	{
		return cat;
	}

	private NumDataSource val;

	@Override
	public NumDataSource getBreakKeyword()
	{
		return val;
	}

	private com.aspose.slides.internal.odf.ExtensionListElement2 extLst;

	@Override
	public com.aspose.slides.internal.odf.ExtensibleElementData getCaseKeyword()
	{
		return extLst;
	}

	/**
	 * getLongKeyword, getByteKeyword, getVoidKeyword, getCatchKeyword, getCharKeyword and
	 * getElseKeyword return txFactory, spPrFactory, catFactory, valFactory, extLstFactory and
	 * extLstSetter respectively.
	 */
	private TxElement2.TxFactory txFactory;

	@Override
	public TxElement2.TxFactory getLongKeyword()
	{
		return txFactory;
	}

	private TxElement2.TxSetter txSetter;

	private com.aspose.slides.internal.odf.ShapeProperties.Getter spPrFactory;

	@Override
	public com.aspose.slides.internal.odf.ShapeProperties.Getter getByteKeyword()
	{
		return spPrFactory;
	}

	private com.aspose.slides.internal.odf.ShapeProperties.Setter2 spPrSetter;

	private com.aspose.slides.internal.odf.AxisDataSource.AxDataSourceFactory catFactory;

	@Override
	public com.aspose.slides.internal.odf.AxisDataSource.AxDataSourceFactory getVoidKeyword()
	{
		return catFactory;
	}

	private NumDataSource.DataSourceFactory valFactory;

	@Override
	public NumDataSource.DataSourceFactory getCatchKeyword()
	{
		return valFactory;
	}

	private NumDataSource.DataSourceHandler valSetter;

	private com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListFactory extLstFactory;

	@Override
	public com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListFactory getCharKeyword()
	{
		return extLstFactory;
	}

	private AxisDataSource.AxDataSourceSetter catSetter;

	@Override
	protected void initDelegates()
	{
		txFactory = new TxElement2.TxFactory()
		{
			@Override
			public final TxElement2 invoke()
			{
				return addTx();
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceSerElementData.AddTxInternal()";
			}
		};
		
		spPrFactory = new com.aspose.slides.internal.odf.ShapeProperties.Getter()
		{
			@Override
			public final com.aspose.slides.internal.odf.ShapeProperties invoke()
			{
				return addSpPr();
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceSerElementData.AddSpPrInternal()";
			}
		};

		catFactory = new com.aspose.slides.internal.odf.AxisDataSource.AxDataSourceFactory()
		{
			@Override
			public final com.aspose.slides.internal.odf.AxisDataSource invoke()
			{
				return addCat();
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceSerElementData.AddCatInternal()";
			}
		};
		
		valFactory = new NumDataSource.DataSourceFactory()
		{			
			@Override
			public final NumDataSource create()
			{
				return addVal();
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceSerElementData.AddValInternal()";
			}
		};

		extLstFactory = new com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public final com.aspose.slides.internal.odf.ExtensibleElementData create()
			{
				return addExtLst();
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceSerElementData.AddExtLstInternal()";
			}
		};
		
		txSetter = new TxElement2.TxSetter() {
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceSerElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SerTxElementData)";
			}
		};
		
		spPrSetter = new ShapeProperties.Setter2() {
			
			@Override
			public void invoke(com.aspose.slides.internal.odf.ShapeProperties properties)
			{
				setSpPr(properties);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceSerElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
			}
		};
		
		catSetter = new AxisDataSource.AxDataSourceSetter() {
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceSerElementData.SetCatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AxDataSourceElementData)";
			}
		};
		
		valSetter = new NumDataSource.DataSourceHandler() {
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceSerElementData.SetValInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataSourceElementData)";
			}
		};
		
		extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
			
			@Override
			public void set(ExtensibleElementData extLst)
			{
				setExtLst(extLst);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceSerElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	private com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter extLstSetter;

	@Override
	public com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter getElseKeyword()
	{
		return extLstSetter;
	}

	@Override
	protected void reset()
	{
	}

	/**
	 * Both idx and order start as empty SeriesIndexElement objects; writeTo calls writeTo on these
	 * two with no null check, unlike the other children.
	 */
	@Override
	protected void onInitialized()
	{
		idx = new com.aspose.slides.internal.odf.SeriesIndexElement();
		order = new com.aspose.slides.internal.odf.SeriesIndexElement();
	}

	public SurfaceSerElementData()
	{
		initialize();
	}

	/**
	 * The TxElement2 is built before the check; when tx is already set, the exception leaves the
	 * old one in place. Example: addTx on a fresh object stores and returns a new TxElement2, and
	 * a second call throws "Only one <tx> element can be added."
	 */
	private TxElement2 addTx()
	{
		TxElement2 txData = new TxElement2();
		if (tx != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <tx> element can be added.");
		}
		tx = txData;
		return txData;
	}

	public SurfaceSerElementData(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		this.parseElement(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
	}

	/**
	 * Stored through a cast because the field's declared type is ExtensionListElement2 while the
	 * method returns the base type.
	 */
	private ExtensibleElementData addExtLst()
	{
		ExtensibleElementData child = new ExtensionListElement2();
		if (extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		this.extLst = (ExtensionListElement2)child;
		return child;
	}

	private NumDataSource addVal()
	{
		NumDataSource child = new NumDataSource();
		if (val != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <val> element can be added.");
		}
		this.val = child;
		return child;
	}

	private ShapeProperties addSpPr()
	{
		ShapeProperties child = new ShapeProperties();
		if (spPr != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
		}
		this.spPr = child;
		return child;
	}

	private AxisDataSource addCat()
	{
		AxisDataSource child = new AxisDataSource();
		if (cat != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <cat> element can be added.");
		}
		this.cat = child;
		return child;
	}

	/**
	 * Reached only through spPrSetter; null clears the field.
	 */
	private void setSpPr(com.aspose.slides.internal.odf.ShapeProperties properties)
	{
		spPr = properties;
	}

	/**
	 * A non-null argument that is not an ExtensionListElement2 fails the cast with
	 * ClassCastException; null clears extLst.
	 */
	private void setExtLst(com.aspose.slides.internal.odf.ExtensibleElementData e)
	{
		extLst = (com.aspose.slides.internal.odf.ExtensionListElement2)e;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		int i;
		// set when the reader already stands on the node after the last child
		int s = 0;
		String parentName = reader.getLocalName();

		this.readAttributes(reader);

		// An empty element has no children and no end tag, so nothing more is read and every field
		// keeps the value it had.
		if (reader.isEmptyElement())
		{
			return;
		}
		while (true)
		{
			// read() is skipped only while the flag is set and input remains; if read() returns
			// false, the input ended before the matching end tag and parsing stops.
			if (!((s != 0 && !reader.isEof()) || reader.read()))
			{
				return;
			}
			// node type 15 is an end element, 1 an element
			if ((reader.getNodeType() == 15) && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), parentName))
			{
				return;
			}
			s = 0;
			if (reader.getNodeType() != 1)
			{
				continue;
			}
			// Each known child is parsed by its own reader constructor and overwrites its field,
			// so a repeated child replaces the earlier one instead of raising the add* exception;
			// known children leave the flag at 0, so the next pass calls read().
			i = childOrder.indexOf(reader.getLocalName());
			switch (i)
			{
				case 0:
				{
					this.idx = new com.aspose.slides.internal.odf.SeriesIndexElement(reader);
					break;
				}
				case 1:
				{
					this.order = new com.aspose.slides.internal.odf.SeriesIndexElement(reader);
					break;
				}
				case 2:
				{
					this.tx = new TxElement2(reader);
					break;
				}
				case 3:
				{
					this.spPr = new com.aspose.slides.internal.odf.ShapeProperties(reader);
					break;
				}
				case 4:
				{
					this.cat = new com.aspose.slides.internal.odf.AxisDataSource(reader);
					break;
				}
				case 5:
				{
					this.val = new NumDataSource(reader);
					break;
				}
				case 6:
				{
					this.extLst = new ExtensionListElement2(reader);
					break;
				}
				// An unknown element is skipped whole; the flag is set first, so the next pass
				// keeps the node that skip leaves current.
				default:
				{
					s = 1;
					reader.skip();
					break;
				}
			}
		}
	}

	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName)
	{
		// Children always carry the "c" prefix and follow childOrder; idx and order are written
		// every time, the rest only when non-null. Example: a series read with only idx, order and
		// val is written back with exactly those three children.
		writer.writeStartElement(prefix, localName, null);
		this.idx.writeTo("c", writer, "idx");
		this.order.writeTo("c", writer, "order");
		if (this.tx != null)
		{
			this.tx.writeTo("c", writer, "tx");
		}
		if (this.spPr != null)
		{
			this.spPr.writeTo("c", writer, "spPr");
		}
		if (this.cat != null)
		{
			this.cat.writeTo("c", writer, "cat");
		}
		if (this.val != null)
		{
			this.val.writeTo("c", writer, "val");
		}
		if (this.extLst != null)
		{
			this.extLst.writeTo("c", writer, "extLst");
		}
		writer.writeEndElement();
	}
}
