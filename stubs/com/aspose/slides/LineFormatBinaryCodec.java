package com.aspose.slides;

/** Stand-in for the library's LineFormatBinaryCodec class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LineFormatBinaryCodec {
    public static void read(ILineFormat p0, byte p1, boolean p2, GlowAttributes p3) {
        throw new UnsupportedOperationException("LineFormatBinaryCodec.read is not available here");
    }
}
