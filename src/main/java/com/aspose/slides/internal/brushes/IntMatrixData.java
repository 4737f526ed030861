/*
 * Holds a two-dimensional int matrix. Equality requires the same runtime class and matching matrix
 * contents, and getSize returns a fixed value.
 */
package com.aspose.slides.internal.brushes;

public class IntMatrixData extends ItemBase
{
    private int[][] matrix;

	public final void setMatrix(int[][] value)
	{
		matrix = value;
	}

	protected final boolean isMatrixEqual(IntMatrixData other)
	{
		// The matrices are compared through objectsEqual, not by reference.
		return com.aspose.slides.internal.textlayout4.TextMeasurer.objectsEqual(matrix, other.matrix);
	}

    @Override
	public boolean equals(Object obj)
	{
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}

		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this))
		{
			return false;
		}

		return isMatrixEqual((IntMatrixData)obj);
	}

    @Override
	public int hashCode()
	{
		// A null matrix hashes as 0.
		return matrix != null ? com.aspose.slides.ms.System.SystemArray.wrapRankedFlag(matrix, 1, true).hashCode() : 0;
	}

    @Override
	public int getSize()
	{
		// The size is a constant 100 bytes no matter what the matrix's dimensions are.
		return 10 * 10;
	}
}
