/*
 * Reads and writes one table column element: its attributes (id, names, totals settings, record
 * ids and cell style names) and up to four optional child elements. Parsing begins in the reader
 * constructor through parseElement, which leads to parseContent; that method reads the attributes
 * first and then walks the children until the matching end tag. writeTo emits the same data back,
 * leaving out optional values that are null or hold the all-ones "absent" marker. initDelegates
 * builds named handler objects, and only extLstSetter among them changes this column's state.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableColumn extends XmlElementBase
{
	/**
	 * One table serves both attributes and child elements, so the switches depend on positions:
	 * indexes 0 to 3 are child element names and 4 to 15 are attribute names. Inserting or
	 * reordering a name shifts every case number below it.
	 */
	private static final NameTable attributeNames = new NameTable(
			"calculatedColumnFormula",
			"totalsRowFormula",
			"xmlColumnPr",
			"extLst",
			"id",
			"uniqueName",
			"name",
			"totalsRowFunction",
			"totalsRowLabel",
			"queryTableFieldId",
			"headerRowDxfId",
			"dataDxfId",
			"totalsRowDxfId",
			"headerRowCellStyle",
			"dataCellStyle",
			"totalsRowCellStyle"
	);

	/**
	 * The totals function code for "none" is the default, and writeTo omits the totalsRowFunction
	 * attribute while the field holds it.
	 */
	public static final int none = TotalsFunctions.parse("none");

	/**
	 * Stored as an unsigned 32-bit value in a long. It has no "absent" marker, so writeTo always
	 * writes it.
	 */
	private long id;
	private String uniqueName;
	private String name;
	private int totalsRowFunction;
	private String totalsRowLabel;
	/**
	 * This field and the three dxf id fields below use 0xFFFFFFFF to mean "not present". A parsed
	 * "4294967295" becomes that same value and so is dropped on output.
	 */
	private long queryTableFieldId;
	private long headerRowDxfId;
	private long dataDxfId;
	private long totalsRowDxfId;
	private String headerRowCellStyle;
	private String dataCellStyle;
	private String totalsRowCellStyle;
	/**
	 * Null means the child element is absent. A non-null value is written as a child after all
	 * attributes.
	 */
	private FormulaData calculatedColumnFormula; // as CT_TableFormulaElementData
	private FormulaData totalsRowFormula; // as CT_TableFormulaElementData
	private XmlColumnPrElementData xmlColumnPr; // as CT_XmlColumnPrElementData
	private ExtensionList extLst; // as CT_ExtensionListElementData

	@Override
	protected void reset()
	{
		// Defaults: no totals function, and the four optional ids set to the absent marker so that
		// writeTo skips them. id, name and the string fields are left as they are.
		this.totalsRowFunction = TableColumn.none;
		queryTableFieldId = 0xFFFFFFFFL;
		headerRowDxfId = 0xFFFFFFFFL;
		dataDxfId = 0xFFFFFFFFL;
		totalsRowDxfId = 0xFFFFFFFFL;
	}

	public TableColumn()
	{
		initialize();
	}

	public TableColumn(XmlReader reader)
	{
		parseElement(reader);
	}

	public final void setId(long value)
	{
		this.id = value;
	}

	public final void setName(String value)
	{
		this.name = value;
	}

	private void setExtLst(ExtensionList value)
	{
		this.extLst = value;
	}

	@Override
	public void writeTo(String ns, XmlWriter writer, String localName)
	{
		writer.writeStartElement(ns, localName, null);

		// id and name are written unconditionally and in a fixed position. The optional attributes
		// follow in the same order as the fields.
		writer.writeAttributeString("id", XmlIntegerConverter.toUnsignedString(id));

		String uniqueNameStr = this.uniqueName;
		if (uniqueNameStr != null)
			writer.writeAttributeString("uniqueName", uniqueNameStr);

		writer.writeAttributeString("name", name);

		int totalsRowFunction = this.totalsRowFunction;

		if (totalsRowFunction != TableColumn.none)
			writer.writeAttributeString("totalsRowFunction", TotalsFunctions.format(totalsRowFunction));

		String totalsRowLabelStr = this.totalsRowLabel;
		if (totalsRowLabelStr != null)
			writer.writeAttributeString("totalsRowLabel", totalsRowLabelStr);

		long queryTableFieldIdLongVal = this.queryTableFieldId;
		// Only the low 32 bits are compared. For example, 7 is written as "7", while 0xFFFFFFFF
		// (the reset value) produces no attribute.
		if ((queryTableFieldIdLongVal & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("queryTableFieldId", XmlIntegerConverter.toUnsignedString(queryTableFieldIdLongVal));

		long headerRowDxfIdLongVal = this.headerRowDxfId;
		if ((headerRowDxfIdLongVal & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("headerRowDxfId", XmlIntegerConverter.toUnsignedString(headerRowDxfIdLongVal));

		long dataDxfIdLongVal = this.dataDxfId;
		if ((dataDxfIdLongVal & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("dataDxfId", XmlIntegerConverter.toUnsignedString(dataDxfIdLongVal));

		long totalsRowDxfIdLongVal = this.totalsRowDxfId;
		if ((totalsRowDxfIdLongVal & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("totalsRowDxfId", XmlIntegerConverter.toUnsignedString(totalsRowDxfIdLongVal));

		String headerRowCellStyleStr = this.headerRowCellStyle;
		if (headerRowCellStyleStr != null)
			writer.writeAttributeString("headerRowCellStyle", headerRowCellStyleStr);

		String dataCellStyleStr = this.dataCellStyle;
		if (dataCellStyleStr != null)
			writer.writeAttributeString("dataCellStyle", dataCellStyleStr);

		String totalsRowCellStyleStr = this.totalsRowCellStyle;
		if (totalsRowCellStyleStr != null)
			writer.writeAttributeString("totalsRowCellStyle", totalsRowCellStyleStr);

		// Children go out in a fixed order (calculatedColumnFormula, totalsRowFormula,
		// xmlColumnPr, extLst), each with the "ssml" prefix. Null ones are skipped.
		FormulaData calculatedColumnFormulaVal = this.calculatedColumnFormula;
		if (calculatedColumnFormulaVal != null)
			calculatedColumnFormulaVal.writeTo("ssml", writer, "calculatedColumnFormula");

		FormulaData totalsRowFormulaVal = this.totalsRowFormula;
		if (totalsRowFormulaVal != null)
			totalsRowFormulaVal.writeTo("ssml", writer, "totalsRowFormula");

		XmlColumnPrElementData xmlColumnPrVal = this.xmlColumnPr;
		if (xmlColumnPrVal != null)
			xmlColumnPrVal.writeTo("ssml", writer, "xmlColumnPr");

		ExtensionList extLstVal = this.extLst;
		if (extLstVal != null)
			extLstVal.writeTo("ssml", writer, "extLst");

		writer.writeEndElement();
	}

	//parse

	private void readAttributes(XmlReader reader)
	{
		// Walks every attribute of the current element. Namespace declarations with the xmlns
		// prefix are ignored, and unknown names change nothing.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			boolean found = true;
			// Looks up the local name in the shared table. For example, "dataDxfId" is at index 11
			// and sets dataDxfId, while a child element name such as "extLst" (index 3) falls to
			// default.
			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 4:
				{
					this.id = (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);

					break;
				}

				case 5:
				{
					this.uniqueName = reader.getValue();
					break;
				}

				case 6:
				{
					this.name = reader.getValue();
					break;
				}

				case 7:
				{
					this.totalsRowFunction = TotalsFunctions.parse(reader.getValue());
					break;
				}

				case 8:
				{
					this.totalsRowLabel = reader.getValue();
					break;
				}

				case 9:
				{
					this.queryTableFieldId = (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);

					break;
				}

				case 10:
				{
					this.headerRowDxfId = (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);

					break;
				}

				case 11:
				{
					this.dataDxfId = (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);

					break;
				}

				case 12:
				{
					this.totalsRowDxfId = (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);

					break;
				}

				case 13:
				{
					this.headerRowCellStyle = reader.getValue();
					break;
				}

				case 14:
				{
					this.dataCellStyle = reader.getValue();
					break;
				}

				case 15:
				{
					this.totalsRowCellStyle = reader.getValue();
					break;
				}

				default:
				{
					found = false;
					break;
				}
			}
			if (found)
				continue;

			// If the local name did not match, the name from readQualifiedName is tried against
			// the same cases. When neither matches, the attribute is dropped silently.
			String localName = readQualifiedName(reader);

			switch (attributeNames.indexOf(localName))
			{
				case 4:
				{
					this.id = (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);

					break;
				}

				case 5:
				{
					this.uniqueName = reader.getValue();
					break;
				}

				case 6:
				{
					this.name = reader.getValue();
					break;
				}

				case 7:
				{
					this.totalsRowFunction = TotalsFunctions.parse(reader.getValue());
					break;
				}

				case 8:
				{
					this.totalsRowLabel = reader.getValue();
					break;
				}

				case 9:
				{
					this.queryTableFieldId = (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);

					break;
				}

				case 10:
				{
					this.headerRowDxfId = (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);

					break;
				}

				case 11:
				{
					this.dataDxfId = (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);

					break;
				}

				case 12:
				{
					this.totalsRowDxfId = (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);

					break;
				}

				case 13:
				{
					this.headerRowCellStyle = reader.getValue();
					break;
				}

				case 14:
				{
					this.dataCellStyle = reader.getValue();
					break;
				}

				case 15:
				{
					this.totalsRowCellStyle = reader.getValue();
					break;
				}

			}
		}
		// Returns the reader from the last attribute to the element node, so parseContent can then
		// ask isEmptyElement and read the children.
		reader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean emptyElem;
		// Taken before the attributes are read, while the reader stands on the element. The loop
		// below stops at an end node with this name.
		String thisName = reader.getName();
		readAttributes(reader);
		emptyElem = reader.isEmptyElement();

		// A self-closing element has no children to read and no end tag to wait for.
		if (emptyElem)
			return;

		// after skip() the reader already stands on the next node
		boolean skipped = false;
		// node type 15 is the end element
		while ((skipped && !reader.isEOF() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getName(), thisName)))
		{
			skipped = false;
			if (reader.getNodeType() != 1) // not an element
				continue;
			String elementName = reader.getName();
			boolean elementFound = true;

			// Only indexes 0 to 3 build a child, each from the reader at its start tag. A repeated
			// child replaces the earlier one. An attribute name used as an element name falls to
			// default and is skipped.
			switch (attributeNames.indexOf(elementName))
			{
				case 0:
				{
					FormulaData dataObj = new FormulaData(reader);
					this.calculatedColumnFormula = dataObj;

					break;
				}

				case 1:
				{
					FormulaData dataObj = new FormulaData(reader);
					this.totalsRowFormula = dataObj;

					break;
				}

				case 2:
				{
					XmlColumnPrElementData dataObj = new XmlColumnPrElementData(reader);
					this.xmlColumnPr = dataObj;

					break;
				}

				case 3:
				{
					ExtensionList dataObj = new ExtensionList(reader);
					setExtLst(dataObj);

					break;
				}

				default:
				{
					elementFound = false;
					break;
				}
			}
			if (elementFound)
				continue;
			// Skips the whole unknown subtree. skipped is set because skip leaves the reader on
			// the next node already, so the loop must not call read again.
			reader.skip();
			skipped = true;
		}
	}

	@Override
	protected void initDelegates()
	{
		// Each handler only carries a fixed delegate id string and holds no reference to this
		// column's fields.
		this.addCalculatedColumnFormulaHandler = new FormulaData.ChildAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.AddCalculatedColumnFormulaInternal()";
			}
		};

		this.setCalculatedColumnFormulaHandler = new FormulaData.ChildSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.SetCalculatedColumnFormulaInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableFormulaElementData)";
			}
		};

		this.addTotalsRowFormulaHandler = new FormulaData.ChildAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.AddTotalsRowFormulaInternal()";
			}
		};

		this.setTotalsRowFormulaHandler = new FormulaData.ChildSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.SetTotalsRowFormulaInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableFormulaElementData)";
			}
		};

		this.addXmlColumnPrHandler = new XmlColumnPrElementData.XmlColumnPrElementFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.AddXmlColumnPrInternal()";
			}
		};

		this.setXmlColumnPrHandler = new XmlColumnPrElementData.XmlColumnPrElementSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.SetXmlColumnPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XmlColumnPrElementData)";
			}
		};

		this.addExtLstHandler = new ExtensionList.AddExtDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.AddExtLstInternal()";
			}
		};

		// The only handler here with a body: apply stores the given extension list through
		// setExtLst, the same path parseContent uses.
		this.extLstSetter = new ExtensionList.AppendExtDelegate()
		{
			@Override
			public void apply(ExtensionList ext)
			{
				TableColumn.this.setExtLst(ext);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
			}
		};

	}

	@Override
	protected void onInitialized()
	{
	}

	private FormulaData.ChildAdder addCalculatedColumnFormulaHandler;

	private FormulaData.ChildSetter setCalculatedColumnFormulaHandler;

	private FormulaData.ChildAdder addTotalsRowFormulaHandler;

	private FormulaData.ChildSetter setTotalsRowFormulaHandler;

	private XmlColumnPrElementData.XmlColumnPrElementFactory addXmlColumnPrHandler;

	private XmlColumnPrElementData.XmlColumnPrElementSetter setXmlColumnPrHandler;

	private ExtensionList.AddExtDelegate addExtLstHandler;

	private ExtensionList.AppendExtDelegate extLstSetter;

	public static abstract class ElementSetter extends MulticastDelegate
	{

	}

	/**
	 * Base for callbacks that create a column on request. add simply forwards to createColumn, so
	 * an implementation decides where the new column lives.
	 */
	public static abstract class ElementAdder extends MulticastDelegate
	{
		public abstract TableColumn createColumn();
        public final TableColumn add() { return createColumn(); }
	}
}
