/*
 * Holds one unchecked int width in a RecordBase subclass, 0 until setWidth runs.
 */
package com.aspose.slides.internal.metrics;

public class WidthRecord extends RecordBase {
    private int width;

    public final int getWidth() {
        return width;
    }

    public final void setWidth(int value) {
        width = value;
    }

    public WidthRecord(RecordBase previous)
    {
        super(previous);
    }
}
