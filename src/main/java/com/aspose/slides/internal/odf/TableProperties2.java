/*
 * Holds the table-level settings of a table properties element: seven boolean flags read from
 * attributes, plus at most one fill choice, one effect choice, one table style choice and one
 * extension list. Each choice is kept as a NamedValue whose name records which child element it
 * came from. parseContent and readAttributes fill these fields from an XmlReader, and writeTo
 * emits them again in a fixed order, using the stored name to pick the concrete type to cast to.
 * The factory delegates built in initDelegates let other code create an empty fill, effect, style
 * or extension list in place, and each create step refuses to replace a value that is already set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListFactory;
import com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter;
import com.aspose.slides.internal.odf.NamedValue.NamedValueFactory;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Represents table level properties.
 */
public class TableProperties2 extends XmlElementBase
{
	public abstract static class TablePropertiesFactory extends Delegate
	{
		public abstract TableProperties2 create();
	}

	public abstract static class TablePropertiesSetter extends Delegate
	{
	}

	/**
	 * Indexes 0–5 are the fill element names, 6–7 the effect names, 8–9 the style names, 10 the
	 * extension list and 11–17 the boolean attributes. Every switch in this class depends on these
	 * positions, so inserting or reordering a name shifts all of them.
	 */
	private static final NameTable tagNames = new NameTable("noFill", "solidFill", "gradFill", "blipFill", "pattFill",
		"grpFill", "effectLst", "effectDag", "tableStyle", "tableStyleId", "extLst", "rtl", "firstRow", "firstCol",
		"lastRow", "lastCol", "bandRow", "bandCol");
	private ExtensionListFactory extLstFactory;

	/** Specifies that the columns need to be formatted with banding
	 (depending on the table style). */
	private boolean bandCol;

	/** The fill properties of the table, stored with their element name */
	private NamedValue fillProperties;

	private ExtensionListSetter extLstSetter;
	/**
	 * Effect choice, named effectLst or effectDag; null when neither was read or created, in which
	 * case writeTo writes no effect child.
	 */
	private NamedValue effectProperties;
	/** Sets if the table needs to be rendered from right to left or left to right */
	private boolean rtl;
	/**
	 * Table style choice: either an inline tableStyle element or a tableStyleId Guid, with the
	 * NamedValue name telling which of the two the value holds.
	 */
	private NamedValue tableStyleProperty;
	/** Specifies that the first column in the table needs to be formatted differently
	 (depending on the table style). */
	private boolean firstCol;
	/**
	 * At most one extension list; null when absent, and writeTo then omits the extLst child.
	 */
	private ExtensionList2 extLst;
	/** Specifies that the first row in the table needs to be formatted differently (depending on the table style). */
	private boolean firstRow;

	/** Specifies that the last row in the table needs to be formatted differently
	 (depending on the table style). */
	private boolean lastRow;

	private NamedValueFactory fillFactory;

	/** Specifies that the last column in the table needs to be formatted differently
	 (depending on the table style). */
	private boolean lastCol;
	private NamedValueFactory effectFactory;

	/** Specifies that the rows need to be formatted with banding
	 (depending on the table style). */
	private boolean bandRow;

	private NamedValueFactory tableStyleFactory;

	public TableProperties2()
	{
		initialize();
	}

	public TableProperties2(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * Wraps the private create and set methods in delegate objects that the getters at the end
	 * hand out. Each delegate also reports a fixed identifier string through getDelegateId.
	 */
	@Override
	protected void initDelegates()
	{
		this.fillFactory = new NamedValueFactory()
		{
			@Override
			public NamedValue create(java.lang.String name)
			{
				return TableProperties2.this.createFillProperties(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePropertiesElementData.AddFillPropertiesInternal(System.String)";
			}
		};
		this.effectFactory = new NamedValueFactory()
		{
			@Override
			public NamedValue create(java.lang.String name)
			{
				return TableProperties2.this.createEffectProperties(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePropertiesElementData.AddEffectPropertiesInternal(System.String)";
			}
		};
		this.tableStyleFactory = new NamedValueFactory()
		{
			@Override
			public NamedValue create(java.lang.String name)
			{
				return TableProperties2.this.createTableStyle(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePropertiesElementData.AddTableStyleInternal(System.String)";
			}
		};
		this.extLstFactory = new ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return TableProperties2.this.addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePropertiesElementData.AddExtLstInternal()";
			}
		};
		this.extLstSetter = new ExtensionListSetter()
		{

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}

			@Override
			public void set(ExtensibleElementData ext)
			{
				TableProperties2.this.setExtLstInternal(ext);
			}
		};
	}

	@Override
	protected void onInitialized()
	{
	}

	/**
	 * Clears only the seven boolean flags; the fill, effect, style and extension list fields keep
	 * whatever they held.
	 */
	@Override
	protected void reset()
	{
		this.rtl = false;
		this.firstRow = false;
		this.firstCol = false;
		this.lastRow = false;
		this.lastCol = false;
		this.bandRow = false;
		this.bandCol = false;
	}

	/**
	 * Reads attributes first, then walks child nodes until an end tag whose name matches the
	 * opening element. A repeated choice overwrites the earlier one: for example, solidFill
	 * followed by gradFill leaves fillProperties named gradFill.
	 */
	@Override
	protected void parseContent(XmlReader reader)
	{
		java.lang.String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// after a skipped element the reader already stands on the next node
		boolean move = false;
		// When the previous pass skipped an element, the reader is already on the next node, so
		// the body runs again without another read unless that node is an end element.
		while ((move && !reader.isEndElement()) || reader.read())
		{
			move = false;
			// 15: end element node
			if (reader.getNodeType() == 15
				&& StringHelper.equals(reader.getName(), elementName))
			{
				return;
			}
			// 1: element node
			if (reader.getNodeType() != 1)
			{
				continue;
			}
			NamedValue value;
			// Known children are handed to a constructor that takes the reader. Any other name is
			// skipped with reader.skip, which sets move.
			switch (tagNames.indexOf(reader.getName()))
			{
				case 0:
					value = new NamedValue("noFill", new DrawingMlElement(reader));
					this.fillProperties = value;
					break;
				case 1:
					value = new NamedValue("solidFill", new ColorChoice(reader));
					this.fillProperties = value;
					break;
				case 2:
					value = new NamedValue("gradFill", new GradientFill(reader));
					this.fillProperties = value;
					break;
				case 3:
					value = new NamedValue("blipFill", new BlipFillProperties(reader));
					this.fillProperties = value;
					break;
				case 4:
					value = new NamedValue("pattFill", new PatternFillElementData(reader));
					this.fillProperties = value;
					break;
				case 5:
					value = new NamedValue("grpFill", new ReservedElementData(reader));
					this.fillProperties = value;
					break;
				case 6:
					value = new NamedValue("effectLst", new EffectList(reader));
					this.effectProperties = value;
					break;
				case 7:
					value = new NamedValue("effectDag", new EffectDagElement(reader));
					this.effectProperties = value;
					break;
				case 8:
					value = new NamedValue("tableStyle", new TableStyle2(reader));
					this.tableStyleProperty = value;
					break;
				case 9:
					// Steps onto the element's content so that getValue returns the Guid text
					// rather than the element node.
					reader.read();
					value = new NamedValue("tableStyleId", new Guid(reader.getValue()));
					this.tableStyleProperty = value;
					break;
				case 10:
					// There is no duplicate check here, unlike addExtLst, so a second extLst in
					// the input replaces the first.
					this.extLst = new ExtensionList2(reader);
					break;
				default:
					reader.skip();
					move = true;
					break;
			}
		}
	}

	/**
	 * Each attribute is matched first by its local name and, if that hits none of indexes 11–17,
	 * again by the name readQualifiedName returns; xmlns declarations are skipped. Values go
	 * through XmlIntegerConverter.parseBoolean. The final moveToElement puts the reader back on
	 * the element so parseContent can test isEmptyElement and then read the children.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}
			boolean done = false;
			switch (tagNames.indexOf(reader.getAttributeLocalName()))
			{
				case 11:
					this.rtl = XmlIntegerConverter.parseBoolean(reader.getValue());
					done = true;
					break;
				case 12:
					this.firstRow = XmlIntegerConverter.parseBoolean(reader.getValue());
					done = true;
					break;
				case 13:
					this.firstCol = XmlIntegerConverter.parseBoolean(reader.getValue());
					done = true;
					break;
				case 14:
					this.lastRow = XmlIntegerConverter.parseBoolean(reader.getValue());
					done = true;
					break;
				case 15:
					this.lastCol = XmlIntegerConverter.parseBoolean(reader.getValue());
					done = true;
					break;
				case 16:
					this.bandRow = XmlIntegerConverter.parseBoolean(reader.getValue());
					done = true;
					break;
				case 17:
					this.bandCol = XmlIntegerConverter.parseBoolean(reader.getValue());
					done = true;
					break;
			}
			if (done)
			{
				continue;
			}
			switch (tagNames.indexOf(readQualifiedName(reader)))
			{
				case 11:
					this.rtl = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				case 12:
					this.firstRow = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				case 13:
					this.firstCol = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				case 14:
					this.lastRow = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				case 15:
					this.lastCol = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				case 16:
					this.bandRow = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				case 17:
					this.bandCol = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
			}
		}
		reader.moveToElement();
	}

	/**
	 * Emits attributes, then the fill, effect, table style and extension list children in that
	 * order, writing every child under prefix a whatever prefix the element itself uses. A flag is
	 * written only when true, so a false flag leaves its attribute out rather than writing 0.
	 */
	@Override
	public void writeTo(java.lang.String prefix, XmlWriter writer, java.lang.String name)
	{
		writer.writeStartElement(prefix, name, null);
		if (this.rtl)
		{
			writer.writeAttributeString("rtl", this.rtl ? "1" : "0");
		}
		if (this.firstRow)
		{
			writer.writeAttributeString("firstRow", this.firstRow ? "1" : "0");
		}
		if (this.firstCol)
		{
			writer.writeAttributeString("firstCol", this.firstCol ? "1" : "0");
		}
		if (this.lastRow)
		{
			writer.writeAttributeString("lastRow", this.lastRow ? "1" : "0");
		}
		if (this.lastCol)
		{
			writer.writeAttributeString("lastCol", this.lastCol ? "1" : "0");
		}
		if (this.bandRow)
		{
			writer.writeAttributeString("bandRow", this.bandRow ? "1" : "0");
		}
		if (this.bandCol)
		{
			writer.writeAttributeString("bandCol", this.bandCol ? "1" : "0");
		}
		if (this.fillProperties != null)
		{
			// The stored name selects both the cast and the element name written; a name outside
			// indexes 0–5 writes nothing for the fill.
			switch (tagNames.indexOf(this.fillProperties.getName()))
			{
				case 0:

					((DrawingMlElement) this.fillProperties.getValue()).writeTo("a", writer, this.fillProperties.getName());
					break;
				case 1:
					((ColorChoice) this.fillProperties.getValue()).writeTo("a", writer,
						this.fillProperties.getName());
					break;
				case 2:
					((GradientFill) this.fillProperties.getValue()).writeTo("a", writer,
						this.fillProperties.getName());
					break;
				case 3:
					((BlipFillProperties) this.fillProperties.getValue()).writeTo("a", writer,
						this.fillProperties.getName());
					break;
				case 4:
					((PatternFillElementData) this.fillProperties.getValue()).writeTo("a", writer,
						this.fillProperties.getName());
					break;
				case 5:
					((ReservedElementData) this.fillProperties.getValue()).writeTo("a", writer,
						this.fillProperties.getName());
					break;
			}
		}
		if (this.effectProperties != null)
		{
			switch (tagNames.indexOf(this.effectProperties.getName()))
			{
				case 6:
					((EffectList) this.effectProperties.getValue()).writeTo("a", writer,
						this.effectProperties.getName());
					break;
				case 7:
					((EffectDagElement) this.effectProperties.getValue()).writeTo("a", writer,
						this.effectProperties.getName());
					break;
			}
		}
		if (this.tableStyleProperty != null)
		{
			switch (tagNames.indexOf(this.tableStyleProperty.getName()))
			{
				case 8:
					((TableStyle2) this.tableStyleProperty.getValue()).writeTo("a", writer,
						this.tableStyleProperty.getName());
					break;
				case 9:
					// The Guid is formatted by XmlIntegerConverter.formatValue, upper-cased and
					// wrapped in braces, then written as the text of a tableStyleId element.
					writeText("a", writer,
						"tableStyleId",
						StringHelper.concat("{", StringHelper.toUpper(XmlIntegerConverter.formatValue(TypeUtil.cast(this.tableStyleProperty.getValue(), Guid.class)
							.copy())), "}"), false);
					break;
			}
		}
		if (this.extLst != null)
		{
			this.extLst.writeTo("a", writer, "extLst");
		}

		writer.writeEndElement();
	}

	public final boolean getRtl()
	{
		return this.rtl;
	}

	public final void setRtl(boolean value)
	{
		this.rtl = value;
	}

	public final boolean getFirstRow()
	{
		return this.firstRow;
	}

	public final void setFirstRow(boolean value)
	{
		this.firstRow = value;
	}

	public final boolean getFirstCol()
	{
		return this.firstCol;
	}

	public final void setFirstCol(boolean value)
	{
		this.firstCol = value;
	}

	public final boolean getLastRow()
	{
		return this.lastRow;
	}

	public final void setLastRow(boolean value)
	{
		this.lastRow = value;
	}

	public final boolean getLastCol()
	{
		return this.lastCol;
	}

	public final void setLastCol(boolean value)
	{
		this.lastCol = value;
	}

	public final boolean getBandRow()
	{
		return this.bandRow;
	}

	public final void setBandRow(boolean value)
	{
		this.bandRow = value;
	}

	public final boolean getBandCol()
	{
		return this.bandCol;
	}

	public final void setBandCol(boolean value)
	{
		this.bandCol = value;
	}

	/**
	 * Returns the stored choice, or null when none was read or created; callers read getName to
	 * learn the concrete value type.
	 */
	public final NamedValue getFillProperties()
	{
		return this.fillProperties;
	}

	public final NamedValue getEffectProperties()
	{
		return this.effectProperties;
	}

	public final NamedValue getTableStyleProperty()
	{
		return this.tableStyleProperty;
	}

	/**
	 * Stores the value without the checks createTableStyle makes, so any name can be set; writeTo
	 * ignores a name other than tableStyle or tableStyleId.
	 */
	public final void setTableStyleProperty(NamedValue value)
	{
		this.tableStyleProperty = value;
	}

	/**
	 * Reached through fillFactory. Throws if a fill is already present, so a second call fails
	 * even with the same name, and a name outside noFill through grpFill also throws. Otherwise it
	 * stores a new empty fill under that name and returns it.
	 */
	private NamedValue createFillProperties(java.lang.String name)
	{
		if (this.fillProperties != null)
		{
			throw new Exception("FillProperties already is initialized.");
		}
		NamedValue value;
		switch (tagNames.indexOf(name))
		{
			case 0:
				value = new NamedValue("noFill", new DrawingMlElement());
				break;
			case 1:
				value = new NamedValue("solidFill", new ColorChoice());
				break;
			case 2:
				value = new NamedValue("gradFill", new GradientFill());
				break;
			case 3:
				value = new NamedValue("blipFill", new BlipFillProperties());
				break;
			case 4:
				value = new NamedValue("pattFill", new PatternFillElementData());
				break;
			case 5:
				value = new NamedValue("grpFill", new ReservedElementData());
				break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ", name));
		}
		this.fillProperties = value;
		return this.fillProperties;
	}

	/**
	 * Reached through effectFactory and follows the same pattern as createFillProperties: it
	 * rejects a second call and accepts only effectLst or effectDag.
	 */
	private NamedValue createEffectProperties(java.lang.String name)
	{
		if (this.effectProperties != null)
		{
			throw new Exception("EffectProperties already is initialized.");
		}
		NamedValue value;
		switch (tagNames.indexOf(name))
		{
			case 6:
				value = new NamedValue("effectLst", new EffectList());
				break;
			case 7:
				value = new NamedValue("effectDag", new EffectDagElement());
				break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ", name));
		}
		this.effectProperties = value;
		return this.effectProperties;
	}

	/**
	 * Reached through tableStyleFactory and follows the same pattern; a tableStyleId choice starts
	 * with a Guid built with no arguments.
	 */
	private NamedValue createTableStyle(java.lang.String name)
	{
		if (this.tableStyleProperty != null)
		{
			throw new Exception("TableStyle already is initialized.");
		}
		NamedValue value;
		switch (tagNames.indexOf(name))
		{
			case 8:
				value = new NamedValue("tableStyle", new TableStyle2());
				break;
			case 9:
				value = new NamedValue("tableStyleId", new Guid());
				break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ", name));
		}
		this.tableStyleProperty = value;
		return this.tableStyleProperty;
	}

	/**
	 * Replaces any existing list without the check addExtLst makes. The cast throws
	 * ClassCastException if the argument is not an ExtensionList2.
	 */
	private void setExtLstInternal(ExtensibleElementData ext)
	{
		this.extLst = (ExtensionList2) ext;
	}

	/**
	 * Reached through extLstFactory; it allows only one list per instance and returns the new
	 * empty list for the caller to fill.
	 */
	private ExtensibleElementData addExtLst()
	{
		if (this.extLst != null)
		{
			throw new Exception("Only one <extLst> element can be added.");
		}
		this.extLst = new ExtensionList2();
		return this.extLst;
	}

	public final NamedValueFactory getFillFactory()
	{
		return this.fillFactory;
	}

	public final ExtensibleElementData getExtLst()
	{
		return this.extLst;
	}

	public final ExtensionListSetter getExtLstSetter()
	{
		return this.extLstSetter;
	}

	public final NamedValueFactory getEffectFactory()
	{
		return this.effectFactory;
	}

	public final NamedValueFactory getTableStyleFactory()
	{
		return this.tableStyleFactory;
	}
}
