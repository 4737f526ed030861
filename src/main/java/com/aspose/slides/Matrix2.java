/*
 * Holds four floats that place one rectangle inside another: transform shifts the origin by m11
 * and m12 times the width and height and scales the size by m21 and m22, so the identity here is
 * m11 = m12 = 0 and m21 = m22 = 1. The column sums give the far edge as a fraction, and their
 * setters solve for m21 or m22. Each setter, assign and setIdentity bump changeCount; copyFrom and
 * the four-float constructor do not.
 */
package com.aspose.slides;

class Matrix2
{
	private long changeCount;
	private float m11;
	private float m12;
	private float m21;
	private float m22;

	public Matrix2()
	{
		setIdentity();
	}

	public final float getColumn1Sum() {
		return m11 + m21;
	}

	public final float getColumn2Sum() {
		return m12 + m22;
	}

	public final float getM11() {
		return m11;
	}

	public final float getM21() {
		return m21;
	}

	public final float getM12() {
		return m12;
	}

	public final float getM22() {
		return m22;
	}

	public final float getScaleX() {
		return m11;
	}

	public final float getShearX() {
		return m12;
	}

	/**
	 * Leaves changeCount at 0, while the other two constructors end at 1.
	 */
	public Matrix2(float m11, float m12, float m21, float m22) {
		this.m11 = m11;
		this.m12 = m12;
		this.m21 = m21;
		this.m22 = m22;
	}

	public final void setScaleX(float value)
	{
		m11 = value;
		incrementChangeCount();
	}

	public final void setShearX(float value)
	{
		m12 = value;
		incrementChangeCount();
	}

	/**
	 * Solves m21 so that m11 + m21 equals value: with m11 = 0.25 and value 1, m21 becomes 0.75;
	 * set m11 first, since a later setM11 changes the sum.
	 */
	public final void setColumn1Sum(float value)
	{
		m21 = value - m11;
		incrementChangeCount();
	}

	public final void setColumn2Sum(float value)
	{
		m22 = value - m12;
		incrementChangeCount();
	}

	public final void setM21(float value)
	{
		m21 = value;
		incrementChangeCount();
	}

	public final void setM12(float value)
	{
		m12 = value;
		incrementChangeCount();
	}

	public final void setM22(float value)
	{
		m22 = value;
		incrementChangeCount();
	}


	public Matrix2(Matrix2 matrix)
	{
		assign(matrix);
	}

	public final void setM11(float value)
	{
		m11 = value;
		incrementChangeCount();
	}

	/**
	 * Example: rect (10, 20, 100, 50) with m11 0.1, m12 0.2, m21 0.5 and m22 0.5 gives (20, 30,
	 * 50, 25).
	 */
	public final com.aspose.slides.internal.color.RectangleF transform(com.aspose.slides.internal.color.RectangleF rect)
	{
		return new com.aspose.slides.internal.color.RectangleF(
			rect.getX() + m11 * rect.getWidth(), rect.getY() + m12 * rect.getHeight(),
			m21 * rect.getWidth(), m22 * rect.getHeight()
		);
	}

	private void incrementChangeCount()
	{
		changeCount++;
	}

	public final void assign(Matrix2 matrix)
	{
		copyFrom(matrix);
		incrementChangeCount();
	}

	public final boolean isNonIdentity()
	{
		return m11 != 0f || m12 != 0f || m22 != 1f || m21 != 1f;
	}

	public final void setIdentity()
	{
		m11 = 0f;
		m12 = 0f;
		m22 = 1f;
		m21 = 1f;
		incrementChangeCount();
	}

	public final boolean isSameAs(Matrix2 m)
	{
		if (m == null) return false;
		if (m11 != m.m11) return false;
		if (m12 != m.m12) return false;
		if (m21 != m.m21) return false;
		return m22 == m.m22;
	}

	/**
	 * All instances share one hash, so it stays consistent with equals whatever the fields hold.
	 */
	@Override
	public int hashCode()
	{
		return 23454;
	}

	@Override
	public boolean equals(Object obj)
	{
		Matrix2 m = com.aspose.slides.internal.util.TypeUtil.as(obj, Matrix2.class);
		if (m == null) return false;
		return isSameAs(m);
	}

	public final long getChangeCount() {
		return changeCount;
	}

	public final void copyFrom(Matrix2 rhs)
	{
		m11 = rhs.getM11();
		m12 = rhs.getM12();
		m21 = rhs.getM21();
		m22 = rhs.getM22();
	}

	/**
	 * Creating this initializer during class setup stores an anonymous MatrixHolder in instance;
	 * instance has no initializer of its own, so its later declaration does not overwrite it.
	 */
	static final com.aspose.slides.internal.lang.StaticInitializer<MatrixHolder> holderFactory = new com.aspose.slides.internal.lang.StaticInitializer<MatrixHolder>()
	{
		{
			Matrix2.instance = new MatrixHolder() {
			};
		}
	};

	private static MatrixHolder instance;

}
