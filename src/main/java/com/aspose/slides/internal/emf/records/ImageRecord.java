/*
 * Holds an image record's four long edge coordinates, a raw size, a flags value and a CharValue
 * colour table, above the StructRecord state built from a RecordInfo. Values are set one by one
 * after construction. equals and hashCode cover all seven fields together with the base state.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.TypeHelper;

public class ImageRecord extends StructRecord {
    private long left;
    private long top;
    private long right;
    private long bottom;
    /**
     * Compared and hashed like every other field, although its accessors are placed after
     * hashCode.
     */
    private long rawSize;
    private long flags;
    private com.aspose.slides.internal.graphics2.CharValue colorTable;

    public final long getLeft() {
        return left;
    }

    public final long getTop() {
        return top;
    }

    public final long getRight() {
        return right;
    }

    public final long getBottom() {
        return bottom;
    }

    public final long getFlags() {
        return flags;
    }

    public final void setLeft(long value) {
        left = value;
    }

    public final void setTop(long value) {
        top = value;
    }

    public final void setRight(long value) {
        right = value;
    }

    public final void setBottom(long value) {
        bottom = value;
    }

    public final void setFlags(long value) {
        flags = value;
    }

    public final void setColorTable(com.aspose.slides.internal.graphics2.CharValue value) {
        colorTable = value;
    }

    /**
     * Only the colour table goes through TypeHelper.areEqual; every other field is a primitive
     * compared with ==.
     */
    protected final boolean fieldsEqual(ImageRecord other) {
        return super.baseEquals(other) && left == other.left && right == other.right && top == other.top
                && bottom == other.bottom && rawSize == other.rawSize && flags == other.flags
                && TypeHelper.areEqual(colorTable, other.colorTable);
    }

    public ImageRecord(RecordInfo source) {
        super(source);
    }

    public final com.aspose.slides.internal.graphics2.CharValue getColorTable() {
        return colorTable;
    }

    /**
     * The usual guard order applies: null fails, identity passes, and a TypeHelper.getType
     * mismatch fails before any field is compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return fieldsEqual((ImageRecord) obj);
    }

    @Override
    public int hashCode() {
        // Hashes in the order left, right, top, bottom, rawSize, flags, colorTable, which is not
        // the declaration order; changing the step order changes every hash value but not
        // equality. Each long is cast to int first, so values that differ only above bit 31, such
        // as 0x100000005 and 5, contribute the same amount.
        int prime = 397;
        int num = super.hashCode();
        {
            num = num * prime;
            {
                num = num ^ (int) this.left;
            }
            {
                num = num * prime;
                {
                    num = num ^ (int) this.right;
                }
                {
                    num = num * prime;
                    {
                        num = num ^ (int) this.top;
                    }
                    {
                        num = num * prime;
                        {
                            num = num ^ (int) this.bottom;
                        }
                        {
                            num = num * prime;
                            {
                                num = num ^ (int) this.rawSize;
                            }
                            {
                                num = num * prime;
                                {
                                    num = num ^ (int) this.flags;
                                }
                                {
                                    num = num * prime;
                                    {
                                        num = num ^ (this.colorTable != null ? this.colorTable.hashCode() : 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return num;
    }

    public final void setRawSize(long value) {
        rawSize = value;
    }

    public final long getRawSize() {
        return rawSize;
    }
}
