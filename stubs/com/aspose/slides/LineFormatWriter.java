package com.aspose.slides;

/** Stand-in for the library's LineFormatWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LineFormatWriter {
    public static void writeLineFormat(Object p0, com.aspose.slides.internal.odf.GraphicProperties p1, OdpStyleFactory p2) {
        throw new UnsupportedOperationException("LineFormatWriter.writeLineFormat is not available here");
    }
}
