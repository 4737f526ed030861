/*
 * Stores one sort key's data type and order, read from and written back as two attributes. The
 * order is kept as the int that SortOrderConverter produces. The value parsed from "ascending" is
 * both the default that reset sets and the value that writeTo leaves out. Child elements are
 * skipped and not kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SortByElement extends XmlElementBase
{
	public static abstract class SortByCallback extends Delegate
	{
	}
	public static abstract class SortByAction extends Delegate
	{
	}
	/**
	 * Parsed once when the class loads; reset and writeTo compare against this same value.
	 */
	public static final int ASCENDING=SortOrderConverter.parse("ascending");
	private static final NameTable orderAttributeNames = new NameTable("table:data-type", "table:order");

	private int order;
	private String dataType;

	@Override
	protected void reset()
	{
		// Without this, order would keep Java's default of 0, and writeTo would write it out
		// unless 0 equals the parsed ascending value.
		order = ASCENDING;
	}

	public SortByElement()
	{
		initialize();
	}

	public SortByElement(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String numLocalName = reader.getName();
		readAttributes(reader);

		if (reader.getIsEmptyElement())
		{
			return ;
		}

		// after a skipped child the reader already stands on the next node
		boolean skipped = false;
		while ((skipped && !reader.getEOF() || reader.read()) && !(reader.getNodeType() == 15 && StringExtensions.equals(reader.getName(), numLocalName)))
		{
			skipped = false;
			switch (reader.getNodeType())
			{
				case 1: // element
					switch (SortByElement.orderAttributeNames.checkAtom(reader.getName()))
					{
						default:
								reader.skip();
								skipped = true;
							break;
					}


					break;

			}
		}

		return ;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		writer.writeAttributeString("table:data-type", dataType);
		// An explicit table:order="ascending" is read as ASCENDING and so is dropped on write; any
		// other parsed order is turned back into text by format.
		if (order != ASCENDING)
		{
			writer.writeAttributeString("table:order", SortOrderConverter.format(order));
		}

			writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader)
	{
		boolean bSupportedAttribute = true;
		while (reader.moveToNextAttribute())
		{
				if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			bSupportedAttribute = true;
			switch (orderAttributeNames.checkAtom(reader.getLocalName()))
			{
				case 0:
					dataType = reader.getValue();
					break;
				case 1:
					// The attribute text goes through SortOrderConverter.parse, the same converter
					// that writeTo uses in reverse.
					order = SortOrderConverter.parse(reader.getValue());
					break;
				default:
					bSupportedAttribute = false;
					break;
			}

			if (!bSupportedAttribute)
			{
				switch (orderAttributeNames.checkAtom(readQualifiedName(reader)))
				{
					case 0:
							dataType = reader.getValue();
						break;
					case 1:
							order = SortOrderConverter.parse(reader.getValue());
						break;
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
