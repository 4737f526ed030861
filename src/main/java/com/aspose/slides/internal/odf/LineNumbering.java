package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** Настройки нумерации строк. */
public class LineNumbering extends XmlElementBase
{
	/**
	 Имена атрибутов элемента.
	 */
	private static final NameTable lineAttributes;
	/**
	 Длина
	 */
	private String length;

	/**
	 Номер линии
	 */
	private long lines;

	/**
	 Отступ
	 */
	private String distance;

	/**
	 Имя применяемого стиля
	 */
	private String styleName;

	/**
	 Создание элемента со значениями по умолчанию.
	 */
	public LineNumbering()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// These values are the ones writeTo compares against to skip attributes, so changing one
		// here needs the matching check changed too.
		length = "1";
		lines = 1L;
		distance = "0cm";
	}

	/**
	 param xmlReader  Xml читатель для загрузки из
	 */
	public LineNumbering(XmlReader xmlReader)
	{
		// Loads through the base class parseElement rather than initialize.
		parseElement(xmlReader);
	}

	@Override
	protected void parseContent(XmlReader xmlReader)
	{
		String name = xmlReader.getName();
		// Attributes are read while the reader is on the start tag; an empty element has no end
		// tag, so the method returns here.
		readLineAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
		{
			return;
		}
		// после пропуска элемента читатель уже стоит на следующем узле
		boolean skipped = false;
		// skipped true means moveNext already placed the reader on the next node, so read() is
		// skipped to avoid losing it.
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
				lineAttributes.indexOf(xmlReader.getName());
				xmlReader.moveNext();
				skipped = true;
			}
			else
			{
				skipped = false;
				continue;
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
		if (!"1".equals(length))
		{
			xmlWriter.writeAttributeString("style:length", length);
		}
		// Because lines is masked to 32 bits before the comparison, only a stored value of exactly
		// 1 counts as the default; 4294967295 is written out.
		if ((0xFFFFFFFFL & lines) != 1L)
		{
			xmlWriter.writeAttributeString("style:lines", XmlIntegerConverter.format(lines));
		}
		if (!"0cm".equals(distance))
		{
			xmlWriter.writeAttributeString("style:distance", distance);
		}
		if (styleName != null)
		{
			xmlWriter.writeAttributeString("style:style-name", styleName);
		}
		xmlWriter.writeEndElement();
	}

	private void readLineAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getAttributeName()))
			{
				continue;
			}
			boolean isAttributeHandled = false;
			// Index 0 sets length, 1 lines, 2 distance and 3 style name; xmlns declarations are
			// passed over, and a repeated attribute overwrites the earlier value.
			switch (lineAttributes.indexOf(xmlReader.getAttributeLocalName()))
			{
				case 0:
					length = xmlReader.getValue();
					isAttributeHandled = true;
					break;

				case 1:
					// The mask stores the parsed int as an unsigned 32-bit value, so the text -1
					// becomes 4294967295.
					lines = (XmlIntegerConverter.parseInt(xmlReader.getValue())) & 0xFFFFFFFFL;
					isAttributeHandled = true;
					break;

				case 2:
					distance = xmlReader.getValue();
					isAttributeHandled = true;
					break;

				case 3:
					styleName = xmlReader.getValue();
					isAttributeHandled = true;
					break;

				default:
					break;
			}
			if (!isAttributeHandled)
			{
				// If the reader's local name matched nothing, the lookup is retried with the base
				// class getLocalName for the same four fields.
				switch (lineAttributes.indexOf(getLocalName(xmlReader)))
				{
					case 0:
						length = xmlReader.getValue();
						break;

					case 1:
						lines =
							(XmlIntegerConverter.parseInt(xmlReader.getValue())) & 0xFFFFFFFFL;
						break;

					case 2:
						distance = xmlReader.getValue();
						break;

					case 3:
						styleName = xmlReader.getValue();
						break;

					default:
						break;
				}
			}
		}
		// Returns the reader to the element node before parseContent checks isEmptyElement.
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

	static
	{
		// The order fixes the indices 0 to 3 that both switches in readLineAttributes use.
		lineAttributes = new NameTable("style:length",
			"style:lines",
			"style:distance",
			"style:style-name");
	}
}
