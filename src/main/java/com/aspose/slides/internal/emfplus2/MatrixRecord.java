/*
 * Carries a transform matrix as a BaseRecord with its own type code, plus a post-multiplication
 * bit read from flag 13 of the inherited flags. Equality and hashing look only at the matrix,
 * while toString also reports the flag bit, so two records that differ only in that bit compare
 * equal and hash alike.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.TransformMatrix;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class MatrixRecord extends BaseRecord
{
    private TransformMatrix matrixData;

    public MatrixRecord()
    {
        setType((short) 16428);
    }

    public final TransformMatrix getMatrixData()
    {
        return matrixData;
    }

    public final void setMatrixData(TransformMatrix value)
    {
        matrixData = value;
    }

    public MatrixRecord(Record record)
    {
        super(record);
    }

    protected final boolean isEqualTo(MatrixRecord other)
    {
        // Called only from equals, after the null and exact-class checks, so other is never null
        // here.
        return TypeHelper.equals(getMatrixData(), other.getMatrixData());
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean equals = false;
        if (TypeHelper.referenceEquals(null, obj))
        {
            equals = false;
        }
        else
        {
            if (TypeHelper.referenceEquals(this, obj))
            {
                equals = true;
            }
            else
            {
                // The exact class match must come before the cast below, or a different record
                // class would throw ClassCastException.
                if (TypeHelper.getType(obj) != TypeHelper.getType(this))
                {
                    equals = false;
                }
                else
                {
                    equals = isEqualTo((MatrixRecord) obj);
                }
            }
        }

        return equals;
    }

    public final boolean isPostMultiplied()
    {
        return testFlag(13);
    }

    @Override
    public int hashCode()
    {
        // A null matrix hashes to 0, which keeps hashing free of dereferences.
        return getMatrixData() != null ? getMatrixData().hashCode() : 0;
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, PostMultipledMatrix: {1}, MatrixData: {2}", super.toString(), isPostMultiplied(), getMatrixData());
    }
}
