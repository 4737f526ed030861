/*
 * Holds a pair of unsigned 32-bit values taken from the st and end attributes and writes them
 * back. readAttributes parses both, parseContent skips any child elements, and writeTo always
 * emits both as unsigned decimal text. The values are kept in longs so the full unsigned range
 * fits. reset leaves them untouched, so a new instance starts at 0 and 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeRangeElement extends XmlElementBase
{
	/**
	 * Position 0 is st and position 1 is end, matching the case labels in readAttributes.
	 */
	private static final NameTable attributeNames = new NameTable("st", "end");
	private long start;
	private long end;

	public TimeRangeElement()
	{
		initialize();
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void initDelegates() {
	}

	public final long getStart()
	{
		return start;
	}

	public TimeRangeElement(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader) {

		while (xmlReader.moveToNextAttribute()) {
			if ("xmlns".equals(xmlReader.getPrefix())) {
				continue;
			}

			boolean isInvalidAttribute = false;
			switch (attributeNames.indexOf(xmlReader.getName())) {
			case 0:
				// Masking to 32 bits keeps the stored value non-negative; for example,
				// st="4294967295" is stored as 4294967295.
				start = XmlIntegerConverter.parseUInt32(xmlReader.getValue()) & 0xffffffffL;
				break;

			case 1:
				end = XmlIntegerConverter.parseUInt32(xmlReader.getValue()) & 0xffffffffL;
				break;

			default:
				isInvalidAttribute = true;
			}

			if (!isInvalidAttribute) {
				continue;
			}

			// This fallback catches names that the first switch missed in the form the reader
			// reported, and attributes still unmatched are ignored.
			switch (attributeNames.indexOf(readQualifiedName(xmlReader))) {
			case 0:
				start = XmlIntegerConverter.parseUInt32(xmlReader.getValue()) & 0xffffffffL;
				break;

			case 1:
				end = XmlIntegerConverter.parseUInt32(xmlReader.getValue()) & 0xffffffffL;
				break;
			}
		}

		xmlReader.moveToElement();
	}

	public final void setStart(long newValue) {
		start = newValue;
	}

	public final void setEnd(long newValue) {
		end = newValue;
	}

	@Override
	protected void parseContent(XmlReader xmlReader) {
		String tagName = xmlReader.getLocalName();
		readAttributes(xmlReader);

		if (xmlReader.isEmptyElement()) {
			return;
		}

		// After skip() the reader already stands on the next node, so no read is needed then
		boolean skipReading = false;
		while ((skipReading && !xmlReader.isEof() || xmlReader.read())
				&& (xmlReader.getNodeType() != 15
						|| !StringHelper.areEqual(xmlReader.getLocalName(), tagName))) {
			skipReading = false;

			if (xmlReader.getNodeType() != 1) {
				continue;
			}

			attributeNames.indexOf(xmlReader.getLocalName());
			xmlReader.skip();
			skipReading = true;
		}
	}

	@Override
	public void writeTo(String nsUri, XmlWriter xmlWriter, String tagName) {
		xmlWriter.writeStartElement(nsUri, tagName, null);
		// Both attributes are written even when zero, so an unset range produces st="0" end="0".
		// The setters accept any long and check neither the range nor the order of the two values.
		xmlWriter.writeAttributeString("st", XmlIntegerConverter.formatUInt32(start));
		xmlWriter.writeAttributeString("end", XmlIntegerConverter.formatUInt32(end));
		xmlWriter.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}

	public final long getEnd()
	{
		return end;
	}
}
