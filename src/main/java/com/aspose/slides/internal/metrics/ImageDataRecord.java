/*
 * Groups a Packet header with two byte arrays, frame bytes and raw bytes, in a RecordBase
 * subclass. The setters keep the arrays passed in, not copies, so writing into an array after
 * setting it changes what the getters return.
 */
package com.aspose.slides.internal.metrics;

public class ImageDataRecord extends RecordBase {
    private com.aspose.slides.internal.geometry.Packet header;
    private byte[] frameBytes;

    public final byte[] getFrameBytes() {
        return frameBytes;
    }

    public final void setFrameBytes(byte[] value) {
        frameBytes = value;
    }

    public final com.aspose.slides.internal.geometry.Packet getHeader() {
        return header;
    }

    public final void setHeader(com.aspose.slides.internal.geometry.Packet value) {
        header = value;
    }

    private byte[] rawBytes;

    public final byte[] getRawBytes() {
        return rawBytes;
    }

    public final void setRawBytes(byte[] value) {
        rawBytes = value;
    }

    public ImageDataRecord(RecordBase previous)
    {
        super(previous);
    }
}
