package com.aspose.slides.internal.wmf.objects;

/** Stand-in for the metafile library's WmfObjectReader (not in the tree): written from its callers under com/aspose. */
public class WmfObjectReader {
    /** Each reader reads its own object; this base reads none. */
    public com.aspose.slides.internal.textlayout4.IntValue read(com.aspose.slides.internal.fileio.BinaryReader reader) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + ".read is not available here");
    }
}
