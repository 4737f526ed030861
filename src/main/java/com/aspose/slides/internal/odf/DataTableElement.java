/*
 * Holds the optional children of a chart data table (four boolean flags, shape properties, text
 * properties and an extension list), reads them from XML and writes them back. The reader
 * constructor fills the fields as matching child elements are met. writeTo emits every non-null
 * field in a fixed order. Creator and setter delegates built in initDelegates wrap private add and
 * set methods. Add methods refuse a second instance of the same child, while setters replace or
 * clear it freely. All state lives in the seven child fields, and a null field means the child is
 * absent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

// Reads and writes the chart data table element (CT_DTableElementData).
public class DataTableElement extends XmlElementBase
{
	/**
	 * Delegate type whose create() supplies a new data table element.
	 */
	public static abstract class Creator extends Delegate
	{
		public abstract DataTableElement create();
	}

	public static abstract class Setter extends Delegate
	{
	}

	/**
	 * Position in this table is the switch case in parseContent, for example "spPr" has index 4
	 * and lands in case 4, so reordering names without reordering the cases would store children
	 * in the wrong fields.
	 */
	private static final NameTable elementNames;
	static
	{
		elementNames = new NameTable("showHorzBorder", "showVertBorder", "showOutline", "showKeys", "spPr", "txPr", "extLst");
	}

	/**
	 * Each child field stays null until its element is parsed, added or set, and null children are
	 * left out of the written XML.
	 */
	private BooleanElementParser showHorzBorder;
	private BooleanElementParser showVertBorder;
	private BooleanElementParser showOutline;
	private BooleanElementParser showKeys;
	private ShapeProperties spPr;
	private TextBodyElementData txPr;
	private ExtensionListElement2 extLst;

	/**
	 * Builds an empty element through the base class's initialize(), with all children absent.
	 */
	public DataTableElement()
	{
		initialize();
	}

	/**
	 * Fills the element from the reader, which is expected to stand on the data table's start tag.
	 */
	public DataTableElement(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * No own state needs clearing here, so the hook is left empty.
	 */
	@Override
	protected void reset()
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	/**
	 * Exposed creator that adds a new showHorzBorder child and fails if one already exists; the
	 * three other flag creators follow the same pattern.
	 */
	private BooleanElementParser.Creator showHorzBorderCreator;
	public final BooleanElementParser.Creator getShowHorzBorderCreator()
	{
		return showHorzBorderCreator;
	}

	/**
	 * Setter delegate that replaces the showHorzBorder child without the duplicate check.
	 */
	private BooleanElementParser.Setter showHorzBorderSetter;

	private BooleanElementParser.Creator showVertBorderCreator;
	public final BooleanElementParser.Creator getShowVertBorderCreator()
	{
		return showVertBorderCreator;
	}

	private BooleanElementParser.Setter showVertBorderSetter;

	private BooleanElementParser.Creator showOutlineCreator;
	public final BooleanElementParser.Creator getShowOutlineCreator()
	{
		return showOutlineCreator;
	}

	private BooleanElementParser.Setter showOutlineSetter;

	private BooleanElementParser.Creator showKeysCreator;
	public final BooleanElementParser.Creator getShowKeysCreator()
	{
		return showKeysCreator;
	}

	private BooleanElementParser.Setter showKeysSetter;

	private com.aspose.slides.internal.odf.ShapeProperties.Creator spPrCreator;
	public final com.aspose.slides.internal.odf.ShapeProperties.Creator getSpPrCreator()
	{
		return spPrCreator;
	}

	private com.aspose.slides.internal.odf.ShapeProperties.Setter spPrSetter;

	private com.aspose.slides.internal.odf.TextBodyElementData.Creator txPrCreator;
	public final com.aspose.slides.internal.odf.TextBodyElementData.Creator getTxPrCreator()
	{
		return txPrCreator;
	}

	private com.aspose.slides.internal.odf.TextBodyElementData.Setter txPrSetter;

	/**
	 * For the extension list only the setter has a public getter; this creator stays private.
	 */
	private com.aspose.slides.internal.odf.ExtensibleElementData.Creator extLstCreator;

	private com.aspose.slides.internal.odf.ExtensibleElementData.Setter extLstSetter;
	public final com.aspose.slides.internal.odf.ExtensibleElementData.Setter getExtLstSetter()
	{
		return extLstSetter;
	}

	/**
	 * Each anonymous delegate forwards to one private add or set method of this instance and
	 * reports a fixed id string through getDelegateId.
	 */
	@Override
	protected void initDelegates()
	{
		showHorzBorderCreator = new BooleanElementParser.Creator()
		{
			@Override
			public BooleanElementParser create()
			{
				return addShowHorzBorder();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DTableElementData.AddShowHorzBorderInternal()";
			}
		};
		showHorzBorderSetter = new BooleanElementParser.Setter()
		{
			@Override
			public void accept(BooleanElementParser value)
			{
				setShowHorzBorder(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DTableElementData.SetShowHorzBorderInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
			}
		};
		showVertBorderCreator = new BooleanElementParser.Creator()
		{
			@Override
			public BooleanElementParser create()
			{
				return addShowVertBorder();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DTableElementData.AddShowVertBorderInternal()";
			}
		};
		showVertBorderSetter = new BooleanElementParser.Setter()
		{
			@Override
			public void accept(BooleanElementParser value)
			{
				setShowVertBorder(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DTableElementData.SetShowVertBorderInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
			}
		};
		showOutlineCreator = new BooleanElementParser.Creator()
		{
			@Override
			public BooleanElementParser create()
			{
				return addShowOutline();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DTableElementData.AddShowOutlineInternal()";
			}
		};
		showOutlineSetter = new BooleanElementParser.Setter()
		{
			@Override
			public void accept(BooleanElementParser value)
			{
				setShowOutline(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DTableElementData.SetShowOutlineInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
			}
		};
		showKeysCreator = new BooleanElementParser.Creator()
		{
			@Override
			public BooleanElementParser create()
			{
				return addShowKeys();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DTableElementData.AddShowKeysInternal()";
			}
		};
		showKeysSetter = new BooleanElementParser.Setter()
		{
			@Override
			public void accept(BooleanElementParser value)
			{
				setShowKeys(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DTableElementData.SetShowKeysInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
			}
		};
		// The shape-properties creator declares get() instead of create(), so callers of the two
		// creator kinds use different method names.
		spPrCreator = new com.aspose.slides.internal.odf.ShapeProperties.Creator()
		{
			@Override
			public ShapeProperties get()
			{
				return addSpPr();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DTableElementData.AddSpPrInternal()";
			}
		};
		spPrSetter = new com.aspose.slides.internal.odf.ShapeProperties.Setter()
		{
			@Override
			public void set(ShapeProperties spPr)
			{
				setSpPr(spPr);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DTableElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
			}
		};
		txPrCreator = new com.aspose.slides.internal.odf.TextBodyElementData.Creator()
		{
			@Override
			public TextBodyElementData create()
			{
				return addTxPr();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DTableElementData.AddTxPrInternal()";
			}
		};
		txPrSetter = new com.aspose.slides.internal.odf.TextBodyElementData.Setter()
		{
			@Override
			public void set(TextBodyElementData txPr)
			{
				setTxPr(txPr);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DTableElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
			}
		};
		extLstCreator = new com.aspose.slides.internal.odf.ExtensibleElementData.Creator()
		{
			@Override
			public ExtensibleElementData create()
			{
				return addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DTableElementData.AddExtLstInternal()";
			}
		};
		// The value handed to this setter goes through setExtLst, which casts it to
		// ExtensionListElement2.
		extLstSetter = new com.aspose.slides.internal.odf.ExtensibleElementData.Setter()
		{
			@Override
			public void set(ExtensibleElementData extLst)
			{
				setExtLst(extLst);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DTableElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	/**
	 * No attributes are taken from the start tag, so the reader is left on it for parseContent.
	 */
	private void readHeader(XmlReader reader)
	{
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// The root name is kept so the loop can stop at this element's own end tag.
		String rootName = reader.getName();
		readHeader(reader);

		// A self-closed tag has no children and no end tag, so reading on would run into the
		// parent's content.
		if (reader.isEmptyElement())
			return;

		// set after an unknown element was skipped: the reader then already stands on the next node
		boolean isEmptyElement = false;

		// node type 15 is an end element, 1 an element
		while (((isEmptyElement && !reader.isEof()) || reader.read()) && !(reader.getNodeType() == 15 && StringHelper.areEqual(reader.getName(), rootName)))
		{
			// Cleared on every pass so only the node right after a skip avoids the extra read.
			isEmptyElement = false;
			// Text, whitespace and other non-element nodes match no case and are passed over.
			switch (reader.getNodeType())
			{
				case 1:
				{
					switch (elementNames.indexOf(reader.getName()))
					{
					case 0:
						// The child parser consumes its subtree, and continue then reads the next
						// node via the loop condition; a repeated child element silently
						// overwrites the earlier one, unlike the add methods.
						showHorzBorder = new BooleanElementParser(reader);
						continue;
					case 1:
						showVertBorder = new BooleanElementParser(reader);
						continue;
					case 2:
						showOutline = new BooleanElementParser(reader);
						continue;
					case 3:
						showKeys = new BooleanElementParser(reader);
						continue;
					case 4:
						spPr = new ShapeProperties(reader);
						continue;
					case 5:
						txPr = new TextBodyElementData(reader);
						continue;
					case 6:
						extLst = new ExtensionListElement2(reader);
						continue;
					default:
						// skip() already moves past the unknown subtree, so the flag stops the
						// loop condition from reading a second time and losing a node.
						isEmptyElement = true;
						reader.skip();
						continue;
					}
				}
			}
		}
	}

	@Override
	public void writeTo(String elementNamePrefix, XmlWriter writer, String elementName)
	{
		// The outer element takes the caller's prefix and name, while every child is written with
		// the fixed prefix "c".
		writer.writeStartElement(elementNamePrefix, elementName, null);

		if (showHorzBorder != null)
		{
			// Children are written in the same order as the name table, and a null child produces
			// no output.
			showHorzBorder.writeTo("c", writer, "showHorzBorder");
		}

		if (showVertBorder != null)
		{
			showVertBorder.writeTo("c", writer, "showVertBorder");
		}

		if (showOutline != null)
		{
			showOutline.writeTo("c", writer, "showOutline");
		}

		if (showKeys != null)
		{
			showKeys.writeTo("c", writer, "showKeys");
		}

		if (spPr != null)
		{
			spPr.writeTo("c", writer, "spPr");
		}

		if (txPr != null)
		{
			txPr.writeTo("c", writer, "txPr");
		}

		if (extLst != null)
		{
			extLst.writeTo("c", writer, "extLst");
		}

		// Closes the outer element even when no child was written, giving an empty element.
		writer.writeEndElement();
	}

	/**
	 * Throws if a showHorzBorder child is already present, whether parsed or added, so a second
	 * create call fails instead of replacing it.
	 */
	private BooleanElementParser addShowHorzBorder()
	{
		if (showHorzBorder != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <showHorzBorder> element can be added.");
		}

		// The new empty child is stored and returned in one step, so the caller fills in the same
		// instance that will be written.
		return showHorzBorder = new BooleanElementParser();
	}

	private BooleanElementParser addShowVertBorder()
	{
		if (showVertBorder != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <showVertBorder> element can be added.");
		}

		return showVertBorder = new BooleanElementParser();
	}

	private BooleanElementParser addShowOutline()
	{
		if (showOutline != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <showOutline> element can be added.");
		}

		return showOutline = new BooleanElementParser();
	}

	private BooleanElementParser addShowKeys()
	{
		if (showKeys != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <showKeys> element can be added.");
		}

		return showKeys = new BooleanElementParser();
	}

	private ShapeProperties addSpPr()
	{
		if (spPr != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
		}

		return spPr = new ShapeProperties();
	}

	private TextBodyElementData addTxPr()
	{
		if (txPr != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <txPr> element can be added.");
		}

		return txPr = new TextBodyElementData();
	}

	private ExtensibleElementData addExtLst()
	{
		if (extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		// The stored extension list is an ExtensionListElement2, returned under its
		// ExtensibleElementData type.
		return extLst = new ExtensionListElement2();
	}

	/**
	 * Replaces the child with no duplicate check; passing null removes it from the written output.
	 */
	private void setShowHorzBorder(BooleanElementParser obj)
	{
		showHorzBorder = obj;
	}

	private void setShowVertBorder(BooleanElementParser obj)
	{
		showVertBorder = obj;
	}

	private void setShowOutline(BooleanElementParser obj)
	{
		showOutline = obj;
	}

	private void setShowKeys(BooleanElementParser obj)
	{
		showKeys = obj;
	}

	private void setSpPr(ShapeProperties obj)
	{
		spPr = obj;
	}

	private void setTxPr(TextBodyElementData obj)
	{
		txPr = obj;
	}

	private void setExtLst(ExtensibleElementData obj)
	{
		// A value that is not an ExtensionListElement2 makes this cast throw ClassCastException.
		extLst = (ExtensionListElement2)obj;
	}

	/**
	 * Returns the stored instance itself, so changes made through it show up on the next writeTo.
	 */
	public final ShapeProperties getSpPr()
	{
		return spPr;
	}

	public final TextBodyElementData getTxPr()
	{
		return txPr;
	}

	/**
	 * Returned under the base type ExtensibleElementData, although the stored object is an
	 * ExtensionListElement2.
	 */
	public final ExtensibleElementData getExtLst()
	{
		return extLst;
	}

	public final BooleanElementParser getShowHorzBorder()
	{
		return showHorzBorder;
	}

	public final BooleanElementParser getShowVertBorder()
	{
		return showVertBorder;
	}

	public final BooleanElementParser getShowOutline()
	{
		return showOutline;
	}

	public final BooleanElementParser getShowKeys()
	{
		return showKeys;
	}

}
