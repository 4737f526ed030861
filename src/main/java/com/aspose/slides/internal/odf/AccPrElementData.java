/*
 * Holds the optional chr and ctrlPr children of one XML element, filled either by parseContent
 * from an XmlReader or through the delegates built in initDelegates, and written back by writeTo.
 * The parser walks the element's child nodes until it meets this element's own closing node. It
 * builds one object for each recognised child and skips the rest. writeTo emits chr before ctrlPr
 * under the m prefix, whatever order they were read in, and leaves out a field that is null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AccPrElementData extends XmlElementBase {

	/**
	 * A child's index in this table picks the branch in parseContent: 0 for chr and 1 for ctrlPr,
	 * while any other name goes to the default branch and is skipped.
	 */
	private final static NameTable childNames = new NameTable("chr", "ctrlPr");
	
	private MathChrElement.ChrAdder addChrDelegate;
	private MathChrElement.ChrSetter setChrDelegate;
	private CtrlPrElement.RPrAdder addCtrlPrDelegate;
	private CtrlPrElement.RPrSetter setCtrlPrDelegate;
	private MathChrElement chr;
	private CtrlPrElement ctrlPr;
	
	public static abstract class AccPrAdder extends Delegate {
	}
	public static abstract class AccPrSetter extends Delegate {
		public abstract void apply(AccPrElementData e);
	}
	
	public AccPrElementData(){
		initialize();
	}
	
	public final MathChrElement.ChrSetter getSetChrDelegate() {
		return setChrDelegate;
	}
	
	/**
	 * Fills the instance from the element the reader is positioned on, by way of parseElement.
	 */
	public AccPrElementData(XmlReader reader){
		parseElement(reader);
	}
	
	private void parseAttributes(XmlReader reader) {
		
	}
	
	@Override
	protected void reset() {
		
	}
	
	private void setChr(MathChrElement value) {
		chr = value;
	}
	
	@Override
	protected void parseContent(XmlReader reader) {
		// The start name is kept so the loop can recognise this element's own closing node and
		// stop there.
		String start = reader.getLocalName();
		boolean isDisposed = false;
	
		parseAttributes(reader);
	
		// An empty element such as <x/> has no children and no separate closing node, so reading
		// on would consume nodes that belong to the parent.
		if (reader.isEmptyElement()) return;
	
		for (;;) {
			// after a skip the reader already stands on the next node, so it reads again only at EOF
			if (!(isDisposed && !reader.isEof() || reader.read())) break;
			isDisposed = false;
			// Node type 15 carrying the start name ends this element; the loop also stops when
			// read() returns false.
			if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), start)) break;
	
			switch (reader.getNodeType()) {
				case 1:
					// A repeated chr or ctrlPr child replaces the object read before it, so only
					// the last one is kept.
					switch (childNames.indexOf(reader.getLocalName())) {
						case 0:
							chr = new MathChrElement(reader);
							break;
						case 1:
							ctrlPr = new CtrlPrElement(reader);
							break;
						default:
							reader.skip();
							isDisposed = true;
							break;
					}

				// Leaves the outer switch; node types other than 1 are ignored and the loop reads
				// on.
				break;
			}
		}
	}
	
	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
	
		if (chr != null) {
			chr.writeTo("m", writer, "chr");
		}
	
		if (ctrlPr != null) {
			ctrlPr.writeTo("m", writer, "ctrlPr");
		}
	
		writer.writeEndElement();
	}
	
	private CtrlPrElement createCtrlPr() {
		// At most one ctrlPr may be created this way: a second call throws rather than replacing
		// it, while parsing lets a later ctrlPr replace an earlier one.
		if (ctrlPr != null) throw new Exception("Only one <ctrlPr> element can be added.");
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
		// Each delegate reports a fixed identifier string from getDelegateId; the setter and adder
		// bodies route to the private setChr and createCtrlPr.
		addChrDelegate = new MathChrElement.ChrAdder() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_AccPrElementData.AddChrInternal()";
			}
		};
		setChrDelegate = new MathChrElement.ChrSetter() {
			@Override
			public void apply(MathChrElement chrObject) {
				setChr(chrObject);
			}
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_AccPrElementData.SetChrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CharElementData)";
			}
		};
		addCtrlPrDelegate = new CtrlPrElement.RPrAdder() {
			@Override
			public CtrlPrElement add() {
				return createCtrlPr();
			}
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_AccPrElementData.AddCtrlPrInternal()";
			}
		};
		setCtrlPrDelegate = new CtrlPrElement.RPrSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_AccPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
			}
		};
	}
	
	public final CtrlPrElement.RPrAdder getAddCtrlPrDelegate() {
		return addCtrlPrDelegate;
	}
	public final MathChrElement getChr() {
		return chr;
	}
	
}
