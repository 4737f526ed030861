/*
 * Stores a single direction index, converted from the dir attribute through DirectionCodes, and
 * writes it back. The attribute is left out when it equals the "out" default. Child elements are
 * skipped, so the attribute is the only data.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ViewDirectionElement extends XmlElementBase
{
	/**
	 * Looked up once when the class loads, and both reset and writeTo compare against this same
	 * index.
	 */
	public static final int DIRECTION_OUT = DirectionCodes.toIndex("out");
	private static final NameTable attributeNames = new NameTable("dir");
	private int direction;

	public ViewDirectionElement()
	{
		initialize();
	}

	@Override
	protected void reset() {
		// Restores the default, which writeTo omits.
		direction = DIRECTION_OUT;
	}

	public final int getDirection()
	{
		return direction;
	}

	public ViewDirectionElement(XmlReader xmlReader) {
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
				// An unrecognised value gets whatever index DirectionCodes.toIndex returns, and no
				// check is made here.
				direction = DirectionCodes.toIndex(xmlReader.getValue());
				break;

			default:
				isInvalidAttribute = true;
			}

			if (!isInvalidAttribute) {
				continue;
			}

			switch (attributeNames.indexOf(readQualifiedName(xmlReader))) {
			case 0:
				direction = DirectionCodes.toIndex(xmlReader.getValue());
				break;
			}
		}

		xmlReader.moveToElement();
	}

	public final void setDirection(int newValue) {
		direction = newValue;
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

			// Every child element is skipped whole.
			attributeNames.indexOf(xmlReader.getLocalName());
			xmlReader.skip();
			skipReading = true;
		}
	}

	@Override
	public void writeTo(String nsUri, XmlWriter xmlWriter, String tagName) {
		xmlWriter.writeStartElement(nsUri, tagName, null);

		// Only non-default directions are written, so an element read with dir="out" is written
		// back with no dir attribute.
		if (direction != DIRECTION_OUT) {
			xmlWriter.writeAttributeString("dir", DirectionCodes.toName(direction));
		}

		xmlWriter.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}
}
