package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextCountElement extends XmlElementBase
{
	private static final NameTable textCountAttribute = new NameTable(new String[]{"text:c"});

	private long count;

	@Override
	protected void reset()
	{
		// The largest unsigned 32-bit value marks the count as unset, and writeTo leaves out
		// text:c while it holds.
		count = 4294967295L;
	}

	/** Number of characters. */
	public final long getCount()
	{
		return count;
	}

	/** 
     Initializes a new instance of the TextCountElement class.
     
     @param reader XmlReader instance.
	*/
	public TextCountElement(XmlReader reader)
	{
		parseElement(reader);
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			boolean handled;
			if (textCountAttribute.indexOf(reader.getName()) != 0)
			{
				handled = false;
			}
			else
			{
				// Masking keeps the parsed value in the unsigned 32-bit range 0 to 4294967295
				// inside a long.
				count = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xFFFFFFFFl;
				handled = true;
			}

			// Fall back to the namespace-qualified name.
			if (!handled && textCountAttribute.indexOf(readQualifiedName(reader)) == 0)
			{
				count = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xFFFFFFFFl;
			}
		}

		// Returns from the last attribute to the element, so isEmptyElement and read act on the
		// element itself.
		reader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getLocalName();
		parseAttributes(reader);

		// An empty element has no content to read.
		if (reader.isEmptyElement())
		{
			return;
		}

		// Node type 1 is an element, 15 an end element.
		boolean skipRead = false;
		// After skip the reader already rests on the node past the skipped subtree, so skipRead
		// bypasses read for one turn. The loop stops at the matching end tag or at end of input.
		while ((skipRead && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName)))
		{
			skipRead = false;
			if (reader.getNodeType() == 1)
			{
				textCountAttribute.indexOf(reader.getLocalName());
				reader.skip();
				skipRead = true;
			}
		}
	}

	/** 
     Initializes a new instance of the TextCountElement class.
	*/
	public TextCountElement()
	{
		initialize();
	}

	@Override
	public void writeTo(String encodingPref, XmlWriter writer, String prefix)
	{
		writer.writeStartElement(encodingPref, prefix, null);
		long val = count;
		if ((val & 0xFFFFFFFFl) != 4294967295L)
		{
			writer.writeAttributeString("text:c", XmlIntegerConverter.formatUInt32(val));
		}
		writer.writeEndElement();
	}

	@Override
	protected void initDelegates()
	{
		// Nothing to do.
	}

	@Override
	protected void onInitialized()
	{
		// Nothing to do.
	}
}
