/*
 * Adds a single mode value to the fields inherited from TransformedRecord, and gives the record
 * value equality, hashing and a text form. The mode is stored as a raw long and is turned into a
 * ModifyWorldTransformMode name only when toString formats it.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.enums.ModifyWorldTransformMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ModifyWorldTransformRecord extends TransformedRecord {
    private long mode;

    public final long getMode() {
        return mode;
    }

    public final void setMode(long value) {
      mode = value;
    }

    /**
     * Two records match only when the inherited fields match through equalsFields and the modes
     * are identical.
     */
    protected final boolean compareFields(ModifyWorldTransformRecord other) {
        return super.equalsFields(other) && this.mode == other.mode;
    }

    public ModifyWorldTransformRecord(RecordHeader header) {
        super(header);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) == TypeHelper.getType(this) && this.compareFields((ModifyWorldTransformRecord)obj);
        }
    }

    @Override
    public int hashCode() {
        // Multiplication binds before XOR, so with a base hash of 1 and mode 2 this gives 397 ^ 2
        // = 399. The cast keeps only the low 32 bits of the mode.
        return super.hashCode() * 397 ^ (int)this.mode;
    }

    @Override
    public String toString() {
        return StringHelper.format("{0}, ModifyWorldTransformMode: {1}", super.toString(), EnumHelper.formatEnum(ModifyWorldTransformMode.class, this.mode));
    }
}
