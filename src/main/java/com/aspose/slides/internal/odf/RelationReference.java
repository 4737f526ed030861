/*
 * Carries one relationship id, read from the r:id attribute of an element whose children are
 * ignored. parseContent reads the attributes and then skips every child, because the switch over
 * child names has only a default branch. writeTo writes the element, adding r:id when an id is set
 * and declaring the "r" namespace first if no prefix is bound to it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelationReference extends XmlElementBase {
	private static final NameTable relIdNames = new NameTable(new String[] {"r:id"});
	private String relId;

	public RelationReference() {
		initialize();
	}

	@Override
	protected void reset() {
	}

	public RelationReference(XmlReader reader) {
		super();
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String elementName = reader.getName();

		boolean status = false;
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// node type 15 ends an element, node type 1 starts one
		while ((status && !reader.isEndOfNode())
				|| reader.readNext()) {
			status = false;
			if (reader.getNodeType() == 15
					&& StringExtensions.equals(reader.getName(),
							elementName)) {
				break;
			}

			if (reader.getNodeType() == 1) {
				switch (relIdNames.indexOf(reader.getName())) {
				// The only branch skips each child element with its subtree and sets status, since
				// the reader is then already past it.
				default: {
					reader.skip();
					status = true;
					break;
				}

				}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer,
			String localName) {
		writer.writeStartElement(prefix, localName, null);

		// With no id, an empty element is written with neither the attribute nor the namespace
		// declaration.
		if (relId != null) {
			if (writer
					.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
				writer.writeAttributeString("xmlns", "r", null,
						"http://schemas.openxmlformats.org/officeDocument/2006/relationships");
			}
			writer.writeAttributeString("r:id", relId);
		}
		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			boolean status = false;
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}

			// The local name is tried first; if it finds no case, the name from readQualifiedName
			// is tried, which is the one that can match the prefixed "r:id" entry.
			switch (relIdNames.indexOf(reader.getAttributeLocalName())) {
			case 0: {
				relId = reader.readAttributeValue();

				status = true;
				break;
			}

			}

			if (status == false) {
				switch (relIdNames.indexOf(readQualifiedName(reader))) {
				case 0: {
					relId = reader.readAttributeValue();
					break;
				}

				}
			}
		}
		// Returns the reader from the attributes to the element before isEmptyElement is checked.
		reader.moveToElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}

}
