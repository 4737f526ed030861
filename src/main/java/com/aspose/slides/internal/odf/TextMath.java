/*
 * A parsed oMathPara becomes a MathParagraph and an oMath becomes an OMath, and writeTo writes it
 * back under the "m" prefix inside this element. The child comes either from parseContent or from
 * the mathContentAdder delegate, which calls addMathContent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;

/**
 * Holds at most one math child, either oMathPara or oMath, in a NamedValue keyed by its
 * element name.
 */
public class TextMath extends XmlElementBase {
	@Override
	protected void initDelegates() {
		// Exposes addMathContent to callers by element name; getDelegateId returns a fixed
		// identifier string.
		mathContentAdder = new NamedValue.NamedValueFactory(){
			@Override
			public NamedValue create(String ename) {
				return addMathContent(ename);
			}

			@Override
			public final String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_TextMathElementData.AddMathContentInternal(System.String)";
			}
		};
	}

	public TextMath() {
		initialize();
	}

	public TextMath(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseElement(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
	}

	@Override
	protected void reset() {
	}

	private NamedValue addMathContent(String ename) {
		// The delegate path allows only one successful call: a second call throws even when the
		// name differs. An unknown name throws after this check and leaves mathContent unset.
		if (mathContent != null) {
			throw new com.aspose.slides.exceptions.Exception("MathContent already is initialized.");
		}

		switch (mathNames.indexOf(ename)) {
		case 0:
			mathContent = new NamedValue("oMathPara", new MathParagraph());
			break;
		case 1:
			mathContent = new NamedValue("oMath", new OMath());
			break;
		default:
			throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", ename));
		}

		return mathContent;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String elementName = reader.super__2();
		readAttributes(reader);
		if (reader.short__2())
			return;
		// reads child elements until the end tag of this element; skipped marks a child passed over with aA_()
		outer:
		while (true) {
			boolean skipped = false;
			while ((skipped && !reader.const__2() || reader.case__2())
					&& (reader.import__2() != 15 || !com.aspose.slides.ms.System.StringHelper.equals(reader.super__2(), elementName))) {
				if (reader.import__2() != 1)
					continue outer;

				String elementName1 = reader.super__2();
				// Unlike addMathContent, this path makes no check. For input <oMath/><oMathPara/>,
				// the field ends up holding the oMathPara entry, the last one read.
				switch (mathNames.indexOf(elementName1)) {
				case 0:
					this.mathContent = new NamedValue("oMathPara",new MathParagraph(reader));
					continue outer;
				case 1:
					this.mathContent = new NamedValue("oMath",new OMath(reader));
					continue outer;
				default:
					reader.aA_();
					skipped = true;
					break;
				}
			}
			return;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String newEname) {
		writer.writeStartElement(prefix, newEname, null);

		// With no child, only the empty wrapper element is written. A name outside the table
		// writes nothing inside it.
		if (mathContent != null) {
			switch (mathNames.indexOf(mathContent.getName())) {
			case 0:
				((MathParagraph) mathContent.getValue()).writeTo("m", writer, mathContent.getName());
				break;
			case 1:
				((OMath) mathContent.getValue()).writeTo("m", writer, mathContent.getName());
				break;
			}
		}

		writer.writeEndElement();
	}

	public final NamedValue.NamedValueFactory getMathContentAdder() {
		return mathContentAdder;
	}

	/**
	 * Returns null when no math child has been parsed or added, so callers need a null check.
	 */
	public final NamedValue getMathContent() {
		return mathContent;
	}

	private static final NameTable mathNames = new NameTable(new String[] {
		"oMathPara",
		"oMath"
	});
	private NamedValue.NamedValueFactory mathContentAdder;
	private NamedValue mathContent;

	@Override
	protected void onInitialized() {
	}
}
