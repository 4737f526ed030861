/*
 * Holds one tab stop: a position in points and an alignment code, read from and written to the pos
 * and algn attributes. readAttributes converts pos from EMUs to points on input, and writeTo
 * converts back, rounding to whole EMUs. reset sets NaN and 0 as the unset values, and writeTo
 * leaves either attribute out when it holds its unset value. Child elements are not modelled and
 * are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.DoubleUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TabStop3 extends XmlElementBase {
	private static final NameTable attributeKeys = new NameTable("pos", "algn");

	/**
	 * Position in points; NaN means the pos attribute is absent.
	 */
	private double offset;

	public final double getOffset() {
		return offset;
	}

	public final void setOffset(double offset) {
		this.offset = offset;
	}

	/**
	 * Code produced by Alignment.parse; 0 means no algn attribute is written.
	 */
	private int alignment;

	public final int getAlignment() {
		return alignment;
	}

	public final void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public TabStop3() {
		initialize();
	}

	public TabStop3(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	protected void reset() {
		offset = Double.NaN;
		alignment = 0;
	}

	private void readAttributes(XmlReader reader) {
		// Namespace declarations are skipped. For example, pos="914400" gives 914400 / 12700 =
		// 72.0 points.
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			int attrId;

			switch (attributeKeys.indexOf(reader.getLocalName())) {
			case 0: {
				// The XML holds EMUs; 12700 EMUs make one point.
				offset = XmlIntegerConverter.parse(reader.getValue()) / 12700.0d;

				attrId = 0;
				break;
			}
			case 1: {
				alignment = Alignment
						.parse(reader.getValue());

				attrId = 1;
				break;
			}
			default: {
				attrId = -1;
				break;
			}
			}
			// A match by local name is complete; otherwise the name from readQualifiedName is
			// looked up, and anything still unmatched is ignored.
			if (attrId >= 0)
				continue;

			// Not matched by local name; try the qualified name.
			attrId = attributeKeys.indexOf(readQualifiedName(reader));
			switch (attrId) {
			case 0: {
				offset = XmlIntegerConverter.parse(reader.getValue()) / 12700.0d;

				break;
			}
			case 1: {
				alignment = Alignment
						.parse(reader.getValue());

				break;
			}
			}
		}

		// Returns the reader from the last attribute to the element node, which isEmptyElement and
		// the content loop rely on.
		reader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader) {
		final String elementName = reader.getName();

		// Set right after a skip, which has already moved the reader on.
		boolean isR = false;

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		while (((isR && !reader.isEndElement()) || reader.read())
				&& (reader.getNodeType() != 15
						|| !StringExtensions.equals(reader.getName(), elementName))) {
			if (reader.getNodeType() != 1) {
				isR = false;
				continue;
			}

			String elementKey = reader.getName();
			int index = attributeKeys.indexOf(elementKey);

			// Only a default branch exists, so every child element is skipped whole.
			switch (index) {

			default:
				reader.skip();
			}

			isR = true;
		}
	}

	@Override
	public void writeTo(String partPrefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(partPrefix, elementName, null);

		// Round trip: 72.0 × 12700 = 914400; because the value is rounded first, an offset of
		// 72.00001 also writes 914400.
		if (!DoubleUtil.isNaN(offset))
			writer.writeAttributeString("pos", XmlIntegerConverter.toXmlString(TypeUtil.toRadixString(
					MathHelper.round(offset * 12700.0d), 14)));

		if (alignment != 0)
			writer.writeAttributeString("algn", Alignment
					.format(alignment));

		writer.writeEndElement();
	}

	public static abstract class TabStopAppender extends Delegate {

	}

	public static abstract class TabStopAdder extends Delegate {
		public abstract TabStop3 create();

	}
}
