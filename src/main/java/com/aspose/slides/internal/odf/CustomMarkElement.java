package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with an optional w:customMarkFollows flag and a w:id.
 */
public class CustomMarkElement extends XmlElementBase
{
	private int customMarkFollows;
	private int id;

	public CustomMarkElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		customMarkFollows = 0;
	}

	public CustomMarkElement(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// Read before the reader moves onto attributes; the loop ends on a state-15 node with this
		// name.
		String tagName = reader.getItem();

		parseAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		// Child elements carry no data here; skip them up to the closing tag.
		boolean skipped = false;
		// After a skip the reader already sits on the next node, so it is examined in place unless
		// it is an end element.
		while ((skipped && !reader.isEndElement() || reader.readContentAsBoolean()) &&
			(reader.readState() != 15 || !StringExtensions.equals(reader.getItem(), tagName)))
		{
			if (reader.readState() != 1)
			{
				skipped = false;
				continue;
			}

			customMarkNames.indexOf(reader.getItem());
			reader.skipElement();
			skipped = true;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);

		// A customMarkFollows of 0 is omitted.
		if (customMarkFollows != 0)
		{
			writer.writeAttributeString("w:customMarkFollows", OnOffConverter.format(customMarkFollows));
		}

		// Always written, so without a parsed w:id the field's value, 0 by default, goes out.
		writer.writeAttributeString("w:id", XmlIntegerConverter.formatInt32(id));

		writer.writeEndElement();
	}

	private void parseAttributes(XmlReader reader)
	{
		boolean attributeRead;
		String name;
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			attributeRead = false;

			switch (customMarkNames.indexOf(reader.getLocalName()))
			{
				case 0:
					customMarkFollows = OnOffConverter.parse(reader.getValue());
					attributeRead = true;
					break;
				case 1:
					id = XmlIntegerConverter.parseInt32(reader.getValue());
					attributeRead = true;
					break;
			}

			// Second lookup by the qualified name.
			if (!attributeRead)
			{
				name = readQualifiedName(reader);

				switch (customMarkNames.indexOf(name))
				{
					case 0:
						customMarkFollows = OnOffConverter.parse(reader.getValue());
						break;
					case 1:
						id = XmlIntegerConverter.parseInt32(reader.getValue());
						break;
				}
			}
		}

		// Back on the element so isEmptyElement tests it, not the last attribute.
		reader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{

	}

	@Override
	protected void initDelegates()
	{

	}

	private static final NameTable customMarkNames =
		new NameTable(
			"customMarkFollows",
			"id");
}
