/*
 * Reads and writes a decimal-style element that has a style code and a count of decimal places,
 * ignoring any child elements. readAttributes fills both fields, and the content loop then skips
 * everything up to the element's own end tag. On write, each attribute appears only when its value
 * differs from what reset sets. As a result, an input of number:decimal-places="0" comes back out
 * with the attribute absent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DecimalStyle extends XmlElementBase
{
	/**
	 * Default style, from NumberStyleConverter's code for "short"; writeTo leaves the style
	 * attribute out while the field holds this value.
	 */
	public static final int SHORT_TYPE = NumberStyleConverter.parse("short");

    /**
     * Positions are the switch cases in readAttributes: 0 for the style, 1 for the decimal places.
     */
    private static final NameTable ATTRIBUTE_NAMES = new NameTable(
        "number:style",
        "number:decimal-places");

	public DecimalStyle()
	{
		initialize();
	}

    @Override
    protected void reset() {
        style = SHORT_TYPE;
        // Zero doubles as "not given": writeTo skips the attribute for zero, so zero and absence
        // cannot be told apart after a round trip.
        decimalPlaces = 0;
    }
    
	public DecimalStyle(XmlReader reader)
	{
		parseElement(reader);
	}

    private int style;

    private int decimalPlaces;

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

		// When skip() has just run, the reader is already on the next node, so read() would step
		// past it; at end of input the condition falls back to read().
		while ((readed && !reader.getEOF()) || reader.read())
		{
			switch (reader.getNodeType())
			{
				case 1: // element
					String localName = reader.getLocalName();
					ATTRIBUTE_NAMES.indexOf(localName);
					// Child elements carry no data for this class and are skipped whole, so only
					// this element's own end tag can end the loop.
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
		if (style != SHORT_TYPE)
		{
			String styleStr = NumberStyleConverter.format(style);
			writer.writeAttributeString("number:style", styleStr);
		}
		if (decimalPlaces != 0)
		{
			// The text namespace is declared with the odftext prefix only if the writer has no
			// prefix for it in scope yet.
			if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
			{
				writer.writeQualifiedAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
			}

			String decimalPlacesStr = XmlIntegerConverter.formatInt(decimalPlaces);
			writer.writeAttributeString("number:decimal-places", decimalPlacesStr);
		}

		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			String qname = reader.getPrefix();
			if ("xmlns".equals(qname))
				continue;

			boolean readed = false;

			// A match on the reader's name wins; otherwise the name from readQualifiedName gets a
			// second lookup, and names matching neither are ignored.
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
						String decimalPlacesStr = reader.getValue();
						decimalPlaces = XmlIntegerConverter.parseInt(decimalPlacesStr);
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
							String decimalPlacesStr = reader.getValue();
							decimalPlaces = XmlIntegerConverter.parseInt(decimalPlacesStr);
						}
						break;

					default:
						break;
				}
			}
		}

		// Puts the reader back on the element after the attribute walk, so the isEmptyElement
		// check in parseContent applies to the element.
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
