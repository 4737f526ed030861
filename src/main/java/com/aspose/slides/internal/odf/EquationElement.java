/*
 * Holds the name and formula of a drawing equation, read from the element's attributes and written
 * back as draw:name and draw:formula. parseContent reads the attributes through readAttributes and
 * then steps over any child elements to the matching end tag, so the reader is left on that tag.
 * writeTo emits an element with no content, carrying only the attributes that are set. Both fields
 * stay null until an attribute or setter fills them, since reset assigns nothing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EquationElement extends XmlElementBase {
	/** Value of the draw:name attribute. */
	private String name;
	/** Value of the draw:formula attribute. */
	private String formula;

	/**
	 * Delegate type whose create method hands back a new EquationElement.
	 */
	public static abstract class Factory extends Delegate {
		public abstract EquationElement create();
	}

	public static abstract class Reader extends Delegate {
	}

	public final String getName() {
		return this.name;
	}

	public EquationElement() {
		initialize();
	}

	public EquationElement(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void initDelegates() {
	}

	/**
	 * Each attribute is looked up first by the name the reader reports and, only when that matches
	 * no entry, by readQualifiedName. Table index 0 stores draw:name and index 1 stores
	 * draw:formula. Namespace declarations, which carry the xmlns prefix, are passed over, and a
	 * name found in neither pass changes nothing.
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
						this.formula = reader.getValue();
						unknownAttr = false;
						break;
				}
				if (unknownAttr) {
					switch (attributeNames.indexOf(readQualifiedName(reader))) {
						case 0:
							this.name = reader.getValue();
							break;
						case 1:
							this.formula = reader.getValue();
							break;
					}
				}
			}
		}
		// Returns the reader from the last attribute to the element node, so the isEmptyElement
		// check in parseContent is asked about the element itself.
		reader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader) {
		// Taken before the attributes are read, while the reader still stands on the element, so
		// the end tag can later be matched by local name.
		String elementName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// Skips child elements until the matching end element (node type 15); after a skip the
		// reader already stands on the next node, so it is only read again at end of input.
		outer:
		while (true) {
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

	public final String getFormula() {
		return this.formula;
	}

	public final void setFormula(String formula){
		this.formula = formula;
	}

	public final void setName(String value) {
		this.name = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// A null field produces no attribute, so an equation built with the no-argument
		// constructor and never set writes a bare element.
		if (this.name != null) {
			writer.writeAttributeString("draw:name", this.name);
		}
		if (this.formula != null) {
			writer.writeAttributeString("draw:formula", this.formula);
		}
		writer.writeEndElement();
	}

	private static final NameTable attributeNames = new NameTable(
			new String[] { "draw:name", "draw:formula" });

	@Override
	protected void onInitialized() {
	}

}
