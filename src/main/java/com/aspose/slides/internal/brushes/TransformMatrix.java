/*
 * Holds six matrix floats, four coefficients and two offsets, and converts them into a Matrix2.
 * Equality and hashing go field by field, and the text form lays the values out as two rows.
 */
package com.aspose.slides.internal.brushes;

public final class TransformMatrix extends MetafileRecord  {
	private float m11;
	private float m21;
	private float m12;
	private float m22;
	private float offsetX;
	private float offsetY;

	public final com.aspose.slides.internal.brush.Matrix2 toMatrix() {
		// Arguments go in the order m11, m12, m21, m22, offsetX, offsetY, which differs from the
		// field declaration order; reordering them would swap m12 and m21.
		com.aspose.slides.internal.brush.Matrix2 result = new com.aspose.slides.internal.brush.Matrix2(this.m11, this.m12, this.m21, this.m22, this.offsetX, this.offsetY);

		return result;
	}

	@Override
	public int getSize()  {
		// six 4-byte floats
		return 6 * 4;
	}

	public final void setM11(float value) {
		this.m11 = value;
	}

	public final void setOffsetY(float value) {
		this.offsetY = value;
	}

	private boolean isEqualTo(TransformMatrix other) {
		return (com.aspose.slides.ms.System.FloatHelper.equals(this.m11, other.m11)
				&&

		com.aspose.slides.ms.System.FloatHelper.equals(this.m12, other.m12)
				&&

		com.aspose.slides.ms.System.FloatHelper.equals(this.m21, other.m21)
				&&

		com.aspose.slides.ms.System.FloatHelper.equals(this.m22, other.m22)
				&&

		com.aspose.slides.ms.System.FloatHelper.equals(this.offsetX, other.offsetX)
				&&

		com.aspose.slides.ms.System.FloatHelper.equals(this.offsetY, other.offsetY));
	}

	@Override
	public boolean equals(Object obj) {
		return com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)
				? false
				: com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)
						? true
						: com.aspose.slides.internal.util.TypeUtil.isInstance(obj, TransformMatrix.class)
								&& isEqualTo((TransformMatrix)obj);
	}

	public final void setM21(float value) {
		this.m21 = value;
	}

	@Override
	public int hashCode() {
		// Hashes m11, m12, m21, m22, offsetX, offsetY in that order, multiplying by 397 before
		// each XOR.
		return (((((com.aspose.slides.ms.System.FloatHelper.hashCode(this.m11)
				* 397 ^ com.aspose.slides.ms.System.FloatHelper.hashCode(this.m12))
				* 397 ^ com.aspose.slides.ms.System.FloatHelper.hashCode(this.m21))
				* 397 ^ com.aspose.slides.ms.System.FloatHelper.hashCode(this.m22))
				* 397 ^ com.aspose.slides.ms.System.FloatHelper.hashCode(this.offsetX))
				* 397 ^ com.aspose.slides.ms.System.FloatHelper.hashCode(this.offsetY));
	}

	public final void setM12(float value) {
		this.m12 = value;
	}

	public final void setM22(float value) {
		this.m22 = value;
	}

	public final void setOffsetX(float value) {
		this.offsetX = value;
	}

	@Override
	public String toString() {
		// Prints two lines, each starting with CRLF: the first row is m11, m12, offsetX and the
		// second is m21, m22, offsetY, so the offsets form a third column.
		return com.aspose.slides.ms.System.StringHelper.format(com.aspose.slides.ms.System.StringHelper.concat("\r\n[{0}, {1}, {4}]", "\r\n[{2}, {3}, {5}]"), this.m11, this.m12, this.m21, this.m22, this.offsetX, this.offsetY);
	}
}
