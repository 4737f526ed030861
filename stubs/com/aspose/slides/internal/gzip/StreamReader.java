package com.aspose.slides.internal.gzip;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's zlib stream (not in the tree): written from WoffConverter; a GzipStream on zlib (RFC 1950) data, mode 1 decompressing, 0 compressing. */
public class StreamReader extends GzipStream {
    public StreamReader(Stream stream, int mode) {
        super(stream, mode, 6, 1950, false);
    }
}
