/*
 * Holds an integer X and Y pair with exact-class equality, a 397-based hash and a fixed size of 8.
 */
package com.aspose.slides.internal.brushes;

public class PointData extends ItemBase  {
	private int pointX;
	private int pointY;

	public final void setPointX(int value) {
		this.pointX = value;
	}

	protected final boolean isEqualTo(PointData other) {
		return (this.pointX == other.pointX && this.pointY == other.pointY);
	}

	@Override
	public boolean equals(Object obj) {
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
			return false;
		}
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
			return true;
		}
		// A subclass instance never equals a plain PointData, since the runtime classes must
		// match.
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this)) {
			return false;
		}
		return isEqualTo((PointData)obj);
	}

	@Override
	public int hashCode() {
		// For X=1, Y=2 this gives 397 XOR 2 = 399.
		return this.pointX * 397 ^ this.pointY;
	}

	public final void setPointY(int value) {
		this.pointY = value;
	}

	@Override
	public int getSize()  {
		return 8;
	}
}
