/*
 * Holds a thruBlk flag and a direction code for one element. The defaults are false and the
 * DirectionType code for "l". readAttributes maps the two attributes onto fields, parseContent
 * skips any child elements, and writeTo writes each attribute only when it differs from its
 * default. Setters and getters expose the raw values with no checks.
 */
package com.aspose.slides.internal.odf;

public class ThruBlockAttributes extends XmlElementBase {
	// Fields
	public static final int DEFAULT_DIRECTION = com.aspose.slides.internal.odf.DirectionType.parse("l");
	/**
	 * Index 0 is thruBlk and index 1 is dir. The switches in readAttributes depend on this order.
	 */
	private static final com.aspose.slides.internal.util.NameTable ATTRIBUTE_NAMES =
			new com.aspose.slides.internal.util.NameTable(new String[] {
					"thruBlk",
					"dir"});
	private boolean thruBlock;
	private int direction;

	// Methods
	public ThruBlockAttributes() {
		super();
		initialize();
	}

	private void readAttributes(
			com.aspose.slides.ms.System.Xml.XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}

			boolean read = false;
			switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
				case 0:
					// The attribute text is converted by XmlIntegerConverter.parseBoolean; writeTo
					// always writes a true flag back as "1".
					thruBlock = com.aspose.slides.ms.System.Xml.XmlIntegerConverter
							.parseBoolean(reader.getValue());
					read = true;
					break;
				case 1:
					direction = com.aspose.slides.internal.odf.DirectionType
							.parse(reader.getValue());
					read = true;
					break;
			}

			// Fall back to the qualified name when the local name is unknown.
			if (!read) {
				switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
					case 0:
						thruBlock = com.aspose.slides.ms.System.Xml.XmlIntegerConverter
								.parseBoolean(reader.getValue());
						break;
					case 1:
						direction = com.aspose.slides.internal.odf.DirectionType
								.parse(reader.getValue());
						break;
				}

			}
		}

		// This returns the reader from its last attribute to the element node that parseContent
		// examines next.
		reader.moveToElement();
	}

	@Override
	protected void reset() {
		// These are exactly the values writeTo omits, so a reset instance writes a bare element.
		thruBlock = false;
		direction = DEFAULT_DIRECTION;
	}

	public ThruBlockAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		super();
		parseElement(reader);
	}

	public final void setDirection(int value) {
		direction = value;
	}

	public final boolean isThruBlock() {
		return thruBlock;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// Saved so the skip loop can stop at this element's own closing node (type 15 with the
		// same name).
		String elementName = reader.getElementName();
		readAttributes(reader);
		// An empty element has no children or closing node, so only the attributes are read.
		if (reader.isEmptyElement()) {
			return;
		}

		// Child elements are not kept; each one is skipped up to the closing tag.
		outer:
		while (true) {
			// canRead starts false, so the first check requires a start element. After each
			// skipped child it becomes true, and end of input ends the loop.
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
		if (thruBlock) {
			// Under this guard the value is always "1". A false flag is expressed by leaving the
			// attribute out.
			writer.writeAttributeString("thruBlk", thruBlock ? "1" : "0");
		}

		// The direction is written only when it differs from the "l" code. For example, after
		// setDirection(DEFAULT_DIRECTION) no dir attribute is written.
		if (direction != DEFAULT_DIRECTION) {
			writer.writeAttributeString("dir",
					com.aspose.slides.internal.odf.DirectionType
							.format(direction));
		}

		writer.writeEndElement();
	}

	public final void setThruBlock(boolean value) {
		thruBlock = value;
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}

	public final int getDirection() {
		return direction;
	}
}
