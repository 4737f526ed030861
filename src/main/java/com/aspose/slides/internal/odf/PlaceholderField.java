/*
 * Reads and writes an element holding a placeholder field: a placeholder type converted through
 * ShapeContentType, an optional description and text content. Child elements are skipped.
 * parseContent reads the attributes through readAttributes, then joins text nodes until the
 * element's own end tag. writeTo always writes the placeholder type, including the reset value 0,
 * and writes the description and text only when non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PlaceholderField extends XmlElementBase
{
	/**
	 * Index 0 is text:placeholder-type and index 1 is text:description, matching the switch cases
	 * in readAttributes.
	 */
	private static final NameTable attributeNames = new NameTable("text:placeholder-type",
					"text:description");

	/**
	 * Stored as the int returned by ShapeContentType.parseValue, and turned back into a string by
	 * formatValue when written.
	 */
	private int placeholderType;
	private String text;
	private String description;

	public PlaceholderField()
	{
		initialize();
	}
	
	@Override
	protected void reset() {
		// Only the type gets a default. description and text remain null until parsed.
		placeholderType = 0;
	}

	public PlaceholderField(XmlReader reader)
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
		while ((isListStarted && !reader.isEOF()) || reader.read())
		{
			// 15: end element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), startName))
				break;

			// 1: element
			if (reader.getNodeType() == 1)
			{
				// The looked-up index is not used, and every child element is skipped.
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
		
	    // No unset check here, so the attribute appears even when the input omitted it, carrying
	    // whatever formatValue gives for the stored type.
	    writer.writeAttributeString("text:placeholder-type", ShapeContentType.formatValue(placeholderType));
        if (description != null)
        writer.writeAttributeString("text:description", description);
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
				// text:placeholder-type
				case 0:
					// The string is converted at once, so only the mapped int is kept, not the
					// original text.
					this.placeholderType = ShapeContentType.parseValue(reader.getValue());
					handled = true;
					break;
			
				// text:description
				case 1:
					description = reader.getValue();
					handled = true;
					break;
			}

			if (handled)
				continue;

			// Tried only when the raw name matched neither entry. It uses the name from
			// readQualifiedName.
			switch (attributeNames.lookup(readQualifiedName(reader)))
			{
				// text:placeholder-type
				case 0:
					this.placeholderType = ShapeContentType.parseValue(reader.getValue());
					break;
			
				// text:description
				case 1:
					description = reader.getValue();
					break;
			}
		}

		// Brings the reader back to the element after the attribute loop.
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
