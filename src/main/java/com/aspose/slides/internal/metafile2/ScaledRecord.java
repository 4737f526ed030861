/*
 * Holds an IntPair, a long flags value and two float scale factors over RecordBase. compareFields
 * compares the floats with FloatHelper.equalsFloat, and hashCode mixes them through
 * FloatHelper.toBits. Both methods visit the fields in the same order: color, flags, scaleX,
 * scaleY.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ScaledRecord extends RecordBase {
    private IntPair color;
    private long flags;
    private float scaleX;
    private float scaleY;

    public final IntPair getColor() {
        return color;
    }

    public final long getFlags() {
        return flags;
    }

    public final void setScaleX(float value) {
        scaleX = value;
    }

    public final void setScaleY(float value) {
        scaleY = value;
    }

    protected final boolean compareFields(ScaledRecord other) {
        return super.equalsFields(other) && TypeHelper.objectsEqual(color, other.color)
                && this.flags == other.flags && FloatHelper.equalsFloat(this.scaleX, other.scaleX)
                && FloatHelper.equalsFloat(this.scaleY, other.scaleY);
    }

    public ScaledRecord(RecordHeader header) {
        super(header);
    }

    public final float getScaleX() {
        return scaleX;
    }

    public final float getScaleY() {
        return scaleY;
    }

    public final void setFlags(long flags) {
        this.flags = flags;
    }

    public final void setColor(IntPair color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) == TypeHelper.getType(this) && this.compareFields((ScaledRecord)obj);
        }
    }

    @Override
    public int hashCode() {
        int stage1 = super.hashCode() * 397;
        int stage2 = this.color != null ? this.color.hashCode() : 0;
        // flags is cast to int, so only its low 32 bits reach the hash. Values that differ only
        // above bit 31 collide here but still compare unequal.
        int stage3 = (stage1 ^ stage2) * 397 ^ (int)this.flags;
        // The scales enter the hash through FloatHelper.toBits instead of being cast to int.
        stage3 = stage3 * 397 ^ FloatHelper.toBits(this.scaleX);
        return stage3 * 397 ^ FloatHelper.toBits(this.scaleY);
    }
}
