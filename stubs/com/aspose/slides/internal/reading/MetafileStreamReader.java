package com.aspose.slides.internal.reading;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metafile.EmfMetafile;

/**
 * Stand-in for the metafile library's MetafileStreamReader (not in the tree): written from its caller,
 * metafile.EmfMetafile.setMatrix, which reads a stream's EMF records into the metafile. The EMF record readers of
 * this metafile model are not in the tree: not available here.
 */
public class MetafileStreamReader {
    private final Stream stream;

    public MetafileStreamReader(Stream stream) {
        this.stream = stream;
    }

    public void readInto(EmfMetafile metafile) {
        throw new UnsupportedOperationException("reading EMF records into a metafile is not available here");
    }
}
