/*
 * Models an image element with a name, display name, svg width and height, and an xlink reference
 * whose type, show and actuate values are held as integer codes. Parsing reads the attributes
 * through readAttributes, where the position of a name in attributeNames picks the field, and then
 * skips any child elements up to the matching end tag. LinkTypeCodes, LinkShowCodes and
 * LoadEventCodes convert the link values between text and code in both directions. reset sets the
 * defaults that writeTo treats as absent, so an image parsed without those attributes writes none
 * of them back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ImageElement extends XmlElementBase {
	/** Value of the draw:name attribute. */
	private String name;
	/** Value of the draw:display-name attribute. */
	private String displayName;
	/** Value of the svg:width attribute. */
	private String width;
	/** Value of the svg:height attribute. */
	private String height;
	/** Value of the xlink:href attribute. */
	private String href;
	/** Code of the xlink:type attribute, 'simple' by default. */
	private int type;
	/**
	 * Code of the link type "simple", computed once when the class loads; reset uses it as the
	 * default and writeTo leaves out xlink:type while the type equals it.
	 */
	public static final int simpleType = LinkTypeCodes.parseLinkType("simple");

	/** Code of the xlink:show attribute. */
	private int show;
	/** Code of the xlink:actuate attribute. */
	private int actuate;

	public final String getName() {
		return this.name;
	}

	public final void setName(String value) {
		this.name = value;
	}

	public ImageElement() {
		initialize();
	}

	public ImageElement(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void reset() {
		// Restores the defaults, the simple link type and zero show and actuate codes, each of
		// which writeTo omits.
		this.type = ImageElement.simpleType;
		this.show = 0;
		this.actuate = 0;
	}

	@Override
	protected void initDelegates() {
	}

	/**
	 * Each attribute is matched first by the name the reader reports and, only if no field was
	 * set, by readQualifiedName. Case numbers follow the order of attributeNames, so index 5 is
	 * xlink:type, whose text is turned into a code. Attributes with the xmlns prefix are ignored.
	 */
	private void readAttributes(XmlReader reader) {
		boolean unknownAttr = true;
		while (reader.moveToNextAttribute()) {
			unknownAttr = true;
			if (!"xmlns".equals(reader.getPrefix())) {
				switch (attributeNames.indexOf(reader.getName())) {
					case 0:
						this.name = reader.getValue();
						unknownAttr = false;
						break;
					case 1:
						this.displayName = reader.getValue();
						unknownAttr = false;
						break;
					case 2:
						this.width = reader.getValue();
						unknownAttr = false;
						break;
					case 3:
						this.height = reader.getValue();
						unknownAttr = false;
						break;
					case 4:
						this.href = reader.getValue();
						unknownAttr = false;
						break;
					case 5:
						this.type = LinkTypeCodes.parseLinkType(reader.getValue());
						unknownAttr = false;
						break;
					case 6:
						this.show = LinkShowCodes.parseShow(reader.getValue());
						unknownAttr = false;
						break;
					case 7:
						this.actuate = LoadEventCodes.parseLoadEvent(reader.getValue());
						unknownAttr = false;
						break;
				}

				if (unknownAttr) {
					switch (attributeNames.indexOf(readQualifiedName(reader))) {
						case 0:
							this.name = reader.getValue();
							break;
						case 1:
							this.displayName = reader.getValue();
							break;
						case 2:
							this.width = reader.getValue();
							break;
						case 3:
							this.height = reader.getValue();
							break;
						case 4:
							this.href = reader.getValue();
							break;
						case 5:
							this.type = LinkTypeCodes.parseLinkType(reader.getValue());
							break;
						case 6:
							this.show = LinkShowCodes.parseShow(reader.getValue());
							break;
						case 7:
							this.actuate = LoadEventCodes.parseLoadEvent(reader.getValue());
							break;
					}
				}
			}
		}
		// Moves back from the attributes to the element node; without it the isEmptyElement check
		// in parseContent would be asked about an attribute.
		reader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String elementName = reader.getLocalName();
		readAttributes(reader);
		// An empty element has no end tag, so nothing remains to be read.
		if (reader.isEmptyElement()) {
			return;
		}

		// Skips child elements until the matching end element (node type 15); after a skip the
		// reader already stands on the next node, so it is only read again at end of input.
		outer:
		while (true) {
			// Example: for an image holding <a/>, then some text, then its own end tag, read lands
			// on a and skip moves to the text. No read follows, and since the text is not an
			// element the outer loop restarts and reads the end tag, which matches and ends the
			// method.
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

	public final String getHref() {
		return this.href;
	}

	public final void setHref(String value) {
		this.href = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);

		// draw:name and xlink:href are written with no null check, unlike the optional attributes
		// around them.
		writer.writeAttributeString("draw:name", this.name);
		if (this.displayName != null) {
			writer.writeAttributeString("draw:display-name", this.displayName);
		}
		if (this.width != null) {
			writer.writeAttributeString("svg:width", this.width);
		}
		if (this.height != null) {
			writer.writeAttributeString("svg:height", this.height);
		}

		writer.writeAttributeString("xlink:href", this.href);
		// An explicit xlink:type="simple" read from the input is also left out here, because it
		// equals the default code.
		if (this.type != ImageElement.simpleType) {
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
	 * Positions in this table are the case numbers in readAttributes; reordering it would store
	 * values in the wrong fields.
	 */
	private static final NameTable attributeNames = new NameTable(
			new String[] { "draw:name", "draw:display-name", "svg:width", "svg:height", "xlink:href", "xlink:type",
					"xlink:show", "xlink:actuate" });

	@Override
	protected void onInitialized() {
	}
}
