/*
 * Holds one drawing record's decoded values (a ShortRectangle key, a length, a start position, a
 * count, a mode and a GroupRecord) on top of the RecordBase2 state built from a RecordInfo.
 * Callers fill the fields through setters after construction. equals and hashCode then compare and
 * hash every one of these fields together with the base state, so a field added later must be
 * added to both to keep them in step.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.TypeHelper;

public class DrawRecord extends RecordBase2 {
    private com.aspose.slides.internal.graphics2.ShortRectangle key;
    private long length;
    private long start;
    private int count;
    private int mode;
    private com.aspose.slides.internal.emf2.GroupRecord value;

    public final com.aspose.slides.internal.graphics2.ShortRectangle getKey() {
        return key;
    }

    public final long getStart() {
        return start;
    }

    public final int getCount() {
        return count;
    }

    public final int getMode() {
        return mode;
    }

    public final void setCount(int value) {
        count = value;
    }

    public final void setMode(int value) {
        mode = value;
    }

    public final void setLength(long value) {
        length = value;
    }

    public final void setStart(long value) {
        start = value;
    }

    public final void setValue(com.aspose.slides.internal.emf2.GroupRecord value1) {
        value = value1;
    }

    public final void setKey(com.aspose.slides.internal.graphics2.ShortRectangle value) {
        key = value;
    }

    /**
     * Runs baseEquals first, then compares key through TypeHelper.areEqual, the primitives by ==,
     * and value through its own equals, with two null values counting as equal.
     */
    protected final boolean fieldsEqual(DrawRecord other) {
        return super.baseEquals(other) && TypeHelper.areEqual(key, other.key) && length == other.length
                && start == other.start && count == other.count && mode == other.mode
                && (value != null ? value.equals(other.value) : other.value == null);
    }

    public DrawRecord(RecordInfo source) {
        super(source);
    }

    public final com.aspose.slides.internal.emf2.GroupRecord getValue() {
        return value;
    }

    /**
     * Rejects null and accepts the same instance; any other object must report the same type from
     * TypeHelper.getType before its fields are compared, so a subclass instance never equals a
     * plain DrawRecord.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return fieldsEqual((DrawRecord) obj);
    }

    @Override
    public int hashCode() {
        // Folds each field in as num = (num * 397) ^ fieldHash, in the order key, length, start,
        // count, mode, value; the long fields are cast to int, keeping only their low 32 bits. For
        // example, with a base hash of 1 and a null key the first step gives 397 ^ 0 = 397.
        int prime = 397;
        int num = super.hashCode();
        {
            num = num * prime;
            {
                num = num ^ (this.key != null ? this.key.hashCode() : 0);
            }
            {
                num = num * prime;
                {
                    num = num ^ (int) this.length;
                }
                {
                    num = num * prime;
                    {
                        num = num ^ (int) this.start;
                    }
                    {
                        num = num * prime;
                        {
                            num = num ^ this.count;
                        }
                        {
                            num = num * prime;
                            {
                                num = num ^ this.mode;
                            }
                            {
                                num = num * prime;
                                {
                                    num = num ^ (this.value != null ? this.value.hashCode() : 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        return num;
    }
}
