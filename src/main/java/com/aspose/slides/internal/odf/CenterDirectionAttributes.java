/*
 * Stores a single alignment direction code for an element. The default is the code
 * AlignmentType.parse gives for "center". parseContent reads the dir attribute and skips any child
 * elements. writeTo omits dir when the value equals that default, so an instance left at the
 * default writes an empty element.
 */
package com.aspose.slides.internal.odf;

public class CenterDirectionAttributes extends XmlElementBase {
	// Fields
	public static final int DEFAULT_DIRECTION = com.aspose.slides.internal.odf.AlignmentType.parse("center");
	private static final com.aspose.slides.internal.util.NameTable ATTRIBUTE_NAMES =
			new com.aspose.slides.internal.util.NameTable(new String[] { "dir" });
	private int direction;

	// Methods
	@Override
	protected void reset() {
		// If the dir attribute is absent during parsing, the field keeps whatever value it already
		// held, which is this default after a reset.
		direction = DEFAULT_DIRECTION;
	}

	public CenterDirectionAttributes() {
		super();
		initialize();
	}

	@Override
	protected void initDelegates() {
	}

	public final int getDirection() {
		return direction;
	}

	public CenterDirectionAttributes(
			com.aspose.slides.ms.System.Xml.XmlReader reader) {
		super();
		parseElement(reader);
	}

	private void readAttributes(
			com.aspose.slides.ms.System.Xml.XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}

			boolean read = false;
			// The value is passed to AlignmentType.parse as-is; how unknown text maps to a code is
			// up to that method.
			switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
				case 0:
					direction = com.aspose.slides.internal.odf.AlignmentType
							.parse(reader.getValue());
					read = true;
					break;
			}

			// Fall back to the qualified name when the local name is unknown.
			if (!read) {
				switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
					case 0:
						direction = com.aspose.slides.internal.odf.AlignmentType
								.parse(reader.getValue());
						break;
				}

			}
		}

		// This returns the reader from its last attribute to the element node before parseContent
		// checks for an empty element.
		reader.moveToElement();
	}

	public final void setDirection(int value) {
		direction = value;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// Captured so the skip loop stops at this element's own closing node (type 15 with the
		// same name) and not at a nested one.
		String elementName = reader.getElementName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// Child elements are not kept; each one is skipped up to the closing tag.
		outer:
		while (true) {
			for (boolean canRead = false; (canRead && !reader.isEof() || reader.isStartElement())
					&& (reader.getNodeType() != 15
							|| !com.aspose.slides.ms.System.StringExtensions.equals(
									reader.getElementName(), elementName)); canRead = true) {
				if (reader.getNodeType() != 1) {
					continue outer;
				}

				ATTRIBUTE_NAMES.indexOf(reader.getElementName());
				reader.skip();
			}

			return;
		}
	}

	@Override
	public void writeTo(String prefix,
			com.aspose.slides.internal.imageutil.XmlWriter writer,
			String chameleonName) {
		writer.writeStartElement(prefix, chameleonName, null);
		// The attribute is omitted for the default code. For example, after
		// setDirection(DEFAULT_DIRECTION) the output is a bare start and end element.
		if (direction != DEFAULT_DIRECTION) {
			writer.writeAttributeString("dir",
					AlignmentType.format(direction));
		}

		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}
}
