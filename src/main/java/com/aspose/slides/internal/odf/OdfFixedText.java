/*
 * Reads and writes an element carrying an optional text:fixed flag and its text content, ignoring
 * any child elements. parseContent reads the flag through readAttributes, then joins text nodes
 * until the element's own end tag. writeTo writes the flag only when it was set and writes the
 * text only when some was read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfFixedText extends XmlElementBase
{
	/**
	 * Single entry, so lookup returns 0 only for text:fixed.
	 */
	private static final NameTable attributeNames = new NameTable("text:fixed");
	
	private byte fixed;
	private String text;

	public OdfFixedText()
	{
		initialize();
	}
	
	@Override
	protected void reset() {
		// -1 stands for an absent attribute. writeTo checks this value before writing text:fixed.
		fixed = -1;
	}

	public OdfFixedText(XmlReader reader)
	{
		parseElement(reader);
	}
	
	@Override
	protected void parseContent(XmlReader reader)
	{
		String startName = reader.getLocalName();
		readAttributes(reader);
		
		if (reader.isEmptyElement())
			return;

		// after a skipped child element the reader already stands on the next node
		boolean isListStarted = false;
		// When isListStarted is set, skip has already advanced the reader, so read is not called
		// again. If the reader is at EOF, read runs and returns false, which ends the loop.
		while ((isListStarted && !reader.isEOF()) || reader.read())
		{
			// 15: end element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), startName))
				break;

			// 1: element
			if (reader.getNodeType() == 1)
			{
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
		
		// 1 writes true, and any other non-sentinel value writes false.
		if (fixed != -1)
			writer.writeAttributeString("text:fixed", fixed == 1 ? "true" : "false");
		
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
			switch (attributeNames.lookup(reader.getName()))
			{
				// text:fixed
				case 0:
					fixed = parseBoolean(reader.getValue());
					handled = true;
					break;
			}

			if (handled)
				continue;

			// Retried with the name from readQualifiedName only when the raw name was not
			// text:fixed.
			switch (attributeNames.lookup(readQualifiedName(reader)))
			{
				// text:fixed
				case 0:
					fixed = parseBoolean(reader.getValue());
					break;
			}
		}

		// Returns the reader to the element so that parseContent can test isEmptyElement.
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
