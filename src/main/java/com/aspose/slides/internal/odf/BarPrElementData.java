/*
 * Holds the optional pos and ctrlPr children of one element, parsed from an XmlReader or supplied
 * through delegates, and writes them back in writeTo. parseContent walks child nodes until it
 * meets node type 15 with the element's own name. It builds a MathEnumAttr for pos and a
 * CtrlPrElement for ctrlPr, and skips anything else. Output order is fixed at pos then ctrlPr
 * under the m prefix, and a field left null is omitted.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BarPrElementData extends XmlElementBase {

	/**
	 * Index 0 selects pos and index 1 selects ctrlPr in parseContent; any other name falls to the
	 * skipping default branch.
	 */
	private final static NameTable childNames = new NameTable("pos", "ctrlPr");

	private MathEnumAttr.Builder addPosDelegate;
	private MathEnumAttr.Setter setPosDelegate;
	private CtrlPrElement.RPrAdder addCtrlPrDelegate;
	private CtrlPrElement.RPrSetter setCtrlPrDelegate;
	private MathEnumAttr pos;
	private CtrlPrElement ctrlPr;

	public static abstract class BarPrAdder extends Delegate {
	}

	/**
	 * invoke only forwards its argument to apply, so the two calls behave the same.
	 */
	public static abstract class BarPrSetter extends Delegate {
		public abstract void apply(BarPrElementData e);
        public final void invoke(BarPrElementData p) { apply(p); }
	}

	public BarPrElementData() {
		initialize();
	}

	public final MathEnumAttr.Setter getSetPosDelegate() {
		return setPosDelegate;
	}

	public BarPrElementData(XmlReader reader) {
		parseElement(reader);
	}

	private void parseAttributes(XmlReader reader) {

	}

	@Override
	protected void reset() {

	}

	private void setPos(MathEnumAttr value) {
		pos = value;
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String start = reader.getLocalName();
		// isDisposed records that the previous step called skip, which has already moved the
		// reader past the skipped subtree onto the next node.
		boolean isDisposed = false;

		parseAttributes(reader);

		// An empty element has no children and no closing node, so the method returns before
		// reading any further.
		if (reader.isEmptyElement())
			return;

		for (;;) {
			// after a skip the reader already stands on the next node, so it reads again only at EOF
			if (!(isDisposed && !reader.isEof() || reader.read()))
				break;
			isDisposed = false;

			if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), start))
				break;

			switch (reader.getNodeType()) {
			case 1:
				// Each match replaces the field, so with two pos children only the second
				// survives.
				switch (childNames.indexOf(reader.getLocalName())) {
				case 0: {
					pos = new MathEnumAttr(reader);
					break;
				}
				case 1: {
					ctrlPr = new CtrlPrElement(reader);
					break;
				}
				default: {
					reader.skip();
					isDisposed = true;
					break;
				}
				}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);

		// pos is always written before ctrlPr, regardless of the order in the source.
		if (pos != null) {
			pos.writeTo("m", writer, "pos");
		}

		if (ctrlPr != null) {
			ctrlPr.writeTo("m", writer, "ctrlPr");
		}

		writer.writeEndElement();
	}

	private CtrlPrElement createCtrlPr() {
		// A second creation throws instead of replacing the existing ctrlPr and any properties
		// already set on it.
		if (ctrlPr != null)
			throw new Exception("Only one <ctrlPr> element can be added.");
		return ctrlPr = new CtrlPrElement();
	}

	public final CtrlPrElement getCtrlPr() {
		return ctrlPr;
	}

	@Override
	protected void onInitialized() {

	}

	@Override
	protected void initDelegates() {
		// Each delegate returns a fixed identifier string from getDelegateId; the pos adder has no
		// body beyond that identifier.
		addPosDelegate = new MathEnumAttr.Builder() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BarPrElementData.AddPosInternal()";
			}
		};
		// getSetPosDelegate hands out this setter, which writes the private pos field through
		// setPos.
		setPosDelegate = new MathEnumAttr.Setter() {
			@Override
			public void apply(MathEnumAttr posObject) {
				setPos(posObject);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BarPrElementData.SetPosInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_TopBotElementData)";
			}
		};
		addCtrlPrDelegate = new CtrlPrElement.RPrAdder() {
			@Override
			public CtrlPrElement add() {
				return createCtrlPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BarPrElementData.AddCtrlPrInternal()";
			}
		};
		setCtrlPrDelegate = new CtrlPrElement.RPrSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BarPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
			}
		};
	}

	public final CtrlPrElement.RPrAdder getAddCtrlPrDelegate() {
		return addCtrlPrDelegate;
	}

	public final MathEnumAttr getPos() {
		return pos;
	}
}
