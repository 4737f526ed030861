/*
 * Stores six long values named left, top, right, bottom, width and height, plus a DibImage, on top
 * of AbstractRecord. Each setter writes its own field, and nothing here derives width or height
 * from the edges or checks the values against each other. Equality and hashing cover all seven
 * fields in the same order, using the multiply-by-397-then-XOR chain shared by these records.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.DibImage;
import com.aspose.slides.ms.System.TypeHelper;

public class RecordWithLongs extends AbstractRecord {
    private long left2;
    private long top2;
    private long right2;
    private long bottom2;
    private long width2;
    private long height2;
    private DibImage charValue;

    public final long getLeft() {
        return left2;
    }

    public final long getTop() {
        return top2;
    }

    public final long getRight() {
        return right2;
    }

    public final long getBottom() {
        return bottom2;
    }

    public final long getWidth() {
        return width2;
    }

    protected final boolean compareFields(RecordWithLongs other) {
        // Any field added to the class must be added both here and in hashCode, so that records
        // that compare equal keep equal hashes.
        return super.equalsFields(other) && this.left2 == other.left2 && this.top2 == other.top2
                && this.right2 == other.right2 && this.bottom2 == other.bottom2 && this.width2 == other.width2
                && this.height2 == other.height2 && TypeHelper.objectsEqual(this.charValue, other.charValue);
    }

    public RecordWithLongs(RecordHeader header) {
        super(header);
    }

    public final long getHeight() {
        return height2;
    }

    public final DibImage getCharValue() {
        return charValue;
    }

    public final void setLeft(long left) {
        this.left2 = left;
    }

    public final void setTop(long top) {
        this.top2 = top;
    }

    public final void setRight(long right) {
        this.right2 = right;
    }

    public final void setBottom(long bottom) {
        this.bottom2 = bottom;
    }

    public final void setWidth(long width) {
        this.width2 = width;
    }

    public final void setHeight(long height) {
        this.height2 = height;
    }

    public final void setCharValue(DibImage charValue) {
        this.charValue = charValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) == TypeHelper.getType(this) && this.compareFields((RecordWithLongs)obj);
        }
    }

    @Override
    public int hashCode() {
        // Each long is cast to int before the XOR, which keeps its low 32 bits. For example, a
        // base hash of 0 with left 1 and top 2 gives (0 ^ 1) * 397 ^ 2 = 397 ^ 2 = 399.
        int stage1 = (super.hashCode() * 397 ^ (int)this.left2) * 397 ^ (int)this.top2;
        int stage2 = (stage1 * 397 ^ (int)this.right2) * 397 ^ (int)this.bottom2;
        int stage3 = (stage2 * 397 ^ (int)this.width2) * 397 ^ (int)this.height2;
        int stage4 = stage3 * 397;
        // The image is folded in last and contributes 0 when it is null.
        int stage5 = this.charValue != null ? this.charValue.hashCode() : 0;
        return stage4 ^ stage5;
    }
}
