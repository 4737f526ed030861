/*
 * Holds an x and y translation as floats on top of FlagRecord. Equality compares both values
 * through FloatHelper, and hashCode folds their FloatHelper hashes, so header fields play no part.
 * The no-argument constructor stamps a fixed type code.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class TranslateRecord extends FlagRecord {
	private float dx;
	private float dy;

	public TranslateRecord() {
		setType((short)0x4035);
	}

	public TranslateRecord(Record r) {
		super(r);
	}

	protected final boolean equalsRecord(TranslateRecord other) {
		return FloatHelper.areEqual(this.dx, other.dx) && FloatHelper.areEqual(this.dy, other.dy);
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		// A FlagRecord or other subclass with the same deltas is never equal, since the runtime
		// types must match exactly.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return equalsRecord((TranslateRecord) obj);
	}

	@Override
	public int hashCode() {
		// Order matters: dx is multiplied by 397 before dy is XORed in, so swapping dx and dy
		// usually changes the hash.
		int hashCode = FloatHelper.getHashCode(dx);
		hashCode = (hashCode * 397) ^ FloatHelper.getHashCode(dy);
		return hashCode;
	}

	public final float getDx() {
		return this.dx;
	}

	public final void setDx(float value) {
		this.dx = value;
	}

	public final float getDy() {
		return this.dy;
	}

	public final void setDy(float value) {
		this.dy = value;
	}

	public String toString() {
		return StringHelper.format("{0}, Dx: {1}, Dy: {2}", super.toString(), this.dx, this.dy);
	}
}
