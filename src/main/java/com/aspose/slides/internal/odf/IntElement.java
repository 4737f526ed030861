/*
 * Models an element whose only data is an int in its val attribute, parsed and formatted through
 * SideCodec. Parsing reads val from the attributes and skips child elements, and writing emits val
 * alone. reset leaves the value untouched, so an instance given no val holds Java's default of 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntElement extends XmlElementBase
{
	private static final NameTable valName = new NameTable(new String[] { "val" });

	private int value;

	public IntElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	public final int getValue()
	{
		return value;
	}

	public IntElement(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		boolean matched;
		while (reader.moveToNextAttribute())
		{
			matched = false;
			// Namespace declarations are skipped. val is then matched by local name first and by
			// the name from readQualifiedName second.
			if ("xmlns".equals(reader.getAttributeName())) continue;
			if (valName.indexOf(reader.getAttributeLocalName()) == 0)
			{
				matched = true;
				// The value comes from SideCodec.parseSide. writeTo formats it back with
				// SideCodec.formatSide, so reading and writing use the same codec.
				value = SideCodec.parseSide(reader.getAttributeValue());
			}
			if (!matched)
			{
				if (valName.indexOf(readQualifiedName(reader)) == 0)
				{
					value = SideCodec.parseSide(reader.getAttributeValue());
				}
			}
		}
		// Moves the reader back from the attributes to the element node before parseContent checks
		// isEmptyElement.
		reader.moveToElement();
	}

	public final void setValue(int value)
	{
		this.value = value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean notMovedToNextSibling;
		String elementName;

		elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) return;

		// After skip() the reader already stands on the following node.
		// Node type 1 is an element start, 15 an end element.
		notMovedToNextSibling = false;
		// Child elements carry no data here and are each skipped whole.
		while ((notMovedToNextSibling && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getName(), elementName)))
		{
			if (reader.getNodeType() != 1)
			{
				notMovedToNextSibling = false;
				continue;
			}
			valName.indexOf(reader.getName());
			reader.skip();
			notMovedToNextSibling = true;
		}
	}

	@Override
	public void writeTo(String namespaceURI, XmlWriter writer, String name)
	{
		writer.writeStartElement(namespaceURI, name, null);
		// val is always written, 0 included, even when no value was ever parsed or set.
		writer.writeAttributeString("val",
				SideCodec.formatSide(value));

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

    /** Alias of setValue(int) (the val attribute). */ public final void setVal(int value) { setValue(value); }

    /** Alias of getValue() (the val attribute). */ public final int getVal() { return getValue(); }
}
