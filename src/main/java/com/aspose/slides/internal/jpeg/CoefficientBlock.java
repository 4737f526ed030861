/*
 * Holds one block's coefficients as shorts, sized by DctBlock.COEFFICIENT_COUNT; setValues stores
 * the caller's array itself and getValues returns the stored array, so both sides share it.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.jpegconst.DctBlock;

public class CoefficientBlock {
    private short[] values = new short[DctBlock.COEFFICIENT_COUNT];

    public short getValue(int index) {
        return this.values[index];
    }

    public void setValue(int index, short value) {
        this.values[index] = value;
    }

    public void setValues(short[] value) {
        this.values = value;
    }

    public short[] getValues() {
        return values;
    }
}
