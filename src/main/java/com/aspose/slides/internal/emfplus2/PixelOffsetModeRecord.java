/*
 * Exposes the pixel offset mode stored in the low flags byte and prints it by its PixelOffsetMode
 * name; it adds no fields or equality of its own.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.emfplusenums.PixelOffsetMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public class PixelOffsetModeRecord extends GroupRecord {
	public PixelOffsetModeRecord() {
		setType((short)0x4022);
	}

	public PixelOffsetModeRecord(Record r) {
		super(r);
	}

	public final byte getPixelOffsetMode() {
		return getFlagsLow();
	}

	public String toString() {
		return StringHelper.format("{0}, PixelOffsetMode: {1}", super.toString(),
				EnumHelper.getName(PixelOffsetMode.class, getPixelOffsetMode()));
	}
}
