/*
 * Reads a smoothing mode and an anti-aliasing flag packed into one flags value, and prints both.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.emfplusenums.SmoothingMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public class SmoothingModeRecord extends GroupRecord {
	public SmoothingModeRecord() {
		setType((short)0x401E);
	}

	public SmoothingModeRecord(Record r) {
		super(r);
	}

	public final boolean isAntiAliasing() {
		return testFlag(0);
	}

	// Bits 1-7 of the flags hold the smoothing mode; bit 0 is the anti-aliasing flag.
	public final byte getSmoothingMode() {
		// For example, flags 0x07 mask to 0x06, which shifts down to mode 3, while bit 0 leaves
		// anti-aliasing on.
		return (byte) ((getFlags() & 0xFE) >> 1);
	}

	public String toString() {
		return StringHelper.format("{0}, SmoothingMode: {1}, AntiAliasing: {2}", super.toString(),
				EnumHelper.getName(SmoothingMode.class, getSmoothingMode()), isAntiAliasing());
	}
}
