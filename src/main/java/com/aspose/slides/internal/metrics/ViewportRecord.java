/*
 * Stores a long raw size plus x, y, width and height shorts in a RecordBase subclass. Because
 * rawSize is a long, it holds any unsigned 32-bit size without going negative. The four shorts are
 * signed and unchecked.
 */
package com.aspose.slides.internal.metrics;

public class ViewportRecord extends RecordBase {
    private long rawSize;
    private short x;
    private short y;
    private short width;
    private short height;

    public final long getRawSize() {
        return rawSize;
    }

    public final void setRawSize(long value) {
        rawSize = value;
    }

    public final short getX() {
        return x;
    }

    public final void setX(short value) {
        x = value;
    }

    public final short getY() {
        return y;
    }

    public final void setY(short value) {
        y = value;
    }

    public final short getWidth() {
        return width;
    }

    public final void setWidth(short value) {
        width = value;
    }

    public final short getHeight() {
        return height;
    }

    public final void setHeight(short value) {
        height = value;
    }

    public ViewportRecord(RecordBase previous)
    {
        super(previous);
    }
}
