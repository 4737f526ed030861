/*
 * A two-field value: an unsigned 16-bit number in index and a signed 16-bit number in value. The
 * metrics table uses them as advance width and left side bearing. copy, Clone and clone each
 * return a new pair with the same fields, and equals compares both fields.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.internal.util.BinaryReader;
import com.aspose.slides.ms.System.TypeHelper;

public class IntShortPair
        extends ValueType {
    public int index;
    public short value;

    public IntShortPair(int index, short value) {
        this.index = index;
        this.value = value;
    }

    public IntShortPair copy() {
        IntShortPair pair = new IntShortPair();
        copyTo(pair);
        return pair;
    }

    /**
     * Reads index first as unsigned, then value as signed, consuming four bytes.
     */
    public IntShortPair(BinaryReader reader) {
        this.index = reader.readUInt16();
        this.value = reader.readInt16();
    }

    public void copyTo(IntShortPair target) {
        target.index = this.index;
        target.value = this.value;
    }

    public IntShortPair() {
    }

    private boolean sameAs(IntShortPair other) {
        return other.index == this.index && other.value == this.value;
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object target) {
        copyTo((IntShortPair) target);
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Null or a different type gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (!(obj instanceof IntShortPair)) {
            return false;
        }
        return this.sameAs((IntShortPair) obj);
    }
}
