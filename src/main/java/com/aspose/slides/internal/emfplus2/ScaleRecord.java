/*
 * Stores the scale factors sx and sy under a fixed record type, and isPostMultiplied tests bit 13
 * of the flags. Equality needs matching header fields from Record and float-equal factors. The
 * hash extends Record's hash with sx and then sy.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ScaleRecord extends BaseRecord {
    private float sx;
    private float sy;

    public ScaleRecord() {
        this.setType((short) 16430);
    }

    public final void setSx(float sx) {
        this.sx = sx;
    }

    public ScaleRecord(Record source) {
        super(source);
    }

    protected final boolean scaleEquals(ScaleRecord other) {
        // Header fields are compared first, so records that differ in type, flags or sizes are
        // unequal before the factors are checked.
        return super.fieldsEqual(other) && FloatHelper.areEqual(this.getSx(), other.getSx()) && FloatHelper.areEqual(this.getSy(), other.getSy());
    }

    public final float getSy() {
        return this.sy;
    }

    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.scaleEquals((ScaleRecord)obj);
        }
    }

    public final boolean isPostMultiplied() {
        return this.testFlag(13);
    }

    public int hashCode() {
        // Each step multiplies the running hash by 397 and XORs in the next factor's hash.
        int partial = super.hashCode() * 397 ^ FloatHelper.getHashCode(this.getSx());
        int hash = partial * 397 ^ FloatHelper.getHashCode(this.getSy());
        return hash;
    }

    public final void setSy(float sy) {
        this.sy = sy;
    }

    public final float getSx() {
        return this.sx;
    }

    public String toString() {
        return StringHelper.format("{0}, PostMultipledMatrix: {1}, Sx: {2}, Sy: {3}", super.toString(), this.isPostMultiplied(), this.getSx(), this.getSy());
    }
}
