/*
 * Holds one integer carried in the m:val attribute of an element, read from an XmlReader or
 * written to an XmlWriter. parseContent takes the value from the attributes through readAttributes
 * and skips every child element. writeTo turns the integer back into text with
 * ValConverter.format. setVal changes the stored value directly.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValElementData2 extends XmlElementBase {
	private static final NameTable valNames = new NameTable("m:val");
	private int idx;

	public ValElementData2() {
		initialize();
	}

	@Override
	protected void reset() {
		// 0 is also the value for which writeTo leaves out the attribute.
		idx = 0;
	}

	public ValElementData2(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	public final void setVal(int value) {
		idx = value;
	}

	@Override
	protected void parseContent(XmlReader xmlReader) {
		String elemName = xmlReader.getLocalName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement()) {
			return;
		}
		// set after skip(), which already moved the reader to the next node
		boolean readNext = false;
		while ((readNext && !xmlReader.isEof()) || xmlReader.read()) {
			readNext = false;
			switch (xmlReader.getNodeType()) {
			case 15: {
				if (StringHelper.areEqual(xmlReader.getLocalName(), elemName)) {
					return;
				}
				break;
			}
			case 1: {
				// Child elements carry no data here; each one is skipped with its subtree.
				ValElementData2.valNames.indexOf(xmlReader.getLocalName());
				xmlReader.skip();
				readNext = true;
				break;
			}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String name) {
		xmlWriter.writeStartElement(prefix, name, null);
		// A value of 0 writes no m:val attribute, so the element comes out bare.
		if (idx != 0) {
			xmlWriter.writeAttributeString("m:val", ValConverter.format(idx));
		}
		xmlWriter.writeEndElement();
	}

	private void readAttributes(XmlReader xmlReader) {
		while (xmlReader.moveToNextAttribute()) {
			// Namespace declaration attributes are passed over.
			if ("xmlns".equals(xmlReader.getPrefix())) {
				continue;
			}
			// The attribute's full name is tried first. If that does not match, the name built by
			// readQualifiedName is tried, so either form sets idx.
			if (ValElementData2.valNames.indexOf(xmlReader.getName()) == 0) {
				idx = ValConverter.parse(xmlReader.getValue());
				continue;
			}
			if (ValElementData2.valNames.indexOf(readQualifiedName(xmlReader)) != 0) {
				continue;
			}
			idx = ValConverter.parse(xmlReader.getValue());
		}
		// Moves the reader from the last attribute back to the element node, so the isEmptyElement
		// check in parseContent applies to the element itself.
		xmlReader.moveToElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}

	public static abstract class Adder extends Delegate {
	}

	public static abstract class Setter extends Delegate {
		/**
		 * Its set receives a ValElementData2 to store.
		 */
		public abstract void set(ValElementData2 value);
	}
}
