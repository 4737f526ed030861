/*
 * Records a long offset and size, an Item array and a byte array beside the given ScaleRecord's
 * state; of these, only the offset has a getter.
 */
package com.aspose.slides.internal.buffers;

import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.internal.model2.ScaleRecord;

public class LongArrayRecord extends ScaleRecord {
    private long offset;
    private Item[] children;
    private long size;
    private byte[] data;

    public final void setOffset(long offset) {
        this.offset = offset;
    }

    public final void setData(byte[] data) {
        this.data = data;
    }

    /**
     * Keeps the array by reference, as setData does, so edits the caller makes later are seen
     * here.
     */
    public final void setChildren(Item[] children) {
        this.children = children;
    }

    public LongArrayRecord(ScaleRecord scaleRecord) {
        super(scaleRecord);
    }

    public final long getOffset() {
        return this.offset;
    }

    public final void setSize(long size) {
        this.size = size;
    }

}
