/*
 * Holds a math subscript structure and moves it between an XmlReader and an XmlWriter: an optional
 * properties child, a base argument and a subscript argument. The reader constructor passes the
 * element to parseElement, and parseContent fills each field from the matching child. The
 * no-argument constructor calls initialize. The onInitialized override supplies empty arguments,
 * and initDelegates builds the adder that getSubPrAdder exposes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SSubElementData extends XmlElementBase {
	/**
	 * The switch in parseContent relies on this order: case 0 is sSubPr, case 1 is e and case 2 is
	 * sub. Reordering these names would send children into the wrong fields.
	 */
	private static final NameTable childNames = new NameTable("sSubPr", "e", "sub");
	private SSubPrElementData subPr;
	private MathArgument sub;
	private MathArgument base;
	private SSubPrElementData.Adder subPrAdder;
	private SSubPrElementData.Setter subPrSetter;

	public SSubElementData() {
		initialize();
	}

	public final SSubPrElementData.Adder getSubPrAdder() {
		return subPrAdder;
	}

	public SSubElementData(XmlReader xmlReader) {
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
		// After skip() the reader already stands on the next node, so this pass tests that node
		// instead of calling read(), which would step over it.
		while ((readNext && !xmlReader.isEof()) || xmlReader.read()) {
			readNext = false;
			switch (xmlReader.getNodeType()) {
			case 15: {
				// Only the closing tag whose local name equals this element's own name, captured
				// before reading, ends the loop; closing tags of nested children fall through.
				if (StringHelper.areEqual(xmlReader.getLocalName(), elemName)) {
					return;
				}
				break;
			}
			case 1: {
				// A repeated child replaces the earlier one, so the last occurrence wins.
				switch (childNames.indexOf(xmlReader.getLocalName())) {
				case 0: {
					subPr = new SSubPrElementData(xmlReader);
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
				default: {
					// An unrecognised child is skipped together with its descendants.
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
		if (subPr != null) {
			subPr.writeTo("m", xmlWriter, "sSubPr");
		}
		// base and sub are written without null checks, so both must be set before writeTo runs.
		// Output order is fixed: input with sub before e is written back with e first.
		base.writeTo("m", xmlWriter, "e");
		sub.writeTo("m", xmlWriter, "sub");
		xmlWriter.writeEndElement();
	}

	private SSubPrElementData addSubPr() {
		// A second call throws instead of replacing the existing properties child, whether that
		// child came from parsing or from an earlier add.
		if (subPr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <sSubPr> element can be added.");
		}
		subPr = new SSubPrElementData();
		return subPr;
	}

	public final MathArgument getSub() {
		return sub;
	}

	@Override
	protected void onInitialized() {
		// Gives an element built without a reader empty base and subscript arguments, so writeTo
		// has values to write.
		base = new MathArgument();
		sub = new MathArgument();
	}

	@Override
	protected void initDelegates() {
		subPrAdder = new SSubPrElementData.Adder() {
			@Override
			public SSubPrElementData create() {
				// Routes to addSubPr, so calling create twice throws.
				return SSubElementData.this.addSubPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SSubElementData.AddSSubPrInternal()";
			}
		};
		subPrSetter = new SSubPrElementData.Setter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SSubElementData.SetSSubPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SSubPrElementData)";
			}
		};
	}

	public final SSubPrElementData getSubPr() {
		return subPr;
	}

	public final MathArgument getBase() {
		return base;
	}
}
