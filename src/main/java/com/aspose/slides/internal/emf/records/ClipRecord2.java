/*
 * Stores a clip region rectangle, a clip mode code and a GroupRecord used as the clip matrix.
 * Equality and hashing cover the record info plus these three values. No text form is defined
 * here.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.emf2.GroupRecord;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.ms.System.TypeHelper;

public class ClipRecord2 extends RecordBase2 {
	private ShortRectangle clipRegion;
	private GroupRecord clipMatrix;
	/**
	 * A raw mode code, with no range enforced by its setter.
	 */
	private long clipMode;

	public final ShortRectangle getClipRegion() {
		return clipRegion;
	}

	public final void setClipMode(long value) {
		clipMode = value;
	}

	public final void setClipMatrix(GroupRecord value) {
		clipMatrix = value;
	}

	public final void setClipRegion(ShortRectangle value) {
		clipRegion = value;
	}

	protected final boolean matches(ClipRecord2 other) {
		return super.equalsInfo(other) && TypeHelper.equals(clipRegion, other.clipRegion) && clipMode == other.clipMode
				&& TypeHelper.equals(clipMatrix, other.clipMatrix);
	}

	public ClipRecord2(RecordInfo info) {
		super(info);
	}

	/**
	 * Null gives false, the same instance true and a different reported type false. Otherwise
	 * matches decides.
	 */
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return matches((ClipRecord2) obj);
	}

	public int hashCode() {
		// Mixes region, mode and matrix in that order, with 0 standing in for each null reference.
		// The long clipMode is combined in 64 bits and cast back, so only its low 32 bits affect
		// the result.
		int hashCode = super.hashCode() * 397;
		hashCode = (hashCode ^ ((clipRegion != null) ? clipRegion.hashCode() : 0)) * 397;
		hashCode = (int) ((hashCode ^ clipMode) * 397);
		hashCode = (hashCode ^ ((clipMatrix != null) ? clipMatrix.hashCode() : 0));
		return hashCode;
	}

	public final GroupRecord getClipMatrix() {
		return clipMatrix;
	}
}
