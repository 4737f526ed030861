package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with one w:val attribute, held as an unsigned 32-bit value in a long.
 */
public class LongValElement extends XmlElementBase
{
	private long idx;

	public LongValElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	public LongValElement(XmlReader reader)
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
		// After skipElement the reader already sits on the next node, so it is examined without
		// another read unless it is an end element.
		while ((skipped && !reader.isEndElement() || reader.readContentAsBoolean()) &&
			(reader.readState() != 15 || !StringExtensions.equals(reader.getItem(), tagName)))
		{
			if (reader.readState() != 1)
			{
				skipped = false;
				continue;
			}

			valNames.indexOf(reader.getItem());
			reader.skipElement();
			skipped = true;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		// Always written, even when no w:val was read.
		writer.writeAttributeString("w:val", XmlIntegerConverter.formatUInt32(idx));

		writer.writeEndElement();
	}

	private void parseAttributes(XmlReader reader)
	{
		boolean attributeRead;
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			attributeRead = false;

			if (valNames.indexOf(reader.getLocalName()) == 0)
			{
				// The mask keeps only the low 32 bits, so an all-ones pattern is stored as
				// 4294967295, not -1.
				idx = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xffffffffL;
				attributeRead = true;
			}

			// Second lookup by the qualified name.
			if (!attributeRead)
			{
				switch (valNames.indexOf(readQualifiedName(reader)))
				{
					case 0:
						idx = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xffffffffL;
						break;
				}
			}
		}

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

	public abstract static class LongValCallback extends Delegate
	{

	}

	public abstract static class LongValFactory extends Delegate
	{

	}

	public abstract static class LongValHandler extends Delegate
	{

	}

	private static final NameTable valNames =
		new NameTable(
			"val");
}
