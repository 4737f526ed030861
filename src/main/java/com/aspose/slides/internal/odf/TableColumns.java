/*
 * Holds a table's list of columns plus an optional count attribute, parsed from and written back
 * to XML. The reader constructor reaches parseContent, which reads the count attribute and then
 * builds one TableColumn for each tableColumn child, keeping document order. writeTo writes count
 * and then each column in list order. New empty columns can also be appended through the handler
 * returned by getAddColumnHandler, which calls createColumn.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableColumns extends XmlElementBase
{
	/**
	 * Index 0 is the child element name and index 1 is the attribute name, matching the case
	 * numbers below.
	 */
	private static final NameTable elementNames = new NameTable(
			"tableColumn",
			"count"
	);

	private long count;
	private List<TableColumn> columns;

	@Override
	protected void reset()
	{
		// count starts as the absent marker and the list starts empty, so a fresh object writes an
		// element with no attributes and no children.
		this.count = 0xFFFFFFFFL;
		this.columns = new List<TableColumn>();
	}

	public TableColumns()
	{
		initialize();
	}

	public TableColumns(XmlReader reader)
	{
		parseElement(reader);
	}

	public final void setCount(long value)
	{
		this.count = value;
	}

	/**
	 * Appends a fresh default column and returns it, so the caller fills in a column that is
	 * already in the list.
	 */
	private TableColumn createColumn()
	{
		TableColumn newItem = new TableColumn();
		this.columns.addItem(newItem);
		return newItem;
	}

	@Override
	public void writeTo(String ns, XmlWriter writer, String localName)
	{
		writer.writeStartElement(ns, localName, null);

		long countValue = this.count;
		// count is written as stored and is not computed from the list size; 0xFFFFFFFF leaves it
		// out.
		if ((countValue & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("count", XmlIntegerConverter.toUnsignedString(countValue));

		List.Enumerator<TableColumn> colEnum = this.columns.iterator();
		try
		{
			while (colEnum.hasNext())
			{
				TableColumn cMVal = colEnum.next();
				cMVal.writeTo("ssml", writer, "tableColumn");
			}
		}
		finally
		{
			// The enumerator is released in finally, so it is disposed even when writing a column
			// throws.
			if (TypeUtil.isInstanceOf(colEnum, IDisposable.class))
				colEnum.dispose();
		}
		writer.writeEndElement();
	}

	//parse

	private void readChildren(XmlReader reader)
	{
		// Reads this element's attributes; only count (index 1) is kept, masked to an unsigned
		// 32-bit value.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			boolean found = true;
			switch (elementNames.indexOf(reader.getLocalName()))
			{
				case 1:
				{
					this.count = (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);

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

			String localName = readQualifiedName(reader);

			switch (elementNames.indexOf(localName))
			{
				case 1:
				{
					this.count = (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);

					break;
				}

			}
		}
		reader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean emptyElem;
		String thisName = reader.getName();
		readChildren(reader);
		emptyElem = reader.isEmptyElement();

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

			// Each tableColumn child is parsed into a new column and appended, so duplicates are
			// kept in order. Any other child is skipped with its subtree.
			switch (elementNames.indexOf(elementName))
			{
				case 0:
				{
					TableColumn dataObj = new TableColumn(reader);
					columns.addItem(dataObj);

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
			reader.skip();
			skipped = true;
		}
	}

	@Override
	protected void initDelegates()
	{
		// The adder forwards to createColumn, so every column made through it lands at the end of
		// this object's list.
		this.addColumnHandler = new TableColumn.ElementAdder()
		{
			@Override
			public TableColumn createColumn()
			{
				return TableColumns.this.createColumn();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnsElementData.AddTableColumnInternal()";
			}
		};

		this.appendColumnHandler = new TableColumn.ElementSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnsElementData.AppendTableColumnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData)";
			}
		};

	}

	@Override
	protected void onInitialized()
	{
	}

	private TableColumn.ElementAdder addColumnHandler;

	public final TableColumn.ElementAdder getAddColumnHandler()
	{
		return addColumnHandler;
	}

	private TableColumn.ElementSetter appendColumnHandler;

    /** Alias of getAddColumnHandler(). */ public final TableColumn.ElementAdder FAddColumnHandler() { return getAddColumnHandler(); }
}
