/*
 * Holds left, top, right and bottom edges as shorts in a RecordBase subclass. Each edge is set on
 * its own, so nothing enforces left <= right or top <= bottom. A rectangle with left 10 and right
 * 5 is stored as is.
 */
package com.aspose.slides.internal.metrics;

public class RectRecord extends RecordBase {

    private short left;
    private short top;
    private short right;
    private short bottom;

    public final short getLeft() {
        return left;
    }

    public final short getTop() {
        return top;
    }

    public final short getRight() {
        return right;
    }

    public final short getBottom() {
        return bottom;
    }

    public final void setLeft(short value) {
        left = value;
    }

    public final void setTop(short value) {
        top = value;
    }

    public final void setRight(short value) {
        right = value;
    }

    public final void setBottom(short value) {
        bottom = value;
    }

    public RectRecord(RecordBase b)
    {
        super(b);
    }
}
