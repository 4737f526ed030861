/*
 * Converts between the six-element Matrix2 and PdfByteString in both directions. Every overload
 * routes through the same two conversions, so the names give no hint of direction.
 */
package com.aspose.slides.internal.compression;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.drawing3.PdfByteString;

public class MatrixConverter
{
	public static PdfByteString toMatrix(Matrix2 m)
	{
		float[] arr = m.getElements();
		// Elements 0 to 5 map in order to M11, M12, M21, M22, M31 and M32.
		PdfByteString matrix = new PdfByteString(arr[0], arr[1],
				arr[2], arr[3], arr[4], arr[5]);		
		return matrix;
	}

	public static Matrix2 fromMatrix(PdfByteString m)
	{
		Matrix2 matrix = new Matrix2(m.getM11(), m.getM12(),
				m.getM21(), m.getM22(), m.getM31(),
				m.getM32());
		return matrix;
	}

	public static Matrix2 toMatrix(PdfByteString m)
	{
		return fromMatrix(m);
	}

	public static PdfByteString fromMatrix(Matrix2 m)
	{
		return toMatrix(m);
	}

	public static Matrix2 toNative(PdfByteString m)
	{
		return fromMatrix(m);
	}
}
