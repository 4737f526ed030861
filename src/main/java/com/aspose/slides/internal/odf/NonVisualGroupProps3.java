/*
 * Holds the non-visual properties of a group shape, made of a cNvPr drawing-properties part and a
 * cNvGrpSpPr group-properties part. parseContent assigns each from its child element and skips
 * anything else. writeTo writes both under the dsp prefix in that order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualGroupProps3 extends ShapeElementBase {
	/**
	 * Index 0 fills nvPr and index 1 fills cNvGrpSpPr.
	 */
	private static final NameTable tx = new NameTable("cNvPr", "cNvGrpSpPr");
	private NonVisualDrawingProps nvPr;
	private NonVisualGroupProps cNvGrpSpPr;

	public NonVisualGroupProps3() {
		initialize();
	}

	@Override
	protected void reset() {
	}

	@Override
	public NonVisualDrawingProps getNonVisualDrawingProps() {
		return nvPr;
	}

	public NonVisualGroupProps3(XmlReader reader) {
		parseElement(reader);
	}

	private void skipHeader(XmlReader reader) {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String wrapper = reader.getLocalName();
		skipHeader(reader);

		// A self-closing element has no children to read and no end tag to wait for.
		if (reader.isEmptyElement()) {
			return;
		}

		// after skip() the reader already stands on the next node, so no read is needed
		boolean skipped = false;
		while ((skipped && !reader.isEOF()) || reader.read()) {
			skipped = false;

			// end tag of this element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), wrapper)) {
				break;
			}

			if (reader.getNodeType() != 1) {
				continue;
			}

			switch ((tx.idx(reader.getLocalName()))) {
				case 0:
					// The nested parser consumes its subtree, so a repeated cNvPr replaces the
					// earlier one.
					nvPr = new NonVisualDrawingProps(reader);
					continue;

				case 1:
					cNvGrpSpPr = new NonVisualGroupProps(reader);
					continue;

				default:
					reader.skip();
					skipped = true;
					continue;
			}
		}

	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String wrapper) {
		writer.writeStartElement(prefix, wrapper, null);
		// Neither part is null-checked here; onInitialized creates defaults for both.
		nvPr.writeTo("dsp", writer, "cNvPr");
		cNvGrpSpPr.writeTo("dsp", writer, "cNvGrpSpPr");
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
		nvPr = new NonVisualDrawingProps();
		cNvGrpSpPr = new NonVisualGroupProps();
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	public NonVisualGroupProps getNonVisualGroupProps() {
		return cNvGrpSpPr;
	}

}
