/*
 * Holds the children of a chart error bars element and writes them back as XML in a fixed order.
 * parseContent maps each child's local name through childElementNames to one field. writeTo emits
 * the children in the table's order; it always writes errBarType and errValType and skips any
 * other child that is null. For building in code, initDelegates creates delegate objects whose
 * create and accept methods forward to the private add and set methods, and each add method
 * refuses a second copy. onInitialized gives errBarType and errValType default objects, which
 * writeTo relies on.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ErrBarsElementData extends XmlElementBase
{
	/**
	 * Delegate base types for code that creates or sets an error bars element; ErrBarsFactory
	 * returns a new instance from create.
	 */
	public abstract static class ErrBarsBaseElement extends Delegate
	{
	}
	public abstract static class ErrBarsFactory extends Delegate
	{
		public abstract ErrBarsElementData create();
	}
	public abstract static class ErrBarsSetterBase extends Delegate
	{
	}
	/**
	 * Index order drives parseContent: errDir is 0, val is 6 and extLst is 8, so a name inserted
	 * in the middle shifts every later case.
	 */
	private static final NameTable childElementNames = new NameTable(new String[] { "errDir", "errBarType",
		"errValType", "noEndCap", "plus", "minus", "val", "spPr", "extLst" });
	/**
	 * Delegates built by initDelegates; those that override create or accept call the add or set
	 * method of this instance, and the rest only report a fixed id.
	 */
	private NumDataSource.DataSourceFactory plusAdder;
	private NumDataSource.DataSourceHandler minusSetter;
	private DoubleValue.Getter valAdder;
	private ShapeProperties.Getter spPrAdder;
	private NumDataSource.DataSourceHandler plusSetter;
	private ShapeProperties.Setter2 spPrSetter;
	private ExtensibleElementData.ExtensionListFactory extLstAdder;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	/**
	 * Child fields: null means absent and writeTo skips it, except errBarType and errValType,
	 * which writeTo uses without a null check.
	 */
	private NumDataSource plus;
	private DoubleValue.Setter2 valSetter;
	private IntValueElement3.IntValueFactory errDirAdder;
	private BooleanElementParser.AddValueDelegate noEndCapAdder;
	private BooleanElementParser.SetValueDelegate noEndCapSetter;
	private PercentageElement errValType;
	private IntValueElement3.IntValueHandler errDirSetter;
	private ExtensionListElement2 extLst;
	private IntValueElement3 errDir;
	private BooleanElementParser noEndCap;
	private ShapeProperties spPr;
	private NumDataSource.DataSourceFactory minusAdder;
	private NumDataSource minus;
	private ErrBarTypeElementData errBarType;
	private DoubleValue val;

	public final IntValueElement3.IntValueFactory getErrDirAdder()
	{
		return errDirAdder;
	}

	public final BooleanElementParser.AddValueDelegate getNoEndCapAdder()
	{
		return noEndCapAdder;
	}

	public ErrBarsElementData()
	{
		initialize();
	}

	public ErrBarsElementData(XmlReader reader)
	{
		parseElement(reader);
	}

	public final NumDataSource.DataSourceFactory getMinusAdder()
	{
		return minusAdder;
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void onInitialized()
	{
		// Defaults so that writeTo can always emit these two children; an ErrBarTypeElementData
		// left at its default writes an errBarType tag with no val attribute, and the
		// PercentageElement likewise stands in for errValType.
		errBarType = new ErrBarTypeElementData();
		errValType = new PercentageElement();
	}

	@Override
	protected void initDelegates()
	{

		// The delegates capture this instance, so a caller holding only a delegate still adds to
		// or sets this object.
		errDirAdder = new IntValueElement3.IntValueFactory()
		{
			@Override
			public IntValueElement3 create()
			{
				return addErrDir();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.AddErrDirInternal()";
			}
		};
		errDirSetter = new IntValueElement3.IntValueHandler()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.SetErrDirInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrDirElementData)";
			}
		};
		noEndCapAdder = new BooleanElementParser.AddValueDelegate()
		{
			@Override
			public BooleanElementParser create()
			{
				return addNoEndCap();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.AddNoEndCapInternal()";
			}
		};
		noEndCapSetter = new BooleanElementParser.SetValueDelegate()
		{
			@Override
			public void accept(BooleanElementParser element)
			{
				setNoEndCap(element);
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.SetNoEndCapInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
			}
		};
		plusAdder = new NumDataSource.DataSourceFactory()
		{
			@Override
			public NumDataSource create()
			{
				return addPlus();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.AddPlusInternal()";
			}
		};
		plusSetter = new NumDataSource.DataSourceHandler()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.SetPlusInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataSourceElementData)";
			}
		};
		minusAdder = new NumDataSource.DataSourceFactory()
		{
			@Override
			public NumDataSource create()
			{
				return addMinus();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.AddMinusInternal()";
			}
		};
		minusSetter = new NumDataSource.DataSourceHandler()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.SetMinusInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataSourceElementData)";
			}
		};
		valAdder = new DoubleValue.Getter()
		{
			@Override
			public DoubleValue create()
			{
				return addVal();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.AddValInternal()";
			}
		};
		valSetter = new DoubleValue.Setter2()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.SetValInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoubleElementData)";
			}
		};
		spPrAdder = new ShapeProperties.Getter()
		{
			@Override
			public ShapeProperties create()
			{
				return addSpPr();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.AddSpPrInternal()";
			}
		};
		spPrSetter = new ShapeProperties.Setter2()
		{
			@Override
			public void accept(ShapeProperties element)
			{
				setSpPr(element);
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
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
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.AddExtLstInternal()";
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
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	public final NumDataSource.DataSourceFactory getPlusAdder()
	{
		return plusAdder;
	}

	private void setSpPr(ShapeProperties spPr)
	{
		this.spPr = spPr;
	}

	/**
	 * This element keeps no attributes, so nothing is read and the reader stays on the element.
	 */
	private void readAttributes(XmlReader reader)
	{
	}

	private void setExtLst(ExtensibleElementData element)
	{
		// The cast throws ClassCastException if the element is any other ExtensibleElementData
		// subtype.
		extLst = (ExtensionListElement2)element;
	}

	private void setNoEndCap(BooleanElementParser noEndCap)
	{
		this.noEndCap = noEndCap;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// The root name marks the end tag that stops the loop, so nested end tags of children with
		// other names do not end it.
		String rootElem = reader.getLocalName();
		readAttributes(reader);
		// A self-closing element has no content, so reading on would step into the parent's next
		// node.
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
			// Cleared for every node; only the unknown-element branch sets it, so any other node
			// leads to a read() on the next pass.
			skipped = false;
			switch (nodeType)
			{
				case 1:
					{
						// Example: a child named plus gives index 4 and becomes a NumDataSource
						// stored in plus; a repeated child replaces the earlier object, whereas
						// addPlus would throw instead.
						switch (childElementNames.indexOf(reader.getLocalName()))
						{
							case 0:
								errDir = new IntValueElement3(reader);
								continue;
							case 1:
								// A parsed errBarType replaces whatever object the field held,
								// including the default from onInitialized.
								errBarType = new ErrBarTypeElementData(reader);
								continue;
							case 2:
								errValType = new PercentageElement(reader);
								continue;
							case 3:
								noEndCap = new BooleanElementParser(reader);
								continue;
							case 4:
								plus = new NumDataSource(reader);
								continue;
							case 5:
								minus = new NumDataSource(reader);
								continue;
							case 6:
								val = new DoubleValue(reader);
								continue;
							case 7:
								spPr = new ShapeProperties(reader);
								continue;
							case 8:
								extLst = new ExtensionListElement2(reader);
								continue;
							// Unknown children are skipped with their content, and the reader then
							// stands on the next node, so it is not read again.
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
		if (errDir != null)
		{
			errDir.writeTo("c", writer, "errDir");
		}
		// Written unconditionally, so a null errBarType or errValType here would throw
		// NullPointerException.
		errBarType.writeTo("c", writer, "errBarType");
		errValType.writeTo("c", writer, "errValType");
		if (noEndCap != null)
		{
			noEndCap.writeTo("c", writer, "noEndCap");
		}
		if (plus != null)
		{
			plus.writeTo("c", writer, "plus");
		}
		if (minus != null)
		{
			minus.writeTo("c", writer, "minus");
		}
		if (val != null)
		{
			val.writeTo("c", writer, "val");
		}
		if (spPr != null)
		{
			spPr.writeTo("c", writer, "spPr");
		}
		if (extLst != null)
		{
			extLst.writeTo("c", writer, "extLst");
		}
		writer.writeEndElement();
	}

	private ShapeProperties addSpPr()
	{
		if (spPr != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
		}
		// Stores and returns the new child together, so the caller fills in the same object that
		// writeTo will emit.
		return spPr = new ShapeProperties();
	}

	private IntValueElement3 addErrDir()
	{
		if (errDir != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <errDir> element can be added.");
		}
		return errDir = new IntValueElement3();
	}

	private ExtensibleElementData addExtLst()
	{
		if (extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		return extLst = new ExtensionListElement2();
	}

	private BooleanElementParser addNoEndCap()
	{
		if (noEndCap != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <noEndCap> element can be added.");
		}
		return noEndCap = new BooleanElementParser();
	}

	private NumDataSource addPlus()
	{
		if (plus != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <plus> element can be added.");
		}
		// plus and minus are separate fields, so one of each may be added; a second plus throws
		// even when minus is still unset.
		return plus = new NumDataSource();
	}

	private NumDataSource addMinus()
	{
		if (minus != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <minus> element can be added.");
		}
		return minus = new NumDataSource();
	}

	private DoubleValue addVal()
	{
		if (val != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <val> element can be added.");
		}
		// Once val is set, later calls throw, so a caller must change the returned object rather
		// than add again.
		return val = new DoubleValue();
	}

	public final NumDataSource getPlus()
	{
		return plus;
	}

	public final DoubleValue.Getter getValAdder()
	{
		return valAdder;
	}

	public final NumDataSource getMinus()
	{
		return minus;
	}

	public final ShapeProperties.Getter getSpPrAdder()
	{
		return spPrAdder;
	}

	public final DoubleValue getVal()
	{
		return val;
	}

	public final ShapeProperties getSpPr()
	{
		return spPr;
	}

	public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
	{
		return extLstSetter;
	}

	public final ExtensibleElementData getExtLst()
	{
		return extLst;
	}

	public final IntValueElement3 getErrDir()
	{
		return errDir;
	}

	public final ErrBarTypeElementData getErrBarType()
	{
		// Holds the default object from onInitialized unless a parsed errBarType child has
		// replaced it.
		return errBarType;
	}

	public final PercentageElement getErrValType()
	{
		return errValType;
	}

	public final BooleanElementParser getNoEndCap()
	{
		return noEndCap;
	}
}
