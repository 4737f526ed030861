/*
 * Represents a time field with text:fixed, style:data-style-name and text:duration attributes plus
 * its text content. Parsing reads the attributes, skips every child element and joins text nodes.
 * writeTo writes fixed, then the style name, then the duration, each only when set, so the output
 * order is the same whatever the input order was.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeField2 extends XmlElementBase
{

	// default value
	public static final TimeSpan emptyDuration = TimeSpan.zero.copy();

	// attributes
	private String styleName;
	private byte fixedFlag; // -1 when unset, 1 for true
	/**
	 * Compared with emptyDuration to decide whether text:duration is written, so an explicit zero
	 * duration is read but not written back. Reset and parsing copy into this instance rather than
	 * sharing the static one.
	 */
	private TimeSpan duration = new TimeSpan();
	// content
	private String textContent;

	public TimeField2()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		fixedFlag = -1;
		emptyDuration.copyTo(duration);
	}

	public TimeField2(XmlReader reader)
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
		// skip is true right after reader.skip(), which has already advanced to the following
		// node. The loop then checks isAtEnd instead of calling read() and missing that node.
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
					int index = attributeKeys.indexOf(reader.getName());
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
					// Text, whitespace and significant whitespace join in order, so content split
					// by a skipped child comes out as one string.
					textContent = StringHelper.concat(textContent, reader.getValue());
					break;
				}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		if (fixedFlag != -1)
		{
			writer.writeAttribute("text:fixed", fixedFlag == 1 ? "true" : "false");
		}
		if (styleName != null)
		{
			writer.writeAttribute("style:data-style-name", styleName);
		}
		if (TimeSpan.isNotEqual(duration, emptyDuration))
		{
			writer.writeAttribute("text:duration", formatDuration(duration.copy()));
		}

		if (textContent != null)
		{
			writer.writeString(textContent);
		}

		writer.writeEndElement();
	}

	private static final NameTable attributeKeys = new NameTable(new String[]{ "text:fixed", "style:data-style-name", "text:duration" });

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName())) { continue; }

			NameTable nameTable = attributeKeys;
			// A local name matches only when it equals one of the prefixed keys. Misses are
			// retried below with readQualifiedName's result.
			int index = nameTable.indexOf(reader.getAttributeLocalName());

			boolean contains = true;
			switch (index)
			{
				case 0:
				{
					fixedFlag = parseBoolean(reader.getValue());
					break;
				}
				case 1:
				{
					styleName = reader.getValue();
					break;
				}
				case 2:
				{
					parseDuration(reader.getValue()).copyTo(duration);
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
						fixedFlag = parseBoolean(reader.getValue());
						break;
					}
					case 1:
					{
						styleName = reader.getValue();
						break;
					}
					case 2:
					{
						parseDuration(reader.getValue()).copyTo(duration);
						break;
					}
				}
			}
		}

		// Leaves the reader on the element again for the caller's isEmptyElement test.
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
