/*
 * Record holding one Matrix2 value. Equality requires equal headers and matrices equal under
 * TypeHelper.areEqual, and hashing combines the header hash with the matrix hash.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.Matrix2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class  MatrixRecord extends RecordBase2
{
    private Matrix2 matrix;

    public MatrixRecord()
    {
        setType((short)16426);
    }

    public final Matrix2 getMatrix()
    {
        return matrix;
    }

    public final void setMatrix(Matrix2 value)
    {
        matrix = value;
    }

    public MatrixRecord(EmfPlusRecordHeader header)
    {
        super(header);    	
    }

    protected final boolean equalsMatrix(MatrixRecord other)
    {
        {
            // The matrix is compared only when equalsHeader succeeds.
            return equalsHeader(other) && TypeHelper.areEqual(getMatrix(), other.getMatrix());
        }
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
        // An exact class match is required, so subclasses never compare equal.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return equalsMatrix((MatrixRecord)obj);
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();
        // Multiplying by 397 before the XOR mixes the header hash with the matrix's; a null matrix
        // contributes 0.
        hashCode = hashCode * 397 ^ (getMatrix() != null ? getMatrix().hashCode() : 0);
        return hashCode;
    }

    public String toString()
    {
        return StringHelper.format("{0}, MatrixData: {1}", super.toString(), getMatrix());
    }

    @Override
    public int computeSize() {
        // Fixed at 24 whatever the matrix holds, including null.
        return 24;
    }
}
