/*
 * Holds the two non-visual property blocks of a graphic frame: a cNvPr child and a
 * cNvGraphicFramePr child. onInitialized gives both fields default empty objects, and parseContent
 * replaces either one when its child appears. writeTo writes both, cNvPr first, and calls them
 * without a null check, so both fields must be set before it runs.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GraphicFrameNonVisual extends VaryColorsBase {
	private static final NameTable nonVisualNames =
		new NameTable(new String[] {"cNvPr", "cNvGraphicFramePr"});

	private NonVisualDrawingProps nonVisualProps;
	private NonVisualGraphicFrameProps2 graphicFrameProps;

	public GraphicFrameNonVisual() {
		initialize();
	}

	@Override
	protected void reset() {
	}

	@Override
	public NonVisualDrawingProps getNonVisualProps() {
		return nonVisualProps;
	}

	public GraphicFrameNonVisual(XmlReader reader) {
		super();
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String elementName = reader.getName();

		boolean status = false;
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// node type 15 ends an element, node type 1 starts one
		while ((status && !reader.isEndOfNode()) || reader.readNext()) {
			status = false;
			if (reader.getNodeType() == 15 &&
					StringExtensions.equals(reader.getName(), elementName)) {
				break;
			}

			if (reader.getNodeType() == 1) {
				// If a child appears more than once, the last one read replaces the earlier one.
				switch (nonVisualNames.indexOf(reader.getName())) {
				case 0: {
					nonVisualProps = new NonVisualDrawingProps(reader);
					break;
				}

				case 1: {
					graphicFrameProps = new NonVisualGraphicFrameProps2(reader);
					break;
				}

				default: {
					reader.skip();
					status = true;
					break;
				}

				}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer,
			String localName) {
		writer.writeStartElement(prefix, localName, null);
		// The prefix argument applies only to the wrapper element; both children always use "cdr".
		nonVisualProps.writeTo("cdr", writer, "cNvPr");
		graphicFrameProps.writeTo("cdr", writer, "cNvGraphicFramePr");
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
		nonVisualProps = new NonVisualDrawingProps();
		graphicFrameProps = new NonVisualGraphicFrameProps2();
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	public NonVisualGraphicFrameProps2 getGraphicFrameProps() {
		return graphicFrameProps;
	}

}
