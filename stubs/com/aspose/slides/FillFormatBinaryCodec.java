package com.aspose.slides;

/** Stand-in for the library's FillFormatBinaryCodec class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillFormatBinaryCodec {
    public static void readFillFormat(FillFormat p0, GlowAttributes p1) {
        throw new UnsupportedOperationException("FillFormatBinaryCodec.readFillFormat is not available here");
    }
}
