/*
 * Carries a user-defined field element: its name, a fixed flag, a style name, typed values
 * (number, date, time, boolean, string) and text content. Each optional value has a sentinel
 * meaning absent, which reset installs and writeTo checks, so attributes missing on read are also
 * missing on write. parseContent reads every attribute, then joins text and whitespace nodes up to
 * the element's end tag while skipping child elements. writeTo emits the attributes in a fixed
 * order, whatever order they were read in, and then the text.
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

public class UserDefinedField extends XmlElementBase {
	/**
	 * Sentinels shared by all instances; reset and writeTo compare against them, and instances
	 * copy their values rather than holding these objects.
	 */
	final public static DateTime defaultDate = DateTime.MinValue.copyValue();
	final public static TimeSpan defaultTime = TimeSpan.Zero.copy();

	final private static NameTable attributeNames = new NameTable("text:fixed", "text:name", "style:data-style-name",
			"office:value", "office:date-value", "office:time-value", "office:boolean-value", "office:string-value");

	/* attr text:fixed = bool */ private byte fixedFlag;
	/* attr text:name = string */ private String name;
	/* attr style:data-style-name = string */ private String dataStyleName;
	/* attr office:value = double */ private double numberValue;
	/* attr office:date-value = dateTime */ private DateTime dateValue = new DateTime();
	/* attr office:time-value = TimeSpan */ private TimeSpan timeValue = new TimeSpan();
	/* attr office:boolean-value = bool */ private byte booleanValue;
	/* attr office:string-value = string */ private String stringValue;
	/* text content */ private String textContent;

	public UserDefinedField() {
		super();
		this.initialize();
	}

	@Override
	protected void reset() {
		// fixedFlag and booleanValue are tri-state bytes in which -1 means absent; writeTo writes
		// 1 as true and any other value as false. NaN marks an absent number.
		fixedFlag = -1;
		numberValue = Double.NaN;
		// copyTo fills the instance's own objects, so later parsing that copies into dateValue and
		// timeValue cannot change the shared sentinels.
		defaultDate.copyTo(dateValue);
		defaultTime.copyTo(timeValue);
		booleanValue = -1;
	}

	/**
	 * Initializes by data in the XmlReader
	 * 
	 * @param reader
	 */
	public UserDefinedField(XmlReader reader) {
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
			switch (reader.getNodeType()) {
			case 15: // EndElement
				if (StringHelper.areEqual(reader.getLocalName(), elementName))
					return;
				break;
			case 1: // Element
				attributeNames.indexOf(reader.getLocalName());
				reader.skip();
				// skipped stays true because continue passes over the reset at the bottom, so the
				// next pass does not read() past the node the skip moved to.
				skipped = true;
				continue;
			case 14: // SignificantWhitespace
			case 13: // Whitespace
			case 3: // Text
				// Text, whitespace and significant whitespace are appended in order, so text on
				// both sides of a skipped child ends up joined.
				this.textContent = StringHelper.concat(this.textContent, reader.getValue());
				break;
			}
			skipped = false;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);

		if (this.fixedFlag != -1)
			writer.writeAttributeString("text:fixed", this.fixedFlag == 1 ? "true" : "false");

		writer.writeAttributeString("text:name", this.name);

		if (this.dataStyleName != null)
			writer.writeAttributeString("style:data-style-name", this.dataStyleName);

		if (!DoubleUtils.isNaN(this.numberValue)) {
			writer.writeAttributeString("office:value", XmlIntegerConverter.toString(this.numberValue));
		}

		// Written with seven fractional-second digits and the K suffix for the value's kind or
		// offset.
		if (DateTime.notEquals(this.dateValue, defaultDate))
			writer.writeAttributeString("office:date-value",
					XmlIntegerConverter.toString(this.dateValue.copyValue(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));

		// Compared with the zero span that reset installs; the text comes from the inherited
		// formatDuration, while reading uses parseDuration.
		if (TimeSpan.notEquals(this.timeValue, defaultTime))
			writer.writeAttributeString("office:time-value", formatDuration(this.timeValue.copy()));

		if (this.booleanValue != -1)
			writer.writeAttributeString("office:boolean-value", this.booleanValue != 1 ? "false" : "true");

		if (this.stringValue != null)
			writer.writeAttributeString("office:string-value", this.stringValue);

		if (this.textContent != null)
			writer.writeString(this.textContent);

		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			String attrvalue;

			// Every case ends with continue, which moves on to the next attribute, so the second
			// lookup below runs only when the written name matched none of the eight entries.
			switch (attributeNames.indexOf(reader.getName())) {
			case 0: // fixed
				attrvalue = reader.getValue();
				fixedFlag = parseBoolean(attrvalue);
				continue;
			case 1: // name
				name = reader.getValue();
				continue;
			case 2: // data-style-name
				dataStyleName = reader.getValue();
				continue;

			case 3: // value
				attrvalue = reader.getValue();
				numberValue = parseDouble(attrvalue);
				continue;

			case 4: // date-value
				attrvalue = reader.getValue();

				// Parsed with the invariant culture and the AdjustToUniversal style, so any offset
				// in the attribute is applied and the stored value is in UTC.
				DateTime.parse(attrvalue, CultureInfo.getInvariantCulture(), 16 /* AdjustToUniversal */)
						.copyTo(this.dateValue);
				continue;

			case 5: // time-value
				attrvalue = reader.getValue();
				parseDuration(attrvalue).copyTo(this.timeValue);

				continue;

			case 6: // boolean-value
				attrvalue = reader.getValue();

				this.booleanValue = parseBoolean(attrvalue);
				continue;

			case 7: // string-value
				attrvalue = reader.getValue();
				stringValue = attrvalue;
				continue;
			}

			switch (attributeNames.indexOf(readQualifiedName(reader))) {
			case 0: // fixed
				attrvalue = reader.getValue();
				fixedFlag = parseBoolean(attrvalue);
				continue;
			case 1: // name
				name = reader.getValue();
				continue;
			case 2: // data-style-name
				dataStyleName = reader.getValue();
				continue;

			case 3: // value
				attrvalue = reader.getValue();
				numberValue = parseDouble(attrvalue);
				continue;

			case 4: // date-value
				attrvalue = reader.getValue();

				DateTime.parse(attrvalue, CultureInfo.getInvariantCulture(), 16 /* AdjustToUniversal */)
						.copyTo(this.dateValue);
				continue;

			case 5: // time-value
				attrvalue = reader.getValue();
				parseDuration(attrvalue).copyTo(this.timeValue);

				continue;

			case 6: // boolean-value
				attrvalue = reader.getValue();

				this.booleanValue = parseBoolean(attrvalue);
				continue;

			case 7: // string-value
				attrvalue = reader.getValue();
				stringValue = attrvalue;
				continue;
			}
		}

		// Returns to the element node after the attributes, which parseContent needs before its
		// isEmptyElement check.
		reader.moveToElement();

	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}
}
