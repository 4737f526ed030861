/*
 * Holds the properties element of a superscript structure, whose only recognised child is a
 * control-properties element, and reads it from an XmlReader or writes it to an XmlWriter. The
 * reader constructor goes through parseElement into parseContent. getCtrlPrAdder exposes a
 * delegate that creates the control-properties child at most once. SSupElementData implements the
 * nested Adder delegate type to create this element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SSupPrElementData extends XmlElementBase {
	private static final NameTable childNames = new NameTable("ctrlPr");
	private CtrlPrElement ctrlPr;
	private CtrlPrElement.RPrSetter ctrlPrSetter;
	private CtrlPrElement.RPrAdder ctrlPrAdder;

	public SSupPrElementData() {
		initialize();
	}

	public final CtrlPrElement.RPrAdder getCtrlPrAdder() {
		return ctrlPrAdder;
	}

	public SSupPrElementData(XmlReader xmlReader) {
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
		// skip() already moved the reader onto the following node, so that node is examined
		// without another read().
		while ((readNext && !xmlReader.isEof()) || xmlReader.read()) {
			readNext = false;
			switch (xmlReader.getNodeType()) {
			case 15: {
				// Parsing ends only at the closing tag named like this element, not at a child's
				// closing tag.
				if (StringHelper.areEqual(xmlReader.getLocalName(), elemName)) {
					return;
				}
				break;
			}
			case 1: {
				switch (childNames.indexOf(xmlReader.getLocalName())) {
				case 0: {
					// A repeated ctrlPr replaces the earlier one.
					ctrlPr = new CtrlPrElement(xmlReader);
					break;
				}
				default: {
					// Other children are skipped with their subtrees.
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
		// Without ctrlPr the element is written with no children.
		if (ctrlPr != null) {
			ctrlPr.writeTo("m", xmlWriter, "ctrlPr");
		}
		xmlWriter.writeEndElement();
	}

	private CtrlPrElement addCtrlPr() {
		// Throws if ctrlPr is already present from parsing or an earlier add.
		if (ctrlPr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");
		}
		ctrlPr = new CtrlPrElement();
		return ctrlPr;
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		ctrlPrAdder = new CtrlPrElement.RPrAdder() {
			@Override
			public CtrlPrElement add() {
				// Routes to addCtrlPr, so the one-child limit holds through the delegate as well.
				return SSupPrElementData.this.addCtrlPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SSupPrElementData.AddCtrlPrInternal()";
			}
		};
		ctrlPrSetter = new CtrlPrElement.RPrSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SSupPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
			}
		};
	}

	public final CtrlPrElement getCtrlPr() {
		return ctrlPr;
	}

	/**
	 * Its create returns a new properties element. SSupElementData implements it through
	 * addSSupPr.
	 */
	public static abstract class Adder extends Delegate {
		public abstract SSupPrElementData create();
	}

	/**
	 * Declares no abstract members of its own.
	 */
	public static abstract class Setter extends Delegate {
	}
}
