/*
 * Holds a single fill as a NamedValue whose name is one of the fillKeys entries and whose value is
 * the matching element type. Parsing builds that element from the reader. The exposed factory
 * builds an empty element through addFill. writeTo uses the stored name to choose the cast and
 * writes the child with the "a" prefix inside the wrapper element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FillProperties extends XmlElementBase {
	/**
	 * Each position here is the case number used in addFill, parseContent and writeTo, so
	 * inserting a name shifts all three switches.
	 */
	private static final NameTable fillKeys = new NameTable("noFill",
			"solidFill", "gradFill", "blipFill", "pattFill", "grpFill");

	private NamedValue fill;

	public final NamedValue getFill() {
		return fill;
	}

	private NamedValue.NamedValueFactory fillFactory;

	public final NamedValue.NamedValueFactory getFillFactory() {
		return fillFactory;
	}

	public FillProperties() {
		initialize();
	}

	public FillProperties(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		fillFactory = new NamedValue.NamedValueFactory() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextUnderlineFillGroupWrapperElementData.AddFillPropertiesInternal(System.String)";
			}

			@Override
			public NamedValue create(String name) {
				return addFill(name);
			}

		};
	}

	@Override
	protected void reset() {
	}

	/**
	 * Maps the name to a new empty element; for example, "gradFill" gives index 2 and a
	 * GradientFill. An unknown name, or any call made once a fill exists, throws before fill is
	 * changed.
	 */
	private NamedValue addFill(String name) {
		if (fill != null) {
			throw new Exception("FillProperties already is initialized.");
		}

		NamedValue value;

		switch (fillKeys.indexOf(name)) {
		case 0: {
			value = new NamedValue("noFill",
					new DrawingMlElement());
			break;
		}
		case 1: {
			value = new NamedValue("solidFill",
					new ColorChoice());
			break;
		}
		case 2: {
			value = new NamedValue("gradFill",
					new GradientFill());
			break;
		}
		case 3: {
			value = new NamedValue("blipFill",
					new BlipFillProperties());
			break;
		}
		case 4: {
			value = new NamedValue("pattFill",
					new PatternFillElementData());
			break;
		}
		case 5: {
			value = new NamedValue("grpFill", new ReservedElementData());
			break;
		}
		default: {
			throw new Exception(StringExtensions.concat("Wrong element: ", name));
		}
		}

		fill = value;

		return fill;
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

		// After a skip, the reader already sits on the following node, so the flag lets that node
		// be examined without calling read() and losing it.
		while (((isR && !reader.isEndElement()) || reader.read())
				&& (reader.getNodeType() != 15
						|| !StringExtensions.equals(reader.getName(), elementName))) {
			if (reader.getNodeType() != 1) {
				isR = false;
				continue;
			}

			String elementKey = reader.getName();
			// Unlike addFill, parsing does not reject a second fill child: each recognised child
			// replaces fill, so the last one wins.
			int index = fillKeys.indexOf(elementKey);

			NamedValue value;

			switch (index) {

			case 0: {
				value = new NamedValue("noFill",
						new DrawingMlElement(reader));
				break;
			}
			case 1: {
				value = new NamedValue("solidFill",
						new ColorChoice(reader));
				break;
			}
			case 2: {
				value = new NamedValue("gradFill", new GradientFill(
						reader));
				break;
			}
			case 3: {
				value = new NamedValue("blipFill",
						new BlipFillProperties(reader));
				break;
			}
			case 4: {
				value = new NamedValue("pattFill",
						new PatternFillElementData(reader));
				break;
			}
			case 5: {
				value = new NamedValue("grpFill",
						new ReservedElementData(reader));
				break;
			}
			default:
				// The flag marks that skip has already advanced the reader past the unknown child.
				reader.skip();
				isR = true;
				continue;
			}

			fill = value;
			// The child's constructor has consumed that child, so the flag is cleared and the next
			// pass reads on from there.
			isR = false;
		}
	}

	@Override
	public void writeTo(String partPrefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(partPrefix, elementName, null);

		if (fill != null) {

			// Stored names come only from addFill or parseContent, which pair each name with its
			// element type, so the cast in the matching case holds.
			switch (fillKeys.indexOf(fill.getName())) {
			case 0:
				((DrawingMlElement) fill.getValue()).writeTo("a",
						writer, fill.getName());

				break;
			case 1:
				((ColorChoice) fill.getValue()).writeTo("a",
						writer, fill.getName());

				break;
			case 2:
				((GradientFill) fill.getValue()).writeTo("a", writer,
						fill.getName());

				break;
			case 3:
				((BlipFillProperties) fill.getValue()).writeTo("a",
						writer, fill.getName());

				break;
			case 4:
				((PatternFillElementData) fill.getValue()).writeTo(
						"a", writer, fill.getName());

				break;
			case 5:
				((ReservedElementData) fill.getValue()).writeTo("a",
						writer, fill.getName());

				break;
			}
		}

		// When fill is null, only the empty wrapper element is written.
		writer.writeEndElement();
	}
}
