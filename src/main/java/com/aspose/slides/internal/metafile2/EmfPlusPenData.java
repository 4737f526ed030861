/*
 * Stores pen settings on top of RecordBase: a Rectangle pen type and IntPair start and end caps,
 * each with a plain getter and setter. equals requires an identical runtime type, matching base
 * fields and matching values for all three. hashCode folds the same three into the base hash with
 * the 397 multiply-and-XOR scheme, using 0 for null.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.TypeHelper;

public class EmfPlusPenData extends RecordBase {

    private Rectangle penType;

    public final Rectangle getPenType() {
        return penType;
    }

    private IntPair endCap;
    private IntPair startCap;

    public final IntPair getStartCap() {
        return startCap;
    }

    public final void setStartCap(IntPair value) {
        startCap = value;
    }

    public final void setEndCap(IntPair value) {
        endCap = value;
    }

    public final void setPenType(Rectangle value) {
        penType = value;
    }

    protected final boolean equalsFields(EmfPlusPenData other) {
        return super.equalsFields(other) && TypeHelper.objectsEqual(penType, other.penType) &&
                TypeHelper.objectsEqual(startCap, other.startCap) && TypeHelper.objectsEqual(endCap, other.endCap);
    }

    /**
     * The pen type and both caps stay null until their setters are called.
     */
    public EmfPlusPenData(RecordHeader header) {
        super(header);
    }

    public final IntPair getEndCap() {
        return endCap;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        // A different runtime type is rejected before the cast, so a subclass instance never
        // compares equal here.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return equalsFields((EmfPlusPenData) obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (penType != null ? penType.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (startCap != null ? startCap.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (endCap != null ? endCap.hashCode() : 0);
        return hashCode;
    }
}
