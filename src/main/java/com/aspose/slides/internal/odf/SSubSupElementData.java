/*
 * Holds a combined subscript-and-superscript structure and reads it from an XmlReader or writes it
 * to an XmlWriter: an optional properties child plus base, subscript and superscript arguments.
 * Parsing runs from the reader constructor through parseElement into parseContent and fills the
 * fields that have matching children. The properties child can also be assigned through the setter
 * delegate returned by getSubSupPrSetter, which hands the value to storeSubSupPr. writeTo emits
 * the properties child when present, then the three arguments in a fixed order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SSubSupElementData extends XmlElementBase {
	private static final NameTable childNames = new NameTable("sSubSupPr", "e", "sub", "sup");
	private SSubSupPrElementData subSupPr;
	private MathArgument sub;
	private MathArgument base;
	private MathArgument sup;
	private SSubSupPrElementData.Adder subSupPrAdder;
	private SSubSupPrElementData.Setter subSupPrSetter;

	public SSubSupElementData() {
		initialize();
	}

	@Override
	protected void reset() {
	}

	public final SSubSupPrElementData.Setter getSubSupPrSetter() {
		return subSupPrSetter;
	}

	public SSubSupElementData(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader) {
	}

	/**
	 * Stores the argument as given and replaces any earlier properties element. A null clears it,
	 * after which writeTo omits sSubSupPr.
	 */
	private void storeSubSupPr(SSubSupPrElementData anElement) {
		subSupPr = anElement;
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
		// After skip() the reader is already on the next node, so it is examined without calling
		// read().
		while ((readNext && !xmlReader.isEof()) || xmlReader.read()) {
			readNext = false;
			switch (xmlReader.getNodeType()) {
			case 15: {
				// Only the closing tag named like this element ends parsing.
				if (StringHelper.areEqual(xmlReader.getLocalName(), elemName)) {
					return;
				}
				break;
			}
			case 1: {
				// Cases follow the childNames order: sSubSupPr, e, sub, sup. A repeated child
				// overwrites the earlier one.
				switch (childNames.indexOf(xmlReader.getLocalName())) {
				case 0: {
					subSupPr = new SSubSupPrElementData(xmlReader);
					break;
				}
				case 1: {
					base = new MathArgument(xmlReader);
					break;
				}
				case 2: {
					sub = new MathArgument(xmlReader);
					break;
				}
				case 3: {
					sup = new MathArgument(xmlReader);
					break;
				}
				default: {
					// Unknown children are skipped with their descendants.
					xmlReader.skip();
					readNext = true;
				}
				}
			}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String name) {
		xmlWriter.writeStartElement(prefix, name, null);
		if (subSupPr != null) {
			subSupPr.writeTo("m", xmlWriter, "sSubSupPr");
		}
		// The order is always e, sub, sup, whatever order the input used. All three arguments are
		// written without null checks, so each must be set; onInitialized sets them for elements
		// built without a reader.
		base.writeTo("m", xmlWriter, "e");
		sub.writeTo("m", xmlWriter, "sub");
		sup.writeTo("m", xmlWriter, "sup");
		xmlWriter.writeEndElement();
	}

	public final MathArgument getSub() {
		return sub;
	}

	public final MathArgument getSup() {
		return sup;
	}

	@Override
	protected void onInitialized() {
		base = new MathArgument();
		sub = new MathArgument();
		sup = new MathArgument();
	}

	@Override
	protected void initDelegates() {
		subSupPrAdder = new SSubSupPrElementData.Adder() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SSubSupElementData.AddSSubSupPrInternal()";
			}
		};
		subSupPrSetter = new SSubSupPrElementData.Setter() {
			@Override
			public void set(SSubSupPrElementData value) {
				// Passes any value, including null, to storeSubSupPr without a check.
				storeSubSupPr(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SSubSupElementData.SetSSubSupPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SSubSupPrElementData)";
			}
		};
	}

	public final SSubSupPrElementData getSubSupPr() {
		return subSupPr;
	}

	public final MathArgument getBase() {
		return base;
	}
}
