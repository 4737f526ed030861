/*
 * Record of type 16428 carrying one Matrix2. Its size is the matrix's own size, and equality and
 * hashing rest on the matrix alone. Flag bit 13 is exposed through isPostMultipliedMatrix and
 * printed by toString, but it takes no part in equals.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.Matrix2;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

public class PostMultipliedMatrixData extends RecordBase2
{
	public PostMultipliedMatrixData()
	{
		setType((short)16428);
	}

	private Matrix2 matrixData;

	public final void setMatrixData(Matrix2 value)
	{
		matrixData = value;
	}

	public PostMultipliedMatrixData(EmfPlusRecordHeader header)
	{
		super(header);
	}

	protected final boolean matchesMatrix(PostMultipliedMatrixData other)
	{
		return TypeHelper.objectEquals(getMatrixData(), other.getMatrixData());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}

		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}

		return matchesMatrix((PostMultipliedMatrixData)((obj instanceof PostMultipliedMatrixData) ? obj : null));
	}

	@Override
	public int computeSize()
	{
		// Reads the matrix size directly, so the matrix must be set before this is called.
		return getMatrixData().getSize();
	}

	public final boolean isPostMultipliedMatrix()
	{
		return isFlagSet(13);
	}

	@Override
	public int hashCode()
	{
		// A missing matrix hashes to 0; otherwise the matrix's own hash is used unchanged.
		return getMatrixData() != null ? getMatrixData().hashCode() : 0;
	}

	public final Matrix2 getMatrixData()
	{
		return matrixData;
	}

	@Override
	public String toString()
	{
		return StringExtensions.format("{0}, PostMultipledMatrix: {1}, MatrixData: {2}", super.toString(),
			isPostMultipliedMatrix(),
			getMatrixData());
	}
}
