/*
 * Exposes a text contrast value held in the flags.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.ms.System.StringHelper;

public class TextContrastRecord extends GroupRecord {
	public TextContrastRecord() {
		setType((short)0x4020);
	}

	public TextContrastRecord(Record r) {
		super(r);
	}

	public final short getTextContrast() {
		// Masking with 0xFFF keeps the low 12 bits, giving 0 to 4095; flags 0x1234 yield 0x234,
		// which is 564.
		return (short) (getFlags() & 0xFFF);
	}

	public String toString() {
		return StringHelper.format("{0}, TextContrast: {1}", super.toString(), getTextContrast());
	}
}
