/*
 * Stores the offsets dx and dy under a fixed record type, and isPostMultiplied reports bit 13 of
 * the flags. Equality needs matching header fields and float-equal dx and dy. The hash extends
 * Record's hash with both values.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class PostMatrixRecord extends BaseRecord {
    private float dx;
    private float dy;

    public PostMatrixRecord() {
        this.setType((short) 16429);
    }

    public final void setDx(float dx) {
        this.dx = dx;
    }

    public PostMatrixRecord(Record source) {
        super(source);
    }

    protected final boolean translateEquals(PostMatrixRecord other) {
        return super.fieldsEqual(other) && FloatHelper.areEqual(this.getDx(), other.getDx()) && FloatHelper.areEqual(this.getDy(), other.getDy());
    }

    public final float getDy() {
        return this.dy;
    }

    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.translateEquals((PostMatrixRecord)obj);
        }
    }

    public final boolean isPostMultiplied() {
        // testFlag(13) checks mask 0x2000, so flags 0x2000 return true and 0x1FFF return false.
        return this.testFlag(13);
    }

    public int hashCode() {
        // Chains the header hash with dx and then dy, multiplying by 397 before each XOR.
        int partial = super.hashCode() * 397 ^ FloatHelper.getHashCode(this.getDx());
        int hash = partial * 397 ^ FloatHelper.getHashCode(this.getDy());
        return hash;
    }

    public final void setDy(float dy) {
        this.dy = dy;
    }

    public final float getDx() {
        return this.dx;
    }

    public String toString() {
        return StringHelper.format("{0}, PostMultipledMatrix: {1}, Dx: {2}, Dy: {3}", super.toString(), this.isPostMultiplied(), this.getDx(), this.getDy());
    }
}
