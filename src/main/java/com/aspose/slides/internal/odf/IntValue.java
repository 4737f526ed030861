/*
 * Reads and writes an element whose "val" attribute holds an integer. The reader constructor runs
 * parseElement, whose parseContent reads attributes by plain and then qualified name and skips
 * child elements. writeTo emits the element with the integer formatted by XmlIntegerConverter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValue extends XmlElementBase
{
	private static final NameTable attrNames = new NameTable(new String[] { "val" });

	/**
	 * reset leaves this field alone, so before any "val" is read it holds the Java default of 0.
	 */
	private int value;

	public IntValue()
	{
		this.initialize();
	}

	@Override
	protected void reset()
	{
	}

	public final int getValue()
	{
		return value;
	}

	public IntValue(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		// Walks all attributes and skips xmlns declarations. An attribute whose plain name is not
		// "val" gets a second try under its qualified name before the reader moves on.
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
					// Parsing is done by XmlIntegerConverter.parseInt, so any failure on malformed
					// text comes from that call.
					value = XmlIntegerConverter.parseInt(reader.getAttributeValue());
					break;
				default:
					needRead = false;
					break;
			}
			if (!needRead && attrNames.indexOf(readQualifiedName(reader)) == 0)
			{
				value = XmlIntegerConverter.parseInt(reader.getAttributeValue());
			}
		}
		// Puts the reader back on the element after the attribute walk, as parseContent expects.
		reader.moveToElement();
	}

	public final void setValue(int value)
	{
		this.value = value;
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
				// The table holds only an attribute name, so any child element falls to default
				// and is skipped whole.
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

	@Override
	public void writeTo(String prefix, XmlWriter writer, String ns)
	{
		writer.writeStartElement(prefix, ns, null);
		// The attribute is always written, so a value of 0 still appears as "val".
		writer.writeAttributeString("val", XmlIntegerConverter.formatInt(value));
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
