/*
 * Reads and writes a column separator element: the border style, width, height, vertical alignment
 * and color attributes are copied from an XmlReader into fields, and writeTo emits them back as
 * attributes of an empty element. reset sets the defaults: solid style, height 100%, vertical
 * alignment 0 and black color. writeTo leaves out style, height and color while they still equal
 * those defaults, but always writes width and vertical-align. Child elements are not stored;
 * parseContent walks past them to the matching end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Разделитель колонок.

 @xmlpath style:column-sep
 @xmlns style*/
public class ColumnSeparator extends XmlElementBase
{
	///Стиль по умолчанию ("solid").
	public static final int solidStyle = BorderStyleConverter2.parse("solid");
	///Имена атрибутов элемента.
	private static final NameTable styleAttributes;
	///Стиль
	private int borderStyle;

	///Ширина вертикального разделителя
	private String width;

	///Высота
	private String height;

	///Вертикальное выравнивание
	private int verticalAlign;
	///Цвет
	private String color;

	///Создание элемента со значениями по умолчанию.
	public ColumnSeparator()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// writeTo compares against these same values to decide which attributes to leave out, so a
		// changed default here needs the matching check there changed too.
		borderStyle = solidStyle;
		height = "100%";
		verticalAlign = 0;
		color = "#000000";
	}

	///Инициализация из xml
	/// param xmlReader  Xml читатель для загрузки из
	public ColumnSeparator(XmlReader xmlReader)
	{
		// Instead of calling initialize, this constructor hands the reader to the base class
		// parseElement.
		parseElement(xmlReader);
	}

	@Override
	protected void parseContent(XmlReader xmlReader)
	{
		String name = xmlReader.getName();
		// Attributes are read while the reader is still on the start tag; an empty element has no
		// end tag to search for, so the method stops here.
		readStyleAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
		{
			return;
		}
		// после пропуска элемента читатель уже стоит на следующем узле
		boolean skipped = false;
		// When skipped is true the reader already stands on the next node, so read() is not called
		// again, which would lose that node; the isEof check ends the loop if that step reached
		// the end of input.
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
				styleAttributes.indexOf(xmlReader.getName());
				xmlReader.moveNext();
				// moveNext steps past the child, and skipped records that the reader is already on
				// the following node.
				skipped = true;
			}
			else
			{
				skipped = false;
				continue;
			}
		}
	}

	///Экспорт для записи xml
	/// param prefix Префикс пространства имен.
	/// param xmlWriter Xml писатель для записи.
	/// param name Имя элемента.
	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String name)
	{
		xmlWriter.writeStartElement(prefix, name, null);
		// An element loaded with style solid therefore writes no style:style attribute, and the
		// same holds for height 100% and color #000000.
		if (borderStyle != solidStyle)
		{
			xmlWriter.writeAttributeString("style:style",
				BorderStyleConverter2.format(borderStyle));
		}
		xmlWriter.writeAttributeString("style:width", width);
		if (!"100%".equals(height))
		{
			xmlWriter.writeAttributeString("style:height", height);
		}
		xmlWriter.writeAttributeString("style:vertical-align",
			VerticalAlignment.format(verticalAlign));
		if (!"#000000".equals(color))
		{
			xmlWriter.writeAttributeString("style:color", color);
		}
		xmlWriter.writeEndElement();
	}

	private void readStyleAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getAttributeName()))
			{
				continue;
			}
			boolean isAttributeHandled = false;
			// The lookup index picks the field: 0 style, 1 width, 2 height, 3 vertical-align, 4
			// color. xmlns declarations are passed over, and a repeated attribute overwrites the
			// earlier value.
			switch (styleAttributes.indexOf(xmlReader.getAttributeLocalName()))
			{
				case 0:
					borderStyle = BorderStyleConverter2.parse(xmlReader.getValue());
					isAttributeHandled = true;
					break;

				case 1:
					width = xmlReader.getValue();
					isAttributeHandled = true;
					break;

				case 2:
					height = xmlReader.getValue();
					isAttributeHandled = true;
					break;

				case 3:
					verticalAlign = VerticalAlignment.parse(xmlReader.getValue());
					isAttributeHandled = true;
					break;

				case 4:
					color = xmlReader.getValue();
					isAttributeHandled = true;
					break;

				default:
					break;
			}
			if (!isAttributeHandled)
			{
				// If the reader's local name matched nothing, the lookup is retried with the base
				// class getLocalName, and each index sets the same field as above.
				switch (styleAttributes.indexOf(getLocalName(xmlReader)))
				{
					case 0:
						borderStyle = BorderStyleConverter2.parse(xmlReader.getValue());
						break;

					case 1:
						width = xmlReader.getValue();
						break;

					case 2:
						height = xmlReader.getValue();
						break;

					case 3:
						verticalAlign = VerticalAlignment.parse(xmlReader.getValue());
						break;

					case 4:
						color = xmlReader.getValue();
						break;

					default:
						break;
				}
			}
		}
		// Moves the reader from the last attribute back to the element node, so isEmptyElement and
		// the read loop in parseContent act on the element itself.
		xmlReader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public static abstract class AddDelegate extends Delegate
	{
	}

	public static abstract class SetDelegate extends Delegate
	{
	}

	static
	{
		// This order is the index order that both switches in readStyleAttributes rely on;
		// reordering the names changes which field each attribute sets.
		styleAttributes = new NameTable("style:style",
			"style:width",
			"style:height",
			"style:vertical-align",
			"style:color");
	}
}
