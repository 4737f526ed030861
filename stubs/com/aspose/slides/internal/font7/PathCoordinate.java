package com.aspose.slides.internal.font7;

import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's PathCoordinate (internal.font7, not in the tree): a font source holding the bytes of a font file; written from its callers under com/aspose. */
public class PathCoordinate extends FontEntry {
    private final byte[] data;

    public PathCoordinate(byte[] data) {
        super(null, null);
        this.data = data;
    }

    @Override
    public boolean isAvailable() {
        return data != null;
    }

    @Override
    public Stream openStream() {
        return new MemoryStream(data);
    }
}
