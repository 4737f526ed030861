/*
 * Holds one spreadsheet cell element that is read from or written as XML. Its reference, style
 * index, type, metadata indexes and phonetic flag come from attributes. Its formula, value text,
 * inline string and extension list come from child elements. parseContent reads the attributes
 * through readAttributes, then walks the child nodes: it hands formula, inline string and
 * extension list children to their own classes and gathers the value text itself. writeTo emits
 * the same pieces back and leaves out attributes that are still at their reset defaults, while two
 * setter delegates let outside code store a formula or extension list in the private fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellElement extends XmlElementBase
{
	public static abstract class CellElementDelegate extends Delegate
	{
	}
	public static abstract class CellElementFactory extends Delegate
	{
		public abstract CellElement create();
	}
	/**
	 * Type code for the text "n". reset starts each cell at this code, and writeTo writes a t
	 * attribute only when the type differs from it.
	 */
	public static final byte defaultType = CellTypeConverter.parseCellType("n");
	
	/**
	 * The first four names are child elements, matched by index 0 to 3 in parseContent. The last
	 * six are attributes, matched by index 4 to 9 in readAttributes. Reordering the list would
	 * shift both sets of case labels.
	 */
	private static final NameTable attributeNames = new NameTable(
		new String[]
		{
			"f",
			"v",
			"is",
			"extLst",
			"r",
			"s",
			"t",
			"cm",
			"vm",
			"ph",
		});
	private CellInlineString.InlineStringSetter inlineStringSetter;
	private boolean phonetic;
	private CellFormulaElement formula;
	private ExtensionList.AddExtDelegate extLstAdder;
	private String value;
	private ExtensionList.AppendExtDelegate extLstSetter;
	private CellInlineString inlineString;
	private long style;
	private ExtensionList extensionList;
	private String reference;
	private byte type;
	private CellFormulaElement.CellFormulaDelegate formulaAdder;
	/**
	 * style, cellMetadata and valueMetadata hold 32-bit unsigned values widened to long. A stored
	 * 0 means writeTo leaves that attribute out.
	 */
	private long cellMetadata;
	private CellFormulaElement.CellFormulaSetter formulaSetter;
	private long valueMetadata;
	private CellInlineString.InlineStringAdder inlineStringAdder;

	public CellElement()
	{
		{
			initialize();
		}
	}

	/**
	 * Sets the values that writeTo compares against, so a cell left at them writes no s, t, cm, vm
	 * or ph attribute. reference, value and the child objects are not touched here.
	 */
	@Override
	protected void reset()
	{
		style = 0l;
		type = defaultType;
		cellMetadata = 0l;
		valueMetadata = 0l;
		phonetic = false;
	}

	/**
	 * Only two delegates store anything: formulaSetter and extLstSetter forward apply to
	 * setFormula and setExtensionList. The two adder delegates and inlineStringSetter only supply
	 * an id text.
	 */
	@Override
	protected void initDelegates()
	{
		formulaAdder = new CellFormulaElement.CellFormulaDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellElementData.AddFInternal()";
			}
		};
		formulaSetter = new CellFormulaElement.CellFormulaSetter()
		{
			@Override
			public void apply(CellFormulaElement value)
			{
				setFormula(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellElementData.SetFInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellFormulaElementData)";
			}
		};
		inlineStringAdder = new CellInlineString.InlineStringAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellElementData.AddIsInternal()";
			}
		};
		inlineStringSetter = new CellInlineString.InlineStringSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellElementData.SetIsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RstElementData)";
			}
		};
		extLstAdder = new ExtensionList.AddExtDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellElementData.AddExtLstInternal()";
			}
		};
		extLstSetter = new ExtensionList.AppendExtDelegate()
		{
			@Override
			public void apply(ExtensionList value)
			{
				setExtensionList(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
			}
		};
	}

	/**
	 * Lets code outside this class assign the private formula field by calling apply or setFormula
	 * on the returned delegate.
	 */
	public final CellFormulaElement.CellFormulaSetter getFormulaSetter()
	{
		return formulaSetter;
	}

	public CellElement(XmlReader xr)
	{
		parseElement(xr);
	}

	/**
	 * Namespace declarations are passed over. Each attribute is matched first by the reader's name
	 * and, if that hits no case, again by the name readQualifiedName returns, so a prefixed form
	 * can still reach the same field. Names at index 0 to 3, or outside the table, change nothing.
	 * The method ends with moveToElement so that parseContent can carry on from the element
	 * itself.
	 */
	private void readAttributes(XmlReader xr)
	{
		while (xr.moveToNextAttribute())
		{
			if ("xmlns".equals(xr.getPrefix()))
				continue;
			boolean flag0 = false;
			switch (attributeNames.indexOf(xr.getName()))
			{
				case 4:
					reference = xr.getValue();
					flag0 = true;
					break;
				case 5:
					// The mask keeps only the low 32 bits, so a negative parse result such as -1
					// is stored as 4294967295 instead of a negative long.
					style = XmlIntegerConverter.parseUInt32(xr.getValue()) & 0xFFFFFFFFl;
					flag0 = true;
					break;
				case 6:
					type = CellTypeConverter.parseCellType(xr.getValue());
					flag0 = true;
					break;
				case 7:
					cellMetadata = XmlIntegerConverter.parseUInt32(xr.getValue()) & 0xFFFFFFFFl;
					flag0 = true;
					break;
				case 8:
					valueMetadata = XmlIntegerConverter.parseUInt32(xr.getValue()) & 0xFFFFFFFFl;
					flag0 = true;
					break;
				case 9:
					phonetic = XmlIntegerConverter.parseBoolean(xr.getValue());
					flag0 = true;
					break;
			}
			if (!flag0)
				switch (attributeNames.indexOf(readQualifiedName(xr)))
				{
					case 4:
						reference = xr.getValue();
						break;
					case 5:
						style = XmlIntegerConverter.parseUInt32(xr.getValue()) & 0xFFFFFFFFl;
						break;
					case 6:
						type = CellTypeConverter.parseCellType(xr.getValue());
						break;
					case 7:
						cellMetadata = XmlIntegerConverter.parseUInt32(xr.getValue()) & 0xFFFFFFFFl;
						break;
					case 8:
						valueMetadata = XmlIntegerConverter.parseUInt32(xr.getValue()) & 0xFFFFFFFFl;
						break;
					case 9:
						phonetic = XmlIntegerConverter.parseBoolean(xr.getValue());
						break;
				}
		}
		xr.moveToElement();
	}

	public final void setType(byte value)
	{
		type = value;
	}

	public final void setValue(String value)
	{
		this.value = value;
	}

	public final void setStyle(long value)
	{
		style = value;
	}

	private void setFormula(CellFormulaElement value)
	{
		formula = value;
	}

	private void setExtensionList(ExtensionList value)
	{
		extensionList = value;
	}

	/**
	 * An empty element carries only attributes, so parsing stops once they are read. Otherwise the
	 * loop ends on a node of type 15 whose local name equals this element's name. Only nodes of
	 * type 1 are looked up in the name table, and a child not among its first four entries is
	 * skipped whole.
	 */
	@Override
	protected void parseContent(XmlReader xr)
	{
		String name = xr.getLocalName();
		readAttributes(xr);
		if (xr.isEmptyElement())
			return;
		// after skip() the reader already stands on the next node, so it is only read on at the end
		boolean skipped = false;
		while ((skipped && !xr.isEof()) || xr.read())
		{
			skipped = false;
			if (xr.getNodeType() == 15 && StringHelper.areEqual(xr.getLocalName(), name))
				return;
			if (xr.getNodeType() != 1)
				continue;
			switch (attributeNames.indexOf(xr.getLocalName()))
			{
				case 0:
				{
					formula = new CellFormulaElement(xr);
					break;
				}
				case 1:
				{
					// readString takes the first text. When the element is not empty, further
					// nodes are read and their text appended until a node of type 15 is reached,
					// so text split over several nodes ends up as one string.
					value = xr.readString();
					if (xr.isEmptyElement())
						break;
					while (xr.getNodeType() != 15)
					{
						xr.read();
						value = StringHelper.concat(value, xr.readString());
					}
					break;
				}
				case 2:
				{
					inlineString = new CellInlineString(xr);
					break;
				}
				case 3:
				{
					extensionList = new ExtensionList(xr);
					break;
				}
				default:
				{
					xr.skip();
					skipped = true;
					break;
				}
			}
		}
	}

	public final void setReference(String value)
	{
		reference = value;
	}

	/**
	 * Attributes are written first because they belong to the start tag and must come before any
	 * child element. Children follow in the order f, v, is, extLst and always get the "ssml"
	 * namespace argument, whatever ns this element was given. Null children and default attributes
	 * are left out; for example, style 0 writes no s attribute, while style 3 writes s="3".
	 */
	@Override
	public void writeTo(String ns, XmlWriter xw, String name)
	{
		xw.writeStartElement(ns, name, null);
		if (reference != null)
			xw.writeAttributeString("r", reference);
		if ((style & 0xFFFFFFFFl) != 0l)
			xw.writeAttributeString("s", XmlIntegerConverter.formatUInt32(style));
		if (type != defaultType)
			xw.writeAttributeString("t", CellTypeConverter.formatCellType(type));
		if ((cellMetadata & 0xFFFFFFFFl) != 0l)
			xw.writeAttributeString("cm", XmlIntegerConverter.formatUInt32(cellMetadata));
		if ((valueMetadata & 0xFFFFFFFFl) != 0l)
			xw.writeAttributeString("vm", XmlIntegerConverter.formatUInt32(valueMetadata));
		if (phonetic)
			xw.writeAttributeString("ph", phonetic ? "1" : "0");
		if (formula != null)
			formula.writeTo("ssml", xw, "f");
		if (value != null)
			writeText("ssml", xw, "v", value, true);
		if (inlineString != null)
			inlineString.writeTo("ssml", xw, "is");
		if (extensionList != null)
			extensionList.writeTo("ssml", xw, "extLst");
		xw.writeEndElement();
	}

	public final byte getType()
	{
		return type;
	}

	public final CellFormulaElement getFormula()
	{
		return formula;
	}

	public final String getValue()
	{
		return value;
	}

	@Override
	protected void onInitialized()
	{
	}

	public final String getReference()
	{
		return reference;
	}

	public final long getStyle()
	{
		return style;
	}
}
