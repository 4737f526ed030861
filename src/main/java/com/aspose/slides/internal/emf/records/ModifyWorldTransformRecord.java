/*
 * Extends TransformRecord with one long mode value and folds it into equality, hashing and the
 * text form alongside the inherited transform state.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.gdi.WorldTransformMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ModifyWorldTransformRecord extends TransformRecord {
    private long mode;

    public final long getMode() {
        return mode;
    }

    public final void setMode(long value) {
        mode = value;
    }

    /**
     * Leaves the inherited part to matchesTransformRecord, then compares mode by value.
     */
    protected final boolean fieldsEqual(ModifyWorldTransformRecord other) {
        return super.matchesTransformRecord(other) && mode == other.mode;
    }

    public ModifyWorldTransformRecord(RecordInfo source) {
        super(source);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return fieldsEqual((ModifyWorldTransformRecord) obj);
    }

    @Override
    public int hashCode() {
        // Adds one step to the base hash, giving (super * 397) ^ (int) mode.
        int prime = 397;
        int num = super.hashCode();
        {
            num = num * prime;
            {
                num = num ^ (int) this.mode;
            }
        }
        return num;
    }

    /**
     * Prints the mode as its WorldTransformMode name through EnumHelper rather than as the raw
     * number.
     */
    @Override
    public String toString() {
        return StringHelper.format(
                "{0}, ModifyWorldTransformMode: {1}",
                super.toString(), EnumHelper.getName(WorldTransformMode.class, this.getMode()));
    }
}
