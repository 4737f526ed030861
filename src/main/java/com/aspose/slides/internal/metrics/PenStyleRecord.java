/*
 * Stores pen style, width, colour index and flags as four independent shorts in a RecordBase
 * subclass. Nothing is validated. The values are signed, so an unsigned 16-bit value above 32767
 * reads back negative unless masked with 0xFFFF.
 */
package com.aspose.slides.internal.metrics;

public class PenStyleRecord extends RecordBase {

    private short penStyle;
    private short penWidth;
    private short penColorIndex;
    private short penFlags;

    public final short getPenStyle() {
        return penStyle;
    }

    public final short getPenWidth() {
        return penWidth;
    }

    public final short getPenColorIndex() {
        return penColorIndex;
    }

    public final short getPenFlags() {
        return penFlags;
    }

    public final void setPenStyle(short value) {
        penStyle = value;
    }

    public final void setPenWidth(short value) {
        penWidth = value;
    }

    public final void setPenColorIndex(short value) {
        penColorIndex = value;
    }

    public final void setPenFlags(short value) {
        penFlags = value;
    }

    public PenStyleRecord(RecordBase previous)
    {
        super(previous);
    }
}
