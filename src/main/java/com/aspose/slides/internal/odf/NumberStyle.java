/*
 * Reads and writes a number-format element with four optional attributes: exponent digits, decimal
 * places, minimum integer digits and grouping. parseContent lets readAttributes fill the fields,
 * then skips every child element until the element's own end tag. writeTo compares each field with
 * its reset value and emits only the ones that differ. Before each emitted attribute it declares
 * the text namespace under the odftext prefix, but only if the writer has no prefix for that
 * namespace yet.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Number-format element with four attributes. Each is written only when it differs from its reset
 * value, so zero and false are expressed by leaving the attribute out; decimal places reset to -1
 * (not given), so an explicit zero is written back.
 */
public class NumberStyle extends XmlElementBase
{
	/**
	 * Entries are bare names without a prefix; readAttributes relies on this order, with 0 for
	 * exponent digits, 1 for decimal places, 2 for minimum integer digits and 3 for grouping.
	 */
	private static final NameTable ATTRIBUTE_NAMES = new NameTable(
		"min-exponent-digits",
		"decimal-places",
		"min-integer-digits",
		"grouping");

	public NumberStyle()
	{
		initialize();
	}

    @Override
    protected void reset() {
        // These values double as the omit-on-write defaults. Decimal places start at -1, not
        // given, so an input of number:decimal-places="0" is written back: an absent one means
        // the application's precision.
        exponentDigits = 0;
        decimalPlaces = -1;
        minIntegerDigits = 0;
        grouping = false;
    }
    
	public NumberStyle(XmlReader reader)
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

		// skip() leaves the reader on the node after the skipped subtree, so readed stops read()
		// from stepping over that node; at end of input the test falls through to read().
		while ((readed && !reader.getEOF()) || reader.read())
		{
			switch (reader.getNodeType())
			{
				case 1: // element
					String localName = reader.getLocalName();
					ATTRIBUTE_NAMES.indexOf(localName);
					// Child elements hold nothing kept here, so each is skipped with its whole
					// subtree, and nested end tags never reach the name check below.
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

		// Each of the four blocks checks lookupPrefix on its own, so whichever attribute is
		// written first adds the odftext declaration and the later ones find it bound.
		if (exponentDigits != 0)
		{
			if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
			{
				writer.writeQualifiedAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
			}

			String exponentDigitsStr = XmlIntegerConverter.formatInt(exponentDigits);
			writer.writeAttributeString("number:min-exponent-digits", exponentDigitsStr);
		}

		// Traced: input decimal-places="0" parses to 0, which is not -1, so the attribute is
		// written as "0"; with no input attribute the field stays -1 and nothing is written.
		if (decimalPlaces != -1)
		{
			if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
			{
				writer.writeQualifiedAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
			}

			String decimalPlacesStr = XmlIntegerConverter.formatInt(decimalPlaces);
			writer.writeAttributeString("number:decimal-places", decimalPlacesStr);
		}

		if (minIntegerDigits != 0)
		{
			if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
			{
				writer.writeQualifiedAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
			}

			String minIntegerDigitsStr = XmlIntegerConverter.formatInt(minIntegerDigits);
			writer.writeAttributeString("number:min-integer-digits", minIntegerDigitsStr);
		}

		// Only true reaches this branch, so grouping is written as "true" or left out.
		if (grouping)
		{
			if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
			{
				writer.writeQualifiedAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
			}

			writer.writeAttributeString("number:grouping", grouping ? "true" : "false");
		}

		writer.writeEndElement();
	}

    private int exponentDigits;

    private int decimalPlaces;

    private int minIntegerDigits;

    private boolean grouping;

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			String qname = reader.getPrefix();
			if ("xmlns".equals(qname))
				continue;

			boolean readed = false;

			// The reader's own name is tried first, then the readQualifiedName result, each
			// against the same table. A repeated attribute overwrites the value read before it.
			switch (ATTRIBUTE_NAMES.indexOf(reader.getName()))
			{
				case 0:
					{
						String exponentDigitsStr = reader.getValue();
						// Parsed through XmlIntegerConverter, so the text must be in the integer
						// form that converter accepts.
						exponentDigits = XmlIntegerConverter.parseInt(exponentDigitsStr);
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

				case 2:
					{
						String minIntegerDigitsStr = reader.getValue();
						minIntegerDigits = XmlIntegerConverter.parseInt(minIntegerDigitsStr);
						readed = true;
					}
					break;

				case 3:
					{
						String groupingStr = reader.getValue();
						grouping = XmlIntegerConverter.parseBoolean(groupingStr);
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
							String exponentDigitsStr = reader.getValue();
							exponentDigits = XmlIntegerConverter.parseInt(exponentDigitsStr);
						}
						break;

					case 1:
						{
							String decimalPlacesStr = reader.getValue();
							decimalPlaces = XmlIntegerConverter.parseInt(decimalPlacesStr);
						}
						break;

					case 2:
						{
							String minIntegerDigitsStr = reader.getValue();
							minIntegerDigits = XmlIntegerConverter.parseInt(minIntegerDigitsStr);
						}
						break;

					case 3:
						{
							String groupingStr = reader.getValue();
							grouping = XmlIntegerConverter.parseBoolean(groupingStr);
						}
						break;

					default:
						break;
				}
			}
		}

		// Returns the reader from the last attribute to the element before parseContent checks
		// isEmptyElement.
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
