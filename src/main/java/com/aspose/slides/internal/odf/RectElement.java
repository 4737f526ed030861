/*
 * Holds four edges, left, top, right and bottom, as unparsed strings read from the "l", "t", "r"
 * and "b" attributes and written back as those same attributes. parseElement runs reset,
 * initDelegates and parseContent. parseContent reads the attributes and skips any child elements
 * up to the matching end tag. With the no-argument constructor all four stay null until their
 * setters run.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RectElement extends XmlElementBase {
	public static abstract class Delegate extends MulticastDelegate {
	}

	public static abstract class Factory extends MulticastDelegate {
		public abstract RectElement create();
	}

	/**
	 * Index 0 is left, 1 top, 2 right and 3 bottom in both switches of parseAttributes, which
	 * differs from the order the fields are declared in.
	 */
	private static final NameTable RECT_NAMES = new NameTable("l", "t", "r", "b");

	private String left;

	private String right;

	private String top;

	private String bottom;

	public RectElement() {
		initialize();
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}

	public final String getLeft() {
		return left;
	}

	public RectElement(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	/**
	 * The local name is tried first, with the prefixed form from readQualifiedName as a fallback;
	 * attributes matching neither are ignored. Values stay as text, so l="100" stores the string
	 * "100".
	 */
	private void parseAttributes(XmlReader xmlReader) {
		while (xmlReader.moveToNextAttribute()) {
			if ("xmlns".equals(xmlReader.getAttributeName())) {
				continue;
			}
			boolean flag = false;
			switch (RECT_NAMES.indexOf(xmlReader.getLocalName())) {
				case 0:
					left = xmlReader.getValue();
					flag = true;
					break;
				case 1:
					top = xmlReader.getValue();
					flag = true;
					break;
				case 2:
					right = xmlReader.getValue();
					flag = true;
					break;
				case 3:
					bottom = xmlReader.getValue();
					flag = true;
					break;
			}
			if (!flag) {
				switch (RECT_NAMES.indexOf(readQualifiedName(xmlReader))) {
					case 0:
						left = xmlReader.getValue();
						break;
					case 1:
						top = xmlReader.getValue();
						break;
					case 2:
						right = xmlReader.getValue();
						break;
					case 3:
						bottom = xmlReader.getValue();
						break;
				}
			}
		}
		xmlReader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader xmlReader) {
		String text = xmlReader.getName();
		parseAttributes(xmlReader);
		if (xmlReader.isEmptyElement()) {
			return;
		}
		boolean flag = false;
		// After a skip the reader is already on the next node, so read is called again only when
		// atEndOfNode is true.
		do {
			if (!flag || xmlReader.atEndOfNode()) {
				if (!xmlReader.read()) {
					break;
				}
			}

			// node type 15 is an end element, 1 an element
			if (xmlReader.getNodeType() == 15 && StringHelper.equals(xmlReader.getName(), text)) {
				break;
			}
			if (xmlReader.getNodeType() != 1) {
				flag = false;
				continue;
			}
			RECT_NAMES.indexOf(xmlReader.getName());
			// Any child element is skipped whole; flag then stops the next pass from reading past
			// the node that skip moved to.
			xmlReader.skip();
			flag = true;
		} while (true);
	}

	public final void setRight(String value) {
		right = value;
	}

	public final void setTop(String value) {
		top = value;
	}

	public final void setLeft(String value) {
		left = value;
	}

	public final void setBottom(String value) {
		bottom = value;
	}

	@Override
	public void writeTo(String modrels, XmlWriter writer, String relID) {
		writer.writeStartElement(modrels, relID, null);
		// Written in the order l, t, r, b.
		writer.writeAttributeString("l", left);
		writer.writeAttributeString("t", top);
		writer.writeAttributeString("r", right);
		writer.writeAttributeString("b", bottom);
		writer.writeEndElement();
	}

	public final String getBottom() {
		return bottom;
	}

	public final String getTop() {
		return top;
	}

	public final String getRight() {
		return right;
	}
}
