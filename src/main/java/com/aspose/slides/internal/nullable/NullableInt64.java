/*
 * Nullable long value: valueSet records whether a value is present, and the no-argument
 * constructor leaves it unset. Copies, equality, hashing and text output all check it.
 */
package com.aspose.slides.internal.nullable;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.LongHelper;
import com.aspose.slides.ms.System.StringHelper;

public class NullableInt64 extends ValueType {
    /**
     * Writing this field directly does not set valueSet, so hasValue stays false and getValue
     * still throws.
     */
    public long value;
    private boolean valueSet;

    public void copyTo(NullableInt64 target) {
        target.valueSet = this.valueSet;
        target.value = this.value;
    }

    public final boolean hasValue() {
        return this.valueSet;
    }

    public NullableInt64(long value) {
        this.value = value;
        this.valueSet = true;
    }

    public NullableInt64() {
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object target) {
        this.copyTo((NullableInt64) target);
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    /**
     * An empty instance equals only null; with a value, the comparison is delegated to
     * LongHelper.equalsLong.
     */
    @Override
    public boolean equals(Object other) {
        if (!this.hasValue()) {
            return other == null;
        } else {
            return other == null ? false : LongHelper.equalsLong(this.value, other);
        }
    }

    public NullableInt64 copy() {
        NullableInt64 result = new NullableInt64();
        this.copyTo(result);
        return result;
    }

    @Override
    public int hashCode() {
        // Every empty instance hashes to 0.
        return !this.hasValue() ? 0 : LongHelper.hash(this.value);
    }

    public final long getValue() {
        if (!this.hasValue()) {
            throw new InvalidOperationException("NullableInt64 doesn't have a value.");
        } else {
            return this.value;
        }
    }

    @Override
    public String toString() {
        // Gives hexadecimal text from LongHelper.toHexString rather than decimal, and an empty
        // string when no value is set.
        return !this.hasValue() ? StringHelper.EMPTY : LongHelper.toHexString(this.value);
    }
}
