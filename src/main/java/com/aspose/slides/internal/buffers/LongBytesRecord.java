/*
 * Holds a long, a byte payload and an int count beside the ScaleRecord state; the count can be
 * read and written, and the other two can only be written.
 */
package com.aspose.slides.internal.buffers;

import com.aspose.slides.internal.model2.ScaleRecord;

public class LongBytesRecord extends ScaleRecord {
    private long timestamp4;
    private byte[] payload;
    private int count;

    public final void setTimestamp4(long timestamp4) {
        this.timestamp4 = timestamp4;
    }

    /**
     * Stores the reference, not a copy.
     */
    public final void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public LongBytesRecord(ScaleRecord scaleRecord) {
        super(scaleRecord);
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

}
