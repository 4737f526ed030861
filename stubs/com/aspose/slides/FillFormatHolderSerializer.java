package com.aspose.slides;

/** Stand-in for the library's FillFormatHolderSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillFormatHolderSerializer {
    public static Object readFill(FillFormatHolder p0, Object p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("FillFormatHolderSerializer.readFill is not available here");
    }
    public static void writeFill(FillFormatHolder p0, Object p1, PptxSaveContext p2) {
        throw new UnsupportedOperationException("FillFormatHolderSerializer.writeFill is not available here");
    }
}
