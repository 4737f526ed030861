/*
 * Exposes the text rendering hint stored in the low flags byte and prints it by its
 * TextRenderingHint name; it adds no fields or equality of its own.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.emfplusenums.TextRenderingHint;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public class TextRenderingHintRecord extends GroupRecord {
	public TextRenderingHintRecord() {
		setType((short)0x401F);
	}

	public TextRenderingHintRecord(Record r) {
		super(r);
	}

	public final byte getTextRenderingHint() {
		return getFlagsLow();
	}

	public String toString() {
		return StringHelper.format("{0}, TextRenderingHint: {1}", super.toString(),
				EnumHelper.getName(TextRenderingHint.class, getTextRenderingHint()));
	}
}
