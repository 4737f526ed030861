/*
 * Reads and writes an XML element that holds a link target, a link type, a script language and
 * text content. The reader constructor hands off to the inherited parseElement. parseContent gets
 * the three attributes from parseAttributes, then gathers text nodes and skips child elements.
 * writeTo writes each attribute only when it differs from its unset state (null, or the simple
 * link type).
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class XlinkScriptElement extends XmlElementBase
{
	/** Simple link type. */
	public static final int simpleType = LinkTypeCodes.parse("simple");

	/**
	 * The index order (0 href, 1 type, 2 script:language) must match the switch cases in
	 * parseAttributes.
	 */
	private static final NameTable attributeNames = new NameTable(new String[]{"href", "type", "script:language"});

	private int type;

	private String href;

	private String language;

	private String text;

	@Override
	protected void reset()
	{
		// Simple is the default link type, and writeTo leaves it out.
		type = simpleType;
	}

	/** 
     Initializes a new instance of the XlinkScriptElement class.
     
     @param reader XmlReader instance.
	*/
	public XlinkScriptElement(XmlReader reader)
	{
		parseElement(reader);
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

		// Node type 1 is an element, 3 text, 13 whitespace, 14 significant whitespace, 15 an end element.
		boolean skipRead = false;
		// After reader.skip() the reader already sits on the next node, so skipRead makes the loop
		// test that node instead of calling read again. The loop stops at the end tag whose local
		// name matches this element, or when read returns false.
		while ((skipRead && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName)))
		{
			skipRead = false;
			if (reader.getNodeType() == 1)
			{
				// The lookup result is discarded, so child elements are skipped without being
				// parsed.
				attributeNames.indexOf(reader.getLocalName());
				reader.skip();
				skipRead = true;
				continue;
			}

			if (reader.getNodeType() == 3 || reader.getNodeType() == 13 || reader.getNodeType() == 14)
			{
				// Plain text, whitespace and significant whitespace are appended in document order
				// into one string.
				text = StringHelper.concat(text, reader.getValue());
			}
		}
	}

	/** 
     Initializes a new instance of the XlinkScriptElement class.
	*/
	public XlinkScriptElement()
	{
		initialize();
	}

	@Override
	public void writeTo(String encodingPref, XmlWriter writer, String prefix)
	{
		writer.writeStartElement(encodingPref, prefix, null);
		String val = href;
		if (val != null)
		{
			writer.writeAttributeString("xlink:href", val);
		}

		int val1 = type;
		if (val1 != simpleType)
		{
			writer.writeAttributeString("xlink:type", LinkTypeCodes.format(val1));
		}

		String val2 = language;
		if (val2 != null)
		{
			writer.writeAttributeString("script:language", val2);
		}

		String val3 = text;
		if (val3 != null)
		{
			writer.writeString(val3);
		}

		writer.writeEndElement();
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			// A name that does not match as written is tried again in the form readQualifiedName
			// returns.
			boolean handled = true;
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
				{
					href = reader.getValue();

					break;
				}
				case 1:
				{
					type = LinkTypeCodes.parse(reader.getValue());

					break;
				}
				case 2:
				{
					language = reader.getValue();

					break;
				}
				default:
				{
					handled = false;

					break;
				}
			}

			// Fall back to the namespace-qualified name.
			if (!handled)
			{
				switch (attributeNames.indexOf(readQualifiedName(reader)))
				{
					case 0:
					{
						href = reader.getValue();

						break;
					}
					case 1:
					{
						type = LinkTypeCodes.parse(reader.getValue());

						break;
					}
					case 2:
					{
						language = reader.getValue();

						break;
					}
				}
			}
		}

		// This moves back from the last attribute to the element node, so the isEmptyElement check
		// in parseContent tests the element itself.
		reader.moveToElement();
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
