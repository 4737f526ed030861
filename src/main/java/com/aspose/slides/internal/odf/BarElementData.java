/*
 * Holds an optional barPr child and an e argument, read from an XmlReader by parseContent or set
 * through the barPr setter delegate, and writes them back with writeTo. Parsing walks the child
 * nodes until this element's closing node, building one object for each recognised name and
 * skipping others. barPr is written only when present, but e is written unconditionally, and
 * onInitialized supplies an empty MathArgument for it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BarElementData extends XmlElementBase {

	private final static NameTable childNames = new NameTable("barPr", "e");

	private BarPrElementData.BarPrAdder addBarPrDelegate;
	private BarPrElementData.BarPrSetter setBarPrDelegate;
	private BarPrElementData barPr;
	private MathArgument e;

	public BarElementData() {
		initialize();
	}
	@Override
	protected void reset() {
	}
	public final BarPrElementData.BarPrSetter getSetBarPrDelegate() {
		return setBarPrDelegate;
	}

	public BarElementData(XmlReader reader) {
		parseElement(reader);
	}

	private void parseAttributes(XmlReader reader) {

	}

	private void setBarPr(BarPrElementData value) {
		barPr = value;
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String start = reader.getLocalName();
		boolean isDisposed = false;
		
		parseAttributes(reader);

		// An empty element has no closing node of its own, so the loop must not run or it would
		// read into the parent's content.
		if (reader.isEmptyElement()) return;

		for (; ;) {
			// after a skip the reader already stands on the next node, so it reads again only at EOF
			if (!(isDisposed && !reader.isEof() || reader.read())) break;
			isDisposed = false;
			if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), start)) break;

			switch (reader.getNodeType()) {
			case 1:
				// A later barPr or e replaces an earlier one; names outside childNames are
				// skipped, leaving the reader on the following node.
				switch (childNames.indexOf(reader.getLocalName())) {
				case 0: {
					barPr = new BarPrElementData(reader);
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

		if (barPr != null) {
			barPr.writeTo("m", writer, "barPr");
		}

		// e has no null check, so it must be set before writeTo is called; onInitialized sets it
		// to an empty argument.
		e.writeTo("m", writer, "e");

		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
		e = new MathArgument();
	}

	@Override
	protected void initDelegates() {
		addBarPrDelegate = new BarPrElementData.BarPrAdder() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BarElementData.AddBarPrInternal()";
			}
		};
		// setBarPr is private, so this setter, handed out by getSetBarPrDelegate, is the only
		// outside way to replace barPr.
		setBarPrDelegate = new BarPrElementData.BarPrSetter() {
			@Override
			public void apply(BarPrElementData barPrObject) {
				setBarPr(barPrObject);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BarElementData.SetBarPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BarPrElementData)";
			}
		};
	}

	public final BarPrElementData getBarPr() {
		return barPr;
	}

	public final MathArgument getE() {
		return e;
	}
}
