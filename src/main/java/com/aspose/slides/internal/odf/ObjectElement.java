/*
 * Models an embedded object element with a frame name and an xlink reference whose type, show and
 * actuate values are held as integer codes. An instance is built either with defaults through
 * initialize or from a reader through parseElement. parseContent reads the attributes through
 * readAttributes and then skips child elements to the matching end tag. writeTo writes
 * draw:frame-name only when it is set, writes xlink:href unconditionally, and writes each link
 * code only when it differs from its default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ObjectElement extends XmlElementBase {
	/** Value of the draw:frame-name attribute. */
	private String frameName;
	/** Value of the xlink:href attribute. */
	private String href;
	/** Code of the xlink:type attribute, 'simple' by default. */
	private int type;
	/**
	 * Shared default for the type field; reset assigns it, and writeTo compares against it to
	 * decide whether xlink:type is written.
	 */
	public static final int simpleType = LinkTypeCodes.parseLinkType("simple");

	/** Code of the xlink:show attribute. */
	private int show;
	/** Code of the xlink:actuate attribute. */
	private int actuate;

	public ObjectElement() {
		initialize();
	}

	public ObjectElement(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void reset() {
		this.type = ObjectElement.simpleType;
		this.show = 0;
		this.actuate = 0;
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		// Read before the attributes, while the reader stands on the element, so the end tag can
		// be recognized by local name.
		String elementName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// Skips child elements until the matching end element (node type 15); after a skip the
		// reader already stands on the next node, so it is only read again at end of input.
		outer:
		while (true) {
			// Each child element is consumed whole by skip, so a nested element with the same
			// local name cannot end the loop early; only the end tag met at this level does.
			for (boolean skipped = false; (skipped && !reader.isEOF() || reader.read())
					&& (reader.getNodeType() != 15 || !StringExtensions.areEqual(reader.getLocalName(), elementName)); skipped = true) {
				// node type 1 is an element
				if (reader.getNodeType() != 1) {
					continue outer;
				}
				attributeNames.indexOf(reader.getLocalName());
				reader.skip();
			}
			return;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		if (this.frameName != null) {
			writer.writeAttributeString("draw:frame-name", this.frameName);
		}
		writer.writeAttributeString("xlink:href", this.href);
		// An explicit "simple" type in the input is dropped on output, because it matches the
		// default code.
		if (this.type != ObjectElement.simpleType) {
			writer.writeAttributeString("xlink:type", LinkTypeCodes.formatLinkType(this.type));
		}
		if (this.show != 0) {
			writer.writeAttributeString("xlink:show", LinkShowCodes.formatShow(this.show));
		}
		if (this.actuate != 0) {
			writer.writeAttributeString("xlink:actuate", LoadEventCodes.formatLoadEvent(this.actuate));
		}
		writer.writeEndElement();
	}

	/**
	 * Uses the same two-pass lookup as the other elements: index 0 is the frame name, 1 is href,
	 * and 2 to 4 are link codes parsed from their text. A name found in neither pass leaves every
	 * field unchanged, and xmlns-prefixed declarations are skipped.
	 */
	private void readAttributes(XmlReader reader) {
		boolean unknownAttr = true;
		while (reader.moveToNextAttribute()) {
			unknownAttr = true;
			if (!"xmlns".equals(reader.getPrefix())) {
				switch (attributeNames.indexOf(reader.getName())) {
					case 0:
						this.frameName = reader.getValue();
						unknownAttr = false;
						break;
					case 1:
						this.href = reader.getValue();
						unknownAttr = false;
						break;
					case 2:
						this.type = LinkTypeCodes.parseLinkType(reader.getValue());
						unknownAttr = false;
						break;
					case 3:
						this.show = LinkShowCodes.parseShow(reader.getValue());
						unknownAttr = false;
						break;
					case 4:
						this.actuate = LoadEventCodes.parseLoadEvent(reader.getValue());
						unknownAttr = false;
						break;
				}
				if (unknownAttr) {
					switch (attributeNames.indexOf(readQualifiedName(reader))) {
						case 0:
							this.frameName = reader.getValue();
							break;
						case 1:
							this.href = reader.getValue();
							break;
						case 2:
							this.type = LinkTypeCodes.parseLinkType(reader.getValue());
							break;
						case 3:
							this.show = LinkShowCodes.parseShow(reader.getValue());
							break;
						case 4:
							this.actuate = LoadEventCodes.parseLoadEvent(reader.getValue());
							break;
					}
				}
			}
		}
		// Returns from the attribute nodes to the element so the isEmptyElement check that follows
		// refers to the element itself.
		reader.moveToElement();
	}

	/**
	 * Index order here defines the case numbers in readAttributes.
	 */
	private static final NameTable attributeNames = new NameTable(
			new String[] { "draw:frame-name", "xlink:href", "xlink:type", "xlink:show", "xlink:actuate" });

	@Override
	protected void onInitialized() {
	}

}
