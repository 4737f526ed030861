/*
 * Groups a ShortRectangle key with two Item values named first and second, over RecordBase2 state
 * built from a RecordInfo. Setters fill all three, and equals and hashCode read them together with
 * the base state.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.TypeHelper;

public class PairRecord2 extends RecordBase2 {
    private com.aspose.slides.internal.graphics2.ShortRectangle key;
    private com.aspose.slides.internal.graphics2.Item second;
    private com.aspose.slides.internal.graphics2.Item first;

    public final com.aspose.slides.internal.graphics2.ShortRectangle getKey() {
        return key;
    }

    public final com.aspose.slides.internal.graphics2.Item getSecond() {
        return second;
    }

    public final com.aspose.slides.internal.graphics2.Item getFirst() {
        return first;
    }

    public final void setSecond(com.aspose.slides.internal.graphics2.Item value) {
        second = value;
    }

    public final void setFirst(com.aspose.slides.internal.graphics2.Item value) {
        first = value;
    }

    public final void setKey(com.aspose.slides.internal.graphics2.ShortRectangle value) {
        key = value;
    }

    /**
     * All three references are compared through TypeHelper.areEqual, so null handling follows that
     * helper.
     */
    protected final boolean fieldsEqual(PairRecord2 other) {
        return super.baseEquals(other) && TypeHelper.areEqual(key, other.key)
                && TypeHelper.areEqual(second, other.second)
                && TypeHelper.areEqual(first, other.first);
    }

    public PairRecord2(RecordInfo source) {
        super(source);
    }

    /**
     * Guards against null, short-cuts identity, and requires matching TypeHelper.getType results
     * before comparing the fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return fieldsEqual((PairRecord2) obj);
    }

    @Override
    public int hashCode() {
        // Mixes the fields as key, then second, then first. Because each value is folded in at a
        // different step, swapping the first and second values generally changes the hash. With a
        // base of 1 and all three fields null, the result is 397 * 397 * 397 = 62570773.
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
                    num = num ^ (this.second != null ? this.second.hashCode() : 0);
                }
                {
                    num = num * prime;
                    {
                        num = num ^ (this.first != null ? this.first.hashCode() : 0);
                    }
                }
            }
        }
        return num;
    }
}
