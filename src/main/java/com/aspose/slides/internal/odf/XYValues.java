/*
 * Keeps the x and y attributes of an element as raw strings, with no numeric parsing or checking,
 * and writes them back with writeTo. Any child elements in the input are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class XYValues extends XmlElementBase {
	public XYValues() {
		initialize();
	}

	public XYValues(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseElement(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		while (reader.byte__4()) {
			if ("xmlns".equals(reader.public__2()))
				continue;

			// Index 0 stores x and index 1 stores y. Any other name falls through to the
			// resolveAttributeName lookup and is ignored if it misses there too.
			int index = coordNames.indexOf(reader.throw__2());
			switch (index) {
			case 0:
				xValue = reader.switch__2();
				continue;
			case 1:
				yValue = reader.switch__2();
				continue;
			default:
				break;
			}

			// not matched by its own name: try the name resolved by the base class
			index = coordNames.indexOf(resolveAttributeName(reader));
			switch (index) {
			case 0:
				xValue = reader.switch__2();
				break;
			case 1:
				yValue = reader.switch__2();
				break;
			}
		}

		reader.new__4();
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String elementName = reader.super__2();
		readAttributes(reader);
		if (reader.short__2())
			return;
		// no child elements are known: each one is skipped until the end tag of this element
		outer:
		while (true) {
			for (boolean skipped = false; (skipped && !reader.const__2() || reader.case__2())
					&& (reader.import__2() != 15 || !com.aspose.slides.ms.System.StringHelper.equals(reader.super__2(), elementName)); skipped = true) {
				if (reader.import__2() != 1)
					continue outer;

				// The lookup result is discarded, so every child element, named x or not, is
				// passed to aA_() and skipped.
				coordNames.indexOf(reader.super__2());
				reader.aA_();
			}
			return;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String newEname) {
		writer.writeStartElement(prefix, newEname, null);

		// Both attributes are written on every call, x before y, whatever values the fields hold;
		// no children are written.
		writer.writeAttributeString("x", xValue);

		writer.writeAttributeString("y", yValue);

		writer.writeEndElement();
	}

	public final String getXValue() {
		return xValue;
	}

	public final void setXValue(String value) {
		xValue = value;
	}

	public final String getYValue() {
		return yValue;
	}

	public final void setYValue(String value) {
		yValue = value;
	}

	/**
	 * The table is used only for attribute names; no child element names are matched against it.
	 */
	private static final NameTable coordNames = new NameTable(new String[] {
		"x",
		"y"
	});
	private String xValue;
	private String yValue;

	@Override
	protected void onInitialized() {
	}
	@Override
	protected void initDelegates() {
	}

    /** Alias of setXValue(String). */ public final void setX(String value) { setXValue(value); }

    /** Alias of setYValue(String). */ public final void setY(String value) { setYValue(value); }
}
