/*
 * Reads and writes an element whose only data is a boolean "val" attribute. Parsing reads the
 * attributes, then skips every child element up to the element's own end tag. writeTo emits the
 * value as "1" or "0" under a fixed p14 prefix and namespace, and ignores its prefix argument.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BooleanValueElement extends XmlElementBase {
	private static final NameTable attrNames
	= new NameTable(new String[] {"val"});
	public BooleanValueElement() {
		initialize();
	}

	private boolean value;
	private void readAttributes(XmlReader reader) {
		boolean hasValue;
		// Each attribute is looked up first by local name and, only on a miss, again by qualified
		// name; namespace declarations are passed over.
		w0: while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			{
				if (attrNames.indexOf(reader.getLocalName()) == 0) {
					value = XmlIntegerConverter.parseBoolean(reader.getValue());
					hasValue = true;
				} else
					hasValue = false;
			}

			if (!hasValue) {
				if (attrNames.indexOf(readQualifiedName(reader)) == 0) {
					value = XmlIntegerConverter.parseBoolean(reader.getValue());
					continue w0;
				}
			}

		}

		// Moves the reader from the last attribute back to the element node, so parseContent can
		// test isEmptyElement and read the children.
		reader.moveToElement();
	}


	@Override
	protected void reset() {
	}

	public BooleanValueElement(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String expectedName = reader.getName();

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// set after a skip, which has already moved the reader on
		boolean canRead = false;

		while (canRead && !reader.atEnd() || reader.canRead()) {
			canRead = false;
			// Node type 15 is the end-element type in the System.Xml numbering; matching
			// expectedName as well stops the loop at this element's closing tag.
			if (reader.getNodeType() == 15
					&& StringHelper.equals(reader.getName(), expectedName)) {
				break;
			} else {
				if (reader.getNodeType() != 1) {
					continue;
				}
			}

			String tag = reader.getName();
			switch (attrNames.indexOf(tag)) {
			default: {
				reader.skip();
				canRead = true;
				continue;
			}

			}
		}
	}

	public final boolean getValue() {
		return this.value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement("p14", name, "http://schemas.microsoft.com/office/powerpoint/2010/main");
		// The value is written on every call, since false has no default that would let it be left
		// out.
		writer.writeAttributeString("val", value ? "1" : "0");
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}
}
