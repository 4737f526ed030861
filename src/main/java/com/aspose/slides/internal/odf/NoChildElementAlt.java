/*
 * An empty element type that mirrors NoChildElement. Parsing consumes the element and drops
 * anything nested inside it, and writing always produces a start and end element with nothing
 * between them. Construction goes either through initialize or, when given a reader, through the
 * base parseElement.
 */
package com.aspose.slides.internal.odf;

public class NoChildElementAlt extends XmlElementBase {
	private static final com.aspose.slides.internal.util.NameTable nameLookup = new com.aspose.slides.internal.util.NameTable("");

	public NoChildElementAlt() {
		initialize();
	}

	@Override
	protected void reset() {
	}

	public NoChildElementAlt(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// Kept so that only an end element named like this start element ends the loop.
		String s = reader.super__2();
		readAttributes(reader);
		if (reader.short__2()) {
			return;
		}

		// flag is set after a skipped child element; node type 15 is an end element, 1 an element
		outerLoop: for (boolean flag = false; (flag && !reader.const__2()) || reader.case__2();) {
			flag = false;
			if (reader.import__2() == 15
					&& com.aspose.slides.ms.System.StringHelper.equals(reader.super__2(), s)) {
				break;
			}

			if (reader.import__2() != 1) {
				continue outerLoop;
			}

			nameLookup.indexOf(reader.super__2());

			// After aA_ the flag switches the loop test to const__2, so case__2 is not called on
			// that pass.
			reader.aA_();
			flag = true;
		}
	}

	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer,
                        String localName) {
		writer.writeStartElement(prefix, localName, null);
		writer.writeEndElement();
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	protected void onInitialized() {
	}
}
