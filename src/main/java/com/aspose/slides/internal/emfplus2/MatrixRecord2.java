/*
 * Pairs the common record header with a transform matrix under a fixed record type. Equality
 * requires matching type, flags, size and data size from Record plus an equal matrix. The hash
 * extends Record's hash with the matrix's hash, using 0 for a null matrix.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.TransformMatrix;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class MatrixRecord2 extends BaseRecord {
    private TransformMatrix matrix;

    public MatrixRecord2() {
        this.setType((short) 16426);
    }

    public final void setMatrix(TransformMatrix matrix) {
        this.matrix = matrix;
    }

    public MatrixRecord2(Record source) {
        super(source);
    }

    protected final boolean matrixEquals(MatrixRecord2 other) {
        return super.fieldsEqual(other) && TypeHelper.objectEquals(this.getMatrix(), other.getMatrix());
    }

    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            // An exact runtime class match is required, so a subclass instance never compares
            // equal to a MatrixRecord2.
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.matrixEquals((MatrixRecord2) obj);
        }
    }

    public final TransformMatrix getMatrix() {
        return this.matrix;
    }

    public int hashCode() {
        return super.hashCode() * 397 ^ (this.getMatrix() != null ? this.getMatrix().hashCode() : 0);
    }

    public String toString() {
        return StringHelper.format("{0}, MatrixData: {1}", super.toString(), this.getMatrix());
    }
}
