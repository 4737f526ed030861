package com.aspose.slides.internal.wmfreader;

/** Stand-in for the metafile library's ImageRecordBase (not in the tree): a reader of one record from a binary stream. */
public class ImageRecordBase {
    /** Each reader reads its own record; this base reads none. */
    public com.aspose.slides.internal.metafile5.ImageRecord readRecord(com.aspose.slides.internal.fileio.BinaryReader reader) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + ".readRecord is not available here");
    }
}
