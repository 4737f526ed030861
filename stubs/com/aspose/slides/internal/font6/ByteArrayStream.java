package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's ByteArrayStream (internal.font6, not in the tree): font data held in a byte array; written from its callers under com/aspose. */
public class ByteArrayStream extends FontStreamSource {
    private final byte[] data;

    public ByteArrayStream(byte[] data) {
        this.data = data;
    }

    @Override
    public Stream openStream() {
        return new MemoryStream(data);
    }

    @Override
    public Object createReader() {
        return new FontDataReader(this);
    }
}
