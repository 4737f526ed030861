package com.aspose.slides.internal.tracking;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.wmf.WmfMetafile;

/**
 * Stand-in for the metafile library's WMF writer (not in the tree): written from its caller, wmf.WmfMetafile.setMatrix,
 * which writes the metafile's header and records to a stream through it (as metafile.EmfMetafile does through
 * reading.MetafileStreamReader). The WMF record writers are not in the tree: not available here.
 */
public class MatrixBasedCTMTracker {
    private final Stream stream;

    public MatrixBasedCTMTracker(Stream stream) {
        this.stream = stream;
    }

    public void load(WmfMetafile metafile) {
        throw new UnsupportedOperationException("writing WMF records to a stream is not available here");
    }
}
