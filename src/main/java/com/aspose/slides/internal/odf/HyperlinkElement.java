/*
 * Models a link element with xlink href, type, actuate and title attributes plus a meta:date
 * timestamp, reading them from attributes and writing them back. reset gives type the code for
 * simple, actuate 0 and date the minimum DateTime. writeTo omits each of these while it still
 * holds that default, and omits title while it is null; href is written every time. Child nodes
 * are walked to the element's end tag, but nothing is kept from them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HyperlinkElement extends com.aspose.slides.internal.odf.XmlElementBase
{
	private String href;
	private int type;
	private int actuate;
	private String title;
	/**
	 * Updated in place through copyTo instead of being replaced, both in reset and when meta:date
	 * is parsed.
	 */
	private com.aspose.slides.ms.System.DateTime date = new com.aspose.slides.ms.System.DateTime();

	/**
	 * The default link type; writeTo leaves xlink:type out while type equals it.
	 */
	public static final int simpleType = LinkTypeCodes.parseLinkType("simple");

	/**
	 * Marks an absent date: a date still equal to this value is not written.
	 */
	public static final com.aspose.slides.ms.System.DateTime emptyDate = com.aspose.slides.ms.System.DateTime.MinValue.copyValue();

	/**
	 * Positions match the switch cases in parseChildElements, from href at 0 to date at 4.
	 */
	private static final NameTable attributeNames = new NameTable(
		new String[]{
				"xlink:href",
				"xlink:type",
				"xlink:actuate",
				"xlink:title",
				"meta:date"
		});

	public HyperlinkElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		type = simpleType;
		actuate = 0;
		emptyDate.copyTo(date);
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public HyperlinkElement(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String qualifiedName = reader.getName();
		boolean readNextNode = false;
		parseChildElements(reader);
		if (reader.isEmptyElement()) return;

		NameTable nameTable = attributeNames;
		while ((readNextNode && !reader.isEndOfElement()) || reader.readNextNode())
		{
			switch (reader.getNodeType())
			{
				case 1: // element: look up its name and move past it
					nameTable.indexOf(reader.getName());
					reader.read();
					readNextNode = true;
					break;
				case 15: // end element
					if (StringHelper.equals(reader.getName(), qualifiedName)) return;
					readNextNode = false;
					break;
				default:
					readNextNode = false;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		writer.writeAttributeString("xlink:href", href);
		if (type != simpleType)
			writer.writeAttributeString("xlink:type", LinkTypeCodes.formatLinkType(type));

		if (actuate != 0)
			writer.writeAttributeString("xlink:actuate", XlinkActuateCodec.formatActuate(actuate));

		if (title != null)
			writer.writeAttributeString("xlink:title", title);

		// Only a date changed from emptyDate is written, formatted with seven fractional-second
		// digits and a zone designator.
		if (DateTime.notEquals(date, emptyDate))
			writer.writeAttributeString("meta:date", XmlIntegerConverter.formatDateTime(date.copyValue(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));

		writer.writeEndElement();
	}

	/**
	 * Tries each attribute's local name first and falls back to readQualifiedName; attributes that
	 * match neither lookup are ignored.
	 */
	private void parseChildElements(XmlReader reader)
	{
		boolean hit;
		NameTable nameTable = attributeNames;

		while (reader.moveToNextAttribute())
		{
			if("xmlns".equals(reader.getAttributeName()))
				continue;
			hit = true;
			switch (nameTable.indexOf(reader.getLocalName()))
			{
				case 0:
				{
					href = reader.getValue();
					break;
				}
				case 1:
				{
					String value = reader.getValue();
					type = LinkTypeCodes.parseLinkType(value);
					break;
				}
				case 2:
				{
					String value = reader.getValue();
					actuate = XlinkActuateCodec.parseActuate(value);
					break;
				}
				case 3:
				{
					title = reader.getValue();
					break;
				}
				case 4:
				{
					String value = reader.getValue();
					// Parses with the invariant culture and style flag 16, then copies the result
					// into the existing date object.
					com.aspose.slides.ms.System.DateTime.parseExact(value, CultureInfo.getInvariantCulture(), 16).copyTo(date);
					break;
				}
				default:
					hit = false;
			}

			if (hit)
				continue;

			switch (nameTable.indexOf(readQualifiedName(reader)))
			{
				case 0:
				{
					href = reader.getValue();
					break;
				}
				case 1:
				{
					String value = reader.getValue();
					type = LinkTypeCodes.parseLinkType(value);
					break;
				}
				case 2:
				{
					String value = reader.getValue();
					actuate = XlinkActuateCodec.parseActuate(value);
					break;
				}
				case 3:
				{
					title = reader.getValue();
					break;
				}
				case 4:
				{
					com.aspose.slides.ms.System.DateTime.parseExact(reader.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(date);
					break;
				}
			}
		}
		// Leaves the reader on the element so parseContent can go on from there.
		reader.moveToElement();
	}
}
