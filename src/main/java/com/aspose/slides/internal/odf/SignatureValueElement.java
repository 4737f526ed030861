/*
 * Holds a signature value element, an optional Id attribute plus its text, filled from XML by
 * parseContent and written back by writeTo.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignatureValueElement extends XmlElementBase {
	private static final NameTable idAttributeName;
	private String idValue;
	private String signatureValue;

	static {
		idAttributeName = new NameTable("Id");
	}

	public SignatureValueElement() {
		initialize();
	}

	@Override
	protected void reset() {
	}

	public SignatureValueElement(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader) {
		reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// Moves onto the first child node and keeps its value as the signature text; only that one
		// node is read.
		reader.read();
		signatureValue = reader.readValue();
	}

	public final void setSignatureValue(String value) {
		signatureValue = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// Id is written only when an Id attribute was read, and the signature value goes out as
		// the element's text.
		if (idValue != null) {
			writer.writeAttributeString("Id", idValue);
		}

		writer.writeString(signatureValue);
		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}

			boolean found = false;

			switch (idAttributeName.indexOf(reader.getAttributeLocalName())) {
			case 0:
				idValue = reader.readValue();
				found = true;
				break;
			}

			// When the local name did not match Id, the name from readQualifiedName is tried
			// before moving to the next attribute.
			if (found || !((idAttributeName.indexOf(readQualifiedName(reader)) == 0))) {
				continue;
			}
			idValue = reader.readValue();
		}

		reader.moveToElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}
}
