/*
 * Holds a Rectangle and two IntPair values over RecordBase. All three are object fields that stay
 * null until their setters are called. Equality compares the three with TypeHelper.objectsEqual
 * after the inherited fields, and hashCode chains them in the order tag, colorA, colorB.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.TypeHelper;

public class RecordWithTwoColors extends RecordBase {
    private Rectangle tag;
    private IntPair colorA;
    private IntPair colorB;

    public final Rectangle getTag() {
        return tag;
    }

    public final IntPair getColorA() {
        return colorA;
    }

    protected final boolean compareFields(RecordWithTwoColors other) {
        return super.equalsFields(other) && TypeHelper.objectsEqual(this.tag, other.tag)
                && TypeHelper.objectsEqual(this.colorA, other.colorA) && TypeHelper.objectsEqual(this.colorB, other.colorB);
    }

    public RecordWithTwoColors(RecordHeader header) {
        super(header);
    }

    public final IntPair getColorB() {
        return colorB;
    }

    public final void setTag(Rectangle tag) {
        this.tag = tag;
    }

    public final void setColorA(IntPair colorA) {
        this.colorA = colorA;
    }

    public final void setColorB(IntPair colorB) {
        this.colorB = colorB;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) == TypeHelper.getType(this) && this.compareFields((RecordWithTwoColors)obj);
        }
    }

    @Override
    public int hashCode() {
        int stage1 = super.hashCode() * 397;
        // stage2 is reused as a scratch slot for each field hash in turn, while stage3 and stage4
        // carry the running total.
        int stage2 = (this.tag != null ? this.tag.hashCode() : 0);
        int stage3 = (stage1 ^ stage2) * 397;
        stage2 = (this.colorA != null ? this.colorA.hashCode() : 0);
        // Each step multiplies by 397 before the next XOR, so swapping colorA and colorB changes
        // the hash. This matches equality, which also compares the two colors position by
        // position.
        int stage4 = (stage3 ^ stage2) * 397;
        // Null fields add nothing. A record whose three fields are all null therefore hashes to
        // the base hash times 397 three times.
        stage2 = (this.colorB != null ? this.colorB.hashCode() : 0);
        return stage4 ^ stage2;
    }
}
