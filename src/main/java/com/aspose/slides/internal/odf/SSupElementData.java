/*
 * Holds a math superscript structure and moves it between an XmlReader and an XmlWriter: an
 * optional properties child, a base argument and a superscript argument. The reader constructor
 * passes the element to parseElement, and parseContent fills each field from its matching child.
 * The no-argument constructor calls initialize. onInitialized supplies empty arguments, and
 * initDelegates builds the adder returned by getSSupPrAdder.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SSupElementData extends XmlElementBase {
	/**
	 * parseContent's cases depend on this order: sSupPr is 0, e is 1, sup is 2.
	 */
	private static final NameTable childNames = new NameTable("sSupPr", "e", "sup");
	private SSupPrElementData sSupPr;
	private MathArgument sup;
	private MathArgument base;
	private SSupPrElementData.Adder sSupPrAdder;
	private SSupPrElementData.Setter sSupPrSetter;

	public SSupElementData() {
		initialize();
	}

	public final SSupPrElementData.Adder getSSupPrAdder() {
		return sSupPrAdder;
	}

	public SSupElementData(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader) {
	}

	@Override
	protected void reset() {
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
		// After skip() the reader already sits on the next node, so it is tested here without
		// read(), which would pass over it.
		while ((readNext && !xmlReader.isEof()) || xmlReader.read()) {
			readNext = false;
			switch (xmlReader.getNodeType()) {
			case 15: {
				// Only the closing tag with this element's own local name ends the loop.
				if (StringHelper.areEqual(xmlReader.getLocalName(), elemName)) {
					return;
				}
				break;
			}
			case 1: {
				// A repeated child overwrites the earlier one, so the last occurrence is kept.
				switch (childNames.indexOf(xmlReader.getLocalName())) {
				case 0: {
					sSupPr = new SSupPrElementData(xmlReader);
					break;
				}
				case 1: {
					base = new MathArgument(xmlReader);
					break;
				}
				case 2: {
					sup = new MathArgument(xmlReader);
					break;
				}
				default: {
					// An unknown child is skipped with all its descendants.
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
		if (sSupPr != null) {
			sSupPr.writeTo("m", xmlWriter, "sSupPr");
		}
		// base and sup are written without null checks, so both must be set. The order is always e
		// then sup; input with sup first is written back with e first.
		base.writeTo("m", xmlWriter, "e");
		sup.writeTo("m", xmlWriter, "sup");
		xmlWriter.writeEndElement();
	}

	private SSupPrElementData addSSupPr() {
		// Throws on a second call rather than replacing an existing properties child, whether
		// parsed or added earlier.
		if (sSupPr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <sSupPr> element can be added.");
		}
		sSupPr = new SSupPrElementData();
		return sSupPr;
	}

	public final MathArgument getSup() {
		return sup;
	}

	@Override
	protected void onInitialized() {
		// Gives an element built without a reader empty base and superscript arguments for
		// writeTo.
		base = new MathArgument();
		sup = new MathArgument();
	}

	@Override
	protected void initDelegates() {
		sSupPrAdder = new SSupPrElementData.Adder() {
			@Override
			public SSupPrElementData create() {
				// Routes to addSSupPr, so a second create throws.
				return SSupElementData.this.addSSupPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SSupElementData.AddSSupPrInternal()";
			}
		};
		sSupPrSetter = new SSupPrElementData.Setter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SSupElementData.SetSSupPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SSupPrElementData)";
			}
		};
	}

	public final SSupPrElementData getSSupPr() {
		return sSupPr;
	}

	public final MathArgument getBase() {
		return base;
	}
}
