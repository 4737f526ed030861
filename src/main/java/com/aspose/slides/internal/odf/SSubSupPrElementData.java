/*
 * Holds the properties of a subscript-and-superscript structure and reads them from an XmlReader
 * or writes them to an XmlWriter: an optional script-alignment on/off value and an optional
 * control-properties element. Parsing fills either child from the reader. Afterwards, alnScr can
 * be replaced through the setter delegate from getAlnScrSetter, and ctrlPr can be created once
 * through the adder delegate from getCtrlPrAdder. writeTo emits only the children that are
 * present. SSubSupElementData implements the nested Setter type to assign this element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SSubSupPrElementData extends XmlElementBase {
	/**
	 * parseContent expects alnScr at index 0 and ctrlPr at index 1.
	 */
	private static final NameTable childNames = new NameTable("alnScr", "ctrlPr");
	private MathOnOff alnScr;
	private MathOnOff.OnOffAdder alnScrAdder;
	private CtrlPrElement ctrlPr;
	private MathOnOff.OnOffSetter alnScrSetter;
	private CtrlPrElement.RPrAdder ctrlPrAdder;
	private CtrlPrElement.RPrSetter ctrlPrSetter;

	public SSubSupPrElementData() {
		initialize();
	}

	public final MathOnOff.OnOffSetter getAlnScrSetter() {
		return alnScrSetter;
	}

	public SSubSupPrElementData(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader) {
	}

	@Override
	protected void reset() {
	}

	/**
	 * Replaces alnScr with the given value without a check. A null removes it from the output.
	 */
	private void storeAlnScr(MathOnOff anElement) {
		alnScr = anElement;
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
		// skip() has already advanced the reader, so the node it stopped on is examined here
		// rather than reading past it.
		while ((readNext && !xmlReader.isEof()) || xmlReader.read()) {
			readNext = false;
			switch (xmlReader.getNodeType()) {
			case 15: {
				// Parsing ends at the closing tag bearing this element's own local name.
				if (StringHelper.areEqual(xmlReader.getLocalName(), elemName)) {
					return;
				}
				break;
			}
			case 1: {
				switch (childNames.indexOf(xmlReader.getLocalName())) {
				case 0: {
					// A repeated alnScr replaces the earlier value.
					alnScr = new MathOnOff(xmlReader);
					break;
				}
				case 1: {
					ctrlPr = new CtrlPrElement(xmlReader);
					break;
				}
				default: {
					// Unrecognised children are skipped with their subtrees.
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
		// alnScr always comes before ctrlPr, whatever the input order. With neither child present,
		// the element is written empty.
		if (alnScr != null) {
			alnScr.writeTo("m", xmlWriter, "alnScr");
		}
		if (ctrlPr != null) {
			ctrlPr.writeTo("m", xmlWriter, "ctrlPr");
		}
		xmlWriter.writeEndElement();
	}

	private CtrlPrElement addCtrlPr() {
		// Throws if ctrlPr already exists, whether it came from parsing or from an earlier add.
		if (ctrlPr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");
		}
		ctrlPr = new CtrlPrElement();
		return ctrlPr;
	}

	public final CtrlPrElement getCtrlPr() {
		return ctrlPr;
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		alnScrAdder = new MathOnOff.OnOffAdder() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SSubSupPrElementData.AddAlnScrInternal()";
			}
		};
		alnScrSetter = new MathOnOff.OnOffSetter() {
			@Override
			public void apply(MathOnOff value) {
				// Hands the value to storeAlnScr unchecked.
				storeAlnScr(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SSubSupPrElementData.SetAlnScrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
			}
		};
		ctrlPrAdder = new CtrlPrElement.RPrAdder() {
			@Override
			public CtrlPrElement add() {
				// Routes to addCtrlPr, so a second add through the delegate throws.
				return SSubSupPrElementData.this.addCtrlPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SSubSupPrElementData.AddCtrlPrInternal()";
			}
		};
		ctrlPrSetter = new CtrlPrElement.RPrSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SSubSupPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
			}
		};
	}

	public final CtrlPrElement.RPrAdder getCtrlPrAdder() {
		return ctrlPrAdder;
	}

	public final MathOnOff getAlnScr() {
		return alnScr;
	}

	/**
	 * Its set receives the properties element to store. SSubSupElementData's implementation writes
	 * it into the subSupPr field.
	 */
	public static abstract class Setter extends Delegate {
		public abstract void set(SSubSupPrElementData value);
	}

	public static abstract class Adder extends Delegate {
	}

    /** Alias of getAlnScr() (m:alnScr). */ public final MathOnOff getAlignScriptsElement() { return getAlnScr(); }
}
