/*
 * Models an element whose attributes and nested content are all discarded. Parsing advances the
 * reader past the element and skips any nested elements. Writing emits an empty element under the
 * given prefix and local name. The reader constructor goes straight to the base parseElement,
 * while the no-argument constructor calls initialize.
 */
package com.aspose.slides.internal.odf;

public class NoChildElement extends XmlElementBase {
	private static final com.aspose.slides.internal.util.NameTable nameLookup = new com.aspose.slides.internal.util.NameTable("");

	public NoChildElement() {
		initialize();
	}

	@Override
	protected void reset() {
	}

	public NoChildElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// The start element's name is saved so the loop ends at an end element with that same
		// name.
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

			// Setting flag makes the next loop test check const__2 instead of calling case__2
			// again for that step.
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
