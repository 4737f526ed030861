/*
 * Parses and writes a ruby text element: an optional text:style-name attribute plus the element's
 * text. parseAttributes reads the style name before the child loop gathers text nodes and reports
 * child elements as unknown. writeTo emits the style name and the text only when each was set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;

/// <summary>
/// Ruby text element with an optional text:style-name attribute and text content.
/// </summary>
public class OdfRubyText extends XmlElementBase
{
	private String content;
	private String styleName;

	private static final com.aspose.slides.internal.util.NameTable attributeName = 
			new com.aspose.slides.internal.util.NameTable("text:style-name");

	public OdfRubyText()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	public OdfRubyText(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void onInitialized()
	{
	}
	
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		int index;
		boolean isReaded;
		String endName = reader.getName();
		// Must come before the empty-element return, or an empty element would lose its style
		// name.
		parseAttributes(reader);
		if(reader.isEmptyElement())
		{
			return;
		}

		isReaded = false;
		// After an unknown child has been handled, isReaded makes the next pass use the current
		// node rather than call read().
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
					index = attributeName.indexOf(reader.getName());
					switch (index)
					{
						default:
						{
							reader.unknownElementInSchema();
							isReaded = true;
							break;
						}
					}
					break;
				}
				case 3:
				case 13:
				case 14:
				{
					// Text nodes of the listed types are appended in order, so split text ends up
					// as one string.
					content = com.aspose.slides.ms.System.StringHelper.concat(content, reader.getValue());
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

		// The attribute is written only if parsing stored one.
		if (styleName != null)
		{
			writer.writeAttributeString("text:style-name", styleName);
		}

		if (content  != null)
		{
			writer.writeString(content);
		}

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

			// Index 0 is text:style-name. The readQualifiedName lookup below runs only when the
			// plain qualified name did not match.
			switch (attributeName.indexOf(reader.getQualifiedName()))
			{
				case 0:
				{
					this.styleName = reader.getValue();
					isReaded = true;
					break;
				}
			}
			if (!isReaded)
			{
				switch (attributeName.indexOf(readQualifiedName(reader)))
				{
					case 0:
					{
						this.styleName = reader.getValue();
						break;
					}
				}
			}
		}

		// Puts the reader back on the element so parseContent continues from there.
		reader.moveToElement();
	}
}
