/*
 * Holds an x and y pair of longs on top of the inherited header fields.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.ms.System.TypeHelper;

public class Point extends EmfHeader  {
    private long x;
    private long y;

	public final long getX() {
		return this.x;
	}

	public final long getY() {
		return this.y;
	}

	public final void setX(long value) {
		this.x = value;
	}

	public final void setY(long value) {
		this.y = value;
	}

	protected final boolean equalsPoint(Point other) {
		// Only x and y take part, so two points with different inherited header fields are still
		// equal. hashCode uses the same two values, casting each to int.
		return this.x == other.x &&
				this.y == other.y;
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj)) return false;
		if (TypeHelper.referenceEquals(this, obj)) return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
			return false;
		}
		return equalsPoint((Point) (obj));
	}

	@Override
	public int hashCode() {
		int hashCode = (int) this.x;
		hashCode = (hashCode * 397) ^ (int) this.y;
		return hashCode;
	}
}
