package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.zip.ZipArchive;

/** Stand-in for the library's PartStreamSet class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PartStreamSet {
    public PartStreamSet(ZipArchive p0, int p1, int p2) {
    }
    public void dispose() {
        throw new UnsupportedOperationException("PartStreamSet.dispose is not available here");
    }
    public ZipArchive getArchive() {
        throw new UnsupportedOperationException("PartStreamSet.getArchive is not available here");
    }
    public List getReaders() {
        throw new UnsupportedOperationException("PartStreamSet.getReaders is not available here");
    }
    public ByteBufferStream getStream(int p0) {
        throw new UnsupportedOperationException("PartStreamSet.getStream is not available here");
    }
}
