/*
 * Holds a conditional text element: its text:condition and text:is-hidden attributes plus its
 * character content. Attributes are read first. Then every child element is skipped, while text
 * and whitespace nodes are joined into content. writeTo writes these back and leaves out is-hidden
 * when it was never set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConditionalTextElement extends XmlElementBase
{

	// attributes
	private String condition;
	private byte hiddenFlag; // -1 when unset, 1 for true
	// content
	private String content;

	public ConditionalTextElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		hiddenFlag = -1;
	}

	public ConditionalTextElement(XmlReader reader)
	{
		parseElement(reader);
	}

	// node types: 1 element, 3 text, 13 whitespace, 14 significant whitespace, 15 end element
	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getName();

		parseAttributes(reader);

		if (reader.isEmptyElement()) { return; }

		// Set after reader.skip(), which already leaves the reader on the next node, so the loop
		// tests isAtEnd instead of reading past that node.
		boolean skip = false;
		while ((skip && !reader.isAtEnd()) || reader.read())
		{
			skip = false;

			if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elementName))
			{
				break;
			}

			switch (reader.getNodeType())
			{
				case 1:
				{
					int index = conditionAttributeKeys.indexOf(reader.getName());
					switch (index)
					{
						default:
						{
							reader.skip();
							skip = true;
							break;
						}
					}
					break;
				}
				case 14:
				case 3:
				case 13:
				{
					// Pieces are appended in document order, so text split by a skipped child is
					// joined: "a<x/>b" gives content "ab".
					content = StringHelper.concat(content, reader.getValue());
					break;
				}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		writer.writeAttribute("text:condition", condition);
		if (hiddenFlag != -1)
		{
			writer.writeAttribute("text:is-hidden", hiddenFlag == 1 ? "true" : "false");
		}

		if (content != null)
		{
			writer.writeString(content);
		}

		writer.writeEndElement();
	}

	private static final NameTable conditionAttributeKeys = new NameTable(new String[]{ "text:condition", "text:is-hidden" });

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName())) { continue; }

			NameTable nameTable = conditionAttributeKeys;
			// The keys carry prefixes, so this local-name lookup matches only when the local name
			// itself equals a key. Otherwise the second lookup below retries with the name from
			// readQualifiedName, using the same index mapping.
			int index = nameTable.indexOf(reader.getAttributeLocalName());

			boolean contains = true;
			switch (index)
			{
				case 0:
				{
					condition = reader.getValue();
					break;
				}
				case 1:
				{
					hiddenFlag = parseBoolean(reader.getValue());
					break;
				}
				default:
				{
					contains = false;
					break;
				}
			}

			if (!contains)
			{
				index = nameTable.indexOf(readQualifiedName(reader));

				switch (index)
				{
					case 0:
					{
						condition = reader.getValue();
						break;
					}
					case 1:
					{
						hiddenFlag = parseBoolean(reader.getValue());
						break;
					}
				}
			}
		}

		// Returns the reader from the last attribute to the element node. The caller's
		// isEmptyElement check and read loop rely on being there.
		reader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

}
