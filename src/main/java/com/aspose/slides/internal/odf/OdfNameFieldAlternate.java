/*
 * Parses and writes a field element that carries only a text:name attribute. The reader
 * constructor hands off to parseElement, which reaches parseContent. parseContent captures the
 * attribute, returns at once for an empty element, and otherwise scans the children to the closing
 * tag. It keeps no child content and reports each child element as unknown. writeTo produces a
 * single element with the stored name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;

/// <summary>
/// Field element with the text:name attribute.
/// </summary>
public class OdfNameFieldAlternate extends XmlElementBase
{
	private String name;

	private static final com.aspose.slides.internal.util.NameTable attributeName = new com.aspose.slides.internal.util.NameTable("text:name");

	public OdfNameFieldAlternate()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	public OdfNameFieldAlternate(com.aspose.slides.ms.System.Xml.XmlReader reader)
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
		// This must precede the isEmptyElement return, or an empty element would keep no name.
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
					index = attributeName.indexOf(reader.getName());
					switch (index)
					{
						default:
						{
							// isReaded tells the loop to examine the reader's new position without
							// another read().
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

		// text:name is always written, using the current value of name.
		writer.writeAttributeString("text:name", name);

		writer.writeEndElement();
	}

	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		boolean isReaded;
		while (reader.moveToNextAttribute())
		{
			isReaded = false;
			// Namespace declarations with the xmlns prefix are skipped, so they never reach the
			// name lookup.
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			switch (attributeName.indexOf(reader.getQualifiedName()))
			{
				case 0:
				{
					this.name = reader.getValue();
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
						this.name = reader.getValue();
						break;
					}
				}
			}
		}

		// Returning to the element keeps parseContent's later checks on the element rather than on
		// an attribute.
		reader.moveToElement();
	}
}
