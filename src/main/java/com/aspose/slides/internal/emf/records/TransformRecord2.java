/*
 * Stores a transform matrix Item, a flags value and X and Y scale floats above RecordBase2 state
 * built from a RecordInfo. Setters fill the values after construction. equals and hashCode then
 * combine all four with the base state, in the same field order.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class TransformRecord2 extends RecordBase2 {
    private com.aspose.slides.internal.graphics2.Item matrix;
    private long flags;
    private float scaleX;
    private float scaleY;

    public final com.aspose.slides.internal.graphics2.Item getMatrix() {
        return matrix;
    }

    public final long getFlags() {
        return flags;
    }

    public final float getScaleX() {
        return scaleX;
    }

    public final float getScaleY() {
        return scaleY;
    }

    public final void setMatrix(com.aspose.slides.internal.graphics2.Item value) {
        matrix = value;
    }

    public final void setFlags(long value) {
        flags = value;
    }

    public final void setScaleX(float value) {
        scaleX = value;
    }

    public final void setScaleY(float value) {
        scaleY = value;
    }

    /**
     * Compares the matrix through TypeHelper.areEqual, flags with ==, and both scales through
     * FloatHelper.areEqual.
     */
    protected final boolean fieldsEqual(TransformRecord2 other) {
        return super.baseEquals(other) && TypeHelper.areEqual(matrix, other.matrix) && flags == other.flags
                && FloatHelper.areEqual(scaleX, other.scaleX) && FloatHelper.areEqual(scaleY, other.scaleY);
    }

    public TransformRecord2(RecordInfo source) {
        super(source);
    }

    /**
     * Null fails, identity passes, and a TypeHelper.getType mismatch fails before any field is
     * compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return fieldsEqual((TransformRecord2) obj);
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the order matrix, flags, scaleX, scaleY. flags is cast to int, so
        // only its low 32 bits count, and the floats are hashed by FloatHelper.getHashCode.
        // Swapping the scaleX and scaleY values generally changes the hash, since each is folded
        // in at a different step.
        int prime = 397;
        int num = super.hashCode();
        {
            num = num * prime;
            {
                num = num ^ (this.matrix != null ? this.matrix.hashCode() : 0);
            }
            {
                num = num * prime;
                {
                    num = num ^ (int) this.flags;
                }
                {
                    num = num * prime;
                    {
                        num = num ^ FloatHelper.getHashCode(this.scaleX);
                    }
                    {
                        num = num * prime;
                        {
                            num = num ^ FloatHelper.getHashCode(this.scaleY);
                        }
                    }
                }
            }
        }
        return num;
    }
}
