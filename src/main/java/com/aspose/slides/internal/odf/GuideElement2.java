/*
 * Holds one guide as two strings, a name and a formula, read from the "name" and "fmla" attributes
 * and written back as the same two attributes. parseElement runs reset, initDelegates and
 * parseContent. parseContent reads the attributes and then skips every child element up to the
 * matching end tag, so nothing below the guide is kept. With the no-argument constructor both
 * strings stay null until the setters run.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GuideElement2 extends XmlElementBase {
	public static abstract class Delegate extends MulticastDelegate {
	}

	public static abstract class Factory extends MulticastDelegate {
		public abstract GuideElement2 create();
	}

	/**
	 * Index 0 feeds name and index 1 feeds formula in both switches of parseAttributes.
	 */
	private static final NameTable ATTRIBUTE_NAMES = new NameTable("name", "fmla");

	private String name;

	private String formula;

	public GuideElement2() {
		initialize();
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void initDelegates() {
	}

	public final String getName() {
		return name;
	}

	public GuideElement2(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	/**
	 * The local name is tried first; only when it matches neither entry is the prefixed form from
	 * readQualifiedName tried. Attributes matching neither, and "xmlns" declarations, are ignored.
	 */
	private void parseAttributes(XmlReader xmlReader) {
		while (xmlReader.moveToNextAttribute()) {
			if ("xmlns".equals(xmlReader.getAttributeName())) {
				continue;
			}
			boolean flag = false;
			switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getLocalName())) {
				case 0:
					name = xmlReader.getValue();
					flag = true;
					break;
				case 1:
					formula = xmlReader.getValue();
					flag = true;
					break;
			}
			if (!flag) {
				switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(xmlReader))) {
					case 0:
						name = xmlReader.getValue();
						break;
					case 1:
						formula = xmlReader.getValue();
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
		// flag is true right after skip(), which already leaves the reader on the following node,
		// so read is then called only when atEndOfNode reports the end.
		boolean flag = false;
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
			ATTRIBUTE_NAMES.indexOf(xmlReader.getName());
			// Every child element is skipped whole, so any content below a guide is dropped.
			xmlReader.skip();
			flag = true;
		} while (true);
	}

	public final void setFormula(String value) {
		formula = value;
	}

	public final void setName(String value) {
		name = value;
	}

	@Override
	public void writeTo(String modrels, XmlWriter writer, String relID) {
		writer.writeStartElement(modrels, relID, null);
		// Always written in the order name, then fmla.
		writer.writeAttributeString("name", name);
		writer.writeAttributeString("fmla", formula);
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}

	public final String getFormula() {
		return formula;
	}
}
