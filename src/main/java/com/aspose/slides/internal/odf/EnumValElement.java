package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element carrying one w:val attribute, kept as an int and converted through IntEnumConverter.
 */
public class EnumValElement extends XmlElementBase
{
	private int idx;

	public EnumValElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		idx = 0;
	}

	public EnumValElement(XmlReader reader)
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
		writer.writeAttributeString("w:val", IntEnumConverter.format(idx));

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
				idx = IntEnumConverter.parse(reader.getValue());
				attributeRead = true;
			}

			// Second lookup by the qualified name.
			if (!attributeRead)
			{
				switch (valNames.indexOf(readQualifiedName(reader)))
				{
					case 0:
						idx = IntEnumConverter.parse(reader.getValue());
						break;
				}
			}
		}

		// Back on the element so isEmptyElement tests it, not the last attribute.
		reader.moveToElement();
	}

	public abstract static class ValueFactory extends Delegate
	{

	}

	public abstract static class ValueCallback extends Delegate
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

	private static final NameTable valNames =
		new NameTable(
			"val");
}
