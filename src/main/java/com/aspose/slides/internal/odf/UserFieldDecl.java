/*
 * Carries a user field declaration: a name, an optional formula, a value type, a currency and one
 * value slot per type (number, date, time, boolean, string). Absent values are marked by sentinels
 * (0 for the value type, NaN, the minimum date, a zero span, -1 for the boolean, null for
 * strings), and writeTo writes only the slots that differ from them. parseContent reads the
 * attributes and then skips all child elements; unlike the field classes, it collects no text
 * content. The string value travels as the office:string-value attribute and is held in the field
 * named textContent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UserFieldDecl extends XmlElementBase {
	/**
	 * Shared sentinels compared in writeTo; reset copies them into the instance's own objects, so
	 * parsing into dateValue and timeValue leaves them unchanged.
	 */
	final public static DateTime defaultDate = DateTime.MinValue.copyValue();
	final public static TimeSpan defaultTime = TimeSpan.Zero.copy();

	final private static NameTable attributeNames = new NameTable("text:name", "text:formula", "office:value-type",
			"office:value", "office:currency", "office:date-value", "office:time-value", "office:boolean-value",
			"office:string-value");

	/* attr text:name = string */ private String name;
	/* attr text:formula = string */ private String formula;
	/* attr office:value-type = SimpleValueType */ private int valueType;
	/* attr office:value = double */ private double numberValue;
	/* attr office:currency = string */ private String currency;
	/* attr office:date-value = dateTime */ private DateTime dateValue = new DateTime();
	/* attr office:time-value = TimeSpan */ private TimeSpan timeValue = new TimeSpan();
	/* attr office:boolean-value = bool */ private byte booleanValue;
	/* attr office:string-value = string */ private String textContent;

	public UserFieldDecl() {
		super();
		this.initialize();
	}

	@Override
	protected void reset() {
		// 0 is the unset value type; writeTo writes the attribute only when it is nonzero.
		valueType = 0;
		numberValue = Double.NaN;
		defaultDate.copyTo(dateValue);
		defaultTime.copyTo(timeValue);
		// -1 means absent; writeTo writes 1 as true and any other value as false.
		booleanValue = -1;
	}

	/**
	 * Initializes by data in the XmlReader
	 * 
	 * @param reader
	 */
	public UserFieldDecl(XmlReader reader) {
		this.readFrom(reader);
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String elementName = reader.getLocalName();

		this.readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// after a skip the reader already stands on the next node
		for (boolean skipped = false; skipped && !reader.isEof() || reader.read();) {
			skipped = false;

			int elementType;
			elementType = reader.getNodeType();
			// Ends at this element's own end tag; all other non-element nodes, text included, fall
			// to the next check and are dropped.
			if ((elementType == 15 /* EndElement */)
					&& StringHelper.areEqual(reader.getLocalName(), elementName))
				break;

			if (elementType != 1 /* Element */)
				continue;

			attributeNames.indexOf(reader.getLocalName());
			// Every child element is skipped whole, whatever its name; setting skipped keeps the
			// next pass on the node the skip landed on.
			reader.skip();
			skipped = true;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);

		// Always written, unlike the other attributes, which have sentinel checks.
		writer.writeAttributeString("text:name", this.name);

		if (this.formula != null)
			writer.writeAttributeString("text:formula", this.formula);

		if (this.valueType != 0)
			writer.writeAttributeString("office:value-type", SimpleValueTypeConverter.format(this.valueType));

		if (!DoubleUtils.isNaN(this.numberValue))
			writer.writeAttributeString("office:value", XmlIntegerConverter.toString(this.numberValue));

		if (this.currency != null)
			writer.writeAttributeString("office:currency", this.currency);

		if (DateTime.notEquals(this.dateValue, defaultDate))
			writer.writeAttributeString("office:date-value",
					XmlIntegerConverter.toString(this.dateValue.copyValue(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));

		if (TimeSpan.notEquals(this.timeValue, defaultTime))
			writer.writeAttributeString("office:time-value", formatDuration(this.timeValue.copy()));

		if (this.booleanValue != -1)
			writer.writeAttributeString("office:boolean-value", this.booleanValue == 1 ? "true" : "false");

		// The string value goes out as an attribute, not as element text.
		if (this.textContent != null)
			writer.writeAttributeString("office:string-value", this.textContent);

		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			String attrvalue;
			boolean isfound = false;

			// A match by written name sets isfound and breaks out of the switch; only when nothing
			// matched does the second lookup run, using the name from readQualifiedName, where
			// each case ends with continue.
			switch (attributeNames.indexOf(reader.getName())) {
			case 0: // name
				name = reader.getValue();
				isfound = true;
				break;

			case 1: // formula
				formula = reader.getValue();
				isfound = true;
				break;

			case 2: // value-type
				attrvalue = reader.getValue();
				// Parsed through SimpleValueTypeConverter, whose format call in writeTo turns it
				// back into text.
				valueType = SimpleValueTypeConverter.parse(attrvalue);
				isfound = true;
				break;

			case 3: // value
				attrvalue = reader.getValue();
				numberValue = parseDouble(attrvalue);
				isfound = true;
				break;

			case 4: // currency
				currency = reader.getValue();
				isfound = true;
				break;

			case 5: // date-value
				attrvalue = reader.getValue();

				// The invariant culture and the AdjustToUniversal style give a UTC value, which is
				// written back with seven fractional-second digits and the K suffix.
				DateTime.parse(attrvalue, CultureInfo.getInvariantCulture(), 16 /* AdjustToUniversal */)
						.copyTo(this.dateValue);
				isfound = true;
				break;

			case 6: // time-value
				attrvalue = reader.getValue();
				// Duration text goes through the inherited parseDuration here and through
				// formatDuration in writeTo.
				parseDuration(attrvalue).copyTo(this.timeValue);
				isfound = true;
				break;

			case 7: // boolean-value
				attrvalue = reader.getValue();

				this.booleanValue = parseBoolean(attrvalue);
				isfound = true;
				break;

			case 8: // string-value
				attrvalue = reader.getValue();
				textContent = attrvalue;
				isfound = true;
				break;
			}

			if (isfound == false)
				switch (attributeNames.indexOf(readQualifiedName(reader))) {
				case 0: // name
					name = reader.getValue();
					continue;

				case 1: // formula
					formula = reader.getValue();
					continue;

				case 2: // value-type
					attrvalue = reader.getValue();
					valueType = SimpleValueTypeConverter.parse(attrvalue);
					continue;

				case 3: // value
					attrvalue = reader.getValue();
					numberValue = parseDouble(attrvalue);
					continue;

				case 4: // currency
					currency = reader.getValue();
					continue;

				case 5: // date-value
					attrvalue = reader.getValue();

					DateTime.parse(attrvalue, CultureInfo.getInvariantCulture(), 16 /* AdjustToUniversal */)
							.copyTo(this.dateValue);

					continue;

				case 6: // time-value
					attrvalue = reader.getValue();
					parseDuration(attrvalue).copyTo(this.timeValue);
					continue;

				case 7: // boolean-value
					attrvalue = reader.getValue();

					this.booleanValue = parseBoolean(attrvalue);
					continue;

				case 8: // string-value
					attrvalue = reader.getValue();
					textContent = attrvalue;
					continue;
				}
		}

		// Leaves the attributes and returns to the element node before parseContent checks for an
		// empty element.
		reader.moveToElement();

	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}

	/**
	 * Empty abstract delegate types; UserFieldDecls declares its appendDecl and addDecl fields
	 * with them.
	 */
	public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate {
	}

	public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate {
	}

}
