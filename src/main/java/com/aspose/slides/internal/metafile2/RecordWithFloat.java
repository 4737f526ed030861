/*
 * Record over RecordBase that holds a Rectangle, two long positions, two int codes and a
 * FontTableGroup, each with its own getter and setter. compareFields checks all six after the
 * inherited fields. hashCode folds them in the same order with the multiply-by-397-then-XOR
 * pattern. Any field added to one of these two methods needs a matching step in the other, or
 * equal records could hash differently.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.emf.FontTableGroup;
import com.aspose.slides.ms.System.TypeHelper;

public class RecordWithFloat extends RecordBase {
    private Rectangle tag;
    private long xPos;
    private long yPos;
    private int mode;
    private int flags;
    private FontTableGroup ratio;

    public final Rectangle getTag() {
        return tag;
    }

    public final long getXPos() {
        return xPos;
    }

    public final long getYPos() {
        return yPos;
    }

    public final int getMode() {
        return mode;
    }

    public final int getFlags() {
        return flags;
    }

    public final FontTableGroup getRatio() {
        return ratio;
    }

    public final void setXPos(long xPos) {
        this.xPos = xPos;
    }

    public final void setYPos(long yPos) {
        this.yPos = yPos;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final void setRatio(FontTableGroup ratio) {
        this.ratio = ratio;
    }

    protected final boolean compareFields(RecordWithFloat other) {
        // Object fields go through TypeHelper.objectsEqual and primitives through ==, in the same
        // order that hashCode folds them.
        return super.equalsFields(other) && TypeHelper.objectsEqual(this.tag, other.tag)
                && this.xPos == other.xPos && this.yPos == other.yPos && this.mode == other.mode
                && this.flags == other.flags && TypeHelper.objectsEqual(this.ratio, other.ratio);
    }

    public RecordWithFloat(RecordHeader header) {
        super(header);
    }

    public final void setTag(Rectangle tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) == TypeHelper.getType(this) && this.compareFields((RecordWithFloat)obj);
        }
    }

    @Override
    public int hashCode() {
        int stage1 = super.hashCode() * 397;
        int stage2 = this.tag != null ? this.tag.hashCode() : 0;
        // The parentheses XOR the tag hash into stage1 before the next multiply. The (int) casts
        // keep only the low 32 bits of each position, so xPos values of 5 and 5 + 2^32 hash alike
        // while still comparing unequal.
        int stage3 = (stage1 ^ stage2) * 397 ^ (int)this.xPos;
        stage3 = stage3 * 397 ^ (int)this.yPos;
        stage3 = stage3 * 397 ^ this.mode;
        stage3 = stage3 * 397 ^ this.flags;
        // stage4 is the running total already multiplied for the final XOR with the ratio hash,
        // which is 0 when ratio is null.
        int stage4 = stage3 * 397;
        int stage5 = this.ratio != null ? this.ratio.hashCode() : 0;
        return stage4 ^ stage5;
    }
}
