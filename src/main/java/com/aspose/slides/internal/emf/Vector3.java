/*
 * Holds x, y and z as longs on top of the inherited header fields.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.ms.System.TypeHelper;

public class Vector3 extends EmfHeader  {
    private long x;
    private long y;
    private long z;

	public final long getX() {
		return this.x;
	}

	public final long getY() {
		return this.y;
	}

	public final long getZ() {
		return this.z;
	}

	public final void setX(long value) {
		this.x = value;
	}

	public final void setY(long value) {
		this.y = value;
	}

	public final void setZ(long value) {
		this.z = value;
	}

	protected final boolean equalsVector(Vector3 other) {
		// Compares only the three coordinates and ignores the inherited header fields. The order
		// of the checks does not change the result.
		return this.x == other.x &&
				this.z == other.z &&
				this.y == other.y;
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj)) return false;
		if (TypeHelper.referenceEquals(this, obj)) return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
			return false;
		}
		return equalsVector((Vector3) (obj));
	}

	@Override
	public int hashCode() {
		// Each long is cast to int, dropping its upper 32 bits, and mixed in with the multiplier
		// 397 in the order x, y, z.
		int hashCode = (int) this.x;
		hashCode = (hashCode * 397) ^ (int) this.y;
		hashCode = (hashCode * 397) ^ (int) this.z;
		return hashCode;
	}
}
