/*
 * Carries a page unit in the low flags byte and reuses BrushBase for its brush id. Equality and
 * hashing use only getBrushId, so the page unit plays no part, and toString adds nothing to the
 * base text.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class PageUnitRecord extends BrushBase {
	public PageUnitRecord() {
		setType((short)0x4014);
	}

	public PageUnitRecord(Record r) {
		super(r);
	}

	protected final boolean equalsRecord(PageUnitRecord other) {
		return getBrushId() == other.getBrushId();
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return equalsRecord((PageUnitRecord) obj);
	}

	@Override
	public int hashCode() {
		return getBrushId();
	}

	/**
	 * Returns the raw low byte, so values above 127 read as negative.
	 */
	public final byte getPageUnit() {
		return getLowByte();
	}

	public String toString() {
		return StringHelper.format("{0}", super.toString());
	}
}
