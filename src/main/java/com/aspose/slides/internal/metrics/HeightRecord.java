/*
 * Holds one unchecked int height in a RecordBase subclass; it reads 0 until setHeight is called.
 */
package com.aspose.slides.internal.metrics;

public class HeightRecord extends RecordBase {
    private int height;

    public final int getHeight() {
        return height;
    }

    public final void setHeight(int value) {
        height = value;
    }

    public HeightRecord(RecordBase previous)
    {
        super(previous);
    }
}
