/*
 * Stores one float that passes through XML as a val attribute scaled by 100. Reading divides the
 * attribute value by 100.0f, and writing multiplies by 100 and rounds, so the value round-trips at
 * hundredth precision. Parsing reads the attributes first and then skips any nested elements.
 * reset stores NaN in the field.
 */
package com.aspose.slides.internal.odf;

public class SpacingPercentElement extends XmlElementBase {
	private static final com.aspose.slides.internal.util.NameTable valAttribute = new com.aspose.slides.internal.util.NameTable(
			"val");
	private float spacingPercent;

	public SpacingPercentElement() {
		initialize();
	}

	@Override
	protected void reset() {
		spacingPercent = Float.NaN;
	}

	/**
	 * <p>
	 * Gets the value of spacing percent.
	 * </p>
	 *
	 * @return The spacing percent.
	 */
	public final float getSpacingPercent() {
		return spacingPercent;
	}

	public SpacingPercentElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseElement(reader);
	}

	/**
	 * Each attribute reached through byte__4 is tested as val, and those whose public__2 is xmlns
	 * are skipped. Example: val="150000" gives 150000 / 100.0f = 1500.0f.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		while (reader.byte__4()) {
			if ("xmlns".equals(reader.public__2())) {
				continue;
			}
			// The qualified-name lookup runs only when throw__2 did not match, so a single
			// attribute sets the value at most once.
			boolean shouldCheckQualifiedName = true;
			if (valAttribute.indexOf(reader.throw__2()) == 0) {
				spacingPercent = com.aspose.slides.ms.System.Xml.XmlConvert.long__2(reader.switch__2())
						/ 100.0f;
				shouldCheckQualifiedName = false;
			}
			if (shouldCheckQualifiedName) {
				int index = valAttribute.indexOf(readQualifiedName(reader));
				if (index == 0) {
					spacingPercent = com.aspose.slides.ms.System.Xml.XmlConvert.long__2(reader.switch__2())
							/ 100.0f;
				}
			}
		}

		reader.new__4();
	}

	/**
	 * <p>
	 * Sets the value of spacing percent.
	 * </p>
	 *
	 * @param value
	 *            The spacing percent.
	 */
	public final void setSpacingPercent(float value) {
		// No range check is made, so any float, including NaN or a negative, is stored and later
		// written scaled by 100.
		spacingPercent = value;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String s = reader.super__2();
		readAttributes(reader);
		if (reader.short__2()) {
			return;
		}

		// flag is set after a skipped child element; node type 15 is an end element, 1 an element
		outerLoop: for (boolean flag = false; (flag && !reader.const__2()) || reader.case__2();) {
			flag = false;
			if (reader.import__2() == 15
					&& com.aspose.slides.ms.System.StringHelper.equals(reader.super__2(), s)) {
				break;
			}

			if (reader.import__2() != 1) {
				continue outerLoop;
			}

			valAttribute.indexOf(reader.super__2());

			reader.aA_();
			flag = true;
		}
	}

	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer,
                        String localName) {
		writer.writeStartElement(prefix, localName, null);
		// This applies the inverse of the parse scaling. 1500.0f writes as 150000, while 12.345f
		// scales to about 1234.5 before MathHelper.round, so digits past hundredths are lost.
		writer.writeAttributeString("val", com.aspose.slides.ms.System.Xml.XmlConvert.do__11(
				com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.round(spacingPercent * 100), 14)));
		writer.writeEndElement();
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	protected void onInitialized() {
	}
}
