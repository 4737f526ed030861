/*
 * Carries a pen's flags, width, unit and an optional-data block whose present fields are selected
 * by the flags. Equality needs the same runtime class and compares all four values, with the width
 * compared through FloatHelper.areEqual. The size is twelve fixed bytes plus whatever the optional
 * block reports for the current flags.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.emfenums.GraphicsUnit;
import com.aspose.slides.internal.emfenums.PenDataFlag;
import com.aspose.slides.ms.System.EnumNames;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class PenData extends MetafileRecord {

    private long flags;
    private float penWidth;
    private int penUnit;
    private PenData2 optionalData;

    public final long getFlags() {
        return flags;
    }

    public final void setPenWidth(float value) {
        penWidth = value;
    }

    public final void setPenUnit(int value) {
        penUnit = value;
    }

    public final void setFlags(long value) {
        flags = value;
    }

    public final void setOptionalData(PenData2 value) {
        optionalData = value;
    }

    protected final boolean isEqualToPen(PenData other) {
        return flags == other.flags && penUnit == other.penUnit && TypeHelper.valuesEqual(optionalData, other.optionalData)
                && FloatHelper.areEqual(penWidth, other.penWidth);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;

        if (TypeHelper.referenceEquals(this, obj))
            return true;

        if (TypeHelper.getTypeOf(obj) != TypeHelper.getTypeOf(this))
            return false;

        return isEqualToPen((PenData) obj);
    }

    public final float getPenWidth() {
        return penWidth;
    }

    @Override
    public int hashCode() {
        // Casting the long flags to int keeps only their low 32 bits for the hash, while equals
        // compares the full value.
        int hashCode = (int) flags;
        hashCode = (hashCode * 397) ^ penUnit;
        hashCode = (hashCode * 397) ^ (optionalData != null ? optionalData.hashCode() : 0);
        return (hashCode * 397) ^ FloatHelper.hashFloat(penWidth);
    }

    public final int getPenUnit() {
        return penUnit;
    }

    public final PenData2 getOptionalData() {
        return optionalData;
    }

    @Override
    public String toString() {
        // Flags are shown by their PenDataFlag names and the unit by its GraphicsUnit name.
        return StringHelper.format(
                "PenDataFlags: {0}, PenUnit: {1}, PenWidth: {2}, OptionalData: {3}",
                EnumNames.nameOf(PenDataFlag.class, flags),
                EnumNames.nameOf(GraphicsUnit.class, penUnit),
                penWidth,
                optionalData);
    }

    @Override
    public int getSize() {
        // The optional block computes its own size from the flags passed in, so changing the flags
        // changes the result even with the same block; the block must be set, since it is
        // dereferenced here.
        return 4 + 4 + 4 + getOptionalData().computeSize(getFlags());
    }
}
