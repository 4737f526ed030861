/*
 * Parses and writes an element that keeps no content. Every child element is skipped until this
 * element's end tag, and output is a single empty element with the caller's prefix and name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EmptyParagraphElement extends XmlElementBase {
	private static final NameTable keys = new NameTable("");

	public EmptyParagraphElement() {
		initialize();
	}

	public EmptyParagraphElement(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	protected void reset() {
	}

	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		// This name is compared against end tags; the loop ends only at the end tag that matches
		// it.
		final String elementName = reader.getName();

		// Set right after a skip, which has already moved the reader on.
		boolean isR = false;

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// When the flag is set, the node left by skip is examined without reading again; otherwise
		// read() advances the reader first.
		while (((isR && !reader.isEndElement()) || reader.read())
				&& (reader.getNodeType() != 15
						|| !StringExtensions.equals(reader.getName(), elementName))) {
			if (reader.getNodeType() != 1) {
				isR = false;
				continue;
			}

			String elementKey = reader.getName();
			int index = keys.indexOf(elementKey);

			// The switch has only a default branch, so no child survives parsing.
			switch (index) {

			default:
				reader.skip();
			}

			isR = true;
		}
	}

	@Override
	public void writeTo(String partPrefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(partPrefix, elementName, null);

		writer.writeEndElement();
	}
}
