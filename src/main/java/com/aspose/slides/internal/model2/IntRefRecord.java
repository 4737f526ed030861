/*
 * Adds an int count, an int size and an IntValue reference to a ValueNode; count and value can be
 * read back, and size is set only.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.textlayout4.IntValue;

public class IntRefRecord extends ValueNode {
    private int count;
    private IntValue value;
    private int size;

    public final int getCount() {
        return this.count;
    }

    public final IntValue getValue() {
        return this.value;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void setValue(IntValue value) {
        this.value = value;
    }


    /**
     * Fields start at zero and null until set.
     */
    public IntRefRecord(ValueNode toCopy) {
        super(toCopy);
    }
    
}
