/*
 * Reads and writes an element whose "val" attribute holds a string. parseContent reads attributes
 * by plain and then qualified name and skips child elements. writeTo always emits "val" with the
 * stored string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StringValue extends XmlElementBase
{
	private static final NameTable attrNames = new NameTable(new String[] { "val" });

	/**
	 * Stays null until a "val" attribute is read or setValue is called.
	 */
	private String value;

	public StringValue()
	{
		this.initialize();
	}

	@Override
	protected void reset()
	{
	}

	public final String getValue()
	{
		return value;
	}

	public StringValue(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		// Each attribute except xmlns declarations is checked first by plain name and then by
		// qualified name. Only "val" is kept, and a later match overwrites an earlier one.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getLocalName()))
			{
				continue;
			}
			boolean needRead = true;
			switch (attrNames.indexOf(reader.getAttributeName()))
			{
				case 0:
					value = reader.getAttributeValue();
					break;
				default:
					needRead = false;
					break;
			}
			if (!needRead && attrNames.indexOf(readQualifiedName(reader)) == 0)
			{
				value = reader.getAttributeValue();
			}
		}
		// Moves back to the element so the empty-element test that follows applies to it and not
		// to an attribute.
		reader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getName();
		boolean needRead = false;
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// walks the child nodes up to this element's end tag (node type 15)
		while ((needRead && !reader.isAtEnd()
				|| reader.isAtStart()) && (reader.getNodeType() != 15 || !StringExtensions.equals(
						reader.getName(), elementName)))
		{
			needRead = false;
			if (reader.getNodeType() == 1)
			{
				// Child elements are not part of this element's data and are skipped.
				switch (attrNames.indexOf(reader.getName()))
				{
					default:
						reader.skip();
						needRead = true;
						break;
				}
				continue;
			}
		}
	}

	public final void setValue(String value)
	{
		this.value = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String ns)
	{
		writer.writeStartElement(prefix, ns, null);
		// The string is written as is, with no conversion.
		writer.writeAttributeString("val", this.value);
		writer.writeEndElement();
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
