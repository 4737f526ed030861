package com.aspose.slides.Collections;

import java.util.BitSet;

/** Stand-in for the library's .NET BitArray (not in the tree): a fixed number of bits on a java.util.BitSet. */
public class BitArray {
    private final BitSet bits;
    /**
     * Fixed once built, unlike .NET's BitArray, whose Length can be set to grow or shrink it.
     */
    private final int length;

    public BitArray(int length, boolean defaultValue) {
        if (length < 0) {
            throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("length", "Non-negative number required.");
        }
        this.length = length;
        bits = new BitSet(length);
        if (defaultValue) {
            bits.set(0, length);
        }
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= length) {
            throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("index", "Index was out of range.");
        }
    }

    public boolean get_Item(int index) {
        checkIndex(index);
        return bits.get(index);
    }

    public void set_Item(int index, boolean value) {
        checkIndex(index);
        bits.set(index, value);
    }

    public int size() {
        return length;
    }
}
