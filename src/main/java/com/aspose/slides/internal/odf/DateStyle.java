/*
 * Reads and writes a date-style element holding two attributes, a style code and a calendar name,
 * and ignores any child elements. Parsing fills the fields from the attributes, then skips the
 * element body up to the element's own end tag. writeTo emits only the attributes that differ from
 * what reset sets, so the short style with a null calendar gives a bare element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DateStyle extends XmlElementBase
{
	/**
	 * Code that NumberStyleConverter gives for "short": reset uses it as the default, and writeTo
	 * omits the style attribute while the field equals it.
	 */
	public static final int SHORT_TYPE = NumberStyleConverter.parse("short");

    /**
     * Index order matters, because readAttributes maps 0 to the style and 1 to the calendar.
     */
    private static final NameTable ATTRIBUTE_NAMES = new NameTable(
        "number:style",
        "number:calendar");

	public DateStyle()
	{
		initialize();
	}

    @Override
    protected void reset() {
        style = SHORT_TYPE;
    }
    
	public DateStyle(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String name = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		// true when skip() has already moved the reader to the next node
		boolean readed = false;

		// After skip() the reader already sits on the following node, so read() is not called
		// again; if skip reached end of input, the test falls through to read().
		while ((readed && !reader.getEOF()) || reader.read())
		{
			switch (reader.getNodeType())
			{
				case 1: // element
					String localName = reader.getLocalName();
					ATTRIBUTE_NAMES.indexOf(localName);
					// No child element holds anything this class keeps, so each is skipped whole,
					// nested end tags included, and only the element's own end tag ends the loop.
					reader.skip();
					readed = true;
					break;

				case 15: // end element
					if (StringHelper.areEqual(reader.getLocalName(), name))
						return;
					readed = false;
					break;

				default:
					readed = false;
					break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		int style = this.style;
		// A parsed "short" equals SHORT_TYPE and is dropped on write; any other parsed style is
		// formatted back.
		if (style != SHORT_TYPE)
		{
			String styleStr = NumberStyleConverter.format(style);
			writer.writeAttributeString("number:style", styleStr);
		}

		if (calendar != null)
		{
			// Declares the odfnum prefix only when the writer has no prefix bound to this
			// namespace yet.
			if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0") == null)
			{
				writer.writeQualifiedAttributeString("xmlns", "odfnum", null, "urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0");
			}

			writer.writeAttributeString("number:calendar", calendar);
		}

		writer.writeEndElement();
	}

    private int style;

    private String calendar;

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			String qname = reader.getPrefix();
			if ("xmlns".equals(qname))
				continue;

			boolean readed = false;

			// Looks up the reader's name first and falls back to the name from readQualifiedName;
			// a repeated attribute overwrites the earlier value.
			switch (ATTRIBUTE_NAMES.indexOf(reader.getName()))
			{
				case 0:
					{
						String styleStr = reader.getValue();
						style = NumberStyleConverter.parse(styleStr);
						readed = true;
					}
					break;

				case 1:
					{
						calendar = reader.getValue();
						readed = true;
					}
					break;

				default:
					break;
			}

			if (!readed)
			{
				String qualifiedName = readQualifiedName(reader);
				switch (ATTRIBUTE_NAMES.indexOf(qualifiedName))
				{
					case 0:
						{
							String styleStr = reader.getValue();
							style = NumberStyleConverter.parse(styleStr);
						}
						break;

					case 1:
						{
							calendar = reader.getValue();
						}
						break;

					default:
						break;
				}
			}
		}

		// Moves the reader from its last attribute back to the element, which parseContent needs
		// before it asks isEmptyElement.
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
