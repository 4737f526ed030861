/*
 * Holds a page scale factor, with the page unit taken from the low flags byte. Equality and
 * hashing first defer to BaseRecord through fieldsEqual and super.hashCode, then add the scale.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.emfplusenums.PageUnit;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class PageScaleRecord extends BaseRecord {
	private float pageScale;

	public PageScaleRecord() {
		setType((short)0x4030);
	}

	public PageScaleRecord(Record r) {
		super(r);
	}

	protected final boolean equalsRecord(PageScaleRecord other) {
		return super.fieldsEqual((BaseRecord) other) && FloatHelper.areEqual(getPageScale(), other.getPageScale());
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return equalsRecord((PageScaleRecord) obj);
	}

	@Override
	public int hashCode() {
		// Multiplication binds before XOR, so this computes (super.hashCode() * 397) XOR the
		// scale's hash.
		return super.hashCode() * 397 ^ FloatHelper.getHashCode(getPageScale());
	}

	public final int getPageUnit() {
		// Masking with 0xFF turns a signed low byte such as -1 into 255, which gives the PageUnit
		// lookup in toString a value from 0 to 255.
		return getFlagsLow() & 0x000000FF;
	}

	public final float getPageScale() {
		return this.pageScale;
	}

	public final void setPageScale(float value) {
		this.pageScale = value;
	}

	public String toString() {
		return StringHelper.format("{0}, PageUnit: {1}, PageScale: {2}", super.toString(),
				EnumHelper.getName(PageUnit.class, getPageUnit()), getPageScale());
	}
}
