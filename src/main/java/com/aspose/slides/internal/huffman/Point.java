/*
 * Mutable pair of int coordinates with value semantics: copy, Clone and clone return new Points,
 * CloneTo copies the fields into an existing one, and equals compares x and y.
 */
package com.aspose.slides.internal.huffman;

import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.runtime.ValueType;

class Point extends ValueType
{

	public Point copy() {
		final Point dest = new Point();
		this.copyFields(dest);
		return dest;
	}

	public void copyFields(Point dest) {
		dest.x = x;
		dest.y = y;
	}

	public int x;
	public int y;

	public Point()
	{
		x = 0;
		y = 0;
	}

	private boolean sameAs(Point other)
	{
		return other.x == this.x && other.y == this.y;
	}

	@Override
	public Object Clone() {
		return copy();
	}


	@Override
	public void CloneTo(Object targetObject) {
		copyFields((Point)targetObject);
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	@Override
	public boolean equals(Object obj) {
		// With assertions disabled, a null argument falls through to the check below and yields
		// false.
		assert obj != null;

		if (TypeHelper.referenceEquals(null, obj)) {
			return false;
		}

		if (TypeHelper.referenceEquals(this, obj)) {
			return true;
		}

		if (!(obj instanceof Point)) {
			return false;
		}

		return sameAs((Point)obj);
	}
}
