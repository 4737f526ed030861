/*
 * Models one field element that carries a name, an optional display mode, an optional data style
 * name and its text content. The inherited readFrom drives parseContent, which reads the
 * attributes first and then collects text until the element's own end tag, skipping any child
 * element whole. writeTo emits the element again with the attributes in a fixed order, leaving out
 * the display mode when it is 0 and the style name or text when null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Field element with the text:name, text:display and style:data-style-name
 * attributes and text content.
 */
public class DisplayField extends XmlElementBase {
	/**
	 * Index positions 0, 1 and 2 of this table are the case labels used in readAttributes.
	 */
	final private static NameTable attributeNames = new NameTable("text:name", "text:display", "style:data-style-name");

	/* attr text:name = string */ private String name;
	/* attr text:display = ValueFormulaNone */ private int display;
	/* attr style:data-style-name = string */ private String dataStyleName;

	/* text content */ private String textContent;

	public DisplayField() {
		super();
		this.initialize();
	}

	@Override
	protected void reset() {
		// 0 is the unset value, which writeTo checks in order to omit text:display.
		this.display = 0;
	}

	/**
	 * Initializes by data in the XmlReader
	 * 
	 * @param reader
	 */
	public DisplayField(XmlReader reader) {
		this.readFrom(reader);
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String elementName = reader.getLocalName();

		this.readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// after a skip the reader already stands on the next node
		for (boolean skipped = false; skipped && !reader.isEof() || reader.read();) {
			// Only the Element case leaves skipped true; every other node type reaches the reset
			// at the bottom, so the next pass calls read().
			switch (reader.getNodeType()) {
			case 15: // EndElement
				if (StringHelper.areEqual(reader.getLocalName(), elementName))
					return;
				break;
			case 1: // Element
				attributeNames.indexOf(reader.getLocalName());

				reader.skip();
				skipped = true;
				// continue bypasses the reset below, so the loop condition does not read() past
				// the node the skip landed on.
				continue;
			case 14: // SignificantWhitespace
			case 13: // Whitespace
			case 3: // Text
				// Text runs are appended in document order, so content "a", then a skipped child,
				// then "b" gives a textContent of "ab".
				this.textContent = StringHelper.concat(this.textContent, reader.getValue());
				break;
			}
			skipped = false;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);

		writer.writeAttributeString("text:name", this.name);

		if (this.display != 0)
			writer.writeAttributeString("text:display", ValueFormulaNone.format(this.display));

		if (this.dataStyleName != null)
			writer.writeAttributeString("style:data-style-name", this.dataStyleName);

		if (this.textContent != null)
			writer.writeString(this.textContent);

		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			// Namespace declarations are not data attributes and are passed over.
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			String attrvalue;
			boolean isfound = false;

			// The attribute is matched first by its name as written; only when that fails does the
			// second lookup try the name returned by the inherited readQualifiedName.
			switch (attributeNames.indexOf(reader.getName())) {
			case 0: // name
				this.name = reader.getValue();
				isfound = true;
				break;

			case 1: // display
				attrvalue = reader.getValue();
				display = ValueFormulaNone.parse(attrvalue);
				isfound = true;
				break;

			case 2: // data-style-name
				dataStyleName = reader.getValue();
				isfound = true;
				break;

			}

			if (isfound == false)
				switch (attributeNames.indexOf(readQualifiedName(reader))) {
				case 0: // name
					this.name = reader.getValue();
					continue;

				case 1: // display
					attrvalue = reader.getValue();
					display = ValueFormulaNone.parse(attrvalue);
					continue;

				case 2: // data-style-name
					dataStyleName = reader.getValue();
					continue;

				}
		}

		// Returns the reader from its last attribute to the element node, so the isEmptyElement
		// check and read loop in parseContent start from the element.
		reader.moveToElement();

	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}
}
