package com.aspose.slides.internal.blob;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;

/**
 * Stand-in for the library's in-memory blob (not in the tree; BlobManager.addBytes names it so): a
 * BlobHandler over a byte array that it holds as given.
 */
public final class AnyElement implements BlobHandler {
    private byte[] data;

    private AnyElement(byte[] data) {
        this.data = data;
    }

    public static BlobHandler fromBytes(byte[] data) {
        return new AnyElement(data);
    }

    @Override
    public byte[] toBytes() {
        return data;
    }

    @Override
    public long getSize() {
        return data == null ? 0 : data.length;
    }

    @Override
    public Stream getStream() {
        return new ByteBufferStream(data, false);
    }

    @Override
    public void dispose() {
        data = null;
    }
}
