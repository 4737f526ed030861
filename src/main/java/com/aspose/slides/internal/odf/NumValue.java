/*
 * Models one numeric point: an unsigned index and an optional format code taken from attributes,
 * plus the value text taken from a v child element. The single name table serves both roles. "v"
 * at index 0 is matched only as a child, while idx and formatCode at 1 and 2 are matched only as
 * attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumValue extends XmlElementBase
{
	public static abstract class ValueFactory extends Delegate
	{
		public abstract NumValue create();
	}

	public static abstract class ValueHandler extends Delegate
	{
	}

	private static final NameTable attributeNames = new NameTable("v", "idx", "formatCode");

	private String formatCode;
	private String value;
	/**
	 * Held in a long so the full unsigned 32-bit range fits.
	 */
	private long index;

	public NumValue()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public final long getIndex()
	{
		return index;
	}

	public NumValue(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			boolean parsed = true;
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 1:
					// The mask keeps only the low 32 bits as a non-negative long, so an idx above
					// the int range, such as 3000000000, stays 3000000000 rather than turning
					// negative.
					this.index = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffl;
					break;
				case 2:
					formatCode = reader.getValue();
					break;
				default:
					parsed = false;
					break;
			}
			// Falls back to the qualified name when the plain name does not match.
			if (!parsed)
			{
				switch (attributeNames.indexOf(readQualifiedName(reader)))
				{
					case 1:
						this.index = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffl;
						break;
					case 2:
						formatCode = reader.getValue();
						break;
				}
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String startName = reader.getLocalName();

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		outer:
		while (true)
		{
			// after a skipped child the reader already stands on the next node
			boolean skipped = false;
			while (((skipped && !reader.isEof()) || reader.read())
					&& (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), startName)))
			{
				if (reader.getNodeType() != 1)
					continue outer;

				switch (attributeNames.indexOf(reader.getLocalName()))
				{
					case 0:
						// The value text is gathered like NumRef's formula: the first read plus
						// every further text piece up to an end tag, appended in order.
						value = reader.readString();
						if (!reader.isEmptyElement())
						{
							while (reader.getNodeType() != 15)
							{
								reader.read();
								value = StringHelper.append(value, reader.readString());
							}
						}
						continue outer;
					default:
						reader.skip();
						skipped = true;
						continue;
				}
			}
			return;
		}
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	public void writeTo(String ns, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(ns, elementName, null);
		// idx is written on every call, unlike formatCode, which is omitted when null.
		writer.writeAttributeString("idx", XmlIntegerConverter.formatUInt32(index));
		if (formatCode != null)
			writer.writeAttributeString("formatCode", formatCode);
		// The value goes out as a c:v child after the attributes.
		writeText("c", writer, "v", value, false);
		writer.writeEndElement();
	}

	public final void setIndex(long value)
	{
		index = value;
	}

	public final String getFormatCode()
	{
		return formatCode;
	}

	public final String getValue()
	{
		return value;
	}

	public final void setValue(String value)
	{
		this.value = value;
	}

	public final void setFormatCode(String value)
	{
		formatCode = value;
	}
}
