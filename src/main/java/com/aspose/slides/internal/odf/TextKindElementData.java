/*
 * Holds an element with a text:kind attribute and text content. parseContent reads the attribute,
 * skips any child elements and joins all text nodes into value; writeTo writes text:kind and then
 * value when it is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextKindElementData extends XmlElementBase
{
	/**
	 * Read through SpacingUnit.parse and written through SpacingUnit.format; reset sets it to 0.
	 */
	private int kind;
	
	private String value;
	
	private static final NameTable attributeNames = new NameTable("text:kind");

	public TextKindElementData()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		kind = 0;
	}

	public TextKindElementData(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		final int _end = 15;
		String startName = reader.super__2();

		parseAttributes(reader);
		if ((reader.short__2()))
		{
			return;
		}

		boolean skipped = false;
		while ((skipped && !reader.const__2() || reader.case__2())
				&& (reader.import__2() != _end || !StringHelper.equals(reader.super__2(), startName)))
		{
			skipped = false;
			int currentType = reader.import__2();

			// Child elements are never kept: each is skipped, and the skipped flag stops the next
			// loop test from calling case__2 unless const__2 returns true.
			if (currentType == 1)
			{
				attributeNames.indexOf(reader.super__2());
				{
					// skipping already advanced the reader
					reader.aA_();
					skipped = true;
				}
			}
			else if ((currentType == 3) || (currentType == 13) || (currentType == 14))
			{
				String text;

				// Each text node is passed to StringHelper.concat together with the value so far, and the
				// result replaces value.
				text = StringHelper.concat(value, reader.switch__2());

				value = text;

			}
		}
	}

	@Override
	public void writeTo(String namespacePrefix, XmlWriter w, String elementName)
	{
		w.writeStartElement(namespacePrefix, elementName, null);

		// text:kind is written every time, formatted from kind even when no attribute was read.
		w.writeAttributeString("text:kind", SpacingUnit.format(kind));

		// No text is written while value is still null.
		if (value != null)
		{
			w.writeString(value);
		}

		w.writeEndElement();
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.byte__4())
		{
			if ("xmlns".equals(reader.public__2()))
			{
				continue;
			}

			{
				boolean isSuccessful = true;
				// Same two-step match as the other element classes, first by reader.throw__2() and
				// then by readQualifiedName; other attributes are dropped.
				switch (attributeNames.indexOf(reader.throw__2()))
				{
					case 0:
					{
						kind = SpacingUnit.parse(reader.switch__2());
						break;
					}
					default:
						isSuccessful = false;
						break;
				}
				if (!isSuccessful)
				{
					switch (attributeNames.indexOf(readQualifiedName(reader)))
					{
						case 0:
						{
							kind = SpacingUnit.parse(reader.switch__2());
							break;
						}
					}
				}
			}
		}

		reader.new__4();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}
}
