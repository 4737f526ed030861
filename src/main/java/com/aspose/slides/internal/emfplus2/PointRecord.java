/*
 * Holds x and y coordinates as longs on top of GroupRecord. Equality first checks the GroupRecord
 * fields through fieldsEqual and then both coordinates. hashCode starts from the base hash before
 * folding in x and y.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class PointRecord extends GroupRecord {
	private long x;
	private long y;

	public PointRecord() {
		setType((short)0x401D);
	}

	public PointRecord(Record r) {
		super(r);
	}

	protected final boolean equalsRecord(PointRecord other) {
		return super.fieldsEqual((GroupRecord) other) && getX() == other.getX() && getY() == other.getY();
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return equalsRecord((PointRecord) obj);
	}

	@Override
	public int hashCode() {
		int hashCode = super.hashCode();
		// The coordinates are cast to int, so only their low 32 bits count: x = 0x100000001 hashes
		// like x = 1, though equals still tells them apart.
		hashCode = (hashCode * 397) ^ ((int) getX());
		hashCode = (hashCode * 397) ^ ((int) getY());
		return hashCode;
	}

	public final long getX() {
		return this.x;
	}

	public final void setX(long value) {
		this.x = value;
	}

	public final long getY() {
		return this.y;
	}

	public final void setY(long value) {
		this.y = value;
	}

	public String toString() {
		return StringHelper.format("{0}, X: {1}, Y: {2}", super.toString(), getX(), getY());
	}
}
