package com.aspose.slides;

/** Stand-in for the library's FillFormatSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillFormatSerializer {
    public static void readFill(FillFormatHolder p0, Object p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("FillFormatSerializer.readFill is not available here");
    }
    public static void writeFill(FillFormatHolder p0, Object p1, SerializationContext p2) {
        throw new UnsupportedOperationException("FillFormatSerializer.writeFill is not available here");
    }
}
