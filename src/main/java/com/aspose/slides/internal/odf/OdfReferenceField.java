/*
 * Parses and writes a reference field made of the text:ref-name and text:reference-format
 * attributes plus the element's text. The format is stored as an int from ReferenceOrigin.parse
 * and turned back into text by ReferenceOrigin.format on output. parseAttributes runs first. The
 * child loop then joins the text and reports child elements as unknown. writeTo emits only the
 * attributes and text that are set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;

/// <summary>
/// Reference field element with the text:ref-name and text:reference-format attributes and text content.
/// </summary>
public class OdfReferenceField extends XmlElementBase
{
	private String refName;
	private String content;
	/**
	 * A value of 0 stands for no reference format.
	 */
	private int referenceFormat;

	private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable("text:ref-name", "text:reference-format");

	public OdfReferenceField()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// With 0, writeTo leaves out text:reference-format until parsing stores another value.
		referenceFormat = 0;
	}

	public OdfReferenceField(com.aspose.slides.ms.System.Xml.XmlReader reader)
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
					// Child element names are looked up in the attribute table, but only the
					// default branch exists, so every child element is reported as unknown.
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

		if (refName != null)
		{
			writer.writeAttributeString("text:ref-name", refName);
		}

		// A parsed format that maps to 0 cannot be told apart from a missing one, so it is not
		// written back.
		if (referenceFormat != 0)
		{
			writer.writeAttributeString("text:reference-format", ReferenceOrigin.format(referenceFormat));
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

			// Index 0 is text:ref-name and index 1 is text:reference-format, following the table's
			// order. A second lookup through readQualifiedName runs only when neither name matched
			// directly.
			switch (attributeNames.indexOf(reader.getQualifiedName()))
			{
				case 0:
				{
					this.refName = reader.getValue();
					isReaded = true;
					break;
				}
				case 1:
				{
					this.referenceFormat = ReferenceOrigin.parse(reader.getValue());
					isReaded = true;
					break;
				}
			}
			if (!isReaded)
			{
				switch (attributeNames.indexOf(readQualifiedName(reader)))
				{
					case 0:
					{
						this.refName = reader.getValue();
						break;
					}
					case 1:
					{
						this.referenceFormat = ReferenceOrigin.parse(reader.getValue());
						break;
					}
				}
			}
		}

		// Returns the reader to the element so parseContent's empty-element check applies to it.
		reader.moveToElement();
	}
}
