/*
 * Immutable integer rectangle stored by its four edges rather than by an origin and a size.
 */
package com.aspose.slides;

class IntRect
{
	private final int left;
	private final int top;
	private final int right;
	private final int bottom;

	public IntRect(final int a_left, final int a_top, final int a_right, final int a_bottom)
	{
		left = a_left;
		top = a_top;
		right = a_right;
		bottom = a_bottom;
	}

	public int getLeft()
	{
		return left;
	}

	public int getRight()
	{
		return right;
	}

	public int getTop()
	{
		return top;
	}

	public int getBottom()
	{
		return bottom;
	}

	public double[] toDoubleArray()
	{
		// The order is left, top, right, bottom, not x, y, width, height.
		return new double[] { getLeft(), getTop(), getRight(), getBottom() };
	}
}
