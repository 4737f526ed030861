package com.aspose.slides.internal.zip;

import com.aspose.slides.internal.fileio.ByteBufferStream;

/** Stand-in for the library's zip entry stream (not in the tree): a read-only stream over an entry's uncompressed bytes. */
public class ZipEntryStream extends ByteBufferStream {
    ZipEntryStream(byte[] data) {
        super(data, false);
    }
}
