/*
 * Holds an optional dPr child and an ordered list of e arguments, keeping any number of e children
 * rather than just one. parseContent appends each e in document order and replaces dPr if dPr
 * occurs again. writeTo emits dPr first, then each argument in list order under the m prefix. The
 * list can also grow through the delegates: createElement adds a fresh empty argument and returns
 * it for the caller to fill, while appendElement adds one built elsewhere.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DElementData extends XmlElementBase {

	private final static NameTable childNames = new NameTable("dPr", "e");

	private DelimiterProperties.Adder addDPrDelegate;
	private DelimiterProperties.Setter setDPrDelegate;
	private MathArgument.OMathArgAdder addEDelegate;
	private MathArgument.OMathArgAppender appendEDelegate;
	private DelimiterProperties dPr;
	/**
	 * Kept in document order; reset sets it to a new empty list, and the methods that add to it or
	 * write it assume it is non-null.
	 */
	private List<MathArgument> elements;

	public DElementData() {
		initialize();
	}

	public final DelimiterProperties.Setter getSetDPrDelegate() {
		return setDPrDelegate;
	}

	public DElementData(XmlReader reader) {
		parseElement(reader);
	}

	private void parseAttributes(XmlReader reader) {

	}

	/**
	 * Starting with a new empty list drops any arguments held before instead of carrying them into
	 * the next fill.
	 */
	@Override
	protected void reset() {
		elements = new List<MathArgument>();
	}

	private void appendElement(MathArgument element) {
		elements.addItem(element);
	}

	private void setDPr(DelimiterProperties value) {
		dPr = value;
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String start = reader.getLocalName();
		boolean isDisposed = false;

		parseAttributes(reader);

		if (reader.isEmptyElement()) return;

		for (; ;) {
			// after a skip the reader already stands on the next node, so it reads again only at EOF
			if (!(isDisposed && !reader.isEof() || reader.read())) break;
			isDisposed = false;
			if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), start)) break;

			switch (reader.getNodeType()) {
			case 1:
				// Each e child is added rather than replacing, so three e children give three
				// entries in order; a second dPr still replaces the first.
				switch (childNames.indexOf(reader.getLocalName())) {
				case 0: {
					dPr = new DelimiterProperties(reader);
					break;
				}
				case 1: {
					MathArgument arg = new MathArgument(reader);
					elements.addItem(arg);
					break;
				}
				default: {
					reader.skip();
					isDisposed = true;
					break;
				}
				}
				break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);

		if (dPr != null) {
			dPr.writeTo("m", writer, "dPr");
		}

		// The enumerator is disposed in finally when it is IDisposable, so this happens even if
		// writing an argument throws.
		List.Enumerator<MathArgument> enumerator = elements.iterator();
		try {
			while (enumerator.hasNext()) {
				enumerator.next().writeTo("m", writer, "e");
			}
		} finally {
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}

		writer.writeEndElement();
	}

	/**
	 * The returned argument is already in the list, so what the caller puts into it later appears
	 * in writeTo with no extra append.
	 */
	private MathArgument createElement() {
		MathArgument arg = new MathArgument();
		elements.addItem(arg);
		return arg;
	}

	/**
	 * Returns the arguments in list order; with no e children the array is empty.
	 */
	public final MathArgument[] getElementArray() {
		return elements.toArray(new MathArgument[0]);
	}

	@Override
	protected void onInitialized() {

	}

	@Override
	protected void initDelegates() {
		addDPrDelegate = new DelimiterProperties.Adder() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DElementData.AddDPrInternal()";
			}
		};
		setDPrDelegate = new DelimiterProperties.Setter() {
			@Override
			public void apply(DelimiterProperties dPrObject) {
				setDPr(dPrObject);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DElementData.SetDPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DPrElementData)";
			}
		};
		// addEDelegate and appendEDelegate are the two outside routes into the list, through
		// createElement and appendElement respectively.
		addEDelegate = new MathArgument.OMathArgAdder() {
			@Override
			public MathArgument add() {
				return createElement();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DElementData.AddEInternal()";
			}
		};
		appendEDelegate = new MathArgument.OMathArgAppender() {
			@Override
			public void apply(MathArgument element) {
				appendElement(element);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DElementData.AppendEInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathArgElementData)";
			}
		};
	}

	public final MathArgument.OMathArgAppender getAppendEDelegate() {
		return appendEDelegate;
	}

	public final DelimiterProperties getDPr() {
		return dPr;
	}
}
