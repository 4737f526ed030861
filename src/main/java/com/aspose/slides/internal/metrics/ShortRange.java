/*
 * Record holding a 16-bit start and end; the setters store any values without checking their
 * order.
 */
package com.aspose.slides.internal.metrics;

public class ShortRange extends RecordBase {
    private short start;
    private short end;

    public final short getStart() {
        return this.start;
    }

    public final short getEnd() {
        return this.end;
    }


    public final void setStart(short value) {
        start = value;
    }


    public final void setEnd(short value) {
        end = value;
    }

    public ShortRange(RecordBase outer) {
        super(outer);
    }
}
