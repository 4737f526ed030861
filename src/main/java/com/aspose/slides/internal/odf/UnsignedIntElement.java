/*
 * Reads and writes an element holding one unsigned 32-bit "val" attribute, kept in a long so
 * values above the int range stay positive. Child elements are skipped, and writeTo uses a fixed
 * p14 prefix and namespace, ignoring its prefix argument.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UnsignedIntElement extends XmlElementBase {
	private static final NameTable attrNames
	= new NameTable(new String[] {"val"});
	public UnsignedIntElement() {
		initialize();
	}

	@Override
	protected void reset() {
	}

	/**
	 * Holds 0 to 4294967295 after parsing, and stays 0 when the attribute is missing.
	 */
	private long value;
	public final long getValue() {
		return this.value;
	}

	public UnsignedIntElement(XmlReader reader) {
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader) {
		boolean hasValue;
		w0: while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			{
				// The mask keeps only the low 32 bits, so a result carried as the signed int -1
				// becomes 4294967295.
				if (attrNames.indexOf(reader.getLocalName()) == 0) {
					value = XmlIntegerConverter.parseUnsignedInt(reader
							.getValue()) & 0xffffffffL;
					hasValue = true;
				} else
					hasValue = false;
			}

			if (!hasValue) {
				// Second lookup by qualified name, reached only when the local name did not match.
				if (attrNames.indexOf(readQualifiedName(reader)) == 0) {
					value = XmlIntegerConverter.parseUnsignedInt(reader
							.getValue()) & 0xffffffffL;
					continue w0;
				}
			}

		}

		reader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String expectedName = reader.getName();

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// set after a skip, which has already moved the reader on
		boolean canRead = false;

		// A true canRead means a skip has already moved the reader on; otherwise canRead()
		// advances it.
		while (canRead && !reader.atEnd() || reader.canRead()) {
			canRead = false;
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


	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement("p14", name, "http://schemas.microsoft.com/office/powerpoint/2010/main");
		// The value is written on every call, with no default that lets the attribute be left out.
		writer.writeAttributeString("val", XmlIntegerConverter
				.formatUnsignedInt(value));
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}
}
