/*
 * Carries an int count and three byte arrays next to the ScaleRecord state; the setters fill them
 * after construction, and only the count is readable here.
 */
package com.aspose.slides.internal.buffers;

import com.aspose.slides.internal.model2.ScaleRecord;

public class ByteArrayRecord extends ScaleRecord {
    private int count;
    private byte[] headerBytes;
    private byte[] bodyBytes;
    private byte[] footerBytes;

    public final int getCount() {
        return this.count;
    }

    public final void setFooterBytes(byte[] footerBytes) {
        this.footerBytes = footerBytes;
    }

    public ByteArrayRecord(ScaleRecord scaleRecord) {
        super(scaleRecord);
    }

    public final void setBodyBytes(byte[] bodyBytes) {
        this.bodyBytes = bodyBytes;
    }

    /**
     * Keeps the caller's array by reference, as the body and footer setters do; no copy is made.
     */
    public final void setHeaderBytes(byte[] headerBytes) {
        this.headerBytes = headerBytes;
    }

    public final void setCount(int count) {
        this.count = count;
    }

}
