/*
 * Holds a bookmark's numeric id and name and moves them between XML attributes and fields. The
 * reader constructor passes the reader to parseElement. parseContent records the element name,
 * reads the spid and bmkName attributes through readAttributes, and then skips any child elements.
 * writeTo writes both attributes with no default check. reset clears nothing, so a
 * default-constructed instance keeps Java's field defaults: spid 0 and a null name.
 */
package com.aspose.slides.internal.odf;

public class BookmarkAttributes extends XmlElementBase {
	// Fields
	private static final com.aspose.slides.internal.util.NameTable ATTRIBUTE_NAMES =
			new com.aspose.slides.internal.util.NameTable(new String[] {
					"spid",
					"bmkName"});
	private long spid;
	private String bookmarkName;

	// Methods
	public BookmarkAttributes() {
		super();
		initialize();
	}

	@Override
	protected void reset() {
	}

	public BookmarkAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		super();
		parseElement(reader);
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// The name is captured before the reader moves, so the child loop can tell this element's
		// own closing node (node type 15 with this name) from a nested one.
		String elementName = reader.getElementName();
		readAttributes(reader);
		// An empty element has no children and no closing node, so parsing ends once the
		// attributes are read.
		if (reader.isEmptyElement()) {
			return;
		}

		// Child elements are not kept; each one is skipped up to the closing tag.
		outer:
		while (true) {
			// On the first pass canRead is false, so the loop runs only if isStartElement holds.
			// After a skip, canRead is true and the loop checks isEof instead. A `continue outer`
			// restarts the scan with canRead false again.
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
		// spid is formatted as a long, so ids above the int range are written unchanged. For
		// example, 4294967295 is written as "4294967295".
		writer.writeAttributeString("spid",
				com.aspose.slides.ms.System.Xml.XmlIntegerConverter
						.formatLong(spid));
		writer.writeAttributeString("bmkName", bookmarkName);
		writer.writeEndElement();
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			// Only an attribute whose name is exactly "xmlns" is skipped. Prefixed namespace
			// declarations still reach the name lookup, find no match and are ignored.
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}

			boolean read = false;
			switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
				case 0:
					// The id is an unsigned 32-bit value.
					spid = com.aspose.slides.ms.System.Xml.XmlIntegerConverter
							.parseUint(reader.getValue()) & 0xffffffffL;
					read = true;
					break;
				case 1:
					bookmarkName = reader.getValue();
					read = true;
					break;
			}

			// Fall back to the qualified name when the local name is unknown.
			if (!read) {
				switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
					case 0:
						spid = com.aspose.slides.ms.System.Xml.XmlIntegerConverter
								.parseUint(reader.getValue()) & 0xffffffffL;
						break;
					case 1:
						bookmarkName = reader.getValue();
						break;
				}

			}
		}

		// This returns the reader from its last attribute to the element node, which the
		// isEmptyElement check in parseContent depends on.
		reader.moveToElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}
}
