/*
 * Models an element carrying a formula, a typed value (number, currency, date, duration, boolean
 * or string), a display mode and a data style name, plus text content. Each unset attribute is
 * marked by a sentinel: 0 for valueType and display, NaN for numericValue, the shared empty date
 * and duration, -1 for booleanValue, and null for strings. parseAttributes fills the fields, and
 * parseContent skips child elements and joins text. writeTo emits, in a fixed order, only the
 * attributes whose fields differ from their sentinel.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableCell2 extends XmlElementBase
{

	// default values
	public static final DateTime emptyValueType = DateTime.minValue.copyValue();
	/**
	 * Sentinel for an unset time-value, so a parsed zero duration is likewise left out on write.
	 */
	public static final TimeSpan emptyTimeDuration = TimeSpan.zero.copy();

	// attributes
	private String formula;
	private int valueType;
	private double numericValue;
	private String currency;
	/**
	 * Each cell keeps its own instances. Reset and parsing copy values into them with copyTo
	 * instead of sharing the static sentinels.
	 */
	private DateTime dateValue = new DateTime();
	private TimeSpan timeValue = new TimeSpan();
	private byte booleanValue; // -1 when unset, 1 for true
	private String stringValue;
	private int display;
	private String dataStyleName;
	// content
	private String textContent;

	public TableCell2()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		valueType = 0;
		// NaN marks an absent office:value because 0 is a valid number. writeTo tests it with
		// isNaN, since NaN never equals itself.
		numericValue = Double.NaN;
		emptyValueType.copyTo(dateValue);
		emptyTimeDuration.copyTo(timeValue);
		booleanValue = -1;
		display = 0;
	}

	public TableCell2(XmlReader reader)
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
					// No index has a case, so every child element is skipped with its subtree and
					// only the text around it is kept.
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
					// Pieces join in order: "12<x/>3" yields textContent "123".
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

		if (formula != null)
		{
			writer.writeAttribute("text:formula", formula);
		}
		if (valueType != 0)
		{
			// SimpleValueTypeConverter maps between the attribute text and the int code: parse on
			// read, format on write.
			writer.writeAttribute("office:value-type", SimpleValueTypeConverter.format(valueType));
		}
		if (!DoubleUtils.isNaN(numericValue))
		{
			writer.writeAttribute("office:value", XmlIntegerConverter.formatDouble(numericValue));
		}
		if (currency != null)
		{
			writer.writeAttribute("office:currency", currency);
		}
		if (DateTime.notEquals(dateValue, emptyValueType))
		{
			// Written with seven fractional-second digits and the K zone designator, whatever
			// precision the source text had.
			writer.writeAttribute("office:date-value", XmlIntegerConverter.formatDateTime(dateValue.copyValue(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
		}
		if (TimeSpan.isNotEqual(timeValue, emptyTimeDuration))
		{
			writer.writeAttribute("office:time-value", formatDuration(timeValue.copy()));
		}
		if (booleanValue != -1)
		{
			writer.writeAttribute("office:boolean-value", booleanValue == 1 ? "true" : "false");
		}
		if (stringValue != null)
		{
			writer.writeAttribute("office:string-value", stringValue);
		}
		if (display != 0)
		{
			writer.writeAttribute("text:display", ValueOrFormula.format(display));
		}
		if (dataStyleName != null)
		{
			writer.writeAttribute("style:data-style-name", dataStyleName);
		}

		if (textContent != null)
		{
			writer.writeString(textContent);
		}

		writer.writeEndElement();
	}

	private static final NameTable attributeKeys = new NameTable(new String[]{ "text:formula", "office:value-type", "office:value", "office:currency", "office:date-value"
, "office:time-value", "office:boolean-value", "office:string-value", "text:display", "style:data-style-name" });

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName())) { continue; }

			NameTable nameTable = attributeKeys;
			// Keys are prefixed names, so this local-name lookup succeeds only when a local name
			// equals a key. Unmatched attributes fall through to the qualified-name retry below,
			// which maps indexes the same way.
			int index = nameTable.indexOf(reader.getAttributeLocalName());

			boolean contains = true;
			switch (index)
			{
				case 0:
				{
					formula = reader.getValue();
					break;
				}
				case 1:
				{
					valueType = SimpleValueTypeConverter.parse(reader.getValue());
					break;
				}
				case 2:
				{
					numericValue = parseDouble(reader.getValue());
					break;
				}
				case 3:
				{
					currency = reader.getValue();
					break;
				}
				case 4:
				{
					// Parsed exactly with the invariant culture. The result is copied into
					// dateValue so the field keeps its own instance.
					DateTime.parseExact(reader.getValue(), com.aspose.slides.internal.calendar.CultureInfo.getInvariant(), 16).copyTo(dateValue);
					break;
				}
				case 5:
				{
					parseDuration(reader.getValue()).copyTo(timeValue);
					break;
				}
				case 6:
				{
					booleanValue = parseBoolean(reader.getValue());
					break;
				}
				case 7:
				{
					stringValue = reader.getValue();
					break;
				}
				case 8:
				{
					display = ValueOrFormula.parse(reader.getValue());
					break;
				}
				case 9:
				{
					dataStyleName = reader.getValue();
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
						formula = reader.getValue();
						break;
					}
					case 1:
					{
						valueType = SimpleValueTypeConverter.parse(reader.getValue());
						break;
					}
					case 2:
					{
						numericValue = parseDouble(reader.getValue());
						break;
					}
					case 3:
					{
						currency = reader.getValue();
						break;
					}
					case 4:
					{
						DateTime.parseExact(reader.getValue(), com.aspose.slides.internal.calendar.CultureInfo.getInvariant(), 16).copyTo(dateValue);
						break;
					}
					case 5:
					{
						parseDuration(reader.getValue()).copyTo(timeValue);
						break;
					}
					case 6:
					{
						booleanValue = parseBoolean(reader.getValue());
						break;
					}
					case 7:
					{
						stringValue = reader.getValue();
						break;
					}
					case 8:
					{
						display = ValueOrFormula.parse(reader.getValue());
						break;
					}
					case 9:
					{
						dataStyleName = reader.getValue();
						break;
					}
				}
			}
		}

		// Back on the element node so the caller can test isEmptyElement and go on reading
		// content.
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
