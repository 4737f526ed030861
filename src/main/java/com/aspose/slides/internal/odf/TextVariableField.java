/*
 * Represents a field element with a text:display mode, a text:fixed flag and its text content.
 * Attributes are parsed first, child elements are skipped, and text and whitespace are joined into
 * content. writeTo writes each attribute only when it differs from its unset marker: 0 for display
 * and -1 for fixed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextVariableField extends XmlElementBase
{

	// attributes
	private int display;
	private byte fixedFlag; // -1 when unset, 1 for true
	// content
	private String content;

	public TextVariableField()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		display = 0;
		fixedFlag = -1;
	}

	public TextVariableField(XmlReader reader)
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

		boolean skip = false;
		// Once reader.skip() has moved past a child, the next node is already current. skip makes
		// the condition check isAtEnd instead of reading on.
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
					int index = displayAttributeKeys.indexOf(reader.getName());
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
					// "x<y/>z" gives content "xz", since the skipped child drops out and the text
					// pieces join.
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

		if (display != 0)
		{
			// FileNameFormat.format turns the int code from FileNameFormat.parse back into
			// attribute text. 0 is the unset code and writes nothing.
			writer.writeAttribute("text:display", FileNameFormat.format(display));
		}
		if (fixedFlag != -1)
		{
			writer.writeAttribute("text:fixed", fixedFlag == 1 ? "true" : "false");
		}

		if (content != null)
		{
			writer.writeString(content);
		}

		writer.writeEndElement();
	}

	private static final NameTable displayAttributeKeys = new NameTable(new String[]{ "text:display", "text:fixed" });

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName())) { continue; }

			NameTable nameTable = displayAttributeKeys;
			// The table holds prefixed keys, so a local name matches only if it is itself a key. A
			// miss is retried below with readQualifiedName's result, using the same index mapping.
			int index = nameTable.indexOf(reader.getAttributeLocalName());

			boolean contains = true;
			switch (index)
			{
				case 0:
				{
					display = FileNameFormat.parse(reader.getValue());
					break;
				}
				case 1:
				{
					fixedFlag = parseBoolean(reader.getValue());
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
						display = FileNameFormat.parse(reader.getValue());
						break;
					}
					case 1:
					{
						fixedFlag = parseBoolean(reader.getValue());
						break;
					}
				}
			}
		}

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
