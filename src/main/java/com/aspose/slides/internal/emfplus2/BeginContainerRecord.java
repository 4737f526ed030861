/*
 * Holds a container-start record: a destination rectangle, a source rectangle and a stack index,
 * with the page unit read from the high flags byte. A new instance stamps a fixed type code
 * through setType, while the Record-taking constructor does not call setType, so the type comes
 * from the base constructor. Equality and hashing cover only the three fields declared here and
 * never header fields.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.emfplusenums.PageUnit;
import com.aspose.slides.internal.brushes.RectData;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class BeginContainerRecord extends StackedRecord {
	private RectData destRect;
	private RectData srcRect;
	private long stackIndex;

	public BeginContainerRecord() {
		setType((short)0x4027);
	}

	public BeginContainerRecord(Record r) {
		super(r);
	}

	protected final boolean equalsRecord(BeginContainerRecord other) {
		return TypeHelper.areEqual(getDestRect(), other.getDestRect())
				&& TypeHelper.areEqual(getSrcRect(), other.getSrcRect())
				&& getStackIndex() == other.getStackIndex();
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		// Exact runtime types must match, so a subclass instance never equals a
		// BeginContainerRecord; the cast below relies on this check.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return equalsRecord((BeginContainerRecord) obj);
	}

	/**
	 * Combines the same three fields that equals uses, with a null rectangle counting as 0; the
	 * stack index is cast to int, so only its low 32 bits count.
	 */
	@Override
	public int hashCode() {
		return (((getDestRect() != null ? getDestRect().hashCode() : 0) * 397) ^ (getSrcRect() != null ? getSrcRect().hashCode() : 0)) * 397 ^ ((int) getStackIndex());
	}

	/**
	 * Masking with 255 gives a value from 0 to 255, so a signed flags byte of -1 comes back as
	 * 255; that is the value the PageUnit name lookup in toString receives.
	 */
	public final int getPageUnit() {
		return (getFlagsHigh() & 255);
	}

	public final RectData getDestRect() {
		return this.destRect;
	}

	public final void setDestRect(RectData value) {
		this.destRect = value;
	}

	public final RectData getSrcRect() {
		return this.srcRect;
	}

	public final void setSrcRect(RectData value) {
		this.srcRect = value;
	}

	public final long getStackIndex() {
		return this.stackIndex;
	}

	public final void setStackIndex(long value) {
		this.stackIndex = value;
	}

	public String toString() {
		return StringHelper.format("{0}, PageUnit: {1}, DestRect: {2}, SrcRect: {3}, StackIndex: {4}", super.toString(),
				EnumHelper.getName(PageUnit.class, getPageUnit()), getDestRect(), getSrcRect(), getStackIndex());
	}
}
