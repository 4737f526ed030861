/*
 * Parses and writes a field element whose only data is the text:name attribute. parseContent first
 * lets parseAttributes store that attribute, then walks the children up to the matching closing
 * tag. Every child element is passed to the reader as unknown, and text is dropped. writeTo emits
 * a start and end tag carrying text:name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;

/// <summary>
/// Field element with the text:name attribute.
/// </summary>
public class OdfNameField extends XmlElementBase
{
	private String name;

	private static final com.aspose.slides.internal.util.NameTable attributeName = new com.aspose.slides.internal.util.NameTable("text:name");

	public OdfNameField()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	public OdfNameField(com.aspose.slides.ms.System.Xml.XmlReader reader)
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
		// Attributes are read before the empty-element check, because an empty element returns at
		// once and would otherwise lose them.
		parseAttributes(reader);
		if(reader.isEmptyElement())
		{
			return;
		}

		isReaded = false;
		// When isReaded is set, the next pass inspects the reader's current node instead of
		// calling read() again. It stops once the end of input is reached.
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

		// The attribute is written on every call with whatever name holds, whether or not parsing
		// set it.
		writer.writeAttributeString("text:name", name);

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

			// Index 0 is text:name. The readQualifiedName lookup below runs only if the direct
			// qualified name found no entry.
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

		reader.moveToElement();
	}
}
