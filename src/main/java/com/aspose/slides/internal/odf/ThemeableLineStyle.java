/*
 * Holds one line style, either explicit line properties ("ln") or a style-matrix reference
 * ("lnRef"), stored as a NamedValue. Parsing builds the child from the reader. The factory builds
 * an empty child through addLineStyle, which throws on a second call or an unknown name. writeTo
 * picks the cast from the stored name and writes the child with the "a" prefix inside the wrapper
 * element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ThemeableLineStyle extends XmlElementBase {
	/**
	 * Indexes 0 and 1 here are the case numbers used in all three switches below.
	 */
	private static final NameTable lineKeys = new NameTable("ln", "lnRef");

	private NamedValue lineStyle;

	public final NamedValue getLineStyle() {
		return lineStyle;
	}

	private NamedValue.NamedValueFactory lineStyleFactory;

	public final NamedValue.NamedValueFactory getLineStyleFactory() {
		return lineStyleFactory;
	}

	public ThemeableLineStyle() {
		initialize();
	}

	public ThemeableLineStyle(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		lineStyleFactory = new NamedValue.NamedValueFactory() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ThemeableLineStyleElementData.AddThemeableLineStyleInternal(System.String)";
			}

			@Override
			public NamedValue create(String name) {
				return addLineStyle(name);
			}

		};
	}

	@Override
	protected void reset() {
	}

	/**
	 * For example, "lnRef" gives index 1 and a new StyleMatrixReference. Other names throw, and so
	 * does any call once a style exists.
	 */
	private NamedValue addLineStyle(String name) {
		if (lineStyle != null) {
			throw new Exception("ThemeableLineStyle already is initialized.");
		}

		NamedValue value;

		switch (lineKeys.indexOf(name)) {
		case 0: {
			value = new NamedValue("ln", new LineProperties());
			break;
		}
		case 1: {
			value = new NamedValue("lnRef",
					new StyleMatrixReference());
			break;
		}
		default: {
			throw new Exception(StringExtensions.concat("Wrong element: ", name));
		}
		}

		lineStyle = value;

		return lineStyle;
	}

	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		final String elementName = reader.getName();

		// Set right after a skip, which has already moved the reader on.
		boolean isR = false;

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// The flag set after a skip keeps the reader on the node skip moved to, so that node is
		// examined instead of being read past.
		while (((isR && !reader.isEndElement()) || reader.read())
				&& (reader.getNodeType() != 15
						|| !StringExtensions.equals(reader.getName(), elementName))) {
			if (reader.getNodeType() != 1) {
				isR = false;
				continue;
			}

			String elementKey = reader.getName();
			// Parsing does not enforce the single-style rule: each "ln" or "lnRef" child replaces
			// lineStyle, so the last one wins.
			int index = lineKeys.indexOf(elementKey);

			NamedValue value;

			switch (index) {

			case 0: {
				value = new NamedValue("ln", new LineProperties(
						reader));
				break;
			}
			case 1: {
				value = new NamedValue("lnRef",
						new StyleMatrixReference(reader));
				break;
			}
			default:
				// Unknown children are consumed whole, and the set flag tells the loop that the
				// reader has already moved on.
				reader.skip();
				isR = true;
				continue;
			}

			lineStyle = value;
			isR = false;
		}
	}

	@Override
	public void writeTo(String partPrefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(partPrefix, elementName, null);

		if (lineStyle != null) {

			// Names are only ever "ln" or "lnRef", each paired with its own element type, so the
			// cast in the matching case holds.
			switch (lineKeys.indexOf(lineStyle.getName())) {
			case 0:
				((LineProperties) lineStyle.getValue()).writeTo("a",
						writer, lineStyle.getName());

				break;
			case 1:
				((StyleMatrixReference) lineStyle.getValue()).writeTo(
						"a", writer, lineStyle.getName());

				break;
			}
		}

		// When lineStyle is null, the wrapper element is written empty.
		writer.writeEndElement();
	}

	public static abstract class LineStyleAppender extends Delegate {

	}

	public static abstract class LineStyleFactory extends Delegate {
		public abstract ThemeableLineStyle create();

	}
}
