/*
 * Holds an int x and y in a RecordBase subclass, built from a preceding record or copied from
 * another PointRecord.
 */
package com.aspose.slides.internal.metrics;

public class PointRecord extends RecordBase {

    private int x;
    private int y;

    public final int getX() {
        return x;
    }

    public final void setX(int value) {
        x = value;
    }

    public final int getY() {
        return y;
    }

    public final void setY(int value) {
        y = value;
    }

    public PointRecord(RecordBase previous)
    {
        super(previous);
    }

    /**
     * Passes the source to RecordBase as the preceding record, then copies its x and y; a null
     * source ends in an exception.
     */
    public PointRecord(PointRecord pointRecord)
    {
        super(pointRecord);
        setX(pointRecord.getX());
        setY(pointRecord.getY());
    }
}
