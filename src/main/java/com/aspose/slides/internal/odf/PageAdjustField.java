/*
 * Reads and writes an element with an optional text:active flag, an optional integer
 * text:page-adjust and text content. Child elements are skipped. parseContent reads the attributes
 * through readAttributes, then collects text until the matching end tag. writeTo writes each
 * attribute only when it differs from its reset value: -1 for active and 0 for pageAdjust.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PageAdjustField extends XmlElementBase
{
	private static final NameTable attributeNames = new NameTable("text:active",
					"text:page-adjust");

	/**
	 * -1 means absent; otherwise 1 is written as true and any other value as false.
	 */
	private byte active;
	private String text;
	/**
	 * 0 doubles as "not given", so an explicit page-adjust of 0 in the input is not written back.
	 */
	private int pageAdjust;

	public PageAdjustField()
	{
		initialize();
	}
	
	@Override
	protected void reset() {
		active = -1;
		// Zeroing here is what lets writeTo treat 0 as unset.
		pageAdjust = 0;
	}

	public PageAdjustField(XmlReader reader)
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
		
		if (active != -1)
			writer.writeAttributeString("text:active", active == 1 ? "true" : "false");
		
        // A parsed value of -2, for example, is not 0, so it is written back through formatInt.
        if (pageAdjust != 0)
		    writer.writeAttributeString("text:page-adjust", XmlIntegerConverter.formatInt(pageAdjust));
		
        if (text != null)
		    writer.writeString(text);
		writer.writeEndElement();
	}
	
	private void readAttributes(XmlReader reader)
	{
		while(reader.moveToNextAttribute())
		{
			// Namespace declarations are passed over and never treated as fields.
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			boolean handled = false;
			switch (attributeNames.lookup(reader.getName()))
			{
				// text:active
				case 0:
					active = parseBoolean(reader.getValue());
					handled = true;
					break;
			
				// text:page-adjust
				case 1:
					// Integer text goes through XmlIntegerConverter.parseInt, and the result is
					// stored as is.
					pageAdjust = XmlIntegerConverter.parseInt(reader.getValue());
					handled = true;
					break;
			}

			if (handled)
				continue;

			// Fallback lookup on the readQualifiedName form, used only when the raw name matched
			// neither entry.
			switch (attributeNames.lookup(readQualifiedName(reader)))
			{
				// text:active
				case 0:
					active = parseBoolean(reader.getValue());
					break;
			
				// text:page-adjust
				case 1:
					pageAdjust = XmlIntegerConverter.parseInt(reader.getValue());
					break;
			}
		}

		// Moves back from the attributes to the element node.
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
