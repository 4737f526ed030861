/*
 * Keeps a fill direction code plus two flags, isContent and isInverted, for one element.
 * readAttributes fills the fields, parseContent skips any children, and writeTo writes each
 * attribute only when it differs from its default. The defaults are the FillDirection code for "l"
 * and false for both flags. Setters and getters give direct access to each field, with no
 * validation.
 */
package com.aspose.slides.internal.odf;

public class ContentInvertedAttributes extends XmlElementBase {
	// Fields
	public static final int DEFAULT_DIRECTION = com.aspose.slides.internal.odf.FillDirection.parse("l");
	/**
	 * Lookup indexes 0 to 2 correspond to the switch cases in readAttributes: dir, isContent and
	 * isInverted.
	 */
	private static final com.aspose.slides.internal.util.NameTable ATTRIBUTE_NAMES =
			new com.aspose.slides.internal.util.NameTable(new String[] {
					"dir",
					"isContent",
					"isInverted"});
	private int direction;
	private boolean content;
	private boolean inverted;

	// Methods
	@Override
	protected void reset() {
		// These values match what writeTo leaves out, so writing a freshly reset instance produces
		// no attributes.
		direction = DEFAULT_DIRECTION;
		content = false;
		inverted = false;
	}

	public ContentInvertedAttributes() {
		super();
		initialize();
	}

	@Override
	protected void initDelegates() {
	}

	public final int getDirection() {
		return direction;
	}

	public ContentInvertedAttributes(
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
			switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
				case 0:
					direction = com.aspose.slides.internal.odf.FillDirection
							.parse(reader.getValue());
					read = true;
					break;
				case 1:
					// The flag text is decoded by XmlIntegerConverter.parseBoolean; writeTo writes
					// the flag back as "1".
					content = com.aspose.slides.ms.System.Xml.XmlIntegerConverter
							.parseBoolean(reader.getValue());
					read = true;
					break;
				case 2:
					inverted = com.aspose.slides.ms.System.Xml.XmlIntegerConverter
							.parseBoolean(reader.getValue());
					read = true;
					break;
			}

			// Fall back to the qualified name when the local name is unknown.
			if (!read) {
				switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
					case 0:
						direction = com.aspose.slides.internal.odf.FillDirection
								.parse(reader.getValue());
						break;
					case 1:
						content = com.aspose.slides.ms.System.Xml.XmlIntegerConverter
								.parseBoolean(reader.getValue());
						break;
					case 2:
						inverted = com.aspose.slides.ms.System.Xml.XmlIntegerConverter
								.parseBoolean(reader.getValue());
						break;
				}

			}
		}

		// This returns the reader from its last attribute to the element node that parseContent
		// inspects next.
		reader.moveToElement();
	}

	public final void setDirection(int value) {
		direction = value;
	}

	public final void setContent(boolean value) {
		content = value;
	}

	public final void setInverted(boolean value) {
		inverted = value;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String elementName = reader.getElementName();
		readAttributes(reader);
		// An empty element has no child nodes and no closing node, so parsing stops after the
		// attributes.
		if (reader.isEmptyElement()) {
			return;
		}

		// Child elements are not kept; each one is skipped up to the closing tag.
		outer:
		while (true) {
			// canRead starts false, so the first check needs a start element. After each skip it
			// becomes true, and end of input ends the loop.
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
		// The direction is written only when it differs from the "l" code. For example, a
		// direction parsed from "l" produces no dir attribute.
		if (direction != DEFAULT_DIRECTION) {
			writer.writeAttributeString("dir",
					com.aspose.slides.internal.odf.FillDirection
							.format(direction));
		}

		if (content) {
			// Inside this guard content is true, so the value written is always "1". A false flag
			// is represented by leaving the attribute out.
			writer.writeAttributeString("isContent", content ? "1" : "0");
		}

		if (inverted) {
			// As with isContent, only "1" can be written here, because the guard already requires
			// inverted to be true.
			writer.writeAttributeString("isInverted", inverted ? "1" : "0");
		}

		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}

	public final boolean isContent() {
		return content;
	}

	public final boolean isInverted() {
		return inverted;
	}
}
