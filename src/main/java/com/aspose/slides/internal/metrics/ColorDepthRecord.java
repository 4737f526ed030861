/*
 * Stores one unchecked int depth in a RecordBase subclass, which reads 0 until setDepth is called.
 */
package com.aspose.slides.internal.metrics;

public class ColorDepthRecord extends RecordBase {
    private int depth;

    public final int getDepth() {
        return depth;
    }

    public final void setDepth(int value) {
        depth = value;
    }

    public ColorDepthRecord(RecordBase previous)
    {
        super(previous);
    }
}
