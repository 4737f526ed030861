/*
 * Parses and writes a ruby annotation made of a base child, a text child and an optional
 * text:style-name attribute. One name table serves both passes: its first two entries match child
 * element names, and its third matches the attribute. Parsing replaces the default children with
 * ones built from the reader. writeTo always emits the base before the text, whatever order the
 * source used.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;

/// <summary>
/// Ruby element holding a ruby base, a ruby text and an optional text:style-name attribute.
/// </summary>
public class OdfRubyElement extends XmlElementBase
{
	private OdfRubyText rubyText;
	private OdfRubyBase rubyBase;
	private String styleName;

	private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable("ruby-base", "ruby-text", "text:style-name");

	public OdfRubyElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	public OdfRubyElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void onInitialized()
	{
		// Supplies empty base and text objects, which writeTo writes without a null check.
		rubyBase = new OdfRubyBase();
		rubyText = new OdfRubyText();
	}
	
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		int index;
		boolean isReaded;
		String endName = reader.getName();
		parseAttributes(reader);
		if(reader.isEmptyElement())
		{
			return;
		}

		isReaded = false;
		while ((isReaded && !reader.isEof()) || reader.read())
		{
			isReaded = false;
			if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getName(), endName))
			{
				break;
			}

			switch (reader.getNodeType())
			{
				case 1:
				{
					// Indices 0 and 1 build the child from the reader. A repeated child replaces
					// the earlier one, so only the last of each kind is kept.
					index = attributeNames.indexOf(reader.getName());
					switch (index)
					{
						case 0:
						{
							rubyBase = new OdfRubyBase(reader);
							break;
						}
						case 1:
						{
							rubyText = new OdfRubyText(reader);
							break;
						}
						default:
						{
							reader.unknownElementInSchema();
							isReaded = true;
							break;
						}
					}
					break;
				}
			}
		}
	}
	
	@Override
	protected void initDelegates()
	{
	}

	@Override
	public void writeTo(String elementPrefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(elementPrefix, elementName, null);

		if (styleName != null)
		{
			writer.writeAttributeString("text:style-name", styleName);
		}

		// The base is written before the text, each with the text prefix.
		rubyBase.writeTo("text", writer, "ruby-base");
		rubyText.writeTo("text", writer, "ruby-text");

		writer.writeEndElement();
	}

	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		boolean isReaded;
		while (reader.moveToNextAttribute())
		{
			isReaded = false;
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			// Only index 2 is accepted, so an attribute whose name matches a child-element entry
			// is ignored.
			switch (attributeNames.indexOf(reader.getQualifiedName()))
			{
				case 2:
				{
					this.styleName = reader.getValue();
					isReaded = true;
					break;
				}
			}
			if (!isReaded)
			{
				switch (attributeNames.indexOf(readQualifiedName(reader)))
				{
					case 2:
					{
						this.styleName = reader.getValue();
						break;
					}
				}
			}
		}

		reader.moveToElement();
	}
}
