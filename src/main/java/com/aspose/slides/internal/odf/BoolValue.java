/*
 * Reads and writes an element whose "val" attribute holds a boolean, ignoring any child elements.
 * The reader constructor calls parseElement, whose parseContent reads the attributes and then
 * skips every child up to the element's own end tag. writeTo emits the element with "val" always
 * present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BoolValue extends XmlElementBase
{
	private static final NameTable attrNames = new NameTable(new String[] { "val" });

	private boolean value;

	public BoolValue()
	{
		this.initialize();
	}

	private void readAttributes(XmlReader reader)
	{
		// Each attribute is matched by its plain name first and, if that misses, by
		// readQualifiedName. Namespace declarations named xmlns are passed over.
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
					value = XmlIntegerConverter.parseBool(reader.getAttributeValue());
					break;
				default:
					needRead = false;
					break;
			}
			if (!needRead && attrNames.indexOf(readQualifiedName(reader)) == 0)
			{
				value = XmlIntegerConverter.parseBool(reader.getAttributeValue());
			}
		}
		// Returns the reader from the attributes to the element itself, which parseContent needs
		// before it tests isEmptyElement.
		reader.moveToElement();
	}

	@Override
	protected void reset()
	{
	}

	public BoolValue(XmlReader reader)
	{
		parseElement(reader);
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
				// attrNames lists no element names, so every child goes to the default branch and
				// is skipped.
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

	public final boolean getValue()
	{
		return value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String ns)
	{
		writer.writeStartElement(prefix, ns, null);
		// The value is written as "1" for true and "0" for false, so a false value still produces
		// the attribute.
		writer.writeAttributeString("val", value ? "1" : "0");
		writer.writeEndElement();
	}

	public final void setValue(boolean value)
	{
		this.value = value;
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
