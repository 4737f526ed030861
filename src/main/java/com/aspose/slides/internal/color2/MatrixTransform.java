/*
 * Applies a row-major 3x3 matrix to the first three values in place, with a translation when 12
 * elements are given, rounding inputs and results through ColorUtil.round.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.exceptions.ArgumentException;

class MatrixTransform
{

	private float[] matrix;

	public MatrixTransform(float[] initializer)
	{
		if (initializer.length != 12 && initializer.length != 9)
			throw new ArgumentException("Matrix can have 12 or 9 elements only");
		matrix = initializer;
	}


	public void apply(float[] value)
	{
		float p0 = ColorUtil.round(value[0]);
		float p1 = ColorUtil.round(value[1]);
		float p2 = ColorUtil.round(value[2]);

		float a = matrix[0] * p0 + matrix[1] * p1 + matrix[2] * p2;
		float b = matrix[3] * p0 + matrix[4] * p1 + matrix[5] * p2;
		float c = matrix[6] * p0 + matrix[7] * p1 + matrix[8] * p2;

		// Elements 9 to 11 are the offsets added to the three results, present only in the
		// 12-element form.
		if (matrix.length == 12)
		{
			a += matrix[9];
			b += matrix[10];
			c += matrix[11];
		}

		value[0] = ColorUtil.round(a);
		value[1] = ColorUtil.round(b);
		value[2] = ColorUtil.round(c);
	}
}
