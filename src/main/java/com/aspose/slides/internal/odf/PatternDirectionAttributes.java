/*
 * Stores a fill direction code and a pattern code for one element. The defaults are the
 * FillDirection code for "l" and the PatternType code for "diamond". readAttributes maps dir and
 * pattern onto the two fields, parseContent skips any children, and writeTo writes each attribute
 * only when its value differs from the default. The getters and setters read and replace the raw
 * int codes without checks.
 */
package com.aspose.slides.internal.odf;

public class PatternDirectionAttributes extends XmlElementBase {
	// Fields
	public static final int DEFAULT_DIRECTION = com.aspose.slides.internal.odf.FillDirection.parse("l");
	/**
	 * Same as the direction default, but for the pattern code, produced by
	 * PatternType.parse("diamond").
	 */
	public static final int DEFAULT_PATTERN = com.aspose.slides.internal.odf.PatternType.parse("diamond");
	/**
	 * Index 0 maps to dir and index 1 to pattern in both switches of readAttributes.
	 */
	private static final com.aspose.slides.internal.util.NameTable ATTRIBUTE_NAMES =
			new com.aspose.slides.internal.util.NameTable(new String[] {
					"dir",
					"pattern"});
	private int direction;
	private int pattern;

	// Methods
	@Override
	protected void reset() {
		// Both fields go back to the values that writeTo leaves out, so a reset instance writes an
		// empty element.
		direction = DEFAULT_DIRECTION;
		pattern = DEFAULT_PATTERN;
	}

	public PatternDirectionAttributes() {
		super();
		initialize();
	}

	@Override
	protected void initDelegates() {
	}

	public final int getDirection() {
		return direction;
	}

	public PatternDirectionAttributes(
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
					// The attribute text is converted by PatternType.parse. Because the field is
					// an int code, any text the parser accepts becomes a code that
					// PatternType.format must later turn back into text.
					pattern = com.aspose.slides.internal.odf.PatternType.parse(reader
							.getValue());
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
						pattern = com.aspose.slides.internal.odf.PatternType.parse(reader
								.getValue());
						break;
				}

			}
		}

		// This returns the reader from its last attribute to the element node before the
		// empty-element check.
		reader.moveToElement();
	}

	public final void setDirection(int value) {
		direction = value;
	}

	public final void setPattern(int value) {
		pattern = value;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// The element name is kept so the skip loop can recognise this element's own closing node
		// (type 15 with the same name).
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
		if (direction != DEFAULT_DIRECTION) {
			writer.writeAttributeString("dir",
					FillDirection.format(direction));
		}

		// The pattern is written only for non-default codes. For example, a pattern parsed from
		// "diamond" produces no pattern attribute.
		if (pattern != DEFAULT_PATTERN) {
			writer.writeAttributeString("pattern",
					PatternType.format(pattern));
		}

		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}

	public final int getPattern() {
		return pattern;
	}
}
