/*
 * Holds an optional borderBoxPr child and an e argument, parsed from an XmlReader or set through
 * the borderBoxPr setter delegate, and written back by writeTo. parseContent walks child nodes up
 * to this element's closing node and builds a BorderBoxPrElement or a MathArgument for each
 * recognised name. It skips all other names. writeTo emits borderBoxPr only when present, but
 * always emits e, which onInitialized starts as an empty MathArgument.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BorderBoxElementData extends XmlElementBase {

	/**
	 * Index 0 maps to borderBoxPr and index 1 to e in the parse switch.
	 */
	private final static NameTable childNames = new NameTable("borderBoxPr", "e");

	private BorderBoxPrElement.Adder addBorderBoxPrDelegate;
	private BorderBoxPrElement.Setter setBorderBoxPrDelegate;
	private BorderBoxPrElement borderBoxPr;
	private MathArgument e;

	public BorderBoxElementData() {
		initialize();
	}
	@Override
	protected void reset() {
	}
	public final BorderBoxPrElement.Setter getSetBorderBoxPrDelegate() {
		return setBorderBoxPrDelegate;
	}

	public BorderBoxElementData(XmlReader reader) {
		parseElement(reader);
	}

	private void parseAttributes(XmlReader reader) {

	}

	private void setBorderBoxPr(BorderBoxPrElement value) {
		borderBoxPr = value;
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String start = reader.getLocalName();
		boolean isDisposed = false;

		parseAttributes(reader);

		// Returning here keeps the loop from reading past a self-closing element into its parent.
		if (reader.isEmptyElement()) return;

		for (; ;) {
			// after a skip the reader already stands on the next node, so it reads again only at EOF
			if (!(isDisposed && !reader.isEof() || reader.read())) break;
			isDisposed = false;
			if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), start)) break;

			switch (reader.getNodeType()) {
			case 1:
				// A repeated child replaces the earlier one, so only the last borderBoxPr or e is
				// kept.
				switch (childNames.indexOf(reader.getLocalName())) {
				case 0: {
					borderBoxPr = new BorderBoxPrElement(reader);
					break;
				}
				case 1: {
					e = new MathArgument(reader);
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

		if (borderBoxPr != null) {
			borderBoxPr.writeTo("m", writer, "borderBoxPr");
		}

		// e is written without a null check, so it must be non-null here; onInitialized gives it
		// an empty argument.
		e.writeTo("m", writer, "e");

		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
		e = new MathArgument();
	}

	@Override
	protected void initDelegates() {
		addBorderBoxPrDelegate = new BorderBoxPrElement.Adder() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxElementData.AddBorderBoxPrInternal()";
			}
		};
		// The private setBorderBoxPr can be reached from outside only through this setter,
		// returned by getSetBorderBoxPrDelegate.
		setBorderBoxPrDelegate = new BorderBoxPrElement.Setter() {
			@Override
			public void apply(BorderBoxPrElement borderBoxPrObject) {
				setBorderBoxPr(borderBoxPrObject);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxElementData.SetBorderBoxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData)";
			}
		};
	}

	public final BorderBoxPrElement getBorderBoxPr() {
		return borderBoxPr;
	}

	public final MathArgument getE() {
		return e;
	}
}
