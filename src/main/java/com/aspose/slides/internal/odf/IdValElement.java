package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IdValElement extends XmlElementBase
{
	private long idx;
	private int id;

	public IdValElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		id = 0;
	}

	public IdValElement(XmlReader reader)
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
		// A skipped child leaves the reader on the following node, which is examined in place
		// unless it is an end element.
		while ((skipped && !reader.isEndElement() || reader.readContentAsBoolean()) &&
			(reader.readState() != 15 || !StringExtensions.equals(reader.getItem(), tagName)))
		{
			if (reader.readState() != 1)
			{
				skipped = false;
				continue;
			}

			valIdNames.indexOf(reader.getItem());
			reader.skipElement();
			skipped = true;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		writer.writeAttributeString("w:val", XmlIntegerConverter.formatUInt32(idx));

		// w:val is always written, but an id of 0 counts as absent, so a w:id="0" that was read is
		// not written back.
		if (id != 0)
		{
			writer.writeAttributeString("w:id", XmlIntegerConverter.formatInt32(id));
		}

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

			switch (valIdNames.indexOf(reader.getLocalName()))
			{
				case 0:
					// The mask keeps only the low 32 bits, so an all-ones pattern is stored as
					// 4294967295, not -1.
					idx = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xffffffffL;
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

				switch (valIdNames.indexOf(name))
				{
					case 0:
						idx = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xffffffffL;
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

	public abstract static class IdValCallback extends Delegate
	{

	}

	public abstract static class IdValFactory extends Delegate
	{

	}

	public abstract static class IdValHandler extends Delegate
	{

	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	private static final NameTable valIdNames =
		new NameTable(
			"val", "id");
}
