package com.aspose.slides.internal.wmfreader;

/** Stand-in for the metafile library's ImageRecordBase (not in the tree): a reader of one record from a binary stream. */
public abstract class ImageRecordBase {
    public abstract com.aspose.slides.internal.metafile5.ImageRecord readRecord(com.aspose.slides.internal.fileio.BinaryReader reader);
}
