package com.aspose.slides.internal.streams;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's raw deflate stream under a second package (not in the tree): the same as gzip.DeflateStream. */
public class DeflateStream extends com.aspose.slides.internal.gzip.DeflateStream {
    public DeflateStream(Stream stream, int mode, boolean leaveOpen) {
        super(stream, mode, leaveOpen);
    }
}
