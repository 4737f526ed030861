package com.aspose.slides.internal.gzip;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's raw deflate stream (not in the tree): a GzipStream with no header or trailer. mode 0 compresses, 1 decompresses. */
public class DeflateStream extends GzipStream {
    public DeflateStream(Stream stream, int mode, boolean leaveOpen) {
        super(stream, mode, 6, 1951, leaveOpen);
    }
}
