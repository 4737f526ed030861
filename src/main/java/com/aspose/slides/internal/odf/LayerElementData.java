/*
 * Holds one layer: its name, protected flag and display value from attributes, plus optional title
 * and description text from child elements. readAttributes looks each attribute up first by local
 * name, then by the name readQualifiedName returns. parseContent reads the title and desc children
 * and skips the others. writeTo writes back only values that differ from their defaults: null for
 * the strings, false for the protected flag and DISPLAY_ALWAYS for display.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LayerElementData extends XmlElementBase {
	/**
	 * Default display value set by reset; writeTo leaves out draw:display when display equals it.
	 */
	public static final int DISPLAY_ALWAYS = DrawDisplay
			.parseDisplay("always");
	private boolean protectedFlag;
	private String name;

	private int display;

	private String title;

	private String description;

	/**
	 * Indices 0 and 1 are child element names matched in parseContent; 2 to 4 are attribute names
	 * matched in readAttributes.
	 */
	private static final NameTable ATTRIBUTE_NAMES = new NameTable("title",
			"desc", "draw:name", "draw:protected", "draw:display");

	public LayerElementData() {
		initialize();
	}

	@Override
	protected void reset() {
 		protectedFlag = false;
 		display = DISPLAY_ALWAYS;
	}

	public final String getName() {
		return name;
	}

	public LayerElementData(XmlReader reader) {
		parseElement(reader);
	}

	private void readAttributes(XmlReader xmlReader) {
		for (; xmlReader.moveToNextAttribute();) {
			// Namespace declarations named "xmlns" are passed over.
			if ("xmlns".equals(xmlReader.getAttributeName())) {
				continue;
			}
			switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getAttributeLocalName())) {
				case 2:
					name = xmlReader.getAttributeValue();
					continue;
				case 3:
					protectedFlag = XmlIntegerConverter.parseBoolean(xmlReader
							.getAttributeValue());
					continue;
				case 4:
					display = DrawDisplay
							.parseDisplay(xmlReader.getAttributeValue());
					continue;
			}
			// unknown local name: try the prefixed name instead
			switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(xmlReader))) {
				case 2:
					name = xmlReader.getAttributeValue();
					continue;
				case 3:
					protectedFlag = XmlIntegerConverter.parseBoolean(xmlReader
							.getAttributeValue());
					continue;
				case 4:
					display = DrawDisplay
							.parseDisplay(xmlReader.getAttributeValue());
					continue;
			}
		}
		// Returns the reader from the last attribute to the element node, so parseContent's
		// isEmptyElement check and read() start from the element itself.
		xmlReader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader) {
		boolean skipped = false;
		String startTag = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// after skip() the reader already stands on the next node, so it is not read again
		while (skipped && !reader.isEof() || reader.read()) {
			skipped = false;
			if (reader.getNodeType() == 15
					&& StringHelper.isEqual(reader.getName(), startTag)) {
				break;
			}
			if (reader.getNodeType() != 1) {
				continue;
			}
			// Children are looked up by their full name; only indices 0 and 1 are handled here,
			// and any other match goes to skip().
			switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
				case 0:
					// readElementText leaves the reader on the node after the end tag, so it is
					// not read again.
					title = reader.readElementText();
					skipped = true;
					continue;
				case 1:
					description = reader.readElementText();
					skipped = true;
					continue;
			}
			reader.skip();
			skipped = true;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String elementQName) {
		writer.writeStartElement(prefix, elementQName, null);
		if (name != null) {
			writer.writeAttributeString("draw:name", name);
		}
		if (protectedFlag) {
			writer.writeAttributeString("draw:protected",
					protectedFlag ? "true" : "false");
		}
		if (display != DISPLAY_ALWAYS) {
			writer.writeAttributeString("draw:display", DrawDisplay
					.formatDisplay(display));
		}
		if (title != null) {
			// Title and desc are written as svg children after all attributes, since attributes
			// cannot be added once child content starts.
			writeText("svg", writer, "title", title, false);
		}
		if (description != null) {
			writeText("svg", writer, "desc", description, false);
		}
		writer.writeEndElement();
	}

	public static abstract class LayerAppender extends Delegate {
	}

	public static abstract class LayerFactory extends Delegate {
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}

	public final int getDisplay() {
		return display;
	}
}
