package com.aspose.slides.internal.odf;

/**
 * Holds a single dir attribute, parsed and formatted with DirectionType. Child elements are
 * dropped.
 */
public class DirectionAttributes extends XmlElementBase {
	// Fields
	private static final com.aspose.slides.internal.util.NameTable ATTRIBUTE_NAMES =
			new com.aspose.slides.internal.util.NameTable(new String[] { "dir" });
	private int direction;



	public DirectionAttributes() {
		super();
		initialize();
	}



	public final int getDirection() {
		return this.direction;
	}

	public DirectionAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		super();
		parseElement(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// Attributes other than dir are ignored.
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}

			boolean read = false;
			switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
				case 0:
					this.direction = com.aspose.slides.internal.odf.DirectionType.parse(reader.getValue());
					read = true;
					break;
			}

			// Fall back to the qualified name when the local name is unknown.
			if (!read) {
				switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
					case 0:
						this.direction = com.aspose.slides.internal.odf.DirectionType.parse(reader.getValue());
						break;
				}

			}
		}

		// Moves back from the attributes to the element so the empty-element test below sees the
		// element.
		reader.moveToElement();
	}

	public final void setDirection(int value) {
		this.direction = value;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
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
							|| !com.aspose.slides.ms.System.StringExtensions.equals(reader.getElementName(), elementName)); canRead = true) {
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
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String chameleonName) {
		writer.writeStartElement(prefix, chameleonName, null);
		// dir is always written, even when it holds the reset value.
		writer.writeAttributeString("dir", com.aspose.slides.internal.odf.DirectionType.format(this.direction));
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	protected void reset() {
		// readAttributes overwrites this reset value only when a dir attribute is present.
		this.direction = 1;
	}
}
