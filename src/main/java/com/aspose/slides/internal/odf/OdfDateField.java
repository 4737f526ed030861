/*
 * Reads and writes a date field element, keeping the optional text:fixed attribute and the
 * element's text. A reader-built instance goes through parseElement into parseContent.
 * parseContent calls parseAttributes before anything else, so the attribute is taken while the
 * reader is still on the start tag. writeTo emits only the parts that were set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;

/// <summary>
/// Date field element with the text:fixed attribute and text content.
/// </summary>
public class OdfDateField extends XmlElementBase
{
	private String content;

	/// <summary>Value of the text:fixed attribute; -1 when the attribute is absent.</summary>
	private byte fixed;

	private static final com.aspose.slides.internal.util.NameTable attributeName = 
			new com.aspose.slides.internal.util.NameTable("text:fixed");

	public OdfDateField()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// With -1, writeTo leaves out text:fixed until parsing stores a value.
		fixed = -1;
	}

	public OdfDateField(com.aspose.slides.ms.System.Xml.XmlReader reader)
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
		parseAttributes(reader);
		if(reader.isEmptyElement())
		{
			return;
		}

		isReaded = false;
		// read() is called only when isReaded is false. After an unknown child has been handed to
		// the reader, the next pass looks at the node the reader now sits on, unless the end of
		// input has been reached.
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
					// The switch has only a default branch, so every child element is reported to
					// the reader as unknown.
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
					// Text nodes of the listed types are appended in document order, so a value
					// split across several nodes is rebuilt as one string.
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

		if (fixed  != -1)
		{
			// Any stored value other than 1 is written as "false". For example, fixed = 0 gives
			// text:fixed="false".
			writer.writeAttributeString("text:fixed", (fixed == 1) ? "true" : "false");
		}

		if (content != null)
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

			switch (attributeName.indexOf(reader.getQualifiedName()))
			{
				case 0:
				{
					this.fixed = parseBoolean(reader.getValue());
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
						this.fixed = parseBoolean(reader.getValue());
						break;
					}
				}
			}
		}

		// The reader is moved back from the last attribute to the element, so the isEmptyElement
		// check and later reads in parseContent act on the element itself.
		reader.moveToElement();
	}
}
