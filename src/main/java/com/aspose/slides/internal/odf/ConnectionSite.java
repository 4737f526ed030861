/*
 * Holds one connection site read from XML: an "ang" attribute kept as a raw string and a "pos"
 * child parsed into XYValues. parseContent first reads the attribute, then walks the children,
 * building the position and skipping anything else. writeTo emits the element with "ang" and then
 * an "a:pos" child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectionSite extends XmlElementBase {
	public static abstract class ConnectionSiteAppender extends Delegate {
			}
	public static abstract class ConnectionSiteFactory extends Delegate {
				public abstract ConnectionSite create();
			}
	/**
	 * One table serves both lookups: index 0 "pos" is matched only against child element names,
	 * and index 1 "ang" only against attribute names.
	 */
	private static final NameTable ATTRIBUTE_NAMES = new NameTable("pos", "ang");

	private String value;
	/**
	 * onInitialized sets this to an empty XYValues, and a parsed "pos" child replaces it.
	 */
	private XYValues position;

	public ConnectionSite() {
		initialize();
	}

	@Override
	protected void reset() {
	}

	public String getValue() {
		return value;
	}

	public ConnectionSite(XmlReader reader) {
		parseElement(reader);
	}

	private void parseAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			// Ignore xmlns
			if ("xmlns".equals(reader.getPrefix()))
					continue;

			boolean handled = false;
			switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
			// Only index 1 ("ang") has a case, so an attribute named "pos" is ignored.
			case 1: {
				value = reader.getValue();
				handled = true;
				break;
			}
			}
			// If wasn't read, check names
			if (!handled) {
				switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
				case 1: {
					value = reader.getValue();
					break;
				}
				}
			}
		}
		// Moves the reader from its last attribute back to the element, so that isEmptyElement and
		// read() in parseContent act on the element itself.
		reader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader) {
		// Read all subtree to current element
		String originalName = reader.getLocalName();
		parseAttributes(reader);

		if (reader.isEmptyElement())
				return;

		// After a skipped element the reader already stands on the next node
		boolean skipped = false;
		// skip() already advances past the skipped subtree, so calling read() after it would lose
		// the following node; in that case only end of input is checked.
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getLocalName(), originalName))) {
			skipped = false;
			if (reader.getNodeType() != 1)
				continue;
			switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
			case 0: {
				// pos
				this.position = new XYValues(reader);
				break;
			}
			default: {
				// Skip unknown element
				reader.skip();
				skipped = true;
				break;
			}
			}
		}
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);

		writer.writeAttributeString("ang", value);
		// pos
		position.writeTo("a", writer, "pos");
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
		position = new XYValues();
	}

	@Override
	protected void initDelegates() {
	}

	public XYValues getPosition() {
		return position;
	}
}
