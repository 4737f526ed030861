/*
 * Parses and writes a time field: the text:fixed, style:data-style-name and text:time-value
 * attributes plus the element's text. Each attribute has an unset marker: -1 for fixed, null for
 * the style name and MIN_TIME_VALUE for the time. writeTo emits only the attributes that differ
 * from their marker. parseAttributes fills them in before the child loop gathers text and reports
 * child elements as unknown.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;

/// <summary>
/// Time field element with the text:fixed, style:data-style-name and text:time-value attributes and text content.
/// </summary>
public class OdfTimeField extends XmlElementBase
{
	private String dataStyleName;
	/**
	 * -1 when absent; otherwise the result of parseBoolean, written as "true" only when it equals
	 * 1.
	 */
	private byte fixed;
	private String content;
	/**
	 * The field keeps its own instance; reset and parsing copy values into it rather than
	 * replacing it.
	 */
	private com.aspose.slides.ms.System.DateTime timeValue = new com.aspose.slides.ms.System.DateTime();

	/// <summary>Marks a time value that has not been set.</summary>
	public static final com.aspose.slides.ms.System.DateTime MIN_TIME_VALUE = com.aspose.slides.ms.System.DateTime.MIN_VALUE.copyValue();
	private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable("text:fixed", "style:data-style-name", "text:time-value");

	public OdfTimeField()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		fixed = -1;
		// The sentinel's value is copied into the field's own instance rather than assigned. Later
		// copyTo calls therefore write into that instance and not into the public constant.
		MIN_TIME_VALUE.copyTo(timeValue);
	}

	public OdfTimeField(com.aspose.slides.ms.System.Xml.XmlReader reader)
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
		// A true isReaded skips read() for one pass, because handling an unknown child has already
		// moved the reader.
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
					index = attributeNames.indexOf(reader.getName());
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
					// Text nodes of the listed types are joined in document order into content.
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

		// For example, a parsed value of 0 is written as text:fixed="false", and -1 writes
		// nothing.
		if (fixed  != -1)
		{
			writer.writeAttributeString("text:fixed", (fixed == 1) ? "true" : "false");
		}

		if (dataStyleName != null)
		{
			writer.writeAttributeString("style:data-style-name", dataStyleName);
		}
		
		// A parsed time exactly equal to MIN_TIME_VALUE cannot be told apart from unset, so it is
		// left out.
		if (com.aspose.slides.ms.System.DateTime.notEquals(timeValue, MIN_TIME_VALUE))
		{
			// The value is formatted with a seven-digit fraction of seconds followed by the K zone
			// specifier.
			writer.writeAttributeString("text:time-value", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatDateTime(timeValue.copyValue(), 
					"yyyy-MM-ddTHH:mm:ss.fffffffK"));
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

			switch (attributeNames.indexOf(reader.getQualifiedName()))
			{
				case 0:
				{
					this.fixed = parseBoolean(reader.getValue());
					isReaded = true;
					break;
				}
				case 1:
				{
					this.dataStyleName = reader.getValue();
					isReaded = true;
					break;
				}
				case 2:
				{
					// Parsed with the invariant culture, so the result does not depend on the
					// current locale; the outcome is copied into timeValue.
					com.aspose.slides.ms.System.DateTime.parse(reader.getValue(), 
							com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture(), 16).copyTo(timeValue);
					isReaded = true;
					break;
				}
			}
			if (!isReaded)
			{
				// A fallback through readQualifiedName for names that the direct qualified-name
				// lookup did not match.
				switch (attributeNames.indexOf(readQualifiedName(reader)))
				{
					case 0:
					{
						this.fixed = parseBoolean(reader.getValue());
						break;
					}
					case 1:
					{
						this.dataStyleName = reader.getValue();
						break;
					}
					case 2:
					{
						com.aspose.slides.ms.System.DateTime.parse(reader.getValue(),
								com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture(), 16).copyTo(timeValue);
						break;
					}
				}
			}
		}

		// Returns the reader to the element before parseContent checks whether it is empty.
		reader.moveToElement();
	}
}
