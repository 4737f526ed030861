/*
 * Reads and writes an element holding a date field: an optional fixed flag, data style name and
 * date value, plus any text content. Child elements are skipped. parseContent reads the attributes
 * through readAttributes, then gathers text nodes until the element's own end tag. writeTo emits
 * the same state back, leaving out each attribute that is still at its unset value. For the fixed
 * flag that value is -1, and for the date it is the shared defaultDate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DateField3 extends XmlElementBase
{
	/**
	 * Means "no date". reset copies it into dateValue, and writeTo omits text:date-value while
	 * dateValue equals it, so a stored minimum date is never written back.
	 */
	public static final DateTime defaultDate = DateTime.minValue.copyValue();
	/**
	 * Lookup results follow constructor order: 0 is text:fixed, 1 is style:data-style-name and 2
	 * is text:date-value. readAttributes switches on these indexes.
	 */
	private static final NameTable attributeNames = new NameTable("text:fixed",
					"style:data-style-name", "text:date-value");
	private String dataStyleName;
	private DateTime dateValue;
	private byte fixed;
	private String text;

	public DateField3()
	{
		// Allocated before initialize, because reset copies into this existing instance instead of
		// assigning a new one.
		this.dateValue = new DateTime();
		initialize();
	}
	
	@Override
	protected void reset() {
		fixed = -1;
		defaultDate.copyTo(dateValue);
	}

	public DateField3(XmlReader reader)
	{
		this.dateValue = new DateTime();
		parseElement(reader);
	}
	
	@Override
	protected void parseContent(XmlReader reader)
	{
		String startName = reader.getLocalName();
		readAttributes(reader);
		
		if (reader.isEmptyElement())
			return;

		// after a skipped child element the reader already stands on the next node
		boolean isListStarted = false;
		// Text split by a skipped child, such as "ab" then a child then "c", is joined in document
		// order, and the child's content is dropped.
		while ((isListStarted && !reader.isEOF()) || reader.read())
		{
			// 15: end element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), startName))
				break;

			// 1: element
			if (reader.getNodeType() == 1)
			{
				attributeNames.lookup(reader.getLocalName());

				isListStarted = true;
				reader.skip();
				continue;
			}

			// 14: significant whitespace, 3: text, 13: whitespace
			if (reader.getNodeType() == 14 || reader.getNodeType() == 3 || reader.getNodeType() == 13)
				text = StringHelper.concat(text, reader.getValue());
			isListStarted = false;
		}
	}	
	
	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		
		// -1 means the attribute was absent. A stored 1 writes true, and any other value writes
		// false.
		if (fixed != -1)
			writer.writeAttributeString("text:fixed", fixed == 1 ? "true" : "false");
		
        if (dataStyleName != null)
		writer.writeAttributeString("style:data-style-name", dataStyleName);
        if (DateTime.notEquals(dateValue, defaultDate))
		    writer.writeAttributeString("text:date-value", XmlIntegerConverter.formatDateTime(dateValue.copyValue(),
				"yyyy-MM-ddTHH:mm:ss.fffffffK"));
		
        if (text != null)
		    writer.writeString(text);
		writer.writeEndElement();
	}	

	private void readAttributes(XmlReader reader)
	{
		while(reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			
			boolean handled = false;
			switch (attributeNames.lookup(reader.getName()))
			{
				case 0:
					fixed = parseBoolean(reader.getValue());
					handled = true;
					break;
			
				case 1:
					this.dataStyleName = reader.getValue();
					handled = true;
					break;
			
				case 2:
					// The parsed date is copied into the existing dateValue object rather than
					// replacing it.
					DateTime.parseExact(reader.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(dateValue);
					handled = true;
					break;
			}

			if (handled)
				continue;

			// Reached only when the raw attribute name matched none of the three entries. It
			// retries with the name returned by readQualifiedName.
			switch (attributeNames.lookup(readQualifiedName(reader)))
			{
				case 0:
					fixed = parseBoolean(reader.getValue());
					break;
			
				case 1:
					this.dataStyleName = reader.getValue();
					break;
			
				case 2:
					DateTime.parseExact(reader.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(dateValue);
					break;
			}
		}

		// Returns the reader from the last attribute to the element, so isEmptyElement and the
		// content loop in parseContent start from the element node.
		reader.moveToElement();
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void onInitialized()
	{
	}
	}
