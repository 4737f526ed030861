/*
 * Reads and writes an element with an optional number format and an optional letter-sync flag,
 * keeping its text content and skipping child elements. readAttributes runs first inside
 * parseContent and sets the fields. The content loop then joins every text-type node up to the
 * element's own end tag. writeTo writes only what is set: numFormat when non-null, letterSync when
 * not -1, and text when non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberStyle4 extends XmlElementBase
{
	private static final NameTable attributeNames = new NameTable("style:num-format",
					"style:num-letter-sync");
	private String numFormat;
	private byte letterSync;
	private String text;

	public NumberStyle4()
	{
		initialize();
	}
	
	@Override
	protected void reset() {
		// -1 stands for "attribute not given". writeTo checks this value before writing
		// num-letter-sync.
		letterSync = -1;
	}
	
	public NumberStyle4(XmlReader reader)
	{
		parseElement(reader);
	}
	
	@Override
	protected void parseContent(XmlReader reader)
	{
		String startName = reader.getLocalName();
		readAttributes(reader);
		
		// A self-closing element has no end tag to wait for, so only its attributes are read.
		if (reader.isEmptyElement())
			return;

		// after a skipped child element the reader already stands on the next node
		boolean isListStarted = false;
		while ((isListStarted && !reader.isEOF()) || reader.read())
		{
			// 15: end element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), startName))
				break;

			// 1: element
			if (reader.getNodeType() == 1)
			{
				// The lookup result is discarded, and every child element is skipped whatever its
				// name.
				attributeNames.lookup(reader.getLocalName());

				isListStarted = true;
				reader.skip();
				continue;
			}

			// 14: significant whitespace, 3: text, 13: whitespace
			if (reader.getNodeType() == 14 || reader.getNodeType() == 3 || reader.getNodeType() == 13)
				text = StringHelper.concat(text, reader.getValue());
			isListStarted = false;
		}
	}
	
	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		
		if (numFormat != null)
			writer.writeAttributeString("style:num-format", numFormat);
		
		// A stored 1 becomes true, and any other value except -1 becomes false.
		if (letterSync != -1)
			writer.writeAttributeString("style:num-letter-sync", letterSync == 1 ? "true" : "false");
		
        if (text != null)
		    writer.writeString(text);
		writer.writeEndElement();
	}
	
	private void readAttributes(XmlReader reader)
	{
		while(reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			
			boolean handled = false;
			// First match uses the attribute name exactly as the reader reports it. On a hit the
			// fallback below is skipped.
			switch (attributeNames.lookup(reader.getName()))
			{
				// style:num-format
				case 0:
					this.numFormat = reader.getValue();
					handled = true;
					break;
			
				// style:num-letter-sync
				case 1:
					letterSync = parseBoolean(reader.getValue());
					handled = true;
					break;
			}

			if (handled)
				continue;

			// Second chance using readQualifiedName, for attributes whose raw name found no entry.
			// Names that still do not match are ignored.
			switch (attributeNames.lookup(readQualifiedName(reader)))
			{
				// style:num-format
				case 0:
					this.numFormat = reader.getValue();
					break;
			
				// style:num-letter-sync
				case 1:
					letterSync = parseBoolean(reader.getValue());
					break;
			}
		}

		// Leaves the reader on the element node again after moving through its attributes.
		reader.moveToElement();
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void onInitialized()
	{
	}
	}
