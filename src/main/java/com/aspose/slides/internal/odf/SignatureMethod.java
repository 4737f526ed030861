/*
 * Models an element that carries a single Algorithm attribute: readAttributes picks up the value
 * during parsing, parseContent skips any child elements, and writeTo writes a start tag with that
 * one attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignatureMethod extends XmlElementBase {
	/**
	 * Has only index 0, so the child switch in parseContent has nothing but its default.
	 */
	private static final NameTable knownNames = new NameTable("Algorithm");
	private String algorithm;

	public SignatureMethod() {
		initialize();
	}

	@Override
	protected void reset() {
	}

	public SignatureMethod(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader) {
		boolean skipped = false;
		String signatureMethodName = reader.name();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		while ((((skipped && (!reader.isEof())) || (reader.read()))) && (((((reader.nodeType()) != 15) || (!StringHelper.areEqual(reader.name(), signatureMethodName)))))) {
			// a skip has already moved the reader, so only the check right after it omits read()
			skipped = false;
			switch (reader.nodeType()) {
				case 1: {
					int localId = knownNames.indexOf(reader.name());
					// this element has no child elements of its own, so every child is skipped
					switch (localId) {
						default: {
							skipped = true;
							reader.skip();
							break;
						}
					}
					break;
				}
			}
		}
	}

	public final void setAlgorithm(String a_algorithm) {
		algorithm = a_algorithm;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		// Written with a null namespace URI, under whatever prefix and name the caller passes.
		writer.writeStartElement(prefix, name, null);
		writer.writeAttribute("Algorithm", algorithm);
		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			// Namespace declarations are passed over rather than matched as attributes.
			if ("xmlns".equals(reader.prefix())) {
				continue;
			}
			else {
				// Matched by local name first, then by the qualified name from readQualifiedName
				// if that found nothing.
				int nameId = knownNames.indexOf(reader.localName());
				boolean parsed = false;

				switch (nameId) {
					case 0: {
						algorithm = reader.value();
						parsed = true;
						break;
					}
				}
				if (!parsed) {
					nameId = knownNames.indexOf(readQualifiedName(reader));
					switch (nameId) {
						case 0: {
							algorithm = reader.value();
							parsed = true;
							break;
						}
					}
				}
			}
		}
		// Moves the reader from the last attribute back to the element node, so isEmptyElement and
		// the read loop start from the right position.
		reader.moveToElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}

}
