/*
 * Holds column layout data (column count, column gap, an optional column separator and a list of
 * column entries), reads it from an XmlReader and writes it back with writeTo.
 * readColumnAttributes takes fo:column-count and fo:column-gap from the start tag. parseContent
 * then walks the children, building a ColumnSeparator for column-sep and a SlideContext for each
 * column, and stepping over any other child. writeTo writes the count, then the gap when it is
 * set, then the separator, then each column in list order under the style prefix. A single
 * NameTable serves both roles: indices 0 and 1 are child names and 2 and 3 are attribute names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** Колонки: разделитель колонок и список колонок. */
public class Columns extends XmlElementBase
{
	/**
	 Имена дочерних элементов и атрибутов.
	 */
	private static final NameTable columnAttributes;
	/**
	 Column separator
	 */
	private ColumnSeparator columnSeparator;

	/**
	 Количество колонок
	 */
	private long columnCount;

	/**
	 Column gap
	 */
	private String columnGap;

	/**
	 Column
	 */
	private List<SlideContext> columns;

	/**
	 Создание элемента со значениями по умолчанию.
	 */
	public Columns()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// Only the list is created; columnCount keeps Java's default 0, and the gap and separator
		// stay null unless attributes or children set them.
		columns = new List<>();
	}

	/**
	 param xmlReader  Xml читатель для загрузки из
	 */
	public Columns(XmlReader xmlReader)
	{
		// Loads from the reader through the base class parseElement rather than initialize.
		parseElement(xmlReader);
	}

	@Override
	protected void parseContent(XmlReader xmlReader)
	{
		String name = xmlReader.getName();
		readColumnAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
		{
			return;
		}
		// после пропуска элемента читатель уже стоит на следующем узле
		boolean skipped = false;
		// While skipped is true the reader already stands on the next node, so read() is not
		// called again; isEof ends the loop if that step reached the end of input.
		while ((skipped && !xmlReader.isEof()) || xmlReader.read())
		{
			// 15 - конец элемента
			if (xmlReader.getNodeType() == 15 &&
				StringHelper.isEqual(xmlReader.getName(), name))
			{
				break;
			}
			// 1 - начало элемента
			else if (xmlReader.getNodeType() == 1)
			{
				// Children are matched by full name. A later column-sep replaces an earlier one,
				// while each column is appended, so document order is kept for writeTo.
				switch (columnAttributes.indexOf(xmlReader.getName()))
				{
					case 0:
						columnSeparator = new ColumnSeparator(xmlReader);
						// Once the child constructor has parsed its element, skipped is cleared
						// and the next pass advances with read().
						skipped = false;
						break;

					case 1:
						SlideContext column = new SlideContext(xmlReader);
						columns.addItem(column);
						skipped = false;
						break;
					default:
						// Unknown children are stepped over with moveNext, and skipped tells the
						// loop condition not to read again.
						xmlReader.moveNext();
						skipped = true;
						break;
				}
			}
			else
			{
				skipped = false;
			}
		}
	}

	/**
	 param prefix Префикс пространства имен.
	 param xmlWriter Xml писатель для записи.
	 param name Имя элемента.
	 */
	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String name)
	{
		xmlWriter.writeStartElement(prefix, name, null);
		// The count is written even when no attribute set it and it is still 0.
		xmlWriter.writeAttributeString("fo:column-count",
			XmlIntegerConverter.format(columnCount));
		if (columnGap != null)
		{
			xmlWriter.writeAttributeString("fo:column-gap", columnGap);
		}
		if (columnSeparator != null)
		{
			columnSeparator.writeTo("style", xmlWriter, "column-sep");
		}
		// The finally block disposes the enumerator when it implements IDisposable, so it is
		// released even if writing a column throws.
		List.Enumerator<SlideContext> enumerator = columns.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("style", xmlWriter, "column");
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		xmlWriter.writeEndElement();
	}

	private void readColumnAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getAttributeName()))
			{
				continue;
			}
			boolean isAttributeHandled = false;
			// Only indices 2 and 3 are handled, so an attribute whose name equals column or
			// column-sep falls to default and is ignored.
			switch (columnAttributes.indexOf(xmlReader.getAttributeLocalName()))
			{
				case 2:
					// The mask keeps the low 32 bits as an unsigned value: the text -1 parses to
					// -1 and is stored as 4294967295.
					columnCount =
						(XmlIntegerConverter.parseInt(xmlReader.getValue())) & 0xFFFFFFFFL;
					isAttributeHandled = true;
					break;

				case 3:
					columnGap = xmlReader.getValue();
					isAttributeHandled = true;
					break;

				default:
					break;
			}
			if (!isAttributeHandled)
			{
				// If the reader's local name matched nothing, the lookup is retried with the base
				// class getLocalName, and the same two fields are filled.
				switch (columnAttributes.indexOf(getLocalName(xmlReader)))
				{
					case 2:
						columnCount =
							(XmlIntegerConverter.parseInt(xmlReader.getValue())) & 0xFFFFFFFFL;
						break;

					case 3:
						columnGap = xmlReader.getValue();
						break;

					default:
						break;
				}
			}
		}
		// Moves the reader back to the element so parseContent's isEmptyElement check and child
		// loop start from the element node.
		xmlReader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	private ColumnSeparator.AddDelegate addColumnSepDelegate;
	private ColumnSeparator.SetDelegate setColumnSepDelegate;
	private SlideContext.AddDelegate addColumnDelegate;
	private SlideContext.SetDelegate appendColumnDelegate;

	@Override
	protected void initDelegates()
	{
		// Each of the four delegate fields receives an anonymous subclass whose only behavior is
		// to return a fixed identifier string.
		addColumnSepDelegate = new ColumnSeparator.AddDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_ColumnsElementData.AddColumnSepInternal()";
			}
		};
		setColumnSepDelegate = new ColumnSeparator.SetDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_ColumnsElementData.SetColumnSepInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_ColumnSepElementData)";
			}
		};
		addColumnDelegate = new SlideContext.AddDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_ColumnsElementData.AddColumnInternal()";
			}
		};
		appendColumnDelegate = new SlideContext.SetDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_ColumnsElementData.AppendColumnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_ColumnElementData)";
			}
		};
	}

	static
	{
		// The index order matters: parseContent switches on 0 and 1 for children, and
		// readColumnAttributes switches on 2 and 3 for attributes.
		columnAttributes = new NameTable("column-sep",
			"column",
			"fo:column-count",
			"fo:column-gap");
	}
}
